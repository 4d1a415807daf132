/*
 * Exposes six views of the view_my_account layout: the app-name and phone-number TextViews, a
 * MaterialCardView holding the user ImageView, and two ConstraintLayouts. ViewMyAccountBindingImpl
 * passes layApp as the root view and parent as the nested layout with id parent. Static inflate
 * overloads create the view tree through inflateInternal, and the bind overloads wrap an existing
 * tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import stickers.maker.R;

public abstract class ViewMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialCardView cardUserImg;

  /**
   * The root ConstraintLayout, taken from slot 0 in ViewMyAccountBindingImpl.
   */
  @NonNull
  public final ConstraintLayout layApp;

  /**
   * The ConstraintLayout with id parent, nested under layApp, and not the layout's root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userPhoneNumber;

  /**
   * Parameters come in alphabetical field order, so the subclass must cast each slot to match that
   * order: appName, cardUserImg, layApp, parent, userImg, then userPhoneNumber.
   */
  protected ViewMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, MaterialCardView cardUserImg, ConstraintLayout layApp,
      ConstraintLayout parent, ImageView userImg, TextView userPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.cardUserImg = cardUserImg;
    this.layApp = layApp;
    this.parent = parent;
    this.userImg = userImg;
    this.userPhoneNumber = userPhoneNumber;
  }

  @NonNull
  public static ViewMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<ViewMyAccountBinding>inflateInternal(inflater, R.layout.view_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root ConstraintLayout gets no container layout
    // parameters.
    return ViewDataBinding.<ViewMyAccountBinding>inflateInternal(inflater, R.layout.view_my_account, null, false, component);
  }

  public static ViewMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.view_my_account to this type.
    return (ViewMyAccountBinding)bind(component, view, R.layout.view_my_account);
  }
}
