/*
 * Binding for the airtime summary block: typed references to its three labels, divider, six
 * guidelines and a nested header binding, plus one bindable params value. The static bind and
 * inflate methods follow the same pattern as the other bindings here: they forward the default
 * component and cast ViewDataBinding's result for include_airtime_summary_block. The params are
 * written only through the abstract setParams, which a concrete subclass provides, and are read
 * back with getParams.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters;

public abstract class IncludeAirtimeSummaryBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fastestLabel;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The header is itself a binding of an included layout, so its views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final IncludeSummaryBlockBinding header;

  /**
   * Starts null, and stays null until a subclass's setParams stores a value.
   */
  @Bindable
  protected AirtimeSummaryBlockParameters mParams;

  /**
   * Takes the nested header binding already built, not its root view.
   */
  protected IncludeAirtimeSummaryBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageLabel, TextView distanceLabel, View divider,
      TextView fastestLabel, Guideline guideline25, Guideline guideline30, Guideline guideline50,
      Guideline guideline75, Guideline guidelineEnd, Guideline guidelineStart,
      IncludeSummaryBlockBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageLabel = averageLabel;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.fastestLabel = fastestLabel;
    this.guideline25 = guideline25;
    this.guideline30 = guideline30;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
  }

  public static IncludeAirtimeSummaryBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAirtimeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAirtimeSummaryBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_airtime_summary_block.
    return (IncludeAirtimeSummaryBlockBinding)bind(component, view, R.layout.include_airtime_summary_block);
  }

  @Deprecated
  @NonNull
  public static IncludeAirtimeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeAirtimeSummaryBlockBinding)inflateInternal(inflater, R.layout.include_airtime_summary_block, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAirtimeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAirtimeSummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeAirtimeSummaryBlockBinding)inflateInternal(inflater, R.layout.include_airtime_summary_block, null, false, component);
  }

  /**
   * A concrete subclass implements this; the annotation allows null.
   */
  public abstract void setParams(@Nullable AirtimeSummaryBlockParameters params);

  /**
   * Returns the field directly, so it reflects the last value a subclass stored, or null before
   * any.
   */
  @Nullable
  public AirtimeSummaryBlockParameters getParams() {
    return mParams;
  }
}
