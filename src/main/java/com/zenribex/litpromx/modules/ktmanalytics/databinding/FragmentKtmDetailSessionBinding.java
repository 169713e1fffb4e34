/*
 * Exposes typed, final references to the views of the fragment_ktm_detail_session layout. These
 * include six nested bindings for included layouts (two loading backgrounds and the laps, summary,
 * segments and notes tabs) and a separate tabs binding. Callers get an instance through the static
 * inflate or bind methods. These all pass the layout id to the ViewDataBinding base and fall back
 * to DataBindingUtil's default component when none is given. The constructor only stores
 * references; the subclass in this module resolves the views, applies theme values and drives
 * rebinding.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmSpinnerBkgdBinding;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.lpmain.views.DividerLine;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapsTabBinding;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionNotesTabBinding;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSegmentsTabBinding;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSummaryTabBinding;
import com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmTabsBinding;
import com.zenribex.litpromx.modules.sharedanalytics.views.SessionDetailsTrackConfigKTM;

public abstract class FragmentKtmDetailSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final View imageBackShade;

  /**
   * Holds the binding of an included layout rather than a view; the subclass registers it as a
   * contained binding so its rebinds run inside this binding's pass.
   */
  @NonNull
  public final IncludeKtmSpinnerBkgdBinding ktmLoading;

  @NonNull
  public final SessionDetailsTrackConfigKTM lapOverlay;

  @NonNull
  public final IncludeKtmDetailSessionLapsTabBinding lapsTab;

  @NonNull
  public final IncludeLoadingBgBinding lpLoading;

  @NonNull
  public final DividerLine navDividerLine;

  @NonNull
  public final IncludeKtmDetailSessionNotesTabBinding notesTab;

  @NonNull
  public final ImageView satelliteView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludeKtmDetailSessionSegmentsTabBinding segmentsTab;

  @NonNull
  public final IncludeKtmDetailSessionSummaryTabBinding summaryTab;

  /**
   * Unlike the other nested bindings, the subclass creates this one with
   * IncludeKtmTabsBinding.bind on an id-mapped view and does not register it as contained.
   * Invalidation, pending-binding checks and lifecycle forwarding in the subclass therefore leave
   * it out.
   */
  @NonNull
  public final IncludeKtmTabsBinding tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group trackDisplayGroup;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTemperature;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 6, one
   * slot per included binding it listens to.
   */
  protected FragmentKtmDetailSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView date, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTitle, View imageBackShade,
      IncludeKtmSpinnerBkgdBinding ktmLoading, SessionDetailsTrackConfigKTM lapOverlay,
      IncludeKtmDetailSessionLapsTabBinding lapsTab, IncludeLoadingBgBinding lpLoading,
      DividerLine navDividerLine, IncludeKtmDetailSessionNotesTabBinding notesTab,
      ImageView satelliteView, NestedScrollView scrollView,
      IncludeKtmDetailSessionSegmentsTabBinding segmentsTab,
      IncludeKtmDetailSessionSummaryTabBinding summaryTab, IncludeKtmTabsBinding tabLayout,
      FrameLayout tabLayoutContainer, Group trackDisplayGroup, TextView trackName,
      ImageView weatherIcon, TextView weatherTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTitle = guidelineTitle;
    this.imageBackShade = imageBackShade;
    this.ktmLoading = ktmLoading;
    this.lapOverlay = lapOverlay;
    this.lapsTab = lapsTab;
    this.lpLoading = lpLoading;
    this.navDividerLine = navDividerLine;
    this.notesTab = notesTab;
    this.satelliteView = satelliteView;
    this.scrollView = scrollView;
    this.segmentsTab = segmentsTab;
    this.summaryTab = summaryTab;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.trackDisplayGroup = trackDisplayGroup;
    this.trackName = trackName;
    this.weatherIcon = weatherIcon;
    this.weatherTemperature = weatherTemperature;
  }

  @NonNull
  public static FragmentKtmDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so binding adapters that need one get the app-wide instance; the
    // four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtmDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ktm_detail_session and returns its binding. With
    // attachToRoot false, root only supplies layout params; with true, the inflated view is added
    // to root.
    return ViewDataBinding.<FragmentKtmDetailSessionBinding>inflateInternal(inflater, R.layout.fragment_ktm_detail_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtmDetailSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtmDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and the root's XML
    // layout params are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentKtmDetailSessionBinding>inflateInternal(inflater, R.layout.fragment_ktm_detail_session, null, false, component);
  }

  public static FragmentKtmDetailSessionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtmDetailSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id tells the framework
    // which binding to build for the view.
    return (FragmentKtmDetailSessionBinding)bind(component, view, R.layout.fragment_ktm_detail_session);
  }
}
