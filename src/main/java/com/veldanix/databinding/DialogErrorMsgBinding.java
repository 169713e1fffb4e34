/*
 * Gives typed access to six views of the dialog_error_msg layout and holds one bindable variable,
 * an EditBikeDialogViewModel. The view fields are final and fixed at construction. The model
 * starts null and is supplied later through setViewModel, which a concrete subclass implements.
 * The inflate and bind overloads pass R.layout.dialog_error_msg to the library. Overloads without
 * a component argument forward with DataBindingUtil's default component.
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
import com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel;

public abstract class DialogErrorMsgBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton additionalErrorButton;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final TextView titleHeader;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so a concrete subclass can store into it. It stays null until a model is set.
     */
    @Bindable
    protected EditBikeDialogViewModel mViewModel;

    /**
     * The model is not a parameter, so a new binding has no model until setViewModel is called.
     */
    protected DialogErrorMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton additionalErrorButton, TextView closeButton, TextView errorMessage,
            LinearLayout linearLayoutContent, TextView titleHeader, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalErrorButton = additionalErrorButton;
        this.closeButton = closeButton;
        this.errorMessage = errorMessage;
        this.linearLayoutContent = linearLayoutContent;
        this.titleHeader = titleHeader;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the null-root overload, so the tree is returned without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. The binding is returned in both cases.
        return ViewDataBinding.<DialogErrorMsgBinding>inflateInternal(inflater, R.layout.dialog_error_msg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogErrorMsgBinding>inflateInternal(inflater, R.layout.dialog_error_msg, null, false, component);
    }

    public static DialogErrorMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogErrorMsgBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The cast narrows the base-class result. view should be the root of a dialog_error_msg
        // tree, since that layout id selects the binding.
        return (DialogErrorMsgBinding)bind(component, view, R.layout.dialog_error_msg);
    }

    /**
     * Implemented by the concrete subclass. The annotation permits null, which leaves the binding
     * without a model.
     */
    public abstract void setViewModel(@Nullable EditBikeDialogViewModel viewModel);

    @Nullable
    public EditBikeDialogViewModel getViewModel() {
        // Returns the last stored model, or null if none was set.
        return mViewModel;
    }
}
