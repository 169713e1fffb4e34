package com.zenribex.litpromx.modules.sharedanalytics.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutAthleteSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView athleteName;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ProfilePicView athleteImage;

  private LayoutAthleteSpinnerItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView athleteName, @NonNull com.zenribex.litpromx.modules.lpmain.views.ProfilePicView athleteImage) {
    this.rootView = rootView;
    this.athleteName = athleteName;
    this.athleteImage = athleteImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAthleteSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAthleteSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_athlete_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAthleteSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.athleteName;
      android.widget.TextView athleteName = ViewBindings.findChildViewById(rootView, id);
      if (athleteName == null) {
        break missingId;
      }

      id = R.id.athleteImage;
      com.zenribex.litpromx.modules.lpmain.views.ProfilePicView athleteImage = ViewBindings.findChildViewById(rootView, id);
      if (athleteImage == null) {
        break missingId;
      }

      return new LayoutAthleteSpinnerItemBinding((android.widget.LinearLayout) rootView, athleteName, athleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
