package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * Binding of litpro_fragment_layout: no views with ids, no variables.
 */
public abstract class LitproFragmentLayoutBinding extends ViewDataBinding {
  protected LitproFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LitproFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LitproFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LitproFragmentLayoutBinding>inflateInternal(inflater, R.layout.litpro_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LitproFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LitproFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LitproFragmentLayoutBinding>inflateInternal(inflater, R.layout.litpro_fragment_layout, null, false, component);
  }

  public static LitproFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LitproFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LitproFragmentLayoutBinding)bind(component, view, R.layout.litpro_fragment_layout);
  }
}
