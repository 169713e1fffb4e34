/*
 * Binds the lap detail options dialog layout to typed references for its done button, pager, tab
 * strip, rule and guideline. Callers get an instance only through the static bind and inflate
 * methods. The shorter overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component. Those call the ViewDataBinding helpers with this layout's id
 * and cast the result. Each field is set once by the constructor that a concrete subclass calls.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class DialogFragmentLapDetailOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final View hRule;

  @NonNull
  public final ViewPager2 optionsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes views the subclass has already located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected DialogFragmentLapDetailOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doneButton, Guideline guideline50, View hRule,
      ViewPager2 optionsPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.guideline50 = guideline50;
    this.hRule = hRule;
    this.optionsPager = optionsPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DialogFragmentLapDetailOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentLapDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLapDetailOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_lap_detail_options, so the
    // lookup yields a subclass of this type.
    return (DialogFragmentLapDetailOptionsBinding)bind(component, view, R.layout.dialog_fragment_lap_detail_options);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLapDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentLapDetailOptionsBinding)inflateInternal(inflater, R.layout.dialog_fragment_lap_detail_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLapDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLapDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached, and the caller must add it to
    // a parent.
    return (DialogFragmentLapDetailOptionsBinding)inflateInternal(inflater, R.layout.dialog_fragment_lap_detail_options, null, false, component);
  }
}
