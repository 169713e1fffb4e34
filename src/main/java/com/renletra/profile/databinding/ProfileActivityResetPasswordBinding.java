/*
 * Wraps the reset-password activity layout, whose ConstraintLayout root holds one
 * FragmentContainerView. A caller either inflates the layout through inflate, which hands the new
 * tree to bind, or calls bind on a tree it already has; bind checks that the container exists
 * before building the holder.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletra.profile.R;

public final class ProfileActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView nhResetPassword;

  private ProfileActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView nhResetPassword) {
    this.rootView = rootView;
    this.nhResetPassword = nhResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater builds root layout params suited to it, but false leaves
    // the root detached; attaching happens just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing container breaks out of this block with id still naming it, for the error message
    // below.
    missingId: {
      id = R.id.nh_reset_password;
      FragmentContainerView nhResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (nhResetPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ProfileActivityResetPasswordBinding((ConstraintLayout) rootView, nhResetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
