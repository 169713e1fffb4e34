/*
 * Declares the typed binding for dialog_photo_source_bottom_sheet: three text view fields for take
 * photo, gallery and cancel, plus a DialogActionsViewModel variable. Its static bind and inflate
 * methods all route to the data binding library with this layout's id, and the concrete subclass
 * created there assigns the views. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel;

public abstract class DialogPhotoSourceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelItemTextView;

  @NonNull
  public final TextView galleryItemTextView;

  @NonNull
  public final TextView takePhotoItemTextView;

  /**
   * Target of the three item clicks; null until setViewModel runs, and read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected DialogActionsViewModel mViewModel;

  /**
   * Called by the subclass with the three text views taken from the mapped layout slots.
   */
  protected DialogPhotoSourceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelItemTextView, TextView galleryItemTextView,
      TextView takePhotoItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelItemTextView = cancelItemTextView;
    this.galleryItemTextView = galleryItemTextView;
    this.takePhotoItemTextView = takePhotoItemTextView;
  }

  /**
   * The subclass implements this to store the model and flag a rebind.
   */
  public abstract void setViewModel(@Nullable DialogActionsViewModel viewModel);

  @Nullable
  public DialogActionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static DialogPhotoSourceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params only when attachToRoot is false, and the caller must then attach
   * the returned view.
   */
  @NonNull
  public static DialogPhotoSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSourceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPhotoSourceBottomSheetBinding)bind(component, view, R.layout.dialog_photo_source_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static DialogPhotoSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPhotoSourceBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_photo_source_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static DialogPhotoSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPhotoSourceBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_photo_source_bottom_sheet, null, false, component);
  }
}
