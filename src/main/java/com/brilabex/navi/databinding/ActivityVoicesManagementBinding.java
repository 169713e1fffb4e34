package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel.VoicesManagementActivityViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the activity_voices_management layout, bound to the activity's view model.
 */
public abstract class ActivityVoicesManagementBinding extends ViewDataBinding {
  @Bindable
  protected VoicesManagementActivityViewModel mViewModel;

  protected ActivityVoicesManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoicesManagementActivityViewModel viewModel);

  @Nullable
  public VoicesManagementActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicesManagementBinding>inflateInternal(inflater, R.layout.activity_voices_management, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicesManagementBinding>inflateInternal(inflater, R.layout.activity_voices_management, root, attachToRoot, component);
  }

  public static ActivityVoicesManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicesManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoicesManagementBinding)bind(component, view, R.layout.activity_voices_management);
  }
}
