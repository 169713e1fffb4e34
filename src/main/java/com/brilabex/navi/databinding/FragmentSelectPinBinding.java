package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.Guideline;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the fragment_select_pin layout: the pin icon placed over the map and its guidelines.
 */
public abstract class FragmentSelectPinBinding extends ViewDataBinding {
  @NonNull
  public final Guideline pinIconGuidelineX;

  @NonNull
  public final Guideline pinIconGuidelineY;

  @NonNull
  public final ImageView pinIconImageView;

  @Bindable
  protected SelectPoiDataFragmentViewModel mViewModel;

  protected FragmentSelectPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline pinIconGuidelineX,
      Guideline pinIconGuidelineY,
      ImageView pinIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinIconGuidelineX = pinIconGuidelineX;
    this.pinIconGuidelineY = pinIconGuidelineY;
    this.pinIconImageView = pinIconImageView;
  }

  public abstract void setViewModel(@Nullable SelectPoiDataFragmentViewModel viewModel);

  @Nullable
  public SelectPoiDataFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPinBinding>inflateInternal(inflater, R.layout.fragment_select_pin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPinBinding>inflateInternal(inflater, R.layout.fragment_select_pin, root, attachToRoot, component);
  }

  public static FragmentSelectPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPinBinding)bind(component, view, R.layout.fragment_select_pin);
  }
}
