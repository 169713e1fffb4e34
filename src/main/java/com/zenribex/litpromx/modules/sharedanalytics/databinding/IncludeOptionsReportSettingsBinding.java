/*
 * Binds the report-settings layout: a title, a drift-correction text button, a ScrollView, two
 * fader views, and four pairs of TabLayout plus title TextView for ghost lap, heatmap, playback
 * and a secondary group. The pairs sit inside their own nested ConstraintLayout. Either inflate
 * overload inflates the layout and passes the root to bind. bind runs thirteen ID lookups in a
 * fixed order, casts the root, and passes sixteen values to the private constructor. The first
 * missing child aborts construction with a NullPointerException, so callers never see a holder
 * with null views.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * This class holds all the ViewBinding references for the report settings layout.
 */
public final class IncludeOptionsReportSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView; the binding adds no click handling, so any button behaviour is wired up
   * by code that uses this field.
   */
  @NonNull
  public final TextView driftCorrectionTextButton;

  @NonNull
  public final View faderBottom;

  @NonNull
  public final View faderTop;

  /**
   * Same instance as rootView, obtained by casting the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * Typed as ScrollView, so a view with this ID that is not a ScrollView fails the cast at lookup
   * time.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TabLayout tabLayoutGhostLap;

  @NonNull
  public final TabLayout tabLayoutHeatmap;

  @NonNull
  public final TabLayout tabLayoutPlayback;

  @NonNull
  public final TabLayout tabLayoutSecondary;

  @NonNull
  public final TextView tabTitleGhostLap;

  @NonNull
  public final TextView tabTitleHeatmap;

  @NonNull
  public final TextView tabTitlePlayback;

  @NonNull
  public final TextView tabTitleSecondary;

  /**
   * A nested child found by its own ID, distinct from layout_2, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout tabsConstraintLayout;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the order of the fields; tabs come before their titles, and rootView and
   * layout_2 receive the same object.
   */
  private IncludeOptionsReportSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView driftCorrectionTextButton, @NonNull View faderBottom,
      @NonNull View faderTop, @NonNull ConstraintLayout layout_2, @NonNull ScrollView scroller,
      @NonNull TabLayout tabLayoutGhostLap, @NonNull TabLayout tabLayoutHeatmap,
      @NonNull TabLayout tabLayoutPlayback, @NonNull TabLayout tabLayoutSecondary,
      @NonNull TextView tabTitleGhostLap, @NonNull TextView tabTitleHeatmap,
      @NonNull TextView tabTitlePlayback, @NonNull TextView tabTitleSecondary,
      @NonNull ConstraintLayout tabsConstraintLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.driftCorrectionTextButton = driftCorrectionTextButton;
    this.faderBottom = faderBottom;
    this.faderTop = faderTop;
    this.layout_2 = layout_2;
    this.scroller = scroller;
    this.tabLayoutGhostLap = tabLayoutGhostLap;
    this.tabLayoutHeatmap = tabLayoutHeatmap;
    this.tabLayoutPlayback = tabLayoutPlayback;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.tabTitleGhostLap = tabTitleGhostLap;
    this.tabTitleHeatmap = tabTitleHeatmap;
    this.tabTitlePlayback = tabTitlePlayback;
    this.tabTitleSecondary = tabTitleSecondary;
    this.tabsConstraintLayout = tabsConstraintLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOptionsReportSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no LayoutParams are built from a container, and the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionsReportSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for the ID
    // lookups. If attachToRoot were true, inflate would return the parent. The parent is attached
    // by hand afterwards.
    View root = inflater.inflate(R.layout.include_options_report_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOptionsReportSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.driftCorrectionTextButton;
      TextView driftCorrectionTextButton = ViewBindings.findChildViewById(rootView, id);
      if (driftCorrectionTextButton == null) {
        break missingId;
      }

      id = R.id.faderBottom;
      View faderBottom = ViewBindings.findChildViewById(rootView, id);
      if (faderBottom == null) {
        break missingId;
      }

      id = R.id.faderTop;
      View faderTop = ViewBindings.findChildViewById(rootView, id);
      if (faderTop == null) {
        break missingId;
      }

      // Runs after driftCorrectionTextButton and both faders are found. A non-ConstraintLayout
      // root throws ClassCastException here, before the scroller or any tab is checked.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // The four TabLayouts are checked before any of their title TextViews. With both
      // tabLayoutPlayback and tabTitleGhostLap missing, for example, playback is the one reported.
      id = R.id.tabLayoutGhostLap;
      TabLayout tabLayoutGhostLap = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGhostLap == null) {
        break missingId;
      }

      id = R.id.tabLayoutHeatmap;
      TabLayout tabLayoutHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHeatmap == null) {
        break missingId;
      }

      id = R.id.tabLayoutPlayback;
      TabLayout tabLayoutPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPlayback == null) {
        break missingId;
      }

      id = R.id.tabLayoutSecondary;
      TabLayout tabLayoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSecondary == null) {
        break missingId;
      }

      id = R.id.tabTitleGhostLap;
      TextView tabTitleGhostLap = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleGhostLap == null) {
        break missingId;
      }

      id = R.id.tabTitleHeatmap;
      TextView tabTitleHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleHeatmap == null) {
        break missingId;
      }

      id = R.id.tabTitlePlayback;
      TextView tabTitlePlayback = ViewBindings.findChildViewById(rootView, id);
      if (tabTitlePlayback == null) {
        break missingId;
      }

      id = R.id.tabTitleSecondary;
      TextView tabTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleSecondary == null) {
        break missingId;
      }

      // findChildViewById returns the first matching view inside rootView. This nested layout must
      // carry this ID for construction to succeed, even if the tabs it contains were already
      // found.
      id = R.id.tabsConstraintLayout;
      ConstraintLayout tabsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeOptionsReportSettingsBinding((ConstraintLayout) rootView,
          driftCorrectionTextButton, faderBottom, faderTop, layout_2, scroller, tabLayoutGhostLap,
          tabLayoutHeatmap, tabLayoutPlayback, tabLayoutSecondary, tabTitleGhostLap, tabTitleHeatmap,
          tabTitlePlayback, tabTitleSecondary, tabsConstraintLayout, title);
    }
    // getResourceName turns the last assigned id into the package:id/entry form used in the
    // message, so exactly one missing ID is named per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
