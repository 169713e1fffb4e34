/*
 * Binds the finish layout, profile_fragment_finish, whose FrameLayout root holds a MaterialButton,
 * two ImageViews and four TextViews. Views reach the holder only through bind, called either
 * directly on an existing tree or via inflate. bind resolves the seven IDs in field order and
 * throws on the first one missing, so every field of a built holder is non-null.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renletra.profile.R;

public final class ProfileFragmentFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton finishButtonNext;

  @NonNull
  public final ImageView finishImageviewBrandLogo;

  @NonNull
  public final ImageView finishImageviewThumbsUp;

  @NonNull
  public final TextView finishTextviewDescription;

  @NonNull
  public final TextView finishTextviewDescription2;

  @NonNull
  public final TextView finishTextviewName;

  @NonNull
  public final TextView finishTextviewTitle;

  /**
   * Private; each argument is a view that bind has already found under rootView.
   */
  private ProfileFragmentFinishBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton finishButtonNext, @NonNull ImageView finishImageviewBrandLogo,
      @NonNull ImageView finishImageviewThumbsUp, @NonNull TextView finishTextviewDescription,
      @NonNull TextView finishTextviewDescription2, @NonNull TextView finishTextviewName,
      @NonNull TextView finishTextviewTitle) {
    this.rootView = rootView;
    this.finishButtonNext = finishButtonNext;
    this.finishImageviewBrandLogo = finishImageviewBrandLogo;
    this.finishImageviewThumbsUp = finishImageviewThumbsUp;
    this.finishTextviewDescription = finishTextviewDescription;
    this.finishTextviewDescription2 = finishTextviewDescription2;
    this.finishTextviewName = finishTextviewName;
    this.finishTextviewTitle = finishTextviewTitle;
  }

  /**
   * This is the view to place on screen; the other fields are views found beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself; with true it would return parent
    // instead, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.profile_fragment_finish, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentFinishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.finish_button_next;
      MaterialButton finishButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonNext == null) {
        break missingId;
      }

      id = R.id.finish_imageview_brand_logo;
      ImageView finishImageviewBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (finishImageviewBrandLogo == null) {
        break missingId;
      }

      id = R.id.finish_imageview_thumbs_up;
      ImageView finishImageviewThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (finishImageviewThumbsUp == null) {
        break missingId;
      }

      id = R.id.finish_textview_description;
      TextView finishTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (finishTextviewDescription == null) {
        break missingId;
      }

      id = R.id.finish_textview_description2;
      TextView finishTextviewDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (finishTextviewDescription2 == null) {
        break missingId;
      }

      id = R.id.finish_textview_name;
      TextView finishTextviewName = ViewBindings.findChildViewById(rootView, id);
      if (finishTextviewName == null) {
        break missingId;
      }

      id = R.id.finish_textview_title;
      TextView finishTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishTextviewTitle == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the cast fails with ClassCastException
      // unless rootView is a FrameLayout.
      return new ProfileFragmentFinishBinding((FrameLayout) rootView, finishButtonNext,
          finishImageviewBrandLogo, finishImageviewThumbsUp, finishTextviewDescription,
          finishTextviewDescription2, finishTextviewName, finishTextviewTitle);
    }
    // Example: if only finish_textview_title is absent, the first six lookups succeed and id ends
    // as R.id.finish_textview_title, so the message ends in id/finish_textview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
