/*
 * Declares the typed view fields and the ResolverViewModel slot for the
 * fragment_rsa_start_assistance layout. Static inflate and bind helpers create the concrete
 * binding for that layout. A subclass supplies every view through the protected constructor and
 * implements setViewModel. getViewModel only reads back what that setter stored.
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
import com.veldanix.bikeapp.viewmodel.ResolverViewModel;

public abstract class FragmentRsaStartAssistanceBinding extends ViewDataBinding {
    /**
     * Every view field is final, set once by the constructor and never reassigned.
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
    public final AppCompatButton startAssistanceButton;
    @NonNull
    public final TextView startAssistanceDealerOrWebsiteInfoText;
    @NonNull
    public final TextView startAssistanceInfoText1;
    @NonNull
    public final TextView startAssistanceInfoText2;
    @NonNull
    public final TextView startAssistanceInternationalPhoneText;
    @NonNull
    public final ConstraintLayout startAssistanceLayout;
    @NonNull
    public final TextView startAssistanceOptionalPhoneNumber;
    @NonNull
    public final TextView startAssistanceOptionalPhoneText;
    @NonNull
    public final TextView startAssistancePhoneNumber;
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
    protected ResolverViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name. Seven are TextViews and four are
     * Guidelines, so swapping two of the same type still compiles but wires each field to the
     * wrong view.
     */
    protected FragmentRsaStartAssistanceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
        Guideline endGuideline, Guideline endRsaGuideline, AppCompatButton startAssistanceButton,
        TextView startAssistanceDealerOrWebsiteInfoText, TextView startAssistanceInfoText1,
        TextView startAssistanceInfoText2, TextView startAssistanceInternationalPhoneText,
        ConstraintLayout startAssistanceLayout, TextView startAssistanceOptionalPhoneNumber,
        TextView startAssistanceOptionalPhoneText, TextView startAssistancePhoneNumber,
        NestedScrollView startAssistanceScrollable, Guideline startGuideline,
        Guideline startRsaGuideline, Toolbar toolbar, ImageView topListDivider) {
        // The local field count passes straight to the base class, which uses it to size its
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.endGuideline = endGuideline;
        this.endRsaGuideline = endRsaGuideline;
        this.startAssistanceButton = startAssistanceButton;
        this.startAssistanceDealerOrWebsiteInfoText = startAssistanceDealerOrWebsiteInfoText;
        this.startAssistanceInfoText1 = startAssistanceInfoText1;
        this.startAssistanceInfoText2 = startAssistanceInfoText2;
        this.startAssistanceInternationalPhoneText = startAssistanceInternationalPhoneText;
        this.startAssistanceLayout = startAssistanceLayout;
        this.startAssistanceOptionalPhoneNumber = startAssistanceOptionalPhoneNumber;
        this.startAssistanceOptionalPhoneText = startAssistanceOptionalPhoneText;
        this.startAssistancePhoneNumber = startAssistancePhoneNumber;
        this.startAssistanceScrollable = startAssistanceScrollable;
        this.startGuideline = startGuideline;
        this.startRsaGuideline = startRsaGuideline;
        this.toolbar = toolbar;
        this.topListDivider = topListDivider;
    }

    public abstract void setViewModel(@Nullable ResolverViewModel viewModel);

    @Nullable
    public ResolverViewModel getViewModel() {
        // Null until setViewModel has stored a view model.
        return mViewModel;
    }

    @NonNull
    public static FragmentRsaStartAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRsaStartAssistanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentRsaStartAssistanceBinding>inflateInternal(inflater, R.layout.fragment_rsa_start_assistance, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRsaStartAssistanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRsaStartAssistanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent's layout params apply to the inflated root, and attachToRoot decides whether
        // the root is also added to that parent.
        return ViewDataBinding.<FragmentRsaStartAssistanceBinding>inflateInternal(inflater, R.layout.fragment_rsa_start_assistance, root, attachToRoot, bindingComponent);
    }

    public static FragmentRsaStartAssistanceBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout. It uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRsaStartAssistanceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passing this layout's id selects the binding for fragment_rsa_start_assistance, and the
        // cast relies on that match.
        return (FragmentRsaStartAssistanceBinding)bind(bindingComponent, view, R.layout.fragment_rsa_start_assistance);
    }
}
