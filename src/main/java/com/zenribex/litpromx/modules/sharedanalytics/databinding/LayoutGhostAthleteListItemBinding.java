/*
 * Binds a LinearLayoutCompat row that holds a circular athlete image and a name text view. bind
 * looks both up by id and throws if either is absent, and the inflate overloads end in bind.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.views.CircleImageView;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutGhostAthleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ghostLinkedAthleteImage;

  @NonNull
  public final TextView ghostLinkedAthleteName;

  private LayoutGhostAthleteListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ghostLinkedAthleteImage,
      @NonNull TextView ghostLinkedAthleteName) {
    this.rootView = rootView;
    this.ghostLinkedAthleteImage = ghostLinkedAthleteImage;
    this.ghostLinkedAthleteName = ghostLinkedAthleteName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGhostAthleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGhostAthleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ghost_athlete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGhostAthleteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id at the first
    // missing view: if the image is found but the name is not, id is
    // R.id.ghost_linked_athlete_name.
    missingId: {
      id = R.id.ghost_linked_athlete_image;
      CircleImageView ghostLinkedAthleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ghostLinkedAthleteImage == null) {
        break missingId;
      }

      id = R.id.ghost_linked_athlete_name;
      TextView ghostLinkedAthleteName = ViewBindings.findChildViewById(rootView, id);
      if (ghostLinkedAthleteName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat.
      return new LayoutGhostAthleteListItemBinding((LinearLayoutCompat) rootView,
          ghostLinkedAthleteImage, ghostLinkedAthleteName);
    }
    // The id becomes its resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
