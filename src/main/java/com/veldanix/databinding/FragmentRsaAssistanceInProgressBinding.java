package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.RoadsideAssistanceViewModel;

/**
 * Holds the views of fragment_rsa_assistance_in_progress (written by hand in the generated form,
 * from FragmentRsaAssistanceInProgressBindingImpl).
 */
public abstract class FragmentRsaAssistanceInProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final TextView assistanceCaseIdBody;

  @NonNull
  public final TextView assistanceCaseIdHeadline;

  @NonNull
  public final TextView assistanceEtaBody;

  @NonNull
  public final TextView assistanceEtaHeadline;

  @NonNull
  public final ConstraintLayout assistanceLayout;

  @NonNull
  public final MapView assistanceMapView;

  @NonNull
  public final TextView assistanceProviderBody;

  @NonNull
  public final TextView assistanceProviderHeadline;

  @NonNull
  public final TextView assistanceUserLocationBody;

  @NonNull
  public final TextView assistanceUserLocationHeadline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endRsaGuideline;

  @NonNull
  public final ImageView etaEllipseImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startRsaGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topListDivider;

  @Bindable
  protected RoadsideAssistanceViewModel mViewModel;

  protected FragmentRsaAssistanceInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer, TextView assistanceCaseIdBody, TextView assistanceCaseIdHeadline, TextView assistanceEtaBody, TextView assistanceEtaHeadline, ConstraintLayout assistanceLayout, MapView assistanceMapView, TextView assistanceProviderBody, TextView assistanceProviderHeadline, TextView assistanceUserLocationBody, TextView assistanceUserLocationHeadline, Guideline endGuideline, Guideline endRsaGuideline, ImageView etaEllipseImage, Guideline startGuideline, Guideline startRsaGuideline, Toolbar toolbar, ImageView topListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.assistanceCaseIdBody = assistanceCaseIdBody;
    this.assistanceCaseIdHeadline = assistanceCaseIdHeadline;
    this.assistanceEtaBody = assistanceEtaBody;
    this.assistanceEtaHeadline = assistanceEtaHeadline;
    this.assistanceLayout = assistanceLayout;
    this.assistanceMapView = assistanceMapView;
    this.assistanceProviderBody = assistanceProviderBody;
    this.assistanceProviderHeadline = assistanceProviderHeadline;
    this.assistanceUserLocationBody = assistanceUserLocationBody;
    this.assistanceUserLocationHeadline = assistanceUserLocationHeadline;
    this.endGuideline = endGuideline;
    this.endRsaGuideline = endRsaGuideline;
    this.etaEllipseImage = etaEllipseImage;
    this.startGuideline = startGuideline;
    this.startRsaGuideline = startRsaGuideline;
    this.toolbar = toolbar;
    this.topListDivider = topListDivider;
  }

  public abstract void setViewModel(@Nullable RoadsideAssistanceViewModel viewModel);

  @Nullable
  public RoadsideAssistanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRsaAssistanceInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRsaAssistanceInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaAssistanceInProgressBinding>inflateInternal(inflater, R.layout.fragment_rsa_assistance_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRsaAssistanceInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRsaAssistanceInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaAssistanceInProgressBinding>inflateInternal(inflater, R.layout.fragment_rsa_assistance_in_progress, null, false, component);
  }

  public static FragmentRsaAssistanceInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRsaAssistanceInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRsaAssistanceInProgressBinding)bind(component, view, R.layout.fragment_rsa_assistance_in_progress);
  }
}
