/*
 * Gives typed access to six views of the dialog_error layout: a background image, a scroll view,
 * header and title texts, the message text and a text used as the confirm control. It also creates
 * bindings for that layout. The root view has no field here, so callers reach it through the
 * binding's root. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the ones that pass R.layout.dialog_error to inflateInternal or bind.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class DialogErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView gotItButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleHeader;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters are in the fields' alphabetical order. Each one is stored in a final field, so
     * the references never change after construction.
     */
    protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, TextView errorMessage, TextView gotItButton,
            ScrollView scrollView, TextView titleHeader, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.errorMessage = errorMessage;
        this.gotItButton = gotItButton;
        this.scrollView = scrollView;
        this.titleHeader = titleHeader;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the null-root overload with attachToRoot false, so the returned tree has no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root. Otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
    }

    public static DialogErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogErrorBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // view must be the root of a dialog_error tree for the library to build this binding from
        // it.
        return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
    }
}
