/*
 * Wraps the laps-tab layout and holds final references to six of its views: the divider image, the
 * two recyclers, the vertical lap bars, the lap-count text and a spacing view. The protected
 * constructor sets these references once, and the concrete subclass supplies them after it locates
 * each view. Callers use one of the static methods, which either inflate the layout or attach to a
 * view that already exists. Every inflate overload ends in inflateInternal with the same layout
 * id, and the overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.lpmain.views.KTMVerticalLapBars;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class IncludeKtmDetailSessionLapsTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hqvDivider;

  @NonNull
  public final RecyclerView lapTimesRecycler;

  @NonNull
  public final KTMVerticalLapBars lapVerticalBars;

  @NonNull
  public final RecyclerView lapsRecycler;

  @NonNull
  public final TextView numLaps;

  @NonNull
  public final View spacing;

  protected IncludeKtmDetailSessionLapsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hqvDivider, RecyclerView lapTimesRecycler,
      KTMVerticalLapBars lapVerticalBars, RecyclerView lapsRecycler, TextView numLaps,
      View spacing) {
    // The subclass passes 0 as the field count because this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.hqvDivider = hqvDivider;
    this.lapTimesRecycler = lapTimesRecycler;
    this.lapVerticalBars = lapVerticalBars;
    this.lapsRecycler = lapsRecycler;
    this.numLaps = numLaps;
    this.spacing = spacing;
  }

  @NonNull
  public static IncludeKtmDetailSessionLapsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the new root and the
    // caller adds the view later. With true, the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmDetailSessionLapsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the new root gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKtmDetailSessionLapsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each overload that can inflate passes this same layout id, so any of them returns an
    // instance whose view fields match this layout.
    return ViewDataBinding.<IncludeKtmDetailSessionLapsTabBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_laps_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeKtmDetailSessionLapsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionLapsTabBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_laps_tab, null, false, component);
  }

  /**
   * Use this when the layout's views already exist, for example after inflation done elsewhere.
   * Bind looks the view up against this layout id instead of inflating a new tree.
   */
  public static IncludeKtmDetailSessionLapsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmDetailSessionLapsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeKtmDetailSessionLapsTabBinding)bind(component, view, R.layout.include_ktm_detail_session_laps_tab);
  }
}
