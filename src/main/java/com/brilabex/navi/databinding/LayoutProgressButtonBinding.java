/*
 * Declares the binding for the progress button layout, with static factories, a progress view
 * typed only as View, and a TextView. The inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal with layout_progress_button. The
 * bind overloads cast the binding for an existing view.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Both view fields are set once here and never reassigned.
   */
  protected LayoutProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static LayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is returned unattached.
    return ViewDataBinding.<LayoutProgressButtonBinding>inflateInternal(inflater, R.layout.layout_progress_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressButtonBinding>inflateInternal(inflater, R.layout.layout_progress_button, root, attachToRoot, component);
  }

  public static LayoutProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_progress_button.
    return (LayoutProgressButtonBinding)bind(component, view, R.layout.layout_progress_button);
  }
}
