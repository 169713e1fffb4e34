package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentMobileTrackingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startStopTxt;

  @NonNull
  public final android.view.View titleBg;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView timer;

  @NonNull
  public final android.view.View startStopBtn;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapContainer;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading;

  protected FragmentMobileTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView startStopTxt, android.view.View titleBg, android.widget.TextView title, android.widget.TextView timer, android.view.View startStopBtn, androidx.fragment.app.FragmentContainerView mapContainer, android.widget.TextView description, com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startStopTxt = startStopTxt;
    this.titleBg = titleBg;
    this.title = title;
    this.timer = timer;
    this.startStopBtn = startStopBtn;
    this.mapContainer = mapContainer;
    this.description = description;
    this.loading = loading;
  }

  @NonNull
  public static FragmentMobileTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileTrackingBinding>inflateInternal(inflater, R.layout.fragment_mobile_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileTrackingBinding>inflateInternal(inflater, R.layout.fragment_mobile_tracking, null, false, component);
  }

  public static FragmentMobileTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMobileTrackingBinding)bind(component, view, R.layout.fragment_mobile_tracking);
  }
}
