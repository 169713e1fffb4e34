/*
 * Gives typed access to the views of the fragment_rsa_processing_request layout and holds the
 * RsaCasesViewModel that drives them. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass is what
 * callers actually get back: it hands the view instances to the protected constructor, implements
 * setViewModel and pushes view model data into the views. Callers inflate or bind first, then call
 * setViewModel, and can read the view fields at any point afterwards.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.veldanix.bikeapp.viewmodel.RsaCasesViewModel;

/**
 * Abstract, because the view model setter and all update logic live in the subclass; code that
 * holds this type does not depend on how values reach the views.
 */
public abstract class FragmentRsaProcessingRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  /**
   * The three call buttons are the views the subclass wires up: it attaches a click callback to
   * each and sets their visibility from view model LiveData.
   */
  @NonNull
  public final AppCompatButton callDomesticPhoneNumberButton;

  @NonNull
  public final AppCompatButton callInternationOnlyPhoneNumberButton;

  @NonNull
  public final AppCompatButton callInternationPhoneNumberButton;

  /**
   * The four Guideline fields are layout anchors only; nothing in this class reads or changes
   * them.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endRsaGuideline;

  @NonNull
  public final TextView processingRequestCaseId;

  @NonNull
  public final TextView processingRequestCaseIdHeadline;

  @NonNull
  public final TextView processingRequestHeadline;

  @NonNull
  public final ImageView processingRequestImageView;

  @NonNull
  public final TextView processingRequestSubLine;

  @NonNull
  public final ConstraintLayout startAssistanceLayout;

  @NonNull
  public final NestedScrollView startAssistanceScrollable;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startRsaGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topListDivider;

  @Bindable
  protected RsaCasesViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its table of observed values from it. The
   * view arguments are stored as given, so the caller must pass them in the declared order, each
   * matching the layout.
   */
  protected FragmentRsaProcessingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      AppCompatButton callDomesticPhoneNumberButton,
      AppCompatButton callInternationOnlyPhoneNumberButton,
      AppCompatButton callInternationPhoneNumberButton, Guideline endGuideline,
      Guideline endRsaGuideline, TextView processingRequestCaseId,
      TextView processingRequestCaseIdHeadline, TextView processingRequestHeadline,
      ImageView processingRequestImageView, TextView processingRequestSubLine,
      ConstraintLayout startAssistanceLayout, NestedScrollView startAssistanceScrollable,
      Guideline startGuideline, Guideline startRsaGuideline, Toolbar toolbar,
      ImageView topListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.callDomesticPhoneNumberButton = callDomesticPhoneNumberButton;
    this.callInternationOnlyPhoneNumberButton = callInternationOnlyPhoneNumberButton;
    this.callInternationPhoneNumberButton = callInternationPhoneNumberButton;
    this.endGuideline = endGuideline;
    this.endRsaGuideline = endRsaGuideline;
    this.processingRequestCaseId = processingRequestCaseId;
    this.processingRequestCaseIdHeadline = processingRequestCaseIdHeadline;
    this.processingRequestHeadline = processingRequestHeadline;
    this.processingRequestImageView = processingRequestImageView;
    this.processingRequestSubLine = processingRequestSubLine;
    this.startAssistanceLayout = startAssistanceLayout;
    this.startAssistanceScrollable = startAssistanceScrollable;
    this.startGuideline = startGuideline;
    this.startRsaGuideline = startRsaGuideline;
    this.toolbar = toolbar;
    this.topListDivider = topListDivider;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable RsaCasesViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public RsaCasesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentRsaProcessingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_rsa_processing_request and returns its binding; root still supplies
   * layout parameters when attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentRsaProcessingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaProcessingRequestBinding>inflateInternal(inflater, R.layout.fragment_rsa_processing_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout parameters are not resolved against a
   * container and the view stays unattached.
   */
  @NonNull
  public static FragmentRsaProcessingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRsaProcessingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRsaProcessingRequestBinding>inflateInternal(inflater, R.layout.fragment_rsa_processing_request, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's existing root view.
   */
  public static FragmentRsaProcessingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRsaProcessingRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, and the returned ViewDataBinding is cast to
    // this type.
    return (FragmentRsaProcessingRequestBinding)bind(component, view, R.layout.fragment_rsa_processing_request);
  }
}
