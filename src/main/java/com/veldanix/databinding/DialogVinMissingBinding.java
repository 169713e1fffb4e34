package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.AddBikeViewModel;

/**
 * Binding of dialog_vin_missing, holding the add-bike view model.
 */
public abstract class DialogVinMissingBinding extends ViewDataBinding {
  @Bindable
  protected AddBikeViewModel mViewModel;

  protected DialogVinMissingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddBikeViewModel viewModel);

  @Nullable
  public AddBikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVinMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVinMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVinMissingBinding>inflateInternal(inflater, R.layout.dialog_vin_missing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVinMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVinMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVinMissingBinding>inflateInternal(inflater, R.layout.dialog_vin_missing, null, false, component);
  }

  public static DialogVinMissingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVinMissingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVinMissingBinding)bind(component, view, R.layout.dialog_vin_missing);
  }
}
