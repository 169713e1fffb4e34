/*
 * Declares the binding for the advance info layout: four view references filled by the generated
 * subclass, plus static factories that inflate the layout or bind an already inflated view. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated overloads that take
 * it explicitly.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilabex.navi.R;

public abstract class LayoutAdvanceInfoViewBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds no bindable variables and only stores the views found by the subclass, along with the
   * local field count it passes on.
   */
  protected LayoutAdvanceInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView icon, TextView suggestionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.suggestionText = suggestionText;
    this.titleText = titleText;
  }

  /**
   * Without a parent, the inflated view is not attached, which is the same as passing a null root
   * and false for attachToRoot.
   */
  @NonNull
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdvanceInfoViewBinding>inflateInternal(inflater, R.layout.layout_advance_info_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAdvanceInfoViewBinding>inflateInternal(inflater, R.layout.layout_advance_info_view, null, false, component);
  }

  /**
   * The view must come from layout_advance_info_view, because the binding returned for that layout
   * id is cast to this type.
   */
  public static LayoutAdvanceInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdvanceInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdvanceInfoViewBinding)bind(component, view, R.layout.layout_advance_info_view);
  }
}
