/*
 * Binds the views of the registration layout to typed final fields so callers can use them without
 * their own id lookups. An instance comes either from inflate, which builds
 * R.layout.profile_fragment_register and hands the new tree to bind, or from bind called directly
 * on a view tree that already exists. bind looks up every required child by id in a fixed order,
 * and the first one that is not found ends the search with a NullPointerException naming that id.
 * Each field is set once by the private constructor, and getRoot returns the root stored there.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ProfileFragmentRegisterBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view, which bind casts to FrameLayout. A layout whose root is
   * some other type therefore fails in bind with a ClassCastException rather than building a
   * binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteGender;

  @NonNull
  public final AutoCompleteTextView autoCompleteLanguage;

  @NonNull
  public final TextInputLayout ilRegisterFirstName;

  @NonNull
  public final TextInputLayout ilRegisterLastName;

  @NonNull
  public final TextInputLayout ilRegisterLoginId;

  @NonNull
  public final TextInputLayout ilRegisterPassword;

  @NonNull
  public final TextInputLayout ilRegisterPasswordRepeat;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView reg;

  @NonNull
  public final ProgressBar registerActivityIndicator;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText registerFirstname;

  @NonNull
  public final TextInputEditText registerLastname;

  @NonNull
  public final TextInputEditText registerMail;

  @NonNull
  public final TextInputEditText registerPwd;

  @NonNull
  public final TextInputEditText registerPwd2;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextInputLayout textInputLayoutCountry;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutLanguage;

  @NonNull
  public final TextView textViewPasswordRequirementsDescriptionRegister;

  @NonNull
  public final TextView tvRegisterError;

  private ProfileFragmentRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteGender,
      @NonNull AutoCompleteTextView autoCompleteLanguage,
      @NonNull TextInputLayout ilRegisterFirstName, @NonNull TextInputLayout ilRegisterLastName,
      @NonNull TextInputLayout ilRegisterLoginId, @NonNull TextInputLayout ilRegisterPassword,
      @NonNull TextInputLayout ilRegisterPasswordRepeat, @NonNull ImageView imageView3,
      @NonNull TextView reg, @NonNull ProgressBar registerActivityIndicator,
      @NonNull MaterialButton registerButton, @NonNull TextInputEditText registerFirstname,
      @NonNull TextInputEditText registerLastname, @NonNull TextInputEditText registerMail,
      @NonNull TextInputEditText registerPwd, @NonNull TextInputEditText registerPwd2,
      @NonNull NestedScrollView scrollViewMain, @NonNull TextInputLayout textInputLayoutCountry,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutLanguage,
      @NonNull TextView textViewPasswordRequirementsDescriptionRegister,
      @NonNull TextView tvRegisterError) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteGender = autoCompleteGender;
    this.autoCompleteLanguage = autoCompleteLanguage;
    this.ilRegisterFirstName = ilRegisterFirstName;
    this.ilRegisterLastName = ilRegisterLastName;
    this.ilRegisterLoginId = ilRegisterLoginId;
    this.ilRegisterPassword = ilRegisterPassword;
    this.ilRegisterPasswordRepeat = ilRegisterPasswordRepeat;
    this.imageView3 = imageView3;
    this.reg = reg;
    this.registerActivityIndicator = registerActivityIndicator;
    this.registerButton = registerButton;
    this.registerFirstname = registerFirstname;
    this.registerLastname = registerLastname;
    this.registerMail = registerMail;
    this.registerPwd = registerPwd;
    this.registerPwd2 = registerPwd2;
    this.scrollViewMain = scrollViewMain;
    this.textInputLayoutCountry = textInputLayoutCountry;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLanguage = textInputLayoutLanguage;
    this.textViewPasswordRequirementsDescriptionRegister = textViewPasswordRequirementsDescriptionRegister;
    this.tvRegisterError = tvRegisterError;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The view is built detached, and with no
   * parent the inflater cannot create LayoutParams for the root from its layout attributes.
   */
  @NonNull
  public static ProfileFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. The parent
    // is still passed so the root gets LayoutParams suited to it, and the manual addView below
    // does the attaching. This means root is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.profile_fragment_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root and not the parent, so the lookups only cover this layout's
    // tree even after it is added to a larger hierarchy.
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every found view is kept in a local inside the labelled block, and the constructor call is
    // reached only when all 23 lookups succeed. Any break skips it and goes straight to the
    // exception below.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if autoComplete_country and autoComplete_gender are present but
      // autoComplete_language is missing, id equals R.id.autoComplete_language when control
      // reaches the throw.
      id = R.id.autoComplete_country;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // type is inferred from this local. A view that has the right id but a different class fails
      // here with a ClassCastException, not through the null check.
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.autoComplete_gender;
      AutoCompleteTextView autoCompleteGender = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteGender == null) {
        break missingId;
      }

      id = R.id.autoComplete_language;
      AutoCompleteTextView autoCompleteLanguage = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLanguage == null) {
        break missingId;
      }

      id = R.id.il_register_first_name;
      TextInputLayout ilRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ilRegisterFirstName == null) {
        break missingId;
      }

      id = R.id.il_register_last_name;
      TextInputLayout ilRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (ilRegisterLastName == null) {
        break missingId;
      }

      id = R.id.il_register_login_id;
      TextInputLayout ilRegisterLoginId = ViewBindings.findChildViewById(rootView, id);
      if (ilRegisterLoginId == null) {
        break missingId;
      }

      id = R.id.il_register_password;
      TextInputLayout ilRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilRegisterPassword == null) {
        break missingId;
      }

      id = R.id.il_register_password_repeat;
      TextInputLayout ilRegisterPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ilRegisterPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.register_activity_indicator;
      ProgressBar registerActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (registerActivityIndicator == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_firstname;
      TextInputEditText registerFirstname = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstname == null) {
        break missingId;
      }

      id = R.id.register_lastname;
      TextInputEditText registerLastname = ViewBindings.findChildViewById(rootView, id);
      if (registerLastname == null) {
        break missingId;
      }

      id = R.id.register_mail;
      TextInputEditText registerMail = ViewBindings.findChildViewById(rootView, id);
      if (registerMail == null) {
        break missingId;
      }

      id = R.id.register_pwd;
      TextInputEditText registerPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd == null) {
        break missingId;
      }

      id = R.id.register_pwd2;
      TextInputEditText registerPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd2 == null) {
        break missingId;
      }

      // The scroll view is found as a child, so it sits below the FrameLayout root rather than
      // being the root.
      id = R.id.scrollView_main;
      NestedScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.textInputLayout_country;
      TextInputLayout textInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.textInputLayout_gender;
      TextInputLayout textInputLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGender == null) {
        break missingId;
      }

      id = R.id.textInputLayout_language;
      TextInputLayout textInputLayoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLanguage == null) {
        break missingId;
      }

      id = R.id.textViewPasswordRequirementsDescriptionRegister;
      TextView textViewPasswordRequirementsDescriptionRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordRequirementsDescriptionRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_error;
      TextView tvRegisterError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterError == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups have succeeded. A missing child is
      // therefore reported before a wrong root type would be.
      return new ProfileFragmentRegisterBinding((FrameLayout) rootView, autoCompleteCountry,
          autoCompleteGender, autoCompleteLanguage, ilRegisterFirstName, ilRegisterLastName,
          ilRegisterLoginId, ilRegisterPassword, ilRegisterPasswordRepeat, imageView3, reg,
          registerActivityIndicator, registerButton, registerFirstname, registerLastname,
          registerMail, registerPwd, registerPwd2, scrollViewMain, textInputLayoutCountry,
          textInputLayoutGender, textInputLayoutLanguage,
          textViewPasswordRequirementsDescriptionRegister, tvRegisterError);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, such as
    // "<package>:id/register_mail", so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract and stops a
    // half-bound screen from being used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
