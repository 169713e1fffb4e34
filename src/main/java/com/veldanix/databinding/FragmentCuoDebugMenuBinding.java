/*
 * Holds typed references to the views of the fragment_cuo_debug_menu layout, mostly
 * AppCompatButtons and AppEditTextLayout fields, plus a DeviceControlViewModel variable for data
 * binding. A concrete subclass supplies setViewModel and the binding logic. The static inflate and
 * bind methods create or attach an instance for this layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.viewmodel.DeviceControlViewModel;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class FragmentCuoDebugMenuBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DeviceControlViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout appBarLayoutContainer;
    @NonNull
    public final AppCompatButton applyWifiConfig;
    @NonNull
    public final AppEditTextLayout datapointId;
    @NonNull
    public final AppCompatButton disableWifi;
    @NonNull
    public final AppCompatButton enableWifi;
    @NonNull
    public final AppCompatButton getValue;
    @NonNull
    public final AppCompatButton removeCuoAuthKeys;
    @NonNull
    public final AppCompatButton setValue;
    @NonNull
    public final AppCompatButton startLogging;
    @NonNull
    public final AppCompatButton stopLogging;
    @NonNull
    public final AppCompatButton telemetry;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topBarDivider;
    @NonNull
    public final AppEditTextLayout values;
    @NonNull
    public final AppEditTextLayout wifiIP;
    @NonNull
    public final AppEditTextLayout wifiPassword;
    @NonNull
    public final AppEditTextLayout wifiSSID;
    @NonNull
    public final AppEditTextLayout wifiWebserverPassword;
    @NonNull
    public final AppEditTextLayout wifiWebserverUser;

    /**
     * Stores each view reference exactly as passed. _localFieldCount goes to the base class, which
     * sizes its table of observed fields from it.
     */
    protected FragmentCuoDebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer, AppCompatButton applyWifiConfig, AppEditTextLayout datapointId, AppCompatButton disableWifi, AppCompatButton enableWifi, AppCompatButton getValue, AppCompatButton removeCuoAuthKeys, AppCompatButton setValue, AppCompatButton startLogging, AppCompatButton stopLogging, AppCompatButton telemetry, Toolbar toolbar, ImageView topBarDivider, AppEditTextLayout values, AppEditTextLayout wifiIP, AppEditTextLayout wifiPassword, AppEditTextLayout wifiSSID, AppEditTextLayout wifiWebserverPassword, AppEditTextLayout wifiWebserverUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.applyWifiConfig = applyWifiConfig;
        this.datapointId = datapointId;
        this.disableWifi = disableWifi;
        this.enableWifi = enableWifi;
        this.getValue = getValue;
        this.removeCuoAuthKeys = removeCuoAuthKeys;
        this.setValue = setValue;
        this.startLogging = startLogging;
        this.stopLogging = stopLogging;
        this.telemetry = telemetry;
        this.toolbar = toolbar;
        this.topBarDivider = topBarDivider;
        this.values = values;
        this.wifiIP = wifiIP;
        this.wifiPassword = wifiPassword;
        this.wifiSSID = wifiSSID;
        this.wifiWebserverPassword = wifiWebserverPassword;
        this.wifiWebserverUser = wifiWebserverUser;
    }
    /**
     * getViewModel only reflects what an implementation of this method stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable DeviceControlViewModel viewModel);

    @Nullable
    public DeviceControlViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }
    @NonNull
    public static FragmentCuoDebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters under LayoutInflater
        // rules, and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCuoDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCuoDebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed layout id, so the result always belongs to
        // fragment_cuo_debug_menu.
        return androidx.databinding.ViewDataBinding.<FragmentCuoDebugMenuBinding>inflateInternal(inflater, R.layout.fragment_cuo_debug_menu, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCuoDebugMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCuoDebugMenuBinding>inflateInternal(inflater, R.layout.fragment_cuo_debug_menu, null, false, component);
    }
    public static FragmentCuoDebugMenuBinding bind(@NonNull View view) {
        // view is expected to be the root of an already inflated fragment_cuo_debug_menu layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCuoDebugMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this binding type.
        return (FragmentCuoDebugMenuBinding)bind(component, view, R.layout.fragment_cuo_debug_menu);
    }
}
