/*
 * Abstract binding for the activity_stickers layout. It exposes fifteen public final view
 * references that a subclass constructor supplies. Static factories either inflate that layout or
 * bind an already inflated view. Every overload ends in a ViewDataBinding helper called with
 * R.layout.activity_stickers, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import stickers.maker.R;

public abstract class ActivityStickersBinding extends ViewDataBinding {

  /**
   * The fields are listed alphabetically. Each one is assigned exactly once in the constructor and
   * is annotated as never null.
   */
  @NonNull
  public final FrameLayout addToWhatsappButton;

  @NonNull
  public final TextView alreadyAddedText;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText author;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout downloadStickerButton;

  @NonNull
  public final ConstraintLayout editStickericon;

  @NonNull
  public final ImageView editStickerpack;

  @NonNull
  public final EditText packName;

  @NonNull
  public final ImageView removeStickers;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final ImageView trayImage;

  @NonNull
  public final ConstraintLayout trayImageLayout;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores the views. A subclass must pass them in exactly this parameter
   * order: three parameters are ConstraintLayouts and three are FrameLayouts, so a swap still
   * compiles but fills the wrong fields.
   */
  protected ActivityStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addToWhatsappButton, TextView alreadyAddedText, AppBarLayout appbarLayout,
      EditText author, MaterialCardView card2, ConstraintLayout constraintLayout,
      FrameLayout downloadStickerButton, ConstraintLayout editStickericon, ImageView editStickerpack,
      EditText packName, ImageView removeStickers, RecyclerView stickerList, ImageView trayImage,
      ConstraintLayout trayImageLayout, FrameLayout viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWhatsappButton = addToWhatsappButton;
    this.alreadyAddedText = alreadyAddedText;
    this.appbarLayout = appbarLayout;
    this.author = author;
    this.card2 = card2;
    this.constraintLayout = constraintLayout;
    this.downloadStickerButton = downloadStickerButton;
    this.editStickericon = editStickericon;
    this.editStickerpack = editStickerpack;
    this.packName = packName;
    this.removeStickers = removeStickers;
    this.stickerList = stickerList;
    this.trayImage = trayImage;
    this.trayImageLayout = trayImageLayout;
    this.viewAd = viewAd;
  }

  /**
   * Inflates with the given parent. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated detached, as the null root and false flag in the
   * overload below show.
   */
  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, null, false, component);
  }

  /**
   * For a view already inflated from activity_stickers; the delegate below binds it against that
   * layout id.
   */
  @NonNull
  public static ActivityStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (ActivityStickersBinding)bind(component, view, R.layout.activity_stickers);
  }
}
