package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.sharedsync.R;

public abstract class IncludeConnectingDeviceBgBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.LinearLayout cardWrapper;

  protected IncludeConnectingDeviceBgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bg, android.widget.LinearLayout cardWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cardWrapper = cardWrapper;
  }

  @NonNull
  public static IncludeConnectingDeviceBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConnectingDeviceBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeConnectingDeviceBgBinding>inflateInternal(inflater, R.layout.include_connecting_device_bg, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeConnectingDeviceBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConnectingDeviceBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeConnectingDeviceBgBinding>inflateInternal(inflater, R.layout.include_connecting_device_bg, null, false, component);
  }

  public static IncludeConnectingDeviceBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConnectingDeviceBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeConnectingDeviceBgBinding)bind(component, view, R.layout.include_connecting_device_bg);
  }
}
