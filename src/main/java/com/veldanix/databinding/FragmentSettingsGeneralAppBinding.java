/*
 * Abstract binding type for the general app settings layout. It exposes that layout's views as
 * final public fields and holds the DownloadViewModel variable. Its static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_settings_general_app. The concrete subclass supplies the views and implements
 * setViewModel.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.DownloadViewModel;

abstract public class FragmentSettingsGeneralAppBinding extends ViewDataBinding {

    //region Object declarations
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView imprintButton;
    @NonNull
    public final android.view.View imprintDivider;
    @NonNull
    public final TextView licenseInformationButton;
    @NonNull
    public final ImageView listDivider;
    @NonNull
    public final android.view.View mobilityServiceDivider;
    @NonNull
    public final TextView privacyButton;
    @NonNull
    public final android.view.View privacyDivider;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView termsButton;
    @NonNull
    public final View termsDivider;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected DownloadViewModel mViewModel;
    //endregion

    //region Constructors
    protected FragmentSettingsGeneralAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Guideline endGuideline
        , TextView imprintButton
        , android.view.View imprintDivider
        , TextView licenseInformationButton
        , ImageView listDivider
        , android.view.View mobilityServiceDivider
        , TextView privacyButton
        , android.view.View privacyDivider
        , Guideline startGuideline
        , TextView termsButton
        , View termsDivider
        , Toolbar toolbar
) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.endGuideline = endGuideline;
        this.imprintButton = imprintButton;
        this.imprintDivider = imprintDivider;
        this.licenseInformationButton = licenseInformationButton;
        this.listDivider = listDivider;
        this.mobilityServiceDivider = mobilityServiceDivider;
        this.privacyButton = privacyButton;
        this.privacyDivider = privacyDivider;
        this.startGuideline = startGuideline;
        this.termsButton = termsButton;
        this.termsDivider = termsDivider;
        this.toolbar = toolbar;
    }
    //endregion

    //region Abstract methods
    public abstract void setViewModel(@Nullable DownloadViewModel viewModel);
    //endregion

    //region Getters
    @Nullable
    public DownloadViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null before the first call.
        return mViewModel;
    }
    //endregion

    //region Bindings
    /** Don't use me! */
    @Deprecated
    @NonNull
    public static FragmentSettingsGeneralAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the component through unchanged. Callers without a component use the overload
        // that supplies DataBindingUtil.getDefaultComponent.
        return ViewDataBinding.<FragmentSettingsGeneralAppBinding>inflateInternal(inflater, R.layout.fragment_settings_general_app, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsGeneralAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsGeneralAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Don't use me! */
    @Deprecated
    @NonNull
    public static FragmentSettingsGeneralAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsGeneralAppBinding>inflateInternal(inflater, R.layout.fragment_settings_general_app, null, false, component);
    }
    /** Don't use me! */
    @Deprecated
    public static FragmentSettingsGeneralAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from
        // R.layout.fragment_settings_general_app.
        return (FragmentSettingsGeneralAppBinding)ViewDataBinding.bind(component, view, R.layout.fragment_settings_general_app);
    }
    public static FragmentSettingsGeneralAppBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //endregion
}
