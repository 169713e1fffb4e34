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

public abstract class FragmentBkDiagnosticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qrCode;

  protected FragmentBkDiagnosticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCode = qrCode;
  }

  @NonNull
  public static FragmentBkDiagnosticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBkDiagnosticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBkDiagnosticsBinding>inflateInternal(inflater, R.layout.fragment_bk_diagnostics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBkDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBkDiagnosticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBkDiagnosticsBinding>inflateInternal(inflater, R.layout.fragment_bk_diagnostics, null, false, component);
  }

  public static FragmentBkDiagnosticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBkDiagnosticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBkDiagnosticsBinding)bind(component, view, R.layout.fragment_bk_diagnostics);
  }
}
