/*
 * Gathers the seven views of the consent layout under its FrameLayout root: a MaterialButton,
 * three TextViews, a LinearLayout, a NestedScrollView and a ProgressBar. inflate creates the tree
 * and bind resolves every view by ID, throwing on the first one that is absent, so a returned
 * holder never has null fields.
 */
package com.renletra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renletra.profile.R;

public final class ProfileFragmentConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btConsentNext;

  @NonNull
  public final TextView consentError;

  @NonNull
  public final LinearLayout llConsentPlaceholder;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView reg;

  @NonNull
  public final TextView textView4;

  /**
   * Every argument comes from bind's lookups; the constructor only stores them.
   */
  private ProfileFragmentConsentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btConsentNext, @NonNull TextView consentError,
      @NonNull LinearLayout llConsentPlaceholder, @NonNull NestedScrollView nestedScrollView2,
      @NonNull ProgressBar progressLoader, @NonNull TextView reg, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btConsentNext = btConsentNext;
    this.consentError = consentError;
    this.llConsentPlaceholder = llConsentPlaceholder;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressLoader = progressLoader;
    this.reg = reg;
    this.textView4 = textView4;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the FrameLayout type instead of View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // profile_fragment_consent is inflated unattached even when attachToParent is true; the manual
    // attach just after throws if parent is null.
    View root = inflater.inflate(R.layout.profile_fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentConsentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past this block with id still set to that lookup's ID.
    missingId: {
      id = R.id.bt_consent_next;
      MaterialButton btConsentNext = ViewBindings.findChildViewById(rootView, id);
      if (btConsentNext == null) {
        break missingId;
      }

      id = R.id.consent_error;
      TextView consentError = ViewBindings.findChildViewById(rootView, id);
      if (consentError == null) {
        break missingId;
      }

      id = R.id.ll_consent_placeholder;
      LinearLayout llConsentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llConsentPlaceholder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // reg and textView4 are required just like the other views; if the layout lacks either ID,
      // bind throws.
      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The holder references the same view objects found in the tree, so changes made through its
      // fields show in the displayed layout.
      return new ProfileFragmentConsentBinding((FrameLayout) rootView, btConsentNext, consentError,
          llConsentPlaceholder, nestedScrollView2, progressLoader, reg, textView4);
    }
    // Example: if consent_error is missing, btConsentNext has already been found and id equals
    // R.id.consent_error, so the thrown message ends in id/consent_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
