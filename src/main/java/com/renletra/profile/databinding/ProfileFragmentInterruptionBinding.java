/*
 * Gives typed access to the seven required views of the profile_fragment_interruption layout. Both
 * inflate overloads build the view tree from that layout and hand its root to bind. bind looks
 * each child up by id and constructs the binding only when every lookup succeeds; otherwise it
 * throws. After construction the instance only holds these final references, and getRoot returns
 * the FrameLayout root.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renletra.profile.R;

public final class ProfileFragmentInterruptionBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the root it is given to FrameLayout after all lookups pass,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivInterruptionIcon;

  @NonNull
  public final MaterialButton mbInterruptionContinue;

  @NonNull
  public final ProgressBar registerActivityIndicator2;

  @NonNull
  public final TextView tvInterruptionDescription;

  @NonNull
  public final TextView tvInterruptionEmailAddress;

  @NonNull
  public final TextView tvInterruptionTitle;

  /**
   * Private, so bind is the only caller, and it passes only views already checked for null.
   */
  private ProfileFragmentInterruptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView ivInterruptionIcon,
      @NonNull MaterialButton mbInterruptionContinue,
      @NonNull ProgressBar registerActivityIndicator2,
      @NonNull TextView tvInterruptionDescription,
      @NonNull TextView tvInterruptionEmailAddress, @NonNull TextView tvInterruptionTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivInterruptionIcon = ivInterruptionIcon;
    this.mbInterruptionContinue = mbInterruptionContinue;
    this.registerActivityIndicator2 = registerActivityIndicator2;
    this.tvInterruptionDescription = tvInterruptionDescription;
    this.tvInterruptionEmailAddress = tvInterruptionEmailAddress;
    this.tvInterruptionTitle = tvInterruptionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentInterruptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the root are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentInterruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while a non-null
    // parent still supplies matching layout params; attaching by hand afterwards means bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.profile_fragment_interruption, parent, false);
    // Requires a non-null parent when true, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentInterruptionBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so after a break it holds the id of the view that was
    // missing.
    int id;
    // Lookups run in alphabetical order of id name, and each null result breaks out of this block
    // past the return, so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_interruption_icon;
      ImageView ivInterruptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInterruptionIcon == null) {
        break missingId;
      }

      id = R.id.mb_interruption_continue;
      MaterialButton mbInterruptionContinue = ViewBindings.findChildViewById(rootView, id);
      if (mbInterruptionContinue == null) {
        break missingId;
      }

      id = R.id.register_activity_indicator2;
      ProgressBar registerActivityIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (registerActivityIndicator2 == null) {
        break missingId;
      }

      id = R.id.tv_interruption_description;
      TextView tvInterruptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInterruptionDescription == null) {
        break missingId;
      }

      id = R.id.tv_interruption_email_address;
      TextView tvInterruptionEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInterruptionEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_interruption_title;
      TextView tvInterruptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterruptionTitle == null) {
        break missingId;
      }

      return new ProfileFragmentInterruptionBinding((FrameLayout) rootView, imageView4,
          ivInterruptionIcon, mbInterruptionContinue, registerActivityIndicator2,
          tvInterruptionDescription, tvInterruptionEmailAddress, tvInterruptionTitle);
    }
    // Example: with iv_interruption_icon absent, imageView4 is found, the next lookup breaks with
    // id still R.id.iv_interruption_icon, and getResourceName turns that into a
    // package:id/iv_interruption_icon string for the message. This local is distinct from the
    // label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
