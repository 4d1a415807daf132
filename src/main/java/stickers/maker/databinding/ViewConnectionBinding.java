/*
 * Wraps the ImageView and TextView of the view_connection layout in a binding object, with static
 * helpers to inflate the layout or bind an existing view. All inflate paths reach inflateInternal
 * with R.layout.view_connection, and all bind paths reach ViewDataBinding.bind. Without an
 * explicit component, DataBindingUtil.getDefaultComponent() is used.
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stickers.maker.R;

public abstract class ViewConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Stores the two views the subclass found, in the order icon then text.
   */
  protected ViewConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins root depends on attachToRoot, and root may be null.
    return ViewDataBinding.<ViewConnectionBinding>inflateInternal(inflater, R.layout.view_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ViewConnectionBinding>inflateInternal(inflater, R.layout.view_connection, null, false, component);
  }

  public static ViewConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_connection layout for this lookup to succeed.
    return (ViewConnectionBinding)bind(component, view, R.layout.view_connection);
  }
}
