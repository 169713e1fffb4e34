/*
 * Holds typed references to the views of the layout_in_app_message layout, whose root is a
 * CardView. inflate loads the layout and hands the new view to bind. bind looks up six required
 * children by ID, including a ConstraintLayout Guideline, and builds the holder only once all six
 * are found. A missing child makes bind throw a NullPointerException naming its resource. Callers
 * that already hold an inflated view can call bind on it directly.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutInAppMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private LayoutInAppMessageBinding(@NonNull CardView rootView, @NonNull Button actionBtn,
      @NonNull TextView description, @NonNull TextView dismissBtn, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.description = description;
    this.dismissBtn = dismissBtn;
    this.guideline = guideline;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated CardView rather than parent.
    // Adding the view manually afterwards gives the same attachment. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInAppMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // break leaves this block with id set to the resource whose lookup returned null. Only the
    // success path reaches the return inside.
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is bound like any other child, so a layout without it fails here even though
      // it only positions other views.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike layouts whose root is also a field, the root is cast only here, after every lookup.
      // A non-CardView root with all children present still ends in ClassCastException.
      return new LayoutInAppMessageBinding((CardView) rootView, actionBtn, description, dismissBtn,
          guideline, icon, title);
    }
    // For example, if action_btn and description are found but dismiss_btn is not, id holds
    // R.id.dismiss_btn and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
