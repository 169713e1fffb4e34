/*
 * Holds typed references to the five views of the dialog_vin_enter layout and a slot for a
 * BaseVinEnterDialogViewModel, whose setter is left abstract for a subclass. Callers get an
 * instance either by binding a view already inflated from that layout or by inflating it. Each
 * static helper returns the data binding library's result cast to this type, and the overloads
 * without a component fill in DataBindingUtil's default.
 */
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
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.viewmodel.dialog.BaseVinEnterDialogViewModel;

public abstract class DialogVinEnterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVinConfirm;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView errorImg;

  @NonNull
  public final AppEditTextLayout etVin;

  @NonNull
  public final TextView tvAdditionalInfo;

  /**
   * Protected so a subclass can assign it in setViewModel; getViewModel returns it unchanged and
   * gives null before any assignment.
   */
  @Bindable
  protected BaseVinEnterDialogViewModel mViewModel;

  /**
   * The view parameter order is the contract a subclass must follow when passing its mapped views;
   * each field is final and set once.
   */
  protected DialogVinEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnVinConfirm, TextView cancelButton, TextView errorImg,
      AppEditTextLayout etVin, TextView tvAdditionalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVinConfirm = btnVinConfirm;
    this.cancelButton = cancelButton;
    this.errorImg = errorImg;
    this.etVin = etVin;
    this.tvAdditionalInfo = tvAdditionalInfo;
  }

  public abstract void setViewModel(@Nullable BaseVinEnterDialogViewModel viewModel);

  @Nullable
  public BaseVinEnterDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from dialog_vin_enter instead of inflating a new one.
   */
  public static DialogVinEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVinEnterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVinEnterBinding)bind(component, view, R.layout.dialog_vin_enter);
  }

  @NonNull
  public static DialogVinEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVinEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVinEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return (DialogVinEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vin_enter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogVinEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // wraps the inflated layout.
    return (DialogVinEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vin_enter, root, attachToRoot, component);
  }
}
