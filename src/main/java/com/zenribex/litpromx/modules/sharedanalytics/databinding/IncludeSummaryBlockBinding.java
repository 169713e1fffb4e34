/*
 * Declares the data-binding holder for the summary block layout: typed references to its text
 * views, divider views and four Guidelines, plus three bindable variables for a title, a value
 * title and a parameters object. The setters are abstract, so a concrete subclass supplies how
 * each variable is stored and applied to the views. The getters return the protected fields, which
 * stay null until something assigns them. The static inflate and bind methods route through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed in.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.model.AbstractSummaryBlockParameters;

/**
 * This class provides all the ViewBinding and DataBinding references for the summary block
 * layout.
 */
public abstract class IncludeSummaryBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView dividerRule;

  @NonNull
  public final View dividerStrip;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView valueTitleTextView;

  @Bindable
  protected String mBoundTitle;

  @Bindable
  protected String mBoundValueTitle;

  /**
   * Parameters object for the block; it stays null until a setter or subclass assigns it.
   */
  @Bindable
  protected AbstractSummaryBlockParameters mParams;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * local fields from it. The view arguments are stored unchanged as the public final fields.
   */
  protected IncludeSummaryBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentSubtitle, TextView contentTitle, ImageView dividerRule, View dividerStrip,
      Guideline guideline30, Guideline guideline50, Guideline guidelineEnd,
      Guideline guidelineStart, TextView titleTextView, TextView valueTextView,
      TextView valueTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.dividerRule = dividerRule;
    this.dividerStrip = dividerStrip;
    this.guideline30 = guideline30;
    this.guideline50 = guideline50;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.valueTitleTextView = valueTitleTextView;
  }

  /**
   * Abstract, so the subclass decides how the value reaches mBoundTitle and the views; a null
   * title is allowed.
   */
  public abstract void setBoundTitle(@Nullable String boundTitle);

  @Nullable
  public String getBoundTitle() {
    return mBoundTitle;
  }

  public abstract void setBoundValueTitle(@Nullable String boundValueTitle);

  @Nullable
  public String getBoundValueTitle() {
    return mBoundValueTitle;
  }

  /**
   * Accepts null, which the layout's expressions must tolerate.
   */
  public abstract void setParams(@Nullable AbstractSummaryBlockParameters params);

  @Nullable
  public AbstractSummaryBlockParameters getParams() {
    return mParams;
  }

  @NonNull
  public static IncludeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null parent, no attaching and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the include_summary_block layout and returns its binding; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<IncludeSummaryBlockBinding>inflateInternal(inflater, R.layout.include_summary_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSummaryBlockBinding>inflateInternal(inflater, R.layout.include_summary_block, null, false, component);
  }

  public static IncludeSummaryBlockBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the global default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSummaryBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout ID, and the cast
    // narrows the result to this type.
    return (IncludeSummaryBlockBinding) bind(component, view, R.layout.include_summary_block);
  }
}
