package com.zenribex.litpromx.modules.sharedanalytics.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutCompareSessionListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView rankingBubbleText;

  @NonNull
  public final android.widget.TextView leaderboardTxt;

  @NonNull
  public final android.widget.TextView rankingSuperscriptNum;

  @NonNull
  public final android.widget.TextView sessionsNumLaps;

  @NonNull
  public final android.widget.TextView sessionTrackName;

  @NonNull
  public final android.widget.TextView sessionDate;

  @NonNull
  public final android.widget.TextView deviceName;

  private LayoutCompareSessionListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView rankingBubbleText, @NonNull android.widget.TextView leaderboardTxt, @NonNull android.widget.TextView rankingSuperscriptNum, @NonNull android.widget.TextView sessionsNumLaps, @NonNull android.widget.TextView sessionTrackName, @NonNull android.widget.TextView sessionDate, @NonNull android.widget.TextView deviceName) {
    this.rootView = rootView;
    this.rankingBubbleText = rankingBubbleText;
    this.leaderboardTxt = leaderboardTxt;
    this.rankingSuperscriptNum = rankingSuperscriptNum;
    this.sessionsNumLaps = sessionsNumLaps;
    this.sessionTrackName = sessionTrackName;
    this.sessionDate = sessionDate;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompareSessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompareSessionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_compare_session_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompareSessionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rankingBubbleText;
      android.widget.TextView rankingBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (rankingBubbleText == null) {
        break missingId;
      }

      id = R.id.leaderboardTxt;
      android.widget.TextView leaderboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTxt == null) {
        break missingId;
      }

      id = R.id.rankingSuperscriptNum;
      android.widget.TextView rankingSuperscriptNum = ViewBindings.findChildViewById(rootView, id);
      if (rankingSuperscriptNum == null) {
        break missingId;
      }

      id = R.id.sessionsNumLaps;
      android.widget.TextView sessionsNumLaps = ViewBindings.findChildViewById(rootView, id);
      if (sessionsNumLaps == null) {
        break missingId;
      }

      id = R.id.sessionTrackName;
      android.widget.TextView sessionTrackName = ViewBindings.findChildViewById(rootView, id);
      if (sessionTrackName == null) {
        break missingId;
      }

      id = R.id.sessionDate;
      android.widget.TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.deviceName;
      android.widget.TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      return new LayoutCompareSessionListItemBinding((android.widget.LinearLayout) rootView, rankingBubbleText, leaderboardTxt, rankingSuperscriptNum, sessionsNumLaps, sessionTrackName, sessionDate, deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
