package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.brilabex.navi.R;

/**
 * Binding for the layout_compass_view layout.
 */
public abstract class LayoutCompassViewBinding extends ViewDataBinding {
  protected LayoutCompassViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCompassViewBinding>inflateInternal(inflater, R.layout.layout_compass_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompassViewBinding>inflateInternal(inflater, R.layout.layout_compass_view, root, attachToRoot, component);
  }

  public static LayoutCompassViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompassViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCompassViewBinding)bind(component, view, R.layout.layout_compass_view);
  }
}
