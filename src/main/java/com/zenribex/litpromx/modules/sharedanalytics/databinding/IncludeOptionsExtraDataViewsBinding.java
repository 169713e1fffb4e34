/*
 * Binds the extra-data-views layout: a header of title, subtitle and body text, a RecyclerView of
 * data views, and two plain views named faderTop and faderBottom. The root ConstraintLayout is
 * reachable as rootView, through getRoot() and as layout_2. inflate inflates the layout and passes
 * the root to bind. bind resolves the children in a fixed order and passes them to the private
 * constructor. Any absent ID aborts with a NullPointerException naming that ID, so no partly
 * filled holder is created.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * This class holds all the ViewBinding references for the extra data views layout.
 */
public final class IncludeOptionsExtraDataViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final RecyclerView dataViewRecycler;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this ID without a
   * narrowing cast.
   */
  @NonNull
  public final View faderBottom;

  @NonNull
  public final View faderTop;

  /**
   * Same object as rootView; bind derives it by casting the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private IncludeOptionsExtraDataViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull RecyclerView dataViewRecycler, @NonNull View faderBottom,
      @NonNull View faderTop, @NonNull ConstraintLayout layout_2, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.dataViewRecycler = dataViewRecycler;
    this.faderBottom = faderBottom;
    this.faderTop = faderTop;
    this.layout_2 = layout_2;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOptionsExtraDataViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionsExtraDataViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind searches the right tree; the parent
    // only shapes LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.include_options_extra_data_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOptionsExtraDataViewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dataViewRecycler;
      RecyclerView dataViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataViewRecycler == null) {
        break missingId;
      }

      id = R.id.faderBottom;
      View faderBottom = ViewBindings.findChildViewById(rootView, id);
      if (faderBottom == null) {
        break missingId;
      }

      id = R.id.faderTop;
      View faderTop = ViewBindings.findChildViewById(rootView, id);
      if (faderTop == null) {
        break missingId;
      }

      // Reached only after body, the recycler and both faders were found. A root that is not a
      // ConstraintLayout then throws ClassCastException before subtitle and title are checked.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeOptionsExtraDataViewsBinding((ConstraintLayout) rootView, body,
          dataViewRecycler, faderBottom, faderTop, layout_2, subtitle, title);
    }
    // id keeps the last ID assigned before the break. If faderTop is missing, the message names
    // faderTop, not faderBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
