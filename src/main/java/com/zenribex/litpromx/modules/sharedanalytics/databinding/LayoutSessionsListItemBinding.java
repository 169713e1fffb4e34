/*
 * Holds typed references to the views of the layout_sessions_list_item layout. It has the same
 * five children as the hidden-sessions item plus a NumberSuperscriptText. inflate loads the layout
 * and passes the view to bind. bind finds the six required children by ID in a fixed order and
 * returns a holder only when all are present. The RelativeLayout root appears both as rootView and
 * as container1. A missing child makes bind throw a NullPointerException naming the first absent
 * resource in lookup order.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.NumberSuperscriptText;

public final class LayoutSessionsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned the same object as rootView in bind. Changing container1 changes the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final NumberSuperscriptText rankingSuperscriptNum;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionTrackName;

  @NonNull
  public final ImageView sessionsArrowImg;

  @NonNull
  public final TextView sessionsLapsText;

  @NonNull
  public final TextView sessionsNumLaps;

  private LayoutSessionsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container1, @NonNull NumberSuperscriptText rankingSuperscriptNum,
      @NonNull TextView sessionDate, @NonNull TextView sessionTrackName,
      @NonNull ImageView sessionsArrowImg, @NonNull TextView sessionsLapsText,
      @NonNull TextView sessionsNumLaps) {
    this.rootView = rootView;
    this.container1 = container1;
    this.rankingSuperscriptNum = rankingSuperscriptNum;
    this.sessionDate = sessionDate;
    this.sessionTrackName = sessionTrackName;
    this.sessionsArrowImg = sessionsArrowImg;
    this.sessionsLapsText = sessionsLapsText;
    this.sessionsNumLaps = sessionsNumLaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated RelativeLayout rather than
    // parent. Attachment, if requested, is done by addView after inflation. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sessions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A break from any lookup skips the return and lands after this block, where id still holds
    // the ID that failed.
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child is looked up.
      RelativeLayout container1 = (RelativeLayout) rootView;

      id = R.id.ranking_superscript_num;
      // findChildViewById is generic, so its result is cast to NumberSuperscriptText at this
      // assignment. A view with this ID of another type throws ClassCastException rather than
      // returning null.
      NumberSuperscriptText rankingSuperscriptNum = ViewBindings.findChildViewById(rootView, id);
      if (rankingSuperscriptNum == null) {
        break missingId;
      }

      id = R.id.session_date;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.session_track_name;
      TextView sessionTrackName = ViewBindings.findChildViewById(rootView, id);
      if (sessionTrackName == null) {
        break missingId;
      }

      id = R.id.sessions_arrow_img;
      ImageView sessionsArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (sessionsArrowImg == null) {
        break missingId;
      }

      id = R.id.sessions_laps_text;
      TextView sessionsLapsText = ViewBindings.findChildViewById(rootView, id);
      if (sessionsLapsText == null) {
        break missingId;
      }

      id = R.id.sessions_num_laps;
      TextView sessionsNumLaps = ViewBindings.findChildViewById(rootView, id);
      if (sessionsNumLaps == null) {
        break missingId;
      }

      // rootView is cast again here, although container1 already holds the cast value from above.
      return new LayoutSessionsListItemBinding((RelativeLayout) rootView, container1,
          rankingSuperscriptNum, sessionDate, sessionTrackName, sessionsArrowImg, sessionsLapsText,
          sessionsNumLaps);
    }
    // For example, if ranking_superscript_num, session_date and session_track_name are found but
    // sessions_arrow_img is not, id holds R.id.sessions_arrow_img and the message names it. Later
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
