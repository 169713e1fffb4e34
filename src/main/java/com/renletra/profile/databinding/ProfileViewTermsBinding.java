/*
 * Binds the consent section layout, whose root is a ConstraintLayout, to typed fields. It exposes
 * a checkbox, a consent text, an error container with its text, and a mandatory marker. inflate
 * builds R.layout.profile_view_terms and then calls bind. bind looks up the children by id,
 * stopping with a NullPointerException that names the first id not found, and it uses the root
 * itself for clConsentRoot.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renletra.profile.R;

public final class ProfileViewTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbConsent;

  /**
   * Refers to the same object as rootView and getRoot, because bind stores the root here instead
   * of looking it up.
   */
  @NonNull
  public final ConstraintLayout clConsentRoot;

  @NonNull
  public final LinearLayout llConsentError;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvConsentError;

  @NonNull
  public final TextView tvConsentMandatory;

  private ProfileViewTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbConsent, @NonNull ConstraintLayout clConsentRoot,
      @NonNull LinearLayout llConsentError, @NonNull TextView tvConsent,
      @NonNull TextView tvConsentError, @NonNull TextView tvConsentMandatory) {
    this.rootView = rootView;
    this.cbConsent = cbConsent;
    this.clConsentRoot = clConsentRoot;
    this.llConsentError = llConsentError;
    this.tvConsent = tvConsent;
    this.tvConsentError = tvConsentError;
    this.tvConsentMandatory = tvConsentMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens in the next step, so root stays
    // the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.profile_view_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If cb_consent is found but ll_consent_error is not, id still holds R.id.ll_consent_error at
    // the break, and the message names that id. The tv_consent lookups are skipped.
    missingId: {
      id = R.id.cb_consent;
      MaterialCheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because findChildViewById only
      // searches below rootView and would never return the root. The cast comes after the first
      // lookup, so a root that is not a ConstraintLayout throws a ClassCastException only once
      // cb_consent has been found.
      ConstraintLayout clConsentRoot = (ConstraintLayout) rootView;

      id = R.id.ll_consent_error;
      LinearLayout llConsentError = ViewBindings.findChildViewById(rootView, id);
      if (llConsentError == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_consent_error;
      TextView tvConsentError = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentError == null) {
        break missingId;
      }

      id = R.id.tv_consent_mandatory;
      TextView tvConsentMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMandatory == null) {
        break missingId;
      }

      return new ProfileViewTermsBinding((ConstraintLayout) rootView, cbConsent, clConsentRoot,
          llConsentError, tvConsent, tvConsentError, tvConsentMandatory);
    }
    // Turns the failing id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
