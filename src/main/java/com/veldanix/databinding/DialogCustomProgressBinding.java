/*
 * Gives typed access to the three views of the dialog_custom_progress layout, a FrameLayout root,
 * a ProgressBar and a title TextView, and creates bindings for that layout. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which construct the concrete binding. The view fields are final and set once in the constructor,
 * so they point at the same views for the binding's whole life.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class DialogCustomProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout outerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only subclasses call this. The local field count goes to the base class, and
     * DialogCustomProgressBindingImpl passes 0 because it observes no fields.
     */
    protected DialogCustomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout outerLayout, ProgressBar progressBar, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerLayout = outerLayout;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends at the two-argument overload, which uses a null root and attachToRoot false, so the
        // returned root view has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, null, false, component);
    }

    public static DialogCustomProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomProgressBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the cast narrows
        // the base-class result to this type.
        return (DialogCustomProgressBinding)bind(component, view, R.layout.dialog_custom_progress);
    }
}
