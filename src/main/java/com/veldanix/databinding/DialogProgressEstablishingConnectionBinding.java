/*
 * Binds the dialog_progress_establishing_connection layout to a SyncProgressDialog view model and
 * exposes its two progress bars, outer layout and title text as final view references. The inflate
 * overloads and bind overloads all resolve through ViewDataBinding with that one layout resource.
 * The concrete subclass does the view lookup and supplies setViewModel.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.SyncProgressDialog;

public abstract class DialogProgressEstablishingConnectionBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar actualProgress;

    @NonNull
    public final ProgressBar animationAround;

    @NonNull
    public final ConstraintLayout outerLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Read back by getViewModel; it changes only when the subclass's setViewModel runs and is null
     * before that.
     */
    @Bindable
    protected SyncProgressDialog mViewModel;

    /**
     * Stores views already found by the subclass; the local field count is passed on so the base
     * class knows how many observable fields to watch.
     */
    protected DialogProgressEstablishingConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          ProgressBar actualProgress, ProgressBar animationAround, ConstraintLayout outerLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualProgress = actualProgress;
        this.animationAround = animationAround;
        this.outerLayout = outerLayout;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable SyncProgressDialog viewModel);

    @Nullable
    public SyncProgressDialog getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogProgressEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component so any binding adapters registered through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false lets the root supply layout parameters without
        // the view being added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_establishing_connection, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProgressEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view receives no layout parameters from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_establishing_connection, null, false, component);
    }

    public static DialogProgressEstablishingConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressEstablishingConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view comes from this layout.
        return (DialogProgressEstablishingConnectionBinding)bind(component, view, R.layout.dialog_progress_establishing_connection);
    }
}
