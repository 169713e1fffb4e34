/*
 * Binds the dialog_success layout to a MessageDialogContract view model and exposes the confirm
 * button text, content layout, success image and title as final view references. Each static
 * factory inflates or binds against that one layout resource through ViewDataBinding. The concrete
 * subclass fills in the texts and wires the button once setViewModel is called.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.MessageDialogContract;

public abstract class DialogSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView gotItButton;

    @NonNull
    public final ConstraintLayout linearLayout6;

    @NonNull
    public final ImageView successImage;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the contract that the concrete subclass reads for text resources and click handling;
     * getViewModel returns it, null until set.
     */
    @Bindable
    protected MessageDialogContract mViewModel;

    /**
     * The views arrive already located by the subclass; the local field count tells the base class
     * how many observable fields it tracks.
     */
    protected DialogSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView gotItButton, ConstraintLayout linearLayout6, ImageView successImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItButton = gotItButton;
        this.linearLayout6 = linearLayout6;
        this.successImage = successImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable MessageDialogContract viewModel);

    @Nullable
    public MessageDialogContract getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so binding adapters registered through
        // DataBindingUtil take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives layout parameters without adding the view
        // to the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_success, null, false, component);
    }

    public static DialogSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (DialogSuccessBinding)bind(component, view, R.layout.dialog_success);
    }
}
