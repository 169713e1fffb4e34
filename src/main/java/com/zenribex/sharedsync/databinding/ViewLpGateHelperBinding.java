/*
 * Binds the view_lp_gate_helper layout, whose ConstraintLayout root carries an action text and a
 * title text. Both inflate overloads end in bind, which looks up the two text views by id. If
 * either is absent, bind throws with the missing view's resource name. The gateContainer field is
 * not looked up as a child: it is the root view itself, so it and getRoot return the same object.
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

public final class ViewLpGateHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ConstraintLayout gateContainer;

  @NonNull
  public final TextView title;

  private ViewLpGateHelperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull ConstraintLayout gateContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.gateContainer = gateContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLpGateHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLpGateHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lp_gate_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLpGateHelperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The container is the root itself, so this step cannot fail and does not change id.
      ConstraintLayout gateContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLpGateHelperBinding((ConstraintLayout) rootView, action, gateContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
