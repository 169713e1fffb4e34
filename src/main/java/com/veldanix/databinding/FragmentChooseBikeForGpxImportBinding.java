/*
 * Exposes the views of the bike-selection dialog shown before a GPX import, plus the static calls
 * that inflate or bind its layout. The views are the autocomplete bike list, its text input
 * layout, the cancel and upgrade controls and the content container. A BikeSelectionViewModel is
 * kept in mViewModel. It is read through getViewModel and changed only through the abstract
 * setViewModel, so the implementing class can track it and rebind.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout class for [R.layout.fragment_choose_bike_for_gpx_import].
 */
public abstract class FragmentChooseBikeForGpxImportBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.AutoCompleteTextView bikeListForGpxImportAutocompleteTextView;
        @NonNull
    public final android.widget.TextView buttonCancel;
        @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonUpgrade;
        @NonNull
    public final android.widget.LinearLayout linearLayoutContent;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutBike;
        @NonNull
    public final android.widget.TextView titleHeader;



    /**
     * Each view argument is stored once in a final field. _localFieldCount is the number of
     * observable slots the implementing class needs.
     */
    protected FragmentChooseBikeForGpxImportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView bikeListForGpxImportAutocompleteTextView
        , android.widget.TextView buttonCancel, androidx.appcompat.widget.AppCompatButton buttonUpgrade
        , android.widget.LinearLayout linearLayoutContent, com.google.android.material.textfield.TextInputLayout textInputLayoutBike
        , android.widget.TextView titleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeListForGpxImportAutocompleteTextView = bikeListForGpxImportAutocompleteTextView;
        this.buttonCancel = buttonCancel;
        this.buttonUpgrade = buttonUpgrade;
        this.linearLayoutContent = linearLayoutContent;
        this.textInputLayoutBike = textInputLayoutBike;
        this.titleHeader = titleHeader;
    }

    /**
     * Abstract, so the implementing class decides which dirty bits and rebinds a new view model
     * causes.
     */
    public abstract void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel viewModel);

    @Nullable
    public com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel getViewModel() {
        // Returns the last stored value, which is null until something stores a view model.
        return mViewModel;
    }
    @NonNull
    public static FragmentChooseBikeForGpxImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseBikeForGpxImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseBikeForGpxImportBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChooseBikeForGpxImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_choose_bike_for_gpx_import and returns the binding
        // created for it.
        return ViewDataBinding.<FragmentChooseBikeForGpxImportBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_choose_bike_for_gpx_import, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentChooseBikeForGpxImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseBikeForGpxImportBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_choose_bike_for_gpx_import, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentChooseBikeForGpxImportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_choose_bike_for_gpx_import.
        return (FragmentChooseBikeForGpxImportBinding)bind(component, view, com.veldanix.R.layout.fragment_choose_bike_for_gpx_import);
    }
}
