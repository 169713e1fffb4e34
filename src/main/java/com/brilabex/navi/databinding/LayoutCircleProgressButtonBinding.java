package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.brilabex.navi.R;

/**
 * Binding for the layout_circle_progress_button layout: the button's icon.
 */
public abstract class LayoutCircleProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  protected LayoutCircleProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static LayoutCircleProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCircleProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleProgressButtonBinding>inflateInternal(inflater, R.layout.layout_circle_progress_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCircleProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleProgressButtonBinding>inflateInternal(inflater, R.layout.layout_circle_progress_button, root, attachToRoot, component);
  }

  public static LayoutCircleProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCircleProgressButtonBinding)bind(component, view, R.layout.layout_circle_progress_button);
  }
}
