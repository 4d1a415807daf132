/*
 * Binding class for the fragment_about layout, exposing its seven included sections as child
 * bindings. The inflate methods inflate that layout, and the bind methods attach to a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component,
 * and all of them go through ViewDataBinding to create the binding.
 */
package stickers.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stickers.maker.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * All seven child bindings are final, non-null, and set once in the constructor.
   */
  @NonNull
  public final ViewMyAccountBinding layApp;

  @NonNull
  public final ViewConnectionBinding layEmail;

  @NonNull
  public final ViewActionBinding layMoreApp;

  @NonNull
  public final ViewActionBinding layPrivacyPolicy;

  @NonNull
  public final ViewActionBinding layRateApp;

  @NonNull
  public final ViewActionBinding layShareApp;

  @NonNull
  public final ViewConnectionBinding layTelegram;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMyAccountBinding layApp, ViewConnectionBinding layEmail, ViewActionBinding layMoreApp,
      ViewActionBinding layPrivacyPolicy, ViewActionBinding layRateApp,
      ViewActionBinding layShareApp, ViewConnectionBinding layTelegram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layApp = layApp;
    this.layEmail = layEmail;
    this.layMoreApp = layMoreApp;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layRateApp = layRateApp;
    this.layShareApp = layShareApp;
    this.layTelegram = layTelegram;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_about, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding made matches fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
