/*
 * Holds typed references to the fifteen views of the additional-data layout under its FrameLayout
 * root: two TextInputEditTexts, three AutoCompleteTextViews, five TextInputLayouts, a
 * MaterialButton, a ProgressBar, an ImageView iiii, a LinearLayout and a NestedScrollView. inflate
 * builds the tree from profile_fragment_additional_data and passes it to bind. bind looks up each
 * view by ID in a fixed order and constructs the holder only when every lookup succeeds. Once
 * built the holder never changes, because its fields are final and are set only by the private
 * constructor.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renletra.profile.R;

public final class ProfileFragmentAdditionalDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot, which returns it as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteGender;

  @NonNull
  public final AutoCompleteTextView autoCompleteLanguage;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final ImageView iiii;

  @NonNull
  public final LinearLayout llAdditionalDataConsentPlaceholder;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextInputLayout textInputLayoutCountry;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutLanguage;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * that every argument was found in the tree.
   */
  private ProfileFragmentAdditionalDataBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar activityIndicator, @NonNull AutoCompleteTextView autoCompleteCountry,
      @NonNull AutoCompleteTextView autoCompleteGender,
      @NonNull AutoCompleteTextView autoCompleteLanguage, @NonNull MaterialButton buttonSubmit,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull ImageView iiii,
      @NonNull LinearLayout llAdditionalDataConsentPlaceholder,
      @NonNull NestedScrollView scrollViewMain, @NonNull TextInputLayout textInputLayoutCountry,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutLanguage,
      @NonNull TextInputLayout textInputLayoutLastName) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.autoCompleteCountry = autoCompleteCountry;
    this.autoCompleteGender = autoCompleteGender;
    this.autoCompleteLanguage = autoCompleteLanguage;
    this.buttonSubmit = buttonSubmit;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.iiii = iiii;
    this.llAdditionalDataConsentPlaceholder = llAdditionalDataConsentPlaceholder;
    this.scrollViewMain = scrollViewMain;
    this.textInputLayoutCountry = textInputLayoutCountry;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLanguage = textInputLayoutLanguage;
    this.textInputLayoutLastName = textInputLayoutLastName;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentAdditionalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the XML root are not turned into layout
    // params; a container that adds the root later falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentAdditionalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become params suited to it;
    // false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.profile_fragment_additional_data, parent, false);
    if (attachToParent) {
      // With a null parent this call throws NullPointerException, so attachToParent true requires
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentAdditionalDataBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each lookup assigns id first and the checks run in this order, so when several views are
      // absent only the first one in the sequence is reported.
      id = R.id.activity_indicator;
      ProgressBar activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      // Example: if activity_indicator is found but autoComplete_country is not, this check breaks
      // out with id equal to R.id.autoComplete_country, and the message below ends in
      // id/autoComplete_country.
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

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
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

      id = R.id.iiii;
      ImageView iiii = ViewBindings.findChildViewById(rootView, id);
      if (iiii == null) {
        break missingId;
      }

      id = R.id.ll_additional_data_consent_placeholder;
      LinearLayout llAdditionalDataConsentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalDataConsentPlaceholder == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new ProfileFragmentAdditionalDataBinding((FrameLayout) rootView, activityIndicator,
          autoCompleteCountry, autoCompleteGender, autoCompleteLanguage, buttonSubmit,
          editTextFirstName, editTextLastName, iiii,
          llAdditionalDataConsentPlaceholder, scrollViewMain, textInputLayoutCountry,
          textInputLayoutFirstName, textInputLayoutGender, textInputLayoutLanguage,
          textInputLayoutLastName);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the
    // exception names the missing view by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
