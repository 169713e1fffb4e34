/*
 * Exposes the eight required views of the profile_fragment_link_account layout as typed final
 * fields. inflate builds the tree from that layout and delegates to bind, which resolves each id
 * below the root. bind either returns a fully populated binding or throws, naming the first view
 * it could not find. Nothing here changes after construction; the fields and getRoot return the
 * references bind collected.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletra.profile.R;

public final class ProfileFragmentLinkAccountBinding implements ViewBinding {
  /**
   * Always the view handed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout ilLinkAccountPasssword;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ProgressBar linkAccountActivityIndicator;

  @NonNull
  public final TextInputEditText linkAccountPassword;

  @NonNull
  public final MaterialButton mbLinkAcount;

  @NonNull
  public final TextView reg;

  @NonNull
  public final TextView textViewLinkAccountsDescription;

  @NonNull
  public final TextView tvLinkAccountError;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private ProfileFragmentLinkAccountBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout ilLinkAccountPasssword, @NonNull ImageView imageView7,
      @NonNull ProgressBar linkAccountActivityIndicator,
      @NonNull TextInputEditText linkAccountPassword, @NonNull MaterialButton mbLinkAcount,
      @NonNull TextView reg, @NonNull TextView textViewLinkAccountsDescription,
      @NonNull TextView tvLinkAccountError) {
    this.rootView = rootView;
    this.ilLinkAccountPasssword = ilLinkAccountPasssword;
    this.imageView7 = imageView7;
    this.linkAccountActivityIndicator = linkAccountActivityIndicator;
    this.linkAccountPassword = linkAccountPassword;
    this.mbLinkAcount = mbLinkAcount;
    this.reg = reg;
    this.textViewLinkAccountsDescription = textViewLinkAccountsDescription;
    this.tvLinkAccountError = tvLinkAccountError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the layout root; parent, when
    // non-null, is used only for layout params until the addView below.
    View root = inflater.inflate(R.layout.profile_fragment_link_account, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentLinkAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order, with il_link_account_passsword first and
    // tv_link_account_error last; a null from any of them breaks to the throw with id still set to
    // the id of that lookup.
    missingId: {
      id = R.id.il_link_account_passsword;
      TextInputLayout ilLinkAccountPasssword = ViewBindings.findChildViewById(rootView, id);
      if (ilLinkAccountPasssword == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.link_account_activity_indicator;
      ProgressBar linkAccountActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountActivityIndicator == null) {
        break missingId;
      }

      id = R.id.link_account_password;
      TextInputEditText linkAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountPassword == null) {
        break missingId;
      }

      id = R.id.mb_link_acount;
      MaterialButton mbLinkAcount = ViewBindings.findChildViewById(rootView, id);
      if (mbLinkAcount == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.textViewLinkAccountsDescription;
      TextView textViewLinkAccountsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLinkAccountsDescription == null) {
        break missingId;
      }

      id = R.id.tv_link_account_error;
      TextView tvLinkAccountError = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAccountError == null) {
        break missingId;
      }

      // Reached only if none of the eight checks broke out, so every argument is non-null.
      return new ProfileFragmentLinkAccountBinding((FrameLayout) rootView, ilLinkAccountPasssword,
          imageView7, linkAccountActivityIndicator, linkAccountPassword, mbLinkAcount, reg,
          textViewLinkAccountsDescription, tvLinkAccountError);
    }
    // Example: if mb_link_acount is absent, the first four lookups succeed and the fifth breaks.
    // The message then ends with the resource name getResourceName gives for R.id.mb_link_acount,
    // and later views such as reg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
