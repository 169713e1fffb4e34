/*
 * Wraps an inflated tab-bar layout and gives typed access to its four TabKTM tabs and its root
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the resulting view to bind.
 * bind can also be called on a view inflated elsewhere: it looks up each tab by ID, casts the root
 * and builds an immutable holder. A missing tab stops construction with a NullPointerException
 * naming that ID, so a holder never exists with a null tab field.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.views.TabKTM;
import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * This class holds all the ViewBinding references for the KTM tabs layout.
 */
public final class IncludeKtmTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabKTM ktmLapsTab;

  @NonNull
  public final TabKTM ktmNotesTab;

  @NonNull
  public final TabKTM ktmSegmentsTab;

  @NonNull
  public final TabKTM ktmSummaryTab;

  /**
   * Refers to the same object as rootView, because bind casts the root view once for each field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  private IncludeKtmTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabKTM ktmLapsTab,
      @NonNull TabKTM ktmNotesTab, @NonNull TabKTM ktmSegmentsTab, @NonNull TabKTM ktmSummaryTab,
      @NonNull ConstraintLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.ktmLapsTab = ktmLapsTab;
    this.ktmNotesTab = ktmNotesTab;
    this.ktmSegmentsTab = ktmSegmentsTab;
    this.ktmSummaryTab = ktmSummaryTab;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKtmTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent LayoutParams to be
    // built from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKtmTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root rather than the parent, so bind
    // receives the view that contains the tab IDs. The parent is still used to create the root's
    // LayoutParams, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.include_ktm_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKtmTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.ktmLapsTab;
      TabKTM ktmLapsTab = ViewBindings.findChildViewById(rootView, id);
      if (ktmLapsTab == null) {
        break missingId;
      }

      id = R.id.ktmNotesTab;
      TabKTM ktmNotesTab = ViewBindings.findChildViewById(rootView, id);
      if (ktmNotesTab == null) {
        break missingId;
      }

      id = R.id.ktmSegmentsTab;
      TabKTM ktmSegmentsTab = ViewBindings.findChildViewById(rootView, id);
      if (ktmSegmentsTab == null) {
        break missingId;
      }

      id = R.id.ktmSummaryTab;
      TabKTM ktmSummaryTab = ViewBindings.findChildViewById(rootView, id);
      if (ktmSummaryTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only
      // after all four tabs were found.
      ConstraintLayout tabLayoutContainer = (ConstraintLayout) rootView;

      return new IncludeKtmTabsBinding((ConstraintLayout) rootView, ktmLapsTab, ktmNotesTab,
          ktmSegmentsTab, ktmSummaryTab, tabLayoutContainer);
    }
    // getResourceName yields the full package:id/entry form. If the notes tab is absent, for
    // example, id still holds R.id.ktmNotesTab from the last lookup, so the message ends in
    // id/ktmNotesTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
