/*
 * Binds the dialog_progress_download_cuo_log layout to a ConnectingProgressDialog view model and
 * exposes its two progress bars, outer layout and title text as final view references. Every
 * static inflate and bind factory ends in a ViewDataBinding call with that single layout resource.
 * The object returned is the concrete binding the data binding runtime maps to the layout, and
 * callers then attach the view model through setViewModel.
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
import com.veldanix.bikeapp.viewmodel.dialog.ConnectingProgressDialog;

public abstract class DialogProgressDownloadCuoLogBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar actualProgress;

    @NonNull
    public final ProgressBar animationAround;

    @NonNull
    public final ConstraintLayout outerLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Read back by getViewModel and written only by the concrete subclass's setViewModel, so it
     * stays null until that is called.
     */
    @Bindable
    protected ConnectingProgressDialog mViewModel;

    /**
     * Receives views that the subclass has already located; the local field count tells the base
     * class how many observable fields it tracks.
     */
    protected DialogProgressDownloadCuoLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ProgressBar actualProgress, ProgressBar animationAround, ConstraintLayout outerLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualProgress = actualProgress;
        this.animationAround = animationAround;
        this.outerLayout = outerLayout;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable ConnectingProgressDialog viewModel);

    @Nullable
    public ConnectingProgressDialog getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogProgressDownloadCuoLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressDownloadCuoLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_download_cuo_log, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProgressDownloadCuoLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressDownloadCuoLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_download_cuo_log, null, false, component);
    }

    public static DialogProgressDownloadCuoLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressDownloadCuoLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout.
        return (DialogProgressDownloadCuoLogBinding)bind(component, view, R.layout.dialog_progress_download_cuo_log);
    }
}
