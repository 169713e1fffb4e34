/*
 * Plain view binding for the include_compare_lap_chip layout, with no bindable variables. It finds
 * a ConstraintLayout chip, a guideline, an image and four text views under a FrameLayout root and
 * keeps them in final fields. inflate builds the hierarchy and hands the root to bind. bind looks
 * up every view by ID and either returns a new binding or throws an exception naming the first
 * view it could not find.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.R;

public final class IncludeCompareLapChipBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to FrameLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout compareChip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageHotLap;

  @NonNull
  public final TextView lapNum;

  @NonNull
  public final TextView lapTime;

  @NonNull
  public final TextView lapTitle;

  @NonNull
  public final TextView vsTitle;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private IncludeCompareLapChipBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout compareChip, @NonNull Guideline guideline,
      @NonNull ImageView imageHotLap, @NonNull TextView lapNum, @NonNull TextView lapTime,
      @NonNull TextView lapTitle, @NonNull TextView vsTitle) {
    this.rootView = rootView;
    this.compareChip = compareChip;
    this.guideline = guideline;
    this.imageHotLap = imageHotLap;
    this.lapNum = lapNum;
    this.lapTime = lapTime;
    this.lapTitle = lapTitle;
    this.vsTitle = vsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompareLapChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompareLapChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_compare_lap_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompareLapChipBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that was not found.
    missingId: {
      // id is set before each lookup so the error message below names the right view.
      id = R.id.compareChip;
      ConstraintLayout compareChip = ViewBindings.findChildViewById(rootView, id);
      if (compareChip == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageHotLap;
      ImageView imageHotLap = ViewBindings.findChildViewById(rootView, id);
      if (imageHotLap == null) {
        break missingId;
      }

      id = R.id.lapNum;
      TextView lapNum = ViewBindings.findChildViewById(rootView, id);
      if (lapNum == null) {
        break missingId;
      }

      id = R.id.lapTime;
      TextView lapTime = ViewBindings.findChildViewById(rootView, id);
      if (lapTime == null) {
        break missingId;
      }

      id = R.id.lapTitle;
      TextView lapTitle = ViewBindings.findChildViewById(rootView, id);
      if (lapTitle == null) {
        break missingId;
      }

      id = R.id.vsTitle;
      TextView vsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new IncludeCompareLapChipBinding((FrameLayout) rootView, compareChip, guideline,
          imageHotLap, lapNum, lapTime, lapTitle, vsTitle);
    }
    // Turns the ID into its full resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
