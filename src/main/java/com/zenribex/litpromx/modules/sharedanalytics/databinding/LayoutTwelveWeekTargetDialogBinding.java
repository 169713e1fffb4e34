/*
 * Holds typed references to the views of the layout_twelve_week_target_dialog layout, whose root
 * is a NestedScrollView. inflate loads the layout and passes the result to bind. bind looks up ten
 * required children by ID: a Button, eight TextViews and two ProfilePicView instances. The holder
 * is created only after all ten lookups succeed. Otherwise bind throws a NullPointerException
 * naming the first missing resource in lookup order. Callers can also call bind on an existing
 * view tree instead of inflating.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutTwelveWeekTargetDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descOne;

  @NonNull
  public final TextView descTwo;

  /**
   * proRing and thumbsUp share the type ProfilePicView and differ only by the ID they are found
   * under.
   */
  @NonNull
  public final ProfilePicView proRing;

  @NonNull
  public final TextView proRingDesc;

  @NonNull
  public final TextView proRingTitle;

  @NonNull
  public final ProfilePicView thumbsUp;

  @NonNull
  public final TextView thumbsUpDesc;

  @NonNull
  public final TextView thumbsUpTitle;

  @NonNull
  public final TextView title;

  private LayoutTwelveWeekTargetDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button closeButton, @NonNull TextView descOne, @NonNull TextView descTwo,
      @NonNull ProfilePicView proRing, @NonNull TextView proRingDesc,
      @NonNull TextView proRingTitle, @NonNull ProfilePicView thumbsUp,
      @NonNull TextView thumbsUpDesc, @NonNull TextView thumbsUpTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descOne = descOne;
    this.descTwo = descTwo;
    this.proRing = proRing;
    this.proRingDesc = proRingDesc;
    this.proRingTitle = proRingTitle;
    this.thumbsUp = thumbsUp;
    this.thumbsUpDesc = thumbsUpDesc;
    this.thumbsUpTitle = thumbsUpTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwelveWeekTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwelveWeekTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated NestedScrollView, not parent, is what bind receives.
    // parent still shapes the root's layout params. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_twelve_week_target_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwelveWeekTargetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Every lookup that returns null breaks here, leaving id at that child's ID. The ten checks
    // run in declaration order, so the earliest missing child is reported.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descOne;
      TextView descOne = ViewBindings.findChildViewById(rootView, id);
      if (descOne == null) {
        break missingId;
      }

      id = R.id.descTwo;
      TextView descTwo = ViewBindings.findChildViewById(rootView, id);
      if (descTwo == null) {
        break missingId;
      }

      id = R.id.proRing;
      // The generic lookup casts to ProfilePicView at this assignment. A view with this ID of
      // another type throws ClassCastException instead of breaking to the missing-view message.
      ProfilePicView proRing = ViewBindings.findChildViewById(rootView, id);
      if (proRing == null) {
        break missingId;
      }

      id = R.id.proRingDesc;
      TextView proRingDesc = ViewBindings.findChildViewById(rootView, id);
      if (proRingDesc == null) {
        break missingId;
      }

      id = R.id.proRingTitle;
      TextView proRingTitle = ViewBindings.findChildViewById(rootView, id);
      if (proRingTitle == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      ProfilePicView thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      id = R.id.thumbsUpDesc;
      TextView thumbsUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpDesc == null) {
        break missingId;
      }

      id = R.id.thumbsUpTitle;
      TextView thumbsUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root of the wrong type therefore
      // fails here, not at the start.
      return new LayoutTwelveWeekTargetDialogBinding((NestedScrollView) rootView, closeButton,
          descOne, descTwo, proRing, proRingDesc, proRingTitle, thumbsUp, thumbsUpDesc,
          thumbsUpTitle, title);
    }
    // For example, if the first six lookups succeed and thumbsUp is absent, id holds
    // R.id.thumbsUp. The message names that resource, and thumbsUpDesc, thumbsUpTitle and title
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
