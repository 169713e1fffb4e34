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

public abstract class ViewKtmValidGateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView flag;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gateContainer;

  @NonNull
  public final android.widget.TextView title;

  protected ViewKtmValidGateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView flag, androidx.constraintlayout.widget.ConstraintLayout gateContainer, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.gateContainer = gateContainer;
    this.title = title;
  }

  @NonNull
  public static ViewKtmValidGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKtmValidGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKtmValidGateBinding>inflateInternal(inflater, R.layout.view_ktm_valid_gate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKtmValidGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKtmValidGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewKtmValidGateBinding>inflateInternal(inflater, R.layout.view_ktm_valid_gate, null, false, component);
  }

  public static ViewKtmValidGateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKtmValidGateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewKtmValidGateBinding)bind(component, view, R.layout.view_ktm_valid_gate);
  }
}
