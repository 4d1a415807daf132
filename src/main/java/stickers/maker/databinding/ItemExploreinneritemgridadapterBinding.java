/*
 * Gives typed access to the SimpleDraweeView of the item_exploreinneritemgridadapter layout, and
 * offers static factories that inflate that layout or bind an already inflated view. Every inflate
 * overload ends in inflateInternal with this layout resource, and every bind overload ends in
 * ViewDataBinding.bind. Callers get this abstract type back and never choose the concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import stickers.maker.R;

public abstract class ItemExploreinneritemgridadapterBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected ItemExploreinneritemgridadapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  @NonNull
  public static ItemExploreinneritemgridadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreinneritemgridadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemExploreinneritemgridadapterBinding>inflateInternal(inflater, R.layout.item_exploreinneritemgridadapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreinneritemgridadapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreinneritemgridadapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container supplies layout parameters.
    return ViewDataBinding.<ItemExploreinneritemgridadapterBinding>inflateInternal(inflater, R.layout.item_exploreinneritemgridadapter, null, false, component);
  }

  public static ItemExploreinneritemgridadapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreinneritemgridadapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout id, so the view should be the root of an inflated
    // item_exploreinneritemgridadapter layout.
    return (ItemExploreinneritemgridadapterBinding)bind(component, view, R.layout.item_exploreinneritemgridadapter);
  }
}
