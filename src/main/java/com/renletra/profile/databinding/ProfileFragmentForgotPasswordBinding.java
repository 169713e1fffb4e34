/*
 * Binds the forgot-password layout, profile_fragment_forgot_password, under its FrameLayout root:
 * a TextInputEditText, a TextInputLayout, two ImageViews, a ProgressBar, three TextViews and a
 * MaterialButton. inflate inflates the layout and calls bind. bind looks up the nine views one by
 * one and returns a holder only if none is missing; otherwise it throws, naming the first absent
 * ID.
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

public final class ProfileFragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The tree's root; the nine public fields all refer to views found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etForgotPwdMail;

  @NonNull
  public final TextInputLayout ilForgotPasswordMail;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivForgotPassword;

  @NonNull
  public final ProgressBar pbForgotPwd;

  @NonNull
  public final TextView reg;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView tvForgotPasswordDescription;

  @NonNull
  public final TextView tvForgotPwdError;

  /**
   * Stores the looked-up views; it is private, so an instance exists only after bind has checked
   * each one.
   */
  private ProfileFragmentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etForgotPwdMail, @NonNull TextInputLayout ilForgotPasswordMail,
      @NonNull ImageView imageView5, @NonNull ImageView ivForgotPassword,
      @NonNull ProgressBar pbForgotPwd, @NonNull TextView reg, @NonNull MaterialButton resetButton,
      @NonNull TextView tvForgotPasswordDescription, @NonNull TextView tvForgotPwdError) {
    this.rootView = rootView;
    this.etForgotPwdMail = etForgotPwdMail;
    this.ilForgotPasswordMail = ilForgotPasswordMail;
    this.imageView5 = imageView5;
    this.ivForgotPassword = ivForgotPassword;
    this.pbForgotPwd = pbForgotPwd;
    this.reg = reg;
    this.resetButton = resetButton;
    this.tvForgotPasswordDescription = tvForgotPasswordDescription;
    this.tvForgotPwdError = tvForgotPwdError;
  }

  /**
   * Narrows ViewBinding.getRoot to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root rather than parent, which bind needs as
    // its starting point; parent only supplies layout params.
    View root = inflater.inflate(R.layout.profile_fragment_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.et_forgot_pwd_mail;
      TextInputEditText etForgotPwdMail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPwdMail == null) {
        break missingId;
      }

      id = R.id.il_forgot_password_mail;
      TextInputLayout ilForgotPasswordMail = ViewBindings.findChildViewById(rootView, id);
      if (ilForgotPasswordMail == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_forgot_password;
      ImageView ivForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivForgotPassword == null) {
        break missingId;
      }

      id = R.id.pb_forgot_pwd;
      ProgressBar pbForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (pbForgotPwd == null) {
        break missingId;
      }

      // R.id.reg is the same constant the consent binding looks up; each binding searches only its
      // own tree, so the two do not clash.
      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_description;
      TextView tvForgotPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordDescription == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd_error;
      TextView tvForgotPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwdError == null) {
        break missingId;
      }

      // All nine views were found; the FrameLayout cast throws ClassCastException for any other
      // root type.
      return new ProfileFragmentForgotPasswordBinding((FrameLayout) rootView, etForgotPwdMail,
          ilForgotPasswordMail, imageView5, ivForgotPassword, pbForgotPwd, reg, resetButton,
          tvForgotPasswordDescription, tvForgotPwdError);
    }
    // Example: with et_forgot_pwd_mail and il_forgot_password_mail present but imageView5 absent,
    // id is R.id.imageView5 and the exception message ends in id/imageView5.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
