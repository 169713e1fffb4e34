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
 * Binding for the layout_current_street layout.
 */
public abstract class LayoutCurrentStreetBinding extends ViewDataBinding {
  protected LayoutCurrentStreetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCurrentStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCurrentStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCurrentStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentStreetBinding>inflateInternal(inflater, R.layout.layout_current_street, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCurrentStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentStreetBinding>inflateInternal(inflater, R.layout.layout_current_street, root, attachToRoot, component);
  }

  public static LayoutCurrentStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrentStreetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCurrentStreetBinding)bind(component, view, R.layout.layout_current_street);
  }
}
