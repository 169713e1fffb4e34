/*
 * Data-binding base for layout_drift_hints_ktm_dialog that exposes a close button, a title, a
 * subtitle, three tip texts and the dialogFrame image. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes the views to the protected constructor, which stores them in the public fields.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class LayoutDriftHintsKtmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ButtonKTM closeButton;

  @NonNull
  public final TextView descSubtitle;

  @NonNull
  public final ImageView dialogFrame;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  /**
   * The view arguments must be passed in this exact order, since each one is assigned directly to
   * the field of the same name.
   */
  protected LayoutDriftHintsKtmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonKTM closeButton, TextView descSubtitle, ImageView dialogFrame,
      TextView tip1, TextView tip2, TextView tip3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descSubtitle = descSubtitle;
    this.dialogFrame = dialogFrame;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @NonNull
  public static LayoutDriftHintsKtmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriftHintsKtmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriftHintsKtmDialogBinding>inflateInternal(inflater, R.layout.layout_drift_hints_ktm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriftHintsKtmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDriftHintsKtmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and gets no parent layout parameters.
    return ViewDataBinding.<LayoutDriftHintsKtmDialogBinding>inflateInternal(inflater, R.layout.layout_drift_hints_ktm_dialog, null, false, component);
  }

  public static LayoutDriftHintsKtmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriftHintsKtmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this type for layout_drift_hints_ktm_dialog, so view
    // must be that layout's root.
    return (LayoutDriftHintsKtmDialogBinding)bind(component, view, R.layout.layout_drift_hints_ktm_dialog);
  }
}
