/*
 * Abstract data-binding type for R.layout.app_edit_text, an editable text field built from an
 * EditText plus label, hint, error and success texts, a line image, a search icon and a spacing
 * Space. Unlike the dialog body bindings, it carries one bindable variable: an EditableTextState
 * held in mViewState, whose setter is left abstract for a concrete subclass. Inflate and bind
 * overloads follow the same pattern. Convenience forms supply
 * DataBindingUtil.getDefaultComponent(), and deprecated forms pass the layout id to
 * ViewDataBinding and cast the result.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.EditableTextState;

/**
 * This class holds all view objects with ids in the corresponding layout.
 *
 * @see DataBindingUtil
 */
public abstract class AppEditTextBinding extends ViewDataBinding {

    @NonNull
    public final EditText editTextEditable;

    @NonNull
    public final TextView editTextError;

    @NonNull
    public final TextView editTextHint;

    @NonNull
    public final TextView editTextLabel;

    @NonNull
    public final ImageView editTextLine;

    @NonNull
    public final ImageView editTextSearchIcon;

    @NonNull
    public final Space editTextSearchMargin;

    @NonNull
    public final TextView editTextSuccess;

    @Bindable
    protected EditableTextState mViewState;

    /**
     * Parameters follow alphabetical field order; localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected AppEditTextBinding(Object bindingComponent, View view, int localFieldCount,
            EditText editTextEditable, TextView editTextError, TextView editTextHint, TextView editTextLabel,
            ImageView editTextLine, ImageView editTextSearchIcon, Space editTextSearchMargin,
            TextView editTextSuccess) {
        super(bindingComponent, view, localFieldCount);
        this.editTextEditable = editTextEditable;
        this.editTextError = editTextError;
        this.editTextHint = editTextHint;
        this.editTextLabel = editTextLabel;
        this.editTextLine = editTextLine;
        this.editTextSearchIcon = editTextSearchIcon;
        this.editTextSearchMargin = editTextSearchMargin;
        this.editTextSuccess = editTextSuccess;
    }

    @NonNull
    public static AppEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding's implementation.
        return (AppEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_edit_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached.
        return (AppEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_edit_text, null, false, bindingComponent);
    }

    @Deprecated
    public static AppEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from app_edit_text.
        return (AppEditTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_edit_text);
    }

    @Nullable
    public EditableTextState getViewState() {
        // Returns null until a state has been set through setViewState.
        return mViewState;
    }

    /**
     * An implementation must store the state in mViewState for getViewState to return it.
     */
    public abstract void setViewState(@Nullable EditableTextState viewState);
}
