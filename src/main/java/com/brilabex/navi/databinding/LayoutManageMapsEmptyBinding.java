/*
 * Declares the binding for the layout_manage_maps_empty layout: it exposes downloadMapButton and
 * one bindable OfflineMapsFragmentViewModel whose setter a subclass supplies. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * have ViewDataBinding inflate or bind R.layout.layout_manage_maps_empty and cast the result to
 * this type.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;

public abstract class LayoutManageMapsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton downloadMapButton;

  /**
   * Written by the subclass setter; getViewModel returns it as last set, or null before any call.
   */
  @Bindable
  protected OfflineMapsFragmentViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots ViewDataBinding reserves for this binding.
   */
  protected LayoutManageMapsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton downloadMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadMapButton = downloadMapButton;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(@Nullable OfflineMapsFragmentViewModel viewModel);

  @Nullable
  public OfflineMapsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutManageMapsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutManageMapsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent may be null; the cast assumes the binding built for this layout is a
   * LayoutManageMapsEmptyBinding.
   */
  @Deprecated
  @NonNull
  public static LayoutManageMapsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutManageMapsEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_maps_empty, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutManageMapsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutManageMapsEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_manage_maps_empty, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_manage_maps_empty instead of inflating a new one.
   */
  public static LayoutManageMapsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManageMapsEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutManageMapsEmptyBinding)bind(bindingComponent, view, R.layout.layout_manage_maps_empty);
  }
}
