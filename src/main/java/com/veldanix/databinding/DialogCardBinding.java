/*
 * Declares the binding for the dialog card layout. It exposes public final references to the
 * title, image, cancel button, body and extra-button containers and the layouts and scroll view
 * around them, plus a DialogContract view model variable. The overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.dialog_card. setViewModel is abstract, so the subclass decides how the model's values
 * reach the views; getViewModel only returns the stored reference.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.DialogContract;

public abstract class DialogCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationButton;

  /**
   * The binding implementation gives no values to cardBodyContainer or extraButtonsContainer;
   * callers reach them through these fields.
   */
  @NonNull
  public final FrameLayout cardBodyContainer;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final FrameLayout extraButtonsContainer;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected DialogContract mViewModel;

  @NonNull
  public final TextView titleTextView;

  /**
   * The arguments arrive in the order the subclass casts them from its bindings array, so this
   * parameter order must match that cast list.
   */
  protected DialogCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancellationButton, FrameLayout cardBodyContainer, ImageView dialogImage,
      FrameLayout extraButtonsContainer, LinearLayout innerLayout, LinearLayout outerLayout,
      ScrollView scrollView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationButton = cancellationButton;
    this.cardBodyContainer = cardBodyContainer;
    this.dialogImage = dialogImage;
    this.extraButtonsContainer = extraButtonsContainer;
    this.innerLayout = innerLayout;
    this.outerLayout = outerLayout;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCardBinding>inflateInternal(inflater, R.layout.dialog_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<DialogCardBinding>inflateInternal(inflater, R.layout.dialog_card, null, false, component);
  }

  public static DialogCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated dialog_card view rather than inflating a new
    // one.
    return (DialogCardBinding)bind(component, view, R.layout.dialog_card);
  }

  @Nullable
  public DialogContract getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable DialogContract viewModel);
}
