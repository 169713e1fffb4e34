/*
 * Declares the typed view fields and the view-model slot for the fragment_rsa_review_submitted
 * layout. It also offers static helpers that inflate that layout, or attach to a view already
 * inflated from it, and return the concrete binding. A subclass constructor hands in each view and
 * a local field count, and implements setViewModel, the only path by which mViewModel changes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.SingleEventViewModel;

public abstract class FragmentRsaReviewSubmittedBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once, in the constructor, from the view the subclass
     * found in the inflated tree.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout appBarLayoutContainer;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline endRsaGuideline;
    @NonNull
    public final AppCompatButton factoryResetButton;
    @NonNull
    public final TextView processingRequestHeadline;
    @NonNull
    public final ImageView processingRequestImageView;
    @NonNull
    public final ConstraintLayout startAssistanceLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline startRsaGuideline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topListDivider;
    @Bindable
    protected SingleEventViewModel mViewModel;

    protected FragmentRsaReviewSubmittedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
        Guideline endGuideline, Guideline endRsaGuideline, AppCompatButton factoryResetButton,
        TextView processingRequestHeadline, ImageView processingRequestImageView,
        ConstraintLayout startAssistanceLayout, Guideline startGuideline,
        Guideline startRsaGuideline, Toolbar toolbar, ImageView topListDivider) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register, which sizes its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.endGuideline = endGuideline;
        this.endRsaGuideline = endRsaGuideline;
        this.factoryResetButton = factoryResetButton;
        this.processingRequestHeadline = processingRequestHeadline;
        this.processingRequestImageView = processingRequestImageView;
        this.startAssistanceLayout = startAssistanceLayout;
        this.startGuideline = startGuideline;
        this.startRsaGuideline = startRsaGuideline;
        this.toolbar = toolbar;
        this.topListDivider = topListDivider;
    }

    public abstract void setViewModel(@Nullable SingleEventViewModel viewModel);

    @Nullable
    public SingleEventViewModel getViewModel() {
        // Returns the view model last stored by setViewModel, or null if none was.
        return mViewModel;
    }

    @NonNull
    public static FragmentRsaReviewSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRsaReviewSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentRsaReviewSubmittedBinding>inflateInternal(inflater, R.layout.fragment_rsa_review_submitted, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRsaReviewSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, its layout params apply to the inflated root, and attachToRoot
        // decides whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRsaReviewSubmittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRsaReviewSubmittedBinding>inflateInternal(inflater, R.layout.fragment_rsa_review_submitted, root, attachToRoot, bindingComponent);
    }

    public static FragmentRsaReviewSubmittedBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout. The result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRsaReviewSubmittedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passing this layout's id selects the binding for fragment_rsa_review_submitted, which
        // the cast relies on.
        return (FragmentRsaReviewSubmittedBinding)bind(bindingComponent, view, R.layout.fragment_rsa_review_submitted);
    }
}
