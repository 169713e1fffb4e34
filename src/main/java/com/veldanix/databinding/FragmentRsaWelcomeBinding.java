/*
 * Declares the view fields and entry points of the welcome screen binding. The constructor stores
 * each view it receives, the static inflate and bind methods produce an instance for layout
 * fragment_rsa_welcome, and the view model setter is left to a subclass. Callers use inflate when
 * the views must be created, or bind when they already exist, and then assign a model through
 * setViewModel.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veldanix.bikeapp.viewmodel.RsaWelcomeViewModel;

/**
 * Every view field is final and non-null, fixed at construction; only mViewModel changes
 * afterwards.
 */
public abstract class FragmentRsaWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout appBarLayoutContainer;
    @NonNull
    public final AppCompatButton buttonSyncCU;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final LinearLayout layoutSection1;
    @NonNull
    public final LinearLayout layoutSection2;
    @NonNull
    public final LinearLayout layoutSection3;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewSection1Description;
    @NonNull
    public final TextView textViewSection1Title;
    @NonNull
    public final TextView textViewSection2Description;
    @NonNull
    public final TextView textViewSection2Title;
    @NonNull
    public final TextView textViewSection3Description;
    @NonNull
    public final TextView textViewSection3Title;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topBarDivider;
    @Bindable
    protected RsaWelcomeViewModel mViewModel;
    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * tracks. Views must be passed in the parameter order shown, because each one is stored in the
     * field of the same name.
     */
    protected FragmentRsaWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
        AppCompatButton buttonSyncCU, Guideline guidelineEnd, Guideline guidelineStart,
        LinearLayout layoutSection1, LinearLayout layoutSection2, LinearLayout layoutSection3,
        TextView textViewDescription, TextView textViewSection1Description,
        TextView textViewSection1Title, TextView textViewSection2Description,
        TextView textViewSection2Title, TextView textViewSection3Description,
        TextView textViewSection3Title, TextView textViewTitle, Toolbar toolbar,
        ImageView topBarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.buttonSyncCU = buttonSyncCU;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.layoutSection1 = layoutSection1;
        this.layoutSection2 = layoutSection2;
        this.layoutSection3 = layoutSection3;
        this.textViewDescription = textViewDescription;
        this.textViewSection1Description = textViewSection1Description;
        this.textViewSection1Title = textViewSection1Title;
        this.textViewSection2Description = textViewSection2Description;
        this.textViewSection2Title = textViewSection2Title;
        this.textViewSection3Description = textViewSection3Description;
        this.textViewSection3Title = textViewSection3Title;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.topBarDivider = topBarDivider;
    }

    /**
     * These overloads use DataBindingUtil's default component and delegate to the deprecated
     * versions below.
     */
    @NonNull
    public static FragmentRsaWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRsaWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRsaWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_rsa_welcome and returns its binding. With attachToRoot false the result is
     * not added to root, which then only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentRsaWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRsaWelcomeBinding>inflateInternal(inflater, R.layout.fragment_rsa_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRsaWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentRsaWelcomeBinding>inflateInternal(inflater, R.layout.fragment_rsa_welcome, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from fragment_rsa_welcome; the cast assumes the view
     * came from that layout.
     */
    @Deprecated
    public static FragmentRsaWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRsaWelcomeBinding)bind(component, view, R.layout.fragment_rsa_welcome);
    }

    @Nullable
    public RsaWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the concrete subclass can set its dirty bits and request a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable RsaWelcomeViewModel viewModel);
}
