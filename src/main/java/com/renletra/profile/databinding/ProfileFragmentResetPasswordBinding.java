/*
 * Binds the views of the password-reset layout to typed final fields, following the same path as
 * the other bindings here. inflate builds R.layout.profile_fragment_reset_password and then calls
 * bind, and bind resolves twelve child views by id in declaration order. The first id that is not
 * found produces a NullPointerException carrying its resource name, and the FrameLayout root is
 * returned by getRoot.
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

public final class ProfileFragmentResetPasswordBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind only after every child has been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btResetPassword;

  @NonNull
  public final TextInputEditText etResetPassword;

  @NonNull
  public final TextInputEditText etResetPasswordNew;

  @NonNull
  public final TextInputEditText etResetPasswordNewRepeat;

  @NonNull
  public final TextInputLayout ilResetPassword;

  @NonNull
  public final TextInputLayout ilResetPasswordNew;

  @NonNull
  public final TextInputLayout ilResetPasswordNewRepeat;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbResetPassword;

  @NonNull
  public final TextView reg;

  @NonNull
  public final TextView textViewPasswordRequirementsDescriptionReset;

  @NonNull
  public final TextView tvResetErrorResponse;

  /**
   * Reached only from bind once all twelve lookups have returned non-null views, so every field it
   * sets is non-null.
   */
  private ProfileFragmentResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btResetPassword, @NonNull TextInputEditText etResetPassword,
      @NonNull TextInputEditText etResetPasswordNew,
      @NonNull TextInputEditText etResetPasswordNewRepeat,
      @NonNull TextInputLayout ilResetPassword, @NonNull TextInputLayout ilResetPasswordNew,
      @NonNull TextInputLayout ilResetPasswordNewRepeat, @NonNull ImageView imageView,
      @NonNull ProgressBar pbResetPassword, @NonNull TextView reg,
      @NonNull TextView textViewPasswordRequirementsDescriptionReset,
      @NonNull TextView tvResetErrorResponse) {
    this.rootView = rootView;
    this.btResetPassword = btResetPassword;
    this.etResetPassword = etResetPassword;
    this.etResetPasswordNew = etResetPasswordNew;
    this.etResetPasswordNewRepeat = etResetPasswordNewRepeat;
    this.ilResetPassword = ilResetPassword;
    this.ilResetPasswordNew = ilResetPasswordNew;
    this.ilResetPasswordNewRepeat = ilResetPasswordNewRepeat;
    this.imageView = imageView;
    this.pbResetPassword = pbResetPassword;
    this.reg = reg;
    this.textViewPasswordRequirementsDescriptionReset = textViewPasswordRequirementsDescriptionReset;
    this.tvResetErrorResponse = tvResetErrorResponse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is built detached and
    // without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater, so the returned root is
    // always the inflated layout. That root is what bind must receive.
    View root = inflater.inflate(R.layout.profile_fragment_reset_password, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing id in place
    // for the message. For example, if bt_reset_password and et_reset_password are found but
    // et_reset_password_new is not, the throw reports R.id.et_reset_password_new, and the
    // remaining nine lookups never run.
    missingId: {
      id = R.id.bt_reset_password;
      // The view type is taken from the local's declared type. A matching id on a view of another
      // class fails with a ClassCastException instead of breaking out.
      MaterialButton btResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btResetPassword == null) {
        break missingId;
      }

      id = R.id.et_reset_password;
      TextInputEditText etResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etResetPassword == null) {
        break missingId;
      }

      id = R.id.et_reset_password_new;
      TextInputEditText etResetPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etResetPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_reset_password_new_repeat;
      TextInputEditText etResetPasswordNewRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etResetPasswordNewRepeat == null) {
        break missingId;
      }

      id = R.id.il_reset_password;
      TextInputLayout ilResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilResetPassword == null) {
        break missingId;
      }

      id = R.id.il_reset_password_new;
      TextInputLayout ilResetPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (ilResetPasswordNew == null) {
        break missingId;
      }

      id = R.id.il_reset_password_new_repeat;
      TextInputLayout ilResetPasswordNewRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ilResetPasswordNewRepeat == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb_reset_password;
      ProgressBar pbResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbResetPassword == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.textViewPasswordRequirementsDescriptionReset;
      TextView textViewPasswordRequirementsDescriptionReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordRequirementsDescriptionReset == null) {
        break missingId;
      }

      id = R.id.tv_reset_error_response;
      TextView tvResetErrorResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResetErrorResponse == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout last means a wrong root type is only noticed after all
      // children have been found.
      return new ProfileFragmentResetPasswordBinding((FrameLayout) rootView, btResetPassword,
          etResetPassword, etResetPasswordNew, etResetPasswordNewRepeat, ilResetPassword,
          ilResetPasswordNew, ilResetPasswordNewRepeat, imageView, pbResetPassword, reg,
          textViewPasswordRequirementsDescriptionReset, tvResetErrorResponse);
    }
    // Converts the failing numeric id into its readable resource name so the exception message
    // shows which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
