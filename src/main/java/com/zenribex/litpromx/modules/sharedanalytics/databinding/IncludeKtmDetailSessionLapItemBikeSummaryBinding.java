package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class IncludeKtmDetailSessionLapItemBikeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tcIcon;

  @NonNull
  public final android.widget.TextView qsIcon;

  @NonNull
  public final android.widget.TextView m2Icon;

  @NonNull
  public final android.widget.TextView numShiftsValue;

  @NonNull
  public final com.zenribex.litpromx.modules.sharedanalytics.views.HistogramLabeledKTM rpmSummary;

  @NonNull
  public final com.zenribex.litpromx.modules.sharedanalytics.views.HistogramLabeledKTM gearSummary;

  protected IncludeKtmDetailSessionLapItemBikeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tcIcon, android.widget.TextView qsIcon, android.widget.TextView m2Icon, android.widget.TextView numShiftsValue, com.zenribex.litpromx.modules.sharedanalytics.views.HistogramLabeledKTM rpmSummary, com.zenribex.litpromx.modules.sharedanalytics.views.HistogramLabeledKTM gearSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcIcon = tcIcon;
    this.qsIcon = qsIcon;
    this.m2Icon = m2Icon;
    this.numShiftsValue = numShiftsValue;
    this.rpmSummary = rpmSummary;
    this.gearSummary = gearSummary;
  }

  @NonNull
  public static IncludeKtmDetailSessionLapItemBikeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmDetailSessionLapItemBikeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionLapItemBikeSummaryBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_lap_item_bike_summary, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeKtmDetailSessionLapItemBikeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKtmDetailSessionLapItemBikeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionLapItemBikeSummaryBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_lap_item_bike_summary, null, false, component);
  }

  public static IncludeKtmDetailSessionLapItemBikeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmDetailSessionLapItemBikeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeKtmDetailSessionLapItemBikeSummaryBinding)bind(component, view, R.layout.include_ktm_detail_session_lap_item_bike_summary);
  }
}
