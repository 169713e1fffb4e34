/*
 * Declares the binding type for the two-button info dialog layout. It exposes the cancel and
 * confirm buttons, the image, the outer layout and two text views as final fields, and holds a
 * ConfirmDialogViewModel2 for the concrete class to bind. Its static inflate and bind methods are
 * tied to R.layout.dialog_info_two_buttons. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2;

public abstract class DialogInfoTwoButtonsBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the array that the concrete class
   * unpacks, so their declared types must match the views in the layout.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ConstraintLayout outerLayout;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView titleText;

  /**
   * Set through the abstract setViewModel; getViewModel returns it, or null before one is set.
   */
  @Bindable
  protected ConfirmDialogViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observer slots the concrete class needs; the implementation
   * passes 0.
   */
  protected DialogInfoTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, AppCompatButton btnConfirm, ImageView errorImg,
      ConstraintLayout outerLayout, TextView textViewInfoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.errorImg = errorImg;
    this.outerLayout = outerLayout;
    this.textViewInfoText = textViewInfoText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ConfirmDialogViewModel2 viewModel);

  @Nullable
  public ConfirmDialogViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged, so with attachToRoot true the returned
   * binding's root has already been added to root.
   */
  @NonNull
  public static DialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoTwoButtonsBinding>inflateInternal(inflater, R.layout.dialog_info_two_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoTwoButtonsBinding>inflateInternal(inflater, R.layout.dialog_info_two_buttons, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static DialogInfoTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoTwoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoTwoButtonsBinding)bind(component, view, R.layout.dialog_info_two_buttons);
  }
}
