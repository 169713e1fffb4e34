/*
 * Holds a final reference to every view in the fragment_rsa_create_request layout, plus one
 * bindable view-model slot. It offers static inflate and bind factories that pass that layout
 * resource to ViewDataBinding, which builds the concrete subclass and fills these fields. Callers
 * inflate or bind first, then call setViewModel. The subclass then pushes the view model's
 * LiveData values into the views and routes text edits and the button click back to it. Until a
 * view model is set, getViewModel returns null, and the subclass's listeners do nothing.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText;
import com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel;

/**
 * The class is abstract so that a subclass supplies setViewModel and the logic that moves values
 * between the view model and these views; this class only carries the view references and the
 * factories.
 */
public abstract class FragmentRsaCreateRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final AutoCompleteTextView autoCompleteCategory;

  /**
   * Shows the view model's bikeName text; it is refreshed each time that LiveData changes.
   */
  @NonNull
  public final TextView bikeModelTextView;

  @NonNull
  public final ImageView bottomBarDivider;

  @NonNull
  public final ImageView bottomBarDividerButton;

  @NonNull
  public final ImageView bottomBarDividerCategories;

  @NonNull
  public final ImageView bottomBarDividerCategoriesBottom;

  @NonNull
  public final ImageView bottomBarDividerLocation;

  /**
   * Receives the view model's image Bitmap through a project binding adapter.
   */
  @NonNull
  public final ImageView createRequestImageView;

  @NonNull
  public final ConstraintLayout createRequestLayout;

  /**
   * Its visibility comes straight from the view model's progressBarVisibility integer. A null
   * value becomes 0 when unboxed.
   */
  @NonNull
  public final ProgressBar createRequestProgressBar;

  @NonNull
  public final NestedScrollView createRequestScrollable;

  /**
   * Each AppEditTextLayout field gets an EnabledStateHolder from the view model through
   * setViewState, so the view model controls its state rather than its text.
   */
  @NonNull
  public final AppEditTextLayout emailEditText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endRsaGuideline;

  /**
   * Two-way bound: edits are written into the view model's comment LiveData, and changes to
   * comment are written back here.
   */
  @NonNull
  public final BackEventAwareEditText locationNotesEditText;

  @NonNull
  public final TextView locationNotesTitle;

  /**
   * Held only as a reference. No binding expression in this layout writes to the map, so any setup
   * it needs must be done by the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView mapViewInfoTextview;

  /**
   * Two-way bound to the view model's additionalInfo LiveData in the same way that
   * locationNotesEditText is bound to comment.
   */
  @NonNull
  public final BackEventAwareEditText notesEditText;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final AppEditTextLayout numberPlateEditText;

  @NonNull
  public final TextView personalNotesTitle;

  /**
   * Besides its state holder, this field has an after-text-changed listener that asks the view
   * model to clear its phone error.
   */
  @NonNull
  public final AppEditTextLayout phoneEditText;

  /**
   * A click calls onSubmitClicked on whichever view model is current at the time of the click;
   * nothing happens when none is set.
   */
  @NonNull
  public final AppCompatButton startAssistanceButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startRsaGuideline;

  @NonNull
  public final TextInputLayout textInputLayoutCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final ImageView topListDivider;

  @NonNull
  public final AppEditTextLayout userFirstNameEditText;

  @NonNull
  public final AppEditTextLayout userLastNameEditText;

  @NonNull
  public final AppEditTextLayout vinEditText;

  /**
   * Written by setViewModel in the subclass and read at event time by its listeners, so swapping
   * the view model redirects later edits and clicks without re-attaching any listener.
   */
  @Bindable
  protected RsaCreateRequestViewModel mViewModel;

  /**
   * Only stores the view references; the subclass casts each one out of the array that mapBindings
   * fills. _localFieldCount tells the base class how many observable slots the subclass tracks,
   * which is five in this layout's subclass.
   */
  protected FragmentRsaCreateRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      AutoCompleteTextView autoCompleteCategory, TextView bikeModelTextView, ImageView bottomBarDivider,
      ImageView bottomBarDividerButton, ImageView bottomBarDividerCategories,
      ImageView bottomBarDividerCategoriesBottom, ImageView bottomBarDividerLocation,
      ImageView createRequestImageView, ConstraintLayout createRequestLayout,
      ProgressBar createRequestProgressBar, NestedScrollView createRequestScrollable,
      AppEditTextLayout emailEditText, Guideline endGuideline, Guideline endRsaGuideline,
      BackEventAwareEditText locationNotesEditText, TextView locationNotesTitle, MapView mapView,
      TextView mapViewInfoTextview, BackEventAwareEditText notesEditText, TextView notesTitle,
      AppEditTextLayout numberPlateEditText, TextView personalNotesTitle, AppEditTextLayout phoneEditText,
      AppCompatButton startAssistanceButton, Guideline startGuideline, Guideline startRsaGuideline,
      TextInputLayout textInputLayoutCategory, Toolbar toolbar, ImageView topBarDivider,
      ImageView topListDivider, AppEditTextLayout userFirstNameEditText,
      AppEditTextLayout userLastNameEditText, AppEditTextLayout vinEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.autoCompleteCategory = autoCompleteCategory;
    this.bikeModelTextView = bikeModelTextView;
    this.bottomBarDivider = bottomBarDivider;
    this.bottomBarDividerButton = bottomBarDividerButton;
    this.bottomBarDividerCategories = bottomBarDividerCategories;
    this.bottomBarDividerCategoriesBottom = bottomBarDividerCategoriesBottom;
    this.bottomBarDividerLocation = bottomBarDividerLocation;
    this.createRequestImageView = createRequestImageView;
    this.createRequestLayout = createRequestLayout;
    this.createRequestProgressBar = createRequestProgressBar;
    this.createRequestScrollable = createRequestScrollable;
    this.emailEditText = emailEditText;
    this.endGuideline = endGuideline;
    this.endRsaGuideline = endRsaGuideline;
    this.locationNotesEditText = locationNotesEditText;
    this.locationNotesTitle = locationNotesTitle;
    this.mapView = mapView;
    this.mapViewInfoTextview = mapViewInfoTextview;
    this.notesEditText = notesEditText;
    this.notesTitle = notesTitle;
    this.numberPlateEditText = numberPlateEditText;
    this.personalNotesTitle = personalNotesTitle;
    this.phoneEditText = phoneEditText;
    this.startAssistanceButton = startAssistanceButton;
    this.startGuideline = startGuideline;
    this.startRsaGuideline = startRsaGuideline;
    this.textInputLayoutCategory = textInputLayoutCategory;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.topListDivider = topListDivider;
    this.userFirstNameEditText = userFirstNameEditText;
    this.userLastNameEditText = userLastNameEditText;
    this.vinEditText = vinEditText;
  }

  /**
   * Passing null is allowed; the subclass then binds null or default values and its listeners skip
   * their view-model calls.
   */
  public abstract void setViewModel(@Nullable RsaCreateRequestViewModel viewModel);

  @Nullable
  public RsaCreateRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRsaCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRsaCreateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated view from this layout, using the default binding component.
   */
  public static FragmentRsaCreateRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRsaCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaCreateRequestBinding>inflateInternal(inflater, R.layout.fragment_rsa_create_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRsaCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give the same result as the one-argument inflate, but
    // with the supplied component.
    return ViewDataBinding.<FragmentRsaCreateRequestBinding>inflateInternal(inflater, R.layout.fragment_rsa_create_request, null, false, component);
  }

  @Deprecated
  public static FragmentRsaCreateRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the layout resource id; the cast holds because that id
    // resolves to this binding type.
    return (FragmentRsaCreateRequestBinding)bind(component, view, R.layout.fragment_rsa_create_request);
  }
}
