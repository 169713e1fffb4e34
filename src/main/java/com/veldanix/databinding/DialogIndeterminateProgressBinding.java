/*
 * Declares the binding type for the indeterminate progress dialog layout. It exposes the
 * ProgressBar as a field, holds a ProgressDialogContract view model for the concrete class to
 * bind, and offers static inflate and bind entry points that all resolve to
 * R.layout.dialog_indeterminate_progress. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.ProgressDialogContract;

public abstract class DialogIndeterminateProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected ProgressDialogContract mViewModel;

  protected DialogIndeterminateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Abstract, so the concrete class decides whether setting the view model marks anything for
   * rebinding.
   */
  public abstract void setViewModel(@Nullable ProgressDialogContract viewModel);

  @Nullable
  public ProgressDialogContract getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIndeterminateProgressBinding>inflateInternal(inflater, R.layout.dialog_indeterminate_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogIndeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIndeterminateProgressBinding>inflateInternal(inflater, R.layout.dialog_indeterminate_progress, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component. The overload below
   * casts the base class result to this type.
   */
  public static DialogIndeterminateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIndeterminateProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogIndeterminateProgressBinding)bind(component, view, R.layout.dialog_indeterminate_progress);
  }
}
