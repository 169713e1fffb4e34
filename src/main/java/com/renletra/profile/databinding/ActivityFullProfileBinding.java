/*
 * Binds the views of the full-profile activity layout into one object that has a typed, non-null
 * field for each view. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up each required child by id in a fixed order, then either returns a binding through the
 * private constructor or throws, naming the first id it could not find. Once built, the binding
 * does not change: every field is final and points into the same view tree, rooted at getRoot().
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletra.profile.R;

public final class ActivityFullProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which the ViewBinding interface requires; it is
   * the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor and is never null, because bind builds
   * the object only after all twenty lookups succeed.
   */
  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteGender;

  @NonNull
  public final AutoCompleteTextView autoCompleteLanguage;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final LinearLayout containerBottomActions;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final LinearLayout llFullProfileConsentPlaceholder;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextInputLayout textInputLayoutCountry;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutLanguage;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  /**
   * Private, so bind is the only way to create a binding; it stores its arguments without checking
   * them and relies on the null checks in bind.
   */
  private ActivityFullProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityIndicator, @NonNull AppBarLayout appBarLayout,
      @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteGender,
      @NonNull AutoCompleteTextView autoCompleteLanguage, @NonNull MaterialButton buttonSave,
      @NonNull LinearLayout containerBottomActions, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull LinearLayout llFullProfileConsentPlaceholder, @NonNull ScrollView scrollViewMain,
      @NonNull TextInputLayout textInputLayoutCountry,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutLanguage,
      @NonNull TextInputLayout textInputLayoutLastName, @NonNull Toolbar toolbar,
      @NonNull ImageView topBarDivider) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.appBarLayout = appBarLayout;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteGender = autoCompleteGender;
    this.autoCompleteLanguage = autoCompleteLanguage;
    this.buttonSave = buttonSave;
    this.containerBottomActions = containerBottomActions;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.llFullProfileConsentPlaceholder = llFullProfileConsentPlaceholder;
    this.scrollViewMain = scrollViewMain;
    this.textInputLayoutCountry = textInputLayoutCountry;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLanguage = textInputLayoutLanguage;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no parent layout params and is not
   * attached anywhere, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityFullProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityFullProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so the root gets layout params
    // suited to that container, and any attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_full_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout; otherwise the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityFullProfileBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup fails and the labelled block is left,
    // id still holds the id that was missing.
    int id;
    // A break skips the return and falls through to the exception, so only the full success path
    // returns. The order of lookups decides which id is reported: if editText_email (eighth) and
    // toolbar (nineteenth) are both absent, the message names editText_email.
    missingId: {
      id = R.id.activity_indicator;
      // The result's type is taken from the variable it is assigned to. A view that has this id
      // but a different class therefore fails here with ClassCastException and never reaches the
      // missing-id path.
      ProgressBar activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autoComplete_country;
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

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.container_bottom_actions;
      LinearLayout containerBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomActions == null) {
        break missingId;
      }

      id = R.id.editText_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_firstName;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editText_lastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.ll_full_profile_consent_placeholder;
      LinearLayout llFullProfileConsentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llFullProfileConsentPlaceholder == null) {
        break missingId;
      }

      id = R.id.scrollView_main;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.textInputLayout_country;
      TextInputLayout textInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.textInputLayout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_firstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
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

      id = R.id.textInputLayout_lastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBarDivider;
      ImageView topBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topBarDivider == null) {
        break missingId;
      }

      // Reached only after all twenty views were found; the root plus those twenty views make the
      // 21 constructor arguments, passed in the order of the parameters.
      return new ActivityFullProfileBinding((ConstraintLayout) rootView, activityIndicator,
          appBarLayout, autoCompleteCountry, autoCompleteGender, autoCompleteLanguage, buttonSave,
          containerBottomActions, editTextEmail, editTextFirstName, editTextLastName,
          llFullProfileConsentPlaceholder, scrollViewMain, textInputLayoutCountry,
          textInputLayoutEmail, textInputLayoutFirstName, textInputLayoutGender,
          textInputLayoutLanguage, textInputLayoutLastName, toolbar, topBarDivider);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
