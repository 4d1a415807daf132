/*
 * Holds typed references to two ImageViews and a TextView from the view_action layout, and
 * supplies the static entry points that produce the binding. inflate creates the views through
 * inflateInternal, and bind attaches to views already on screen. Each overload without a component
 * delegates with DataBindingUtil.getDefaultComponent().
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

public abstract class ViewActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Field order matches the parameter order, btnAction, icon and text, so a subclass must pass the
   * views in that order.
   */
  protected ViewActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAction, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and false only borrows root's layout parameters.
    return ViewDataBinding.<ViewActionBinding>inflateInternal(inflater, R.layout.view_action, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, and no parent layout parameters apply.
    return ViewDataBinding.<ViewActionBinding>inflateInternal(inflater, R.layout.view_action, null, false, component);
  }

  public static ViewActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.view_action and casts it to this type.
    return (ViewActionBinding)bind(component, view, R.layout.view_action);
  }
}
