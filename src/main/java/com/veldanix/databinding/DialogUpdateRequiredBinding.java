/*
 * Binds the dialog_update_required layout to a DismissDialogViewModel and exposes the extra
 * button, error message, content layout and title header as final view references. Every inflate
 * and bind overload ends in a ViewDataBinding call with that single layout resource. The concrete
 * binding for the layout supplies setViewModel and the view lookup.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.DismissDialogViewModel;

public abstract class DialogUpdateRequiredBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton additionalErrorButton;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final TextView titleHeader;

    /**
     * Returned by getViewModel and assigned only by the subclass's setViewModel; null until then.
     */
    @Bindable
    protected DismissDialogViewModel mViewModel;

    /**
     * Takes views the subclass has already located; the field count tells the base class how many
     * observable fields are watched.
     */
    protected DialogUpdateRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatButton additionalErrorButton, TextView errorMessage, LinearLayout linearLayoutContent, TextView titleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalErrorButton = additionalErrorButton;
        this.errorMessage = errorMessage;
        this.linearLayoutContent = linearLayoutContent;
        this.titleHeader = titleHeader;
    }

    public abstract void setViewModel(@Nullable DismissDialogViewModel viewModel);

    @Nullable
    public DismissDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so binding adapters registered through DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters; the view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_required, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view has no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_required, null, false, component);
    }

    public static DialogUpdateRequiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from this layout; a view from another
        // layout yields a different binding class.
        return (DialogUpdateRequiredBinding)bind(component, view, R.layout.dialog_update_required);
    }
}
