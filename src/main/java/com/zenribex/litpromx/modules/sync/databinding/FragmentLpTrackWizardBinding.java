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

public abstract class FragmentLpTrackWizardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cancelTrackConfigBtn;

  @NonNull
  public final android.widget.FrameLayout expandedGateContainer;

  @NonNull
  public final android.widget.TextView fastest;

  @NonNull
  public final android.widget.TextView fastestTxt;

  @NonNull
  public final android.widget.TextView finds;

  @NonNull
  public final android.widget.TextView findsTxt;

  @NonNull
  public final android.widget.LinearLayout gatesScrollView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline50;

  @NonNull
  public final android.view.View heightEnforcement;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hoveringImage;

  @NonNull
  public final com.zenribex.ktmsync.ui.KTMSaveTrackConfigView includeSaveTrackConfig;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lapInfoContainerView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapContainer;

  @NonNull
  public final android.widget.TextView saveTrackConfigBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View titleBg;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading;

  protected FragmentLpTrackWizardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView cancelTrackConfigBtn, android.widget.FrameLayout expandedGateContainer, android.widget.TextView fastest, android.widget.TextView fastestTxt, android.widget.TextView finds, android.widget.TextView findsTxt, android.widget.LinearLayout gatesScrollView, androidx.constraintlayout.widget.Guideline guideline50, android.view.View heightEnforcement, android.widget.HorizontalScrollView horizontalScrollView, androidx.appcompat.widget.AppCompatImageView hoveringImage, com.zenribex.ktmsync.ui.KTMSaveTrackConfigView includeSaveTrackConfig, androidx.constraintlayout.widget.ConstraintLayout lapInfoContainerView, androidx.fragment.app.FragmentContainerView mapContainer, android.widget.TextView saveTrackConfigBtn, android.widget.TextView title, android.view.View titleBg, com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTrackConfigBtn = cancelTrackConfigBtn;
    this.expandedGateContainer = expandedGateContainer;
    this.fastest = fastest;
    this.fastestTxt = fastestTxt;
    this.finds = finds;
    this.findsTxt = findsTxt;
    this.gatesScrollView = gatesScrollView;
    this.guideline50 = guideline50;
    this.heightEnforcement = heightEnforcement;
    this.horizontalScrollView = horizontalScrollView;
    this.hoveringImage = hoveringImage;
    this.includeSaveTrackConfig = includeSaveTrackConfig;
    this.lapInfoContainerView = lapInfoContainerView;
    this.mapContainer = mapContainer;
    this.saveTrackConfigBtn = saveTrackConfigBtn;
    this.title = title;
    this.titleBg = titleBg;
    this.loading = loading;
  }

  @NonNull
  public static FragmentLpTrackWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLpTrackWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLpTrackWizardBinding>inflateInternal(inflater, R.layout.fragment_lp_track_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLpTrackWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLpTrackWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLpTrackWizardBinding>inflateInternal(inflater, R.layout.fragment_lp_track_wizard, null, false, component);
  }

  public static FragmentLpTrackWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLpTrackWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLpTrackWizardBinding)bind(component, view, R.layout.fragment_lp_track_wizard);
  }
}
