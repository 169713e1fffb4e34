/*
 * Gives typed access to the views of the fragment_rsa_review layout and holds the
 * RsaReviewViewModel that the layout binds. Among those views are a RatingBar, a
 * BackEventAwareEditText for notes and a start assistance button. The static factories inflate
 * R.layout.fragment_rsa_review or bind an existing view through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete binding those
 * factories return passes the views to the protected constructor and implements setViewModel,
 * while getViewModel just returns the stored model.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText;
import com.veldanix.bikeapp.viewmodel.RsaReviewViewModel;

/**
 * Holds only the view fields and factories; which views react to the view model is decided by the
 * subclass.
 */
public abstract class FragmentRsaReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final TextView bikeModelTextView;

  @NonNull
  public final ImageView bottomBarDividerCategories;

  @NonNull
  public final ImageView bottomBarDividerLocation;

  @NonNull
  public final ImageView createRequestImageView;

  @NonNull
  public final ConstraintLayout createRequestLayout;

  @NonNull
  public final NestedScrollView createRequestScrollable;

  @NonNull
  public final Guideline endRsaGuideline;

  /**
   * Typed as BackEventAwareEditText rather than a plain EditText, so callers reach that class's
   * own methods without a cast.
   */
  @NonNull
  public final BackEventAwareEditText notesEditText;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView personalNotesTitle;

  /**
   * Public and final, so fragment code can read or set the rating directly through the binding.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatButton startAssistanceButton;

  @NonNull
  public final Guideline startRsaGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topListDivider;

  @Bindable
  protected RsaReviewViewModel mViewModel;

  /**
   * Stores the views exactly as passed. _localFieldCount tells the superclass how many observed
   * values the subclass will track.
   */
  protected FragmentRsaReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer, TextView bikeModelTextView,
      ImageView bottomBarDividerCategories, ImageView bottomBarDividerLocation,
      ImageView createRequestImageView, ConstraintLayout createRequestLayout,
      NestedScrollView createRequestScrollable, Guideline endRsaGuideline,
      BackEventAwareEditText notesEditText, TextView notesTitle, TextView personalNotesTitle,
      RatingBar ratingBar, AppCompatButton startAssistanceButton, Guideline startRsaGuideline,
      Toolbar toolbar, ImageView topListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.bikeModelTextView = bikeModelTextView;
    this.bottomBarDividerCategories = bottomBarDividerCategories;
    this.bottomBarDividerLocation = bottomBarDividerLocation;
    this.createRequestImageView = createRequestImageView;
    this.createRequestLayout = createRequestLayout;
    this.createRequestScrollable = createRequestScrollable;
    this.endRsaGuideline = endRsaGuideline;
    this.notesEditText = notesEditText;
    this.notesTitle = notesTitle;
    this.personalNotesTitle = personalNotesTitle;
    this.ratingBar = ratingBar;
    this.startAssistanceButton = startAssistanceButton;
    this.startRsaGuideline = startRsaGuideline;
    this.toolbar = toolbar;
    this.topListDivider = topListDivider;
  }

  /**
   * Nullable, so callers may clear the model by passing null.
   */
  public abstract void setViewModel(@Nullable RsaReviewViewModel viewModel);

  /**
   * Returns the last model set, or null if none was.
   */
  @Nullable
  public RsaReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root may be null when attachToRoot is false.
   */
  @NonNull
  public static FragmentRsaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root, which only has an effect when root is not
   * null.
   */
  @Deprecated
  @NonNull
  public static FragmentRsaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaReviewBinding>inflateInternal(inflater, R.layout.fragment_rsa_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentRsaReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, passing root null and attachToRoot false explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentRsaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaReviewBinding>inflateInternal(inflater, R.layout.fragment_rsa_review, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_rsa_review.
   */
  public static FragmentRsaReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes a component is deprecated; the ViewDataBinding from bind is cast to
   * this type.
   */
  @Deprecated
  public static FragmentRsaReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRsaReviewBinding)bind(component, view, R.layout.fragment_rsa_review);
  }
}
