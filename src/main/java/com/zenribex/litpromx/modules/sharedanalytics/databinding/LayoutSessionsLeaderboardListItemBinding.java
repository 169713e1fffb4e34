/*
 * Holds typed references to the two required children of the layout_sessions_leaderboard_list_item
 * layout, a TextView and an ImageView, under a ConstraintLayout root. inflate creates the view
 * tree and delegates to bind. bind finds each child by ID and stops with a NullPointerException
 * naming the first one absent.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutSessionsLeaderboardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leaderboardTxt;

  @NonNull
  public final ImageView sessionsArrowImg;

  private LayoutSessionsLeaderboardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaderboardTxt, @NonNull ImageView sessionsArrowImg) {
    this.rootView = rootView;
    this.leaderboardTxt = leaderboardTxt;
    this.sessionsArrowImg = sessionsArrowImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionsLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionsLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not parent, is returned for bind. parent is used only
    // to build layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_sessions_leaderboard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionsLeaderboardListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id keeps the last ID searched, so after a break it identifies the missing child for the
    // message below.
    missingId: {
      id = R.id.leaderboardTxt;
      TextView leaderboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTxt == null) {
        break missingId;
      }

      id = R.id.sessions_arrow_img;
      ImageView sessionsArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (sessionsArrowImg == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type fails here with
      // ClassCastException rather than earlier.
      return new LayoutSessionsLeaderboardListItemBinding((ConstraintLayout) rootView,
          leaderboardTxt, sessionsArrowImg);
    }
    // For example, a tree with leaderboardTxt but no sessions_arrow_img leaves id at
    // R.id.sessions_arrow_img, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
