/*
 * Holds a reference to the single ImageView of the item_dot_indicator layout, with static
 * factories that wrap an existing view or inflate the layout. Every overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_dot_indicator. Where no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class ItemDotIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotImageView;

  /**
   * dotImageView is stored once here. ItemDotIndicatorBindingImpl supplies it from slot 1 of its
   * mapped views.
   */
  protected ItemDotIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotImageView = dotImageView;
  }

  public static ItemDotIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDotIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so this cast throws ClassCastException if the binding for
    // view is of another class.
    return (ItemDotIndicatorBinding)bind(component, view, R.layout.item_dot_indicator);
  }

  @Deprecated
  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDotIndicatorBinding)inflateInternal(inflater, R.layout.item_dot_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemDotIndicatorBinding)inflateInternal(inflater, R.layout.item_dot_indicator, null, false, component);
  }
}
