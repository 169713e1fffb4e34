/*
 * Holds the views of the include_loading_bg layout: a background view, a card wrapper and two
 * linear progress indicators. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). No variables are declared, so the class
 * only exposes the views.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenribex.litpromx.modules.lpmain.R;

public abstract class IncludeLoadingBgBinding extends ViewDataBinding {

  @NonNull
  public final View bg;

  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final LinearProgressIndicator spinnerOnly;

  /**
   * The four views come already resolved from the subclass and stay fixed in final fields.
   */
  protected IncludeLoadingBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, CardView cardWrapper, LinearProgressIndicator progress,
      LinearProgressIndicator spinnerOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cardWrapper = cardWrapper;
    this.progress = progress;
    this.spinnerOnly = spinnerOnly;
  }

  @NonNull
  public static IncludeLoadingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoadingBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeLoadingBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoadingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLoadingBgBinding>inflateInternal(inflater, R.layout.include_loading_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeLoadingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLoadingBgBinding>inflateInternal(inflater, R.layout.include_loading_bg, null, false, component);
  }

  @Deprecated
  public static IncludeLoadingBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation to build for the view.
    return (IncludeLoadingBgBinding)bind(component, view, R.layout.include_loading_bg);
  }
}
