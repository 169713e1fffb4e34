/*
 * Wraps the views of the layout_hidden_sessions_list_item layout in one holder of final fields.
 * inflate loads the layout and passes the new view to bind. bind can also be called directly on a
 * view that already exists. bind looks up five required children by ID and pairs them with the
 * RelativeLayout root, which is stored twice, as rootView and as container1. If any child is
 * absent, bind throws a NullPointerException naming that resource, so a holder is never built with
 * a missing view.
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

public final class LayoutHiddenSessionsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the same object as rootView in bind, so this is the root itself rather than a nested
   * child.
   */
  @NonNull
  public final RelativeLayout container1;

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

  private LayoutHiddenSessionsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container1, @NonNull TextView sessionDate,
      @NonNull TextView sessionTrackName, @NonNull ImageView sessionsArrowImg,
      @NonNull TextView sessionsLapsText, @NonNull TextView sessionsNumLaps) {
    this.rootView = rootView;
    this.container1 = container1;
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
  public static LayoutHiddenSessionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHiddenSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the inflated view, and bind needs the inflated root. Passing parent still lets
    // the root's layout params be built for that container. With attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_hidden_sessions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHiddenSessionsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // being searched. Reaching the return inside means every lookup succeeded.
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any child
      // is looked up.
      RelativeLayout container1 = (RelativeLayout) rootView;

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

      return new LayoutHiddenSessionsListItemBinding((RelativeLayout) rootView, container1,
          sessionDate, sessionTrackName, sessionsArrowImg, sessionsLapsText, sessionsNumLaps);
    }
    // For example, if session_date is found but session_track_name is not, id still holds
    // R.id.session_track_name here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
