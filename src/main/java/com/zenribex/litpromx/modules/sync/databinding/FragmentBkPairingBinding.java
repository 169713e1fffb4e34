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

public abstract class FragmentBkPairingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView instruction;

  @NonNull
  public final android.widget.TextView scanBtn;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading;

  protected FragmentBkPairingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView instruction, android.widget.TextView scanBtn, com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instruction = instruction;
    this.scanBtn = scanBtn;
    this.loading = loading;
  }

  @NonNull
  public static FragmentBkPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBkPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBkPairingBinding>inflateInternal(inflater, R.layout.fragment_bk_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBkPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBkPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBkPairingBinding>inflateInternal(inflater, R.layout.fragment_bk_pairing, null, false, component);
  }

  public static FragmentBkPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBkPairingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBkPairingBinding)bind(component, view, R.layout.fragment_bk_pairing);
  }
}
