/*
 * View binding for layout_drift_hints_dialog that holds its close button and five text views.
 * inflate always inflates the layout detached, adds the view to the parent itself when asked, and
 * then passes the root to bind. bind looks each view up by id in a fixed order and, at the first
 * one it cannot find, throws a NullPointerException that names that id's resource. The root is
 * cast to ConstraintLayout, so the layout's root element must be of that type. Unlike the other
 * bindings in this package, it keeps no dirty state and runs no binding passes.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutDriftHintsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonKTM closeButton;

  @NonNull
  public final TextView descSubtitle;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  private LayoutDriftHintsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonKTM closeButton, @NonNull TextView descSubtitle, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descSubtitle = descSubtitle;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriftHintsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriftHintsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout parameters. If attachToParent
    // is true while parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_drift_hints_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriftHintsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking it, so a break leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.closeButton;
      ButtonKTM closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descSubtitle;
      TextView descSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (descSubtitle == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every field of the binding is non-null.
      return new LayoutDriftHintsDialogBinding((ConstraintLayout) rootView, closeButton,
          descSubtitle, tip1, tip2, tip3, title);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/tip2 when tip2
    // is the first view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
