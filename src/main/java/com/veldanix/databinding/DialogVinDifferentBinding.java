/*
 * Declares typed references to the views of the dialog_vin_different layout and a slot for a
 * DifferentBikeViewModel, leaving setViewModel to a subclass. The static bind and inflate helpers
 * end in the data binding library, either wrapping a view already inflated from this layout or
 * inflating it anew, and cast the result to this type. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel;

public abstract class DialogVinDifferentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInsert;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final LinearLayout layoutBikePreview;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView tvBikeModel;

  @NonNull
  public final TextView tvBikeModelYear;

  /**
   * Protected so a subclass can assign it in setViewModel; getViewModel returns it unchanged and
   * gives null before any assignment.
   */
  @Bindable
  protected DifferentBikeViewModel mViewModel;

  /**
   * Each view field is final and set once here; the parameter order is the contract a subclass
   * must follow when passing its mapped views.
   */
  protected DialogVinDifferentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInsert, TextView closeButton, ImageView errorImg, ImageView ivBike,
      LinearLayout layoutBikePreview, TextView textViewInfoText, TextView tvBikeModel,
      TextView tvBikeModelYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsert = btnInsert;
    this.closeButton = closeButton;
    this.errorImg = errorImg;
    this.ivBike = ivBike;
    this.layoutBikePreview = layoutBikePreview;
    this.textViewInfoText = textViewInfoText;
    this.tvBikeModel = tvBikeModel;
    this.tvBikeModelYear = tvBikeModelYear;
  }

  public abstract void setViewModel(@Nullable DifferentBikeViewModel viewModel);

  @Nullable
  public DifferentBikeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static DialogVinDifferentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVinDifferentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVinDifferentBinding)bind(component, view, R.layout.dialog_vin_different);
  }

  @NonNull
  public static DialogVinDifferentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVinDifferentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVinDifferentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no parent to resolve
    // its layout params against.
    return (DialogVinDifferentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vin_different, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogVinDifferentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding still
    // wraps the inflated layout, not root.
    return (DialogVinDifferentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vin_different, root, attachToRoot, component);
  }
}
