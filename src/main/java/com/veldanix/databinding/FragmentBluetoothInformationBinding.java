/*
 * Holds direct references to the four views of the Bluetooth information layout, its outer layout
 * and three text views, and offers static ways to inflate or bind it. No variables are declared,
 * so callers work with the view fields directly.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout class for [R.layout.fragment_bluetooth_information].
 */
public abstract class FragmentBluetoothInformationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout outerLayout;
        @NonNull
    public final android.widget.TextView textViewClose;
        @NonNull
    public final android.widget.TextView textViewMain;
        @NonNull
    public final android.widget.TextView textViewTitle;



    /**
     * Stores the views the subclass resolved. _localFieldCount sets how many observable slots the
     * base class keeps.
     */
    protected FragmentBluetoothInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout outerLayout, android.widget.TextView textViewClose
        , android.widget.TextView textViewMain, android.widget.TextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerLayout = outerLayout;
        this.textViewClose = textViewClose;
        this.textViewMain = textViewMain;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static FragmentBluetoothInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBluetoothInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBluetoothInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBluetoothInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bluetooth_information and returns its binding. root supplies layout
        // parameters and, when attachToRoot is true, becomes the parent.
        return ViewDataBinding.<FragmentBluetoothInformationBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_bluetooth_information, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBluetoothInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBluetoothInformationBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_bluetooth_information, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBluetoothInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one. The cast assumes the view matches
        // fragment_bluetooth_information.
        return (FragmentBluetoothInformationBinding)bind(component, view, com.veldanix.R.layout.fragment_bluetooth_information);
    }
}
