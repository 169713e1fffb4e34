package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the layout_custom_preference_item layout, bound to one preference row's view model.
 */
public abstract class LayoutCustomPreferenceItemBinding extends ViewDataBinding {
  @Bindable
  protected CustomPreferenceItemViewModel mViewModel;

  protected LayoutCustomPreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomPreferenceItemViewModel viewModel);

  @Nullable
  public CustomPreferenceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_custom_preference_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_custom_preference_item, root, attachToRoot, component);
  }

  public static LayoutCustomPreferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomPreferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomPreferenceItemBinding)bind(component, view, R.layout.layout_custom_preference_item);
  }
}
