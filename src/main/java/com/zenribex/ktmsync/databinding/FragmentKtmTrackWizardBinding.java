/*
 * Declares the typed view references for the fragment_ktm_track_wizard layout and the static
 * factories that produce them. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. DataBindingUtil.getDefaultComponent() is
 * substituted when no component is given. The fields, one of which is a nested binding rather than
 * a view, are set once through the protected constructor by a subclass.
 */
package com.zenribex.ktmsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenribex.ktmsync.R;
import com.zenribex.ktmsync.ui.KTMSaveTrackConfigView;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding;

/**
 * Abstract; callers get an instance from the factories below and then work with its public fields.
 */
public abstract class FragmentKtmTrackWizardBinding extends ViewDataBinding {
  /**
   * Every field is final, annotated non-null and assigned once in the constructor, in the same
   * order as the parameters.
   */
  @NonNull
  public final AppCompatImageView cancelTrackConfigBtn;

  @NonNull
  public final FrameLayout expandedGateContainer;

  @NonNull
  public final TextView fastest;

  @NonNull
  public final TextView fastestTxt;

  @NonNull
  public final TextView finds;

  @NonNull
  public final TextView findsTxt;

  @NonNull
  public final LinearLayout gatesScrollView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final View heightEnforcement;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView hoveringImage;

  /**
   * Typed as the custom KTMSaveTrackConfigView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final KTMSaveTrackConfigView includeSaveTrackConfig;

  @NonNull
  public final ConstraintLayout lapInfoContainerView;

  /**
   * Not a view but the IncludeKtmLoadingBgBinding of an included layout. Its views are reached
   * through that binding's own fields, and its root through getRoot().
   */
  @NonNull
  public final IncludeKtmLoadingBgBinding loading;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final TextView saveTrackConfigBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleBg;

  /**
   * Parameters are positional, in field order. A subclass that passed its views out of order would
   * still compile wherever the types coincide, as with the TextView or View parameters, yet would
   * bind the wrong views.
   */
  protected FragmentKtmTrackWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelTrackConfigBtn,
      FrameLayout expandedGateContainer, TextView fastest, TextView fastestTxt, TextView finds,
      TextView findsTxt, LinearLayout gatesScrollView, Guideline guideline50,
      View heightEnforcement, HorizontalScrollView horizontalScrollView,
      AppCompatImageView hoveringImage, KTMSaveTrackConfigView includeSaveTrackConfig,
      ConstraintLayout lapInfoContainerView, IncludeKtmLoadingBgBinding loading,
      FragmentContainerView mapContainer, TextView saveTrackConfigBtn, TextView title,
      View titleBg) {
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
    this.loading = loading;
    this.mapContainer = mapContainer;
    this.saveTrackConfigBtn = saveTrackConfigBtn;
    this.title = title;
    this.titleBg = titleBg;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static FragmentKtmTrackWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentKtmTrackWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the next overload, which passes root null and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentKtmTrackWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmTrackWizardBinding>inflateInternal(inflater, R.layout.fragment_ktm_track_wizard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKtmTrackWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKtmTrackWizardBinding>inflateInternal(inflater, R.layout.fragment_ktm_track_wizard, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component; the next overload
   * casts the superclass result to this type.
   */
  public static FragmentKtmTrackWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmTrackWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKtmTrackWizardBinding)bind(component, view, R.layout.fragment_ktm_track_wizard);
  }
}
