/*
 * Exposes the RecyclerView and two TextViews of the item_explorelist layout as final fields, and
 * provides static factories that create the binding. The inflate overloads build a new view tree
 * through inflateInternal, while the bind overloads wrap a tree that already exists. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stickers.maker.R;

public abstract class ItemExplorelistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views it located, and they are stored once and never reassigned.
   */
  protected ItemExplorelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemExplorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExplorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row its parent's layout parameters without
    // adding it.
    return ViewDataBinding.<ItemExplorelistBinding>inflateInternal(inflater, R.layout.item_explorelist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExplorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExplorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root keeps only its own default layout parameters.
    return ViewDataBinding.<ItemExplorelistBinding>inflateInternal(inflater, R.layout.item_explorelist, null, false, component);
  }

  public static ItemExplorelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExplorelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.item_explorelist.
    return (ItemExplorelistBinding)bind(component, view, R.layout.item_explorelist);
  }
}
