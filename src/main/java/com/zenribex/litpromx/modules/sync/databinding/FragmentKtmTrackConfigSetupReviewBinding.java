/*
 * Holds typed references to the views of the track-config review screen, so callers reach each
 * widget through a named final field. The static bind and inflate methods are the entry points;
 * each resolves a data binding component, by default the one from DataBindingUtil, and hands the
 * work to ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_ktm_track_config_setup_review. The library then builds the concrete subclass,
 * whose constructor fills every field once through this class's protected constructor.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding;
import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.litpromx.modules.sync.R;

/**
 * The class is abstract, so instances come only from bind or inflate, which return the concrete
 * subclass the data binding library picks for this layout.
 */
public abstract class FragmentKtmTrackConfigSetupReviewBinding extends ViewDataBinding {
  @NonNull
  public final ButtonKTM addBikeInfoTagBtn;

  @NonNull
  public final ButtonKTM addSessionTagBtn;

  @NonNull
  public final TextView attachDataTxt;

  @NonNull
  public final TextView bikeInfoTag;

  @NonNull
  public final TextView changeSetupButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editBikeInfoTag;

  @NonNull
  public final TextView editSessionTag;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final TextView lapsFound;

  @NonNull
  public final TextView lapsFoundTxt;

  /**
   * This is the binding of an included layout, not a plain view, so calls such as invalidateAll or
   * setLifecycleOwner on the outer binding must also be forwarded to it.
   */
  @NonNull
  public final IncludeKtmLoadingBgBinding loading;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final TextView sessionTag;

  @NonNull
  public final TextView startsFound;

  @NonNull
  public final TextView startsFoundTxt;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final ButtonKTM viewSessionAnalysisBtn;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1
   * because it watches only the loading include.
   */
  protected FragmentKtmTrackConfigSetupReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonKTM addBikeInfoTagBtn, ButtonKTM addSessionTagBtn,
      TextView attachDataTxt, TextView bikeInfoTag, TextView changeSetupButton,
      ConstraintLayout container, TextView date, View divider, TextView editBikeInfoTag,
      TextView editSessionTag, Guideline guideline70, TextView lapsFound, TextView lapsFoundTxt,
      IncludeKtmLoadingBgBinding loading, FragmentContainerView mapContainer, TextView sessionTag,
      TextView startsFound, TextView startsFoundTxt, TextView trackName,
      ButtonKTM viewSessionAnalysisBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBikeInfoTagBtn = addBikeInfoTagBtn;
    this.addSessionTagBtn = addSessionTagBtn;
    this.attachDataTxt = attachDataTxt;
    this.bikeInfoTag = bikeInfoTag;
    this.changeSetupButton = changeSetupButton;
    this.container = container;
    this.date = date;
    this.divider = divider;
    this.editBikeInfoTag = editBikeInfoTag;
    this.editSessionTag = editSessionTag;
    this.guideline70 = guideline70;
    this.lapsFound = lapsFound;
    this.lapsFoundTxt = lapsFoundTxt;
    this.loading = loading;
    this.mapContainer = mapContainer;
    this.sessionTag = sessionTag;
    this.startsFound = startsFound;
    this.startsFoundTxt = startsFoundTxt;
    this.trackName = trackName;
    this.viewSessionAnalysisBtn = viewSessionAnalysisBtn;
  }

  /**
   * Same as bind(view, component) with the default component, and it gives back the existing
   * binding if the view already has one.
   */
  public static FragmentKtmTrackConfigSetupReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the new layout is added to root; if false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentKtmTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmTrackConfigSetupReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is keyed to this layout's resource id, which leads the library
    // to the matching subclass.
    return (FragmentKtmTrackConfigSetupReviewBinding)bind(component, view, R.layout.fragment_ktm_track_config_setup_review);
  }

  @Deprecated
  @NonNull
  public static FragmentKtmTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKtmTrackConfigSetupReviewBinding)inflateInternal(inflater, R.layout.fragment_ktm_track_config_setup_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtmTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no parent layout parameters apply to the inflated root
   * view.
   */
  @Deprecated
  @NonNull
  public static FragmentKtmTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentKtmTrackConfigSetupReviewBinding)inflateInternal(inflater, R.layout.fragment_ktm_track_config_setup_review, null, false, component);
  }
}
