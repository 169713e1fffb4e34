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

public abstract class ViewKtmGateHelperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView action;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout gateContainer;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView fullWidthButton;

  @NonNull
  public final android.widget.TextView tvTile;

  protected ViewKtmGateHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView action, androidx.constraintlayout.widget.ConstraintLayout gateContainer, android.widget.TextView title, android.widget.TextView fullWidthButton, android.widget.TextView tvTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.gateContainer = gateContainer;
    this.title = title;
    this.fullWidthButton = fullWidthButton;
    this.tvTile = tvTile;
  }

  @NonNull
  public static ViewKtmGateHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKtmGateHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKtmGateHelperBinding>inflateInternal(inflater, R.layout.view_ktm_gate_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKtmGateHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKtmGateHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewKtmGateHelperBinding>inflateInternal(inflater, R.layout.view_ktm_gate_helper, null, false, component);
  }

  public static ViewKtmGateHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKtmGateHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewKtmGateHelperBinding)bind(component, view, R.layout.view_ktm_gate_helper);
  }
}
