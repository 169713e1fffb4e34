/*
 * Declares the typed binding for the dialog_location_disabled_warning layout, with fields for its
 * two buttons, error image and two text views and a TextDialogViewModel variable. The static bind
 * and inflate methods all pass this layout's id to the data binding library, which creates the
 * concrete subclass that assigns the views. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.TextDialogViewModel;

public abstract class DialogLocationDisabledWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model that button clicks are routed to; null until setViewModel is called, and
   * returned as is by getViewModel.
   */
  @Bindable
  protected TextDialogViewModel mViewModel;

  /**
   * The subclass supplies each view from its mapped slots; the view fields are final and never
   * change after this point.
   */
  protected DialogLocationDisabledWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, AppCompatButton btnConfirm, ImageView errorImg,
      TextView textViewInfoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.errorImg = errorImg;
    this.textViewInfoText = textViewInfoText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass so that setting the model also flags the binding dirty and
   * notifies listeners.
   */
  public abstract void setViewModel(@Nullable TextDialogViewModel viewModel);

  @Nullable
  public TextDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static DialogLocationDisabledWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for layout params, and the caller must add the
   * returned view.
   */
  @NonNull
  public static DialogLocationDisabledWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationDisabledWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLocationDisabledWarningBinding)bind(component, view, R.layout.dialog_location_disabled_warning);
  }

  @Deprecated
  @NonNull
  public static DialogLocationDisabledWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLocationDisabledWarningBinding)inflateInternal(inflater, R.layout.dialog_location_disabled_warning, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and carries no parent layout params.
   */
  @NonNull
  public static DialogLocationDisabledWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationDisabledWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLocationDisabledWarningBinding)inflateInternal(inflater, R.layout.dialog_location_disabled_warning, null, false, component);
  }
}
