/*
 * Binds the layout_bottom_sheet_fragment layout, a ConstraintLayout root that must contain a
 * RecyclerView, through plain view binding. inflate creates the tree detached, adds it to the
 * parent only when attachToParent is true, and then calls bind. bind finds the RecyclerView by id
 * and builds the binding, or throws if it is absent.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.R;

public final class LayoutBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecView;

  private LayoutBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetRecView) {
    this.rootView = rootView;
    this.bottomSheetRecView = bottomSheetRecView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created from it; attaching is done by hand
    // so the inflated root, not the parent, reaches bind. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_rec_view;
      // The cast runs before the null check. A view with this id that is not a RecyclerView throws
      // ClassCastException here, while a missing view gives null and takes the break.
      RecyclerView bottomSheetRecView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new LayoutBottomSheetFragmentBinding((ConstraintLayout) rootView, bottomSheetRecView);
    }
    // Reached only through the break. The int id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
