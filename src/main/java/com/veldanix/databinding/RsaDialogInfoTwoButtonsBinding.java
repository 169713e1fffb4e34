package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.RoadsideAssistanceViewModel;

/**
 * Binding of rsa_dialog_info_two_buttons: title, info text and confirm button; the texts are set by the dialogs.
 */
public abstract class RsaDialogInfoTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RoadsideAssistanceViewModel mViewModel;

  protected RsaDialogInfoTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnConfirm, TextView textViewInfoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.textViewInfoText = textViewInfoText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RoadsideAssistanceViewModel viewModel);

  @Nullable
  public RoadsideAssistanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RsaDialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsaDialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RsaDialogInfoTwoButtonsBinding>inflateInternal(inflater, R.layout.rsa_dialog_info_two_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static RsaDialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsaDialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RsaDialogInfoTwoButtonsBinding>inflateInternal(inflater, R.layout.rsa_dialog_info_two_buttons, null, false, component);
  }

  public static RsaDialogInfoTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RsaDialogInfoTwoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RsaDialogInfoTwoButtonsBinding)bind(component, view, R.layout.rsa_dialog_info_two_buttons);
  }
}
