/*
 * Binds the nineteen required views of the profile_fragment_login layout to typed final fields:
 * two TextInputEditText and two TextInputLayout, six MaterialButton, four TextView, two
 * LinearLayout, one ImageView, one ProgressBar and one NestedScrollView. inflate produces the tree
 * and hands its root to bind. bind resolves every id under that root in a fixed order and builds
 * the binding only when none is missing, throwing otherwise. Callers read the fields directly and
 * use getRoot for the FrameLayout itself; the instance holds no other state and never changes its
 * references.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletra.profile.R;

public final class ProfileFragmentLoginBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to FrameLayout, so bind fails with
   * ClassCastException if the layout root is of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow alphabetical order of the id
   * names, which keeps the long positional constructor call in bind easy to check against the
   * parameter list.
   */
  @NonNull
  public final MaterialButton btForgotPassword;

  @NonNull
  public final TextInputEditText etLoginId;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout ilLoginId;

  @NonNull
  public final TextInputLayout ilLoginPassword;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar loginActivityIndicator;

  @NonNull
  public final MaterialButton loginApple;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final MaterialButton loginFacebook;

  @NonNull
  public final MaterialButton loginGoogle;

  @NonNull
  public final MaterialButton loginRegister;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView profileLoginLegal;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Takes twenty positional arguments, the root and then one per field. Six are MaterialButton and
   * four are TextView, so the compiler cannot catch two of them being swapped.
   */
  private ProfileFragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btForgotPassword, @NonNull TextInputEditText etLoginId,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout ilLoginId,
      @NonNull TextInputLayout ilLoginPassword, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar loginActivityIndicator, @NonNull MaterialButton loginApple,
      @NonNull MaterialButton loginButton, @NonNull TextView loginError,
      @NonNull MaterialButton loginFacebook, @NonNull MaterialButton loginGoogle,
      @NonNull MaterialButton loginRegister, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView profileLoginLegal, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btForgotPassword = btForgotPassword;
    this.etLoginId = etLoginId;
    this.etPassword = etPassword;
    this.ilLoginId = ilLoginId;
    this.ilLoginPassword = ilLoginPassword;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loginActivityIndicator = loginActivityIndicator;
    this.loginApple = loginApple;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginRegister = loginRegister;
    this.nestedScrollView = nestedScrollView;
    this.profileLoginLegal = profileLoginLegal;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root rather than performing a new lookup.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view
    // the layout root, which bind must receive, while still letting a non-null parent shape its
    // layout params.
    View root = inflater.inflate(R.layout.profile_fragment_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentLoginBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so after a break it holds the id whose lookup failed.
    int id;
    // Every lookup searches below rootView and breaks out on null, so construction happens only
    // after all nineteen checks pass. The first absent view in alphabetical id order is the one
    // reported.
    missingId: {
      id = R.id.bt_forgot_password;
      MaterialButton btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.et_login_id;
      TextInputEditText etLoginId = ViewBindings.findChildViewById(rootView, id);
      if (etLoginId == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.il_login_id;
      TextInputLayout ilLoginId = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginId == null) {
        break missingId;
      }

      id = R.id.il_login_password;
      TextInputLayout ilLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginPassword == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.login_activity_indicator;
      ProgressBar loginActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityIndicator == null) {
        break missingId;
      }

      id = R.id.login_apple;
      MaterialButton loginApple = ViewBindings.findChildViewById(rootView, id);
      if (loginApple == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_error;
      TextView loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      MaterialButton loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      MaterialButton loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_register;
      MaterialButton loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_login_legal;
      TextView profileLoginLegal = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginLegal == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; like-typed views such as the
      // MaterialButtons would otherwise be assigned to each other's fields without a compile
      // error.
      return new ProfileFragmentLoginBinding((FrameLayout) rootView, btForgotPassword, etLoginId,
          etPassword, ilLoginId, ilLoginPassword, imageView2, linearLayout, linearLayout2,
          loginActivityIndicator, loginApple, loginButton, loginError, loginFacebook, loginGoogle,
          loginRegister, nestedScrollView, profileLoginLegal, textView2, textView3);
    }
    // Example: if login_error and textView3 are both absent, the twelfth lookup breaks with id
    // equal to R.id.login_error, so the message names login_error and textView3 is never checked.
    // Throwing here means bind never returns null, as its @NonNull annotation states.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
