/*
 * Holds typed references to the views of the view_lp_expanded_valid layout. These are a title, a
 * description and three clickable containers (default, special, try again), each with its own
 * title and subtitle text. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated root to bind. Both routes end in bind, which looks up every child by
 * id and builds the instance through the private constructor. The root must be a ConstraintLayout,
 * since bind casts it to that type.
 */
package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.sharedsync.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root
 * and none is null.
 */
public final class ViewLpExpandedValidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultBtn;

  @NonNull
  public final TextView defaultBtnSubtitle;

  @NonNull
  public final TextView defaultBtnTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout specialBtn;

  @NonNull
  public final TextView specialBtnSubtitle;

  @NonNull
  public final TextView specialBtnTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout tryAgainBtn;

  @NonNull
  public final TextView tryAgainBtnSubtitle;

  @NonNull
  public final TextView tryAgainBtnTitle;

  /**
   * Private so that a binding can only be obtained through bind, which has already found all
   * eleven child views.
   */
  private ViewLpExpandedValidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultBtn, @NonNull TextView defaultBtnSubtitle,
      @NonNull TextView defaultBtnTitle, @NonNull TextView description,
      @NonNull ConstraintLayout specialBtn, @NonNull TextView specialBtnSubtitle,
      @NonNull TextView specialBtnTitle, @NonNull TextView title,
      @NonNull ConstraintLayout tryAgainBtn, @NonNull TextView tryAgainBtnSubtitle,
      @NonNull TextView tryAgainBtnTitle) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultBtnSubtitle = defaultBtnSubtitle;
    this.defaultBtnTitle = defaultBtnTitle;
    this.description = description;
    this.specialBtn = specialBtn;
    this.specialBtnSubtitle = specialBtnSubtitle;
    this.specialBtnTitle = specialBtnTitle;
    this.title = title;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainBtnSubtitle = tryAgainBtnSubtitle;
    this.tryAgainBtnTitle = tryAgainBtnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLpExpandedValidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLpExpandedValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // inflated root, not the parent, is returned; attaching happens just below through addView.
    View root = inflater.inflate(R.layout.view_lp_expanded_valid, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLpExpandedValidBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Labeled block: a null lookup breaks out with id still holding the failing id and skips the
    // constructor; lookups run in this fixed order, so if both defaultBtn and title are absent,
    // defaultBtn is the one named.
    missingId: {
      id = R.id.defaultBtn;
      // A view with this id but of the wrong type fails at the cast with ClassCastException, not
      // with the NullPointerException below.
      ConstraintLayout defaultBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultBtnSubtitle;
      TextView defaultBtnSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultBtnSubtitle == null) {
        break missingId;
      }

      id = R.id.defaultBtnTitle;
      TextView defaultBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultBtnTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.specialBtn;
      ConstraintLayout specialBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (specialBtn == null) {
        break missingId;
      }

      id = R.id.specialBtnSubtitle;
      TextView specialBtnSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialBtnSubtitle == null) {
        break missingId;
      }

      id = R.id.specialBtnTitle;
      TextView specialBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialBtnTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      ConstraintLayout tryAgainBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.tryAgainBtnSubtitle;
      TextView tryAgainBtnSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtnSubtitle == null) {
        break missingId;
      }

      id = R.id.tryAgainBtnTitle;
      TextView tryAgainBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtnTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself is cast to
      // ConstraintLayout here.
      return new ViewLpExpandedValidBinding((ConstraintLayout) rootView, defaultBtn,
          defaultBtnSubtitle, defaultBtnTitle, description, specialBtn, specialBtnSubtitle,
          specialBtnTitle, title, tryAgainBtn, tryAgainBtnSubtitle, tryAgainBtnTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
