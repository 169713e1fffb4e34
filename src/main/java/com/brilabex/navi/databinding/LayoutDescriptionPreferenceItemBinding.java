package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.settings.viewmodel.DescriptionPreferenceViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the layout_description_preference_item layout, bound to a title and description row.
 */
public abstract class LayoutDescriptionPreferenceItemBinding extends ViewDataBinding {
  @Bindable
  protected DescriptionPreferenceViewModel mViewModel;

  protected LayoutDescriptionPreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DescriptionPreferenceViewModel viewModel);

  @Nullable
  public DescriptionPreferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDescriptionPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_description_preference_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDescriptionPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_description_preference_item, root, attachToRoot, component);
  }

  public static LayoutDescriptionPreferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDescriptionPreferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDescriptionPreferenceItemBinding)bind(component, view, R.layout.layout_description_preference_item);
  }
}
