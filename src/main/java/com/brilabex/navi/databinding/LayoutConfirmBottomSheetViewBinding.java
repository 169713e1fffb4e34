package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

import com.brilabex.navi.R;

/**
 * Binding for the layout_confirm_bottom_sheet_view layout: the containers a confirm sheet fills with its header and buttons.
 */
public abstract class LayoutConfirmBottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttons;

  @NonNull
  public final FrameLayout header;

  protected LayoutConfirmBottomSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttons,
      FrameLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.header = header;
  }

  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmBottomSheetViewBinding>inflateInternal(inflater, R.layout.layout_confirm_bottom_sheet_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmBottomSheetViewBinding>inflateInternal(inflater, R.layout.layout_confirm_bottom_sheet_view, root, attachToRoot, component);
  }

  public static LayoutConfirmBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmBottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfirmBottomSheetViewBinding)bind(component, view, R.layout.layout_confirm_bottom_sheet_view);
  }
}
