/*
 * Binds the comparison-settings layout, which holds an athlete spinner, several text views, a
 * circular loading indicator and a sessions RecyclerView. The root ConstraintLayout is exposed
 * both privately as rootView and publicly as layout_2. The inflate overloads inflate the layout
 * and delegate to bind, and bind resolves every child before the private constructor stores them.
 * Lookups run in a fixed order and stop at the first absent ID, so construction either yields a
 * fully populated holder or throws.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * This class holds all the ViewBinding references for the comparison settings layout.
 */
public final class IncludeOptionsComparisonSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner athleteSpinner;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Same instance as rootView and getRoot(); it is not a separate child in the hierarchy.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final CircularProgressIndicator loadingSpinner;

  /**
   * The list widget only; this holder attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private IncludeOptionsComparisonSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner athleteSpinner, @NonNull TextView body,
      @NonNull TextView emptyMessage, @NonNull ConstraintLayout layout_2,
      @NonNull CircularProgressIndicator loadingSpinner, @NonNull RecyclerView sessionsRecycler,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.athleteSpinner = athleteSpinner;
    this.body = body;
    this.emptyMessage = emptyMessage;
    this.layout_2 = layout_2;
    this.loadingSpinner = loadingSpinner;
    this.sessionsRecycler = sessionsRecycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOptionsComparisonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionsComparisonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of the parent, and bind
    // needs that root to find the child IDs. The parent only supplies LayoutParams here; attaching
    // follows as a separate step.
    View root = inflater.inflate(R.layout.include_options_comparison_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOptionsComparisonSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.athleteSpinner;
      AppCompatSpinner athleteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteSpinner == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root cast sits between lookups, so failure order matters. If athleteSpinner, body or
      // emptyMessage is missing, a NullPointerException comes first. If all three exist but the
      // root is not a ConstraintLayout, a ClassCastException is thrown before the last four
      // children are checked.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.loadingSpinner;
      CircularProgressIndicator loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.sessionsRecycler;
      RecyclerView sessionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference as layout_2.
      return new IncludeOptionsComparisonSettingsBinding((ConstraintLayout) rootView, athleteSpinner,
          body, emptyMessage, layout_2, loadingSpinner, sessionsRecycler, subtitle, title);
    }
    // Only the first absent child is reported. If both subtitle and title are missing, id still
    // holds R.id.subtitle, so the message names subtitle alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
