/*
 * Declares the view handles and view-model slot for the Bluetooth connect layout, plus static
 * entry points that inflate or bind it. The constructor fills the view fields once from views the
 * subclass resolves. mViewModel is stored by the subclass's setViewModel and read by its click
 * handlers.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout class for [R.layout.fragment_bluetooth_connect].
 */
public abstract class FragmentBluetoothConnectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel mViewModel;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnect;
        @NonNull
    public final android.widget.TextView cancelButton;
        @NonNull
    public final android.widget.ImageView errorImage;
        @NonNull
    public final android.widget.TextView textViewAttentionText;



    /**
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected FragmentBluetoothConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnConnect, android.widget.TextView cancelButton
        , android.widget.ImageView errorImage, android.widget.TextView textViewAttentionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.cancelButton = cancelButton;
        this.errorImage = errorImage;
        this.textViewAttentionText = textViewAttentionText;
    }

    /**
     * Abstract, so the implementing class can mark its own dirty bits and request a rebind when it
     * stores the value.
     */
    public abstract void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel viewModel);

    @Nullable
    public com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBluetoothConnectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding. With attachToRoot
        // false, root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentBluetoothConnectBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_bluetooth_connect, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBluetoothConnectBinding>inflateInternal(inflater, com.veldanix.R.layout.fragment_bluetooth_connect, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBluetoothConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one. The cast assumes
        // the view came from fragment_bluetooth_connect.
        return (FragmentBluetoothConnectBinding)bind(component, view, com.veldanix.R.layout.fragment_bluetooth_connect);
    }
}
