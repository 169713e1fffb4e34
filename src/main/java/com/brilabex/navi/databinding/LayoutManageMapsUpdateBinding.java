package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the layout_manage_maps_update layout: the map update banner of the offline maps screen.
 */
public abstract class LayoutManageMapsUpdateBinding extends ViewDataBinding {
  @Bindable
  protected OfflineMapsFragmentViewModel mViewModel;

  protected LayoutManageMapsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OfflineMapsFragmentViewModel viewModel);

  @Nullable
  public OfflineMapsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutManageMapsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutManageMapsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManageMapsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutManageMapsUpdateBinding>inflateInternal(inflater, R.layout.layout_manage_maps_update, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutManageMapsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutManageMapsUpdateBinding>inflateInternal(inflater, R.layout.layout_manage_maps_update, root, attachToRoot, component);
  }

  public static LayoutManageMapsUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManageMapsUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutManageMapsUpdateBinding)bind(component, view, R.layout.layout_manage_maps_update);
  }
}
