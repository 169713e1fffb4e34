package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentLpTrackConfigSetupReviewBinding extends ViewDataBinding {
  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ButtonKTM addBikeInfoTagBtn;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ButtonKTM addSessionTagBtn;

  @NonNull
  public final android.widget.TextView attachDataTxt;

  @NonNull
  public final android.widget.TextView bikeInfoTag;

  @NonNull
  public final android.widget.TextView changeSetupButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView editBikeInfoTag;

  @NonNull
  public final android.widget.TextView editSessionTag;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline70;

  @NonNull
  public final android.widget.TextView lapsFound;

  @NonNull
  public final android.widget.TextView lapsFoundTxt;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapContainer;

  @NonNull
  public final android.widget.TextView sessionTag;

  @NonNull
  public final android.widget.TextView startsFound;

  @NonNull
  public final android.widget.TextView startsFoundTxt;

  @NonNull
  public final android.widget.TextView trackName;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ButtonKTM viewSessionAnalysisBtn;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading;

  protected FragmentLpTrackConfigSetupReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenribex.litpromx.modules.lpmain.views.ButtonKTM addBikeInfoTagBtn, com.zenribex.litpromx.modules.lpmain.views.ButtonKTM addSessionTagBtn, android.widget.TextView attachDataTxt, android.widget.TextView bikeInfoTag, android.widget.TextView changeSetupButton, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView date, android.view.View divider, android.widget.TextView editBikeInfoTag, android.widget.TextView editSessionTag, androidx.constraintlayout.widget.Guideline guideline70, android.widget.TextView lapsFound, android.widget.TextView lapsFoundTxt, androidx.fragment.app.FragmentContainerView mapContainer, android.widget.TextView sessionTag, android.widget.TextView startsFound, android.widget.TextView startsFoundTxt, android.widget.TextView trackName, com.zenribex.litpromx.modules.lpmain.views.ButtonKTM viewSessionAnalysisBtn, com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading) {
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
    this.mapContainer = mapContainer;
    this.sessionTag = sessionTag;
    this.startsFound = startsFound;
    this.startsFoundTxt = startsFoundTxt;
    this.trackName = trackName;
    this.viewSessionAnalysisBtn = viewSessionAnalysisBtn;
    this.loading = loading;
  }

  @NonNull
  public static FragmentLpTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLpTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLpTrackConfigSetupReviewBinding>inflateInternal(inflater, R.layout.fragment_lp_track_config_setup_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLpTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLpTrackConfigSetupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLpTrackConfigSetupReviewBinding>inflateInternal(inflater, R.layout.fragment_lp_track_config_setup_review, null, false, component);
  }

  public static FragmentLpTrackConfigSetupReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLpTrackConfigSetupReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLpTrackConfigSetupReviewBinding)bind(component, view, R.layout.fragment_lp_track_config_setup_review);
  }
}
