/*
 * Exposes the cancel button and three text views of the view_ktm_expanded_gate_error layout as
 * public final fields. The static inflate and bind methods hand the layout id to the data binding
 * library, which creates the concrete subclass. That subclass passes the found views into the
 * protected constructor in the order cancelButton, subTitle, subTitleDescription, title.
 */
package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.sharedsync.R;

public abstract class ViewKtmExpandedGateErrorBinding extends ViewDataBinding {
  /**
   * Typed as ButtonKTM, not TextView, so the view at this id in the layout must be of that class
   * for the concrete subclass's cast to succeed.
   */
  @NonNull
  public final ButtonKTM cancelButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleDescription;

  @NonNull
  public final TextView title;

  /**
   * The fields are assigned once here and never change, so each binding refers only to the tree it
   * was built from.
   */
  protected ViewKtmExpandedGateErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonKTM cancelButton, TextView subTitle, TextView subTitleDescription,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.subTitle = subTitle;
    this.subTitleDescription = subTitleDescription;
    this.title = title;
  }

  @NonNull
  public static ViewKtmExpandedGateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload and the deprecated one run the
    // same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewKtmExpandedGateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together. attachToRoot chooses whether the tree is added
    // to root or whether root only supplies layout parameters.
    return ViewDataBinding.<ViewKtmExpandedGateErrorBinding>inflateInternal(inflater, R.layout.view_ktm_expanded_gate_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKtmExpandedGateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewKtmExpandedGateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves the tree detached; the caller must add it to a parent
    // for its root layout attributes to apply.
    return ViewDataBinding.<ViewKtmExpandedGateErrorBinding>inflateInternal(inflater, R.layout.view_ktm_expanded_gate_error, null, false, component);
  }

  public static ViewKtmExpandedGateErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewKtmExpandedGateErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type, so view must be the root of an inflated
    // view_ktm_expanded_gate_error tree.
    return (ViewKtmExpandedGateErrorBinding)bind(component, view, R.layout.view_ktm_expanded_gate_error);
  }
}
