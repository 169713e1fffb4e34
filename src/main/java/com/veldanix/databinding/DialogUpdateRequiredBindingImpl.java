/*
 * Binds a dialog layout to a DismissDialogViewModel. The constructor maps the inflated views,
 * wraps itself in a click listener with source id 1, and calls invalidateAll so that the first
 * executeBindings pass runs. Each pass reads and clears the dirty bits under the instance lock,
 * attaches the listener to the additional error button and sets the root layout's minimum width to
 * the system display width. A click comes back through _internalCallbackOnClick, which reads the
 * current view model at click time, so a later setViewModel needs no listener refresh.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class DialogUpdateRequiredBindingImpl extends DialogUpdateRequiredBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id into fixed slots 2 to 4; mapBindings
        // is asked for 5 slots so indices 0 to 4 all fit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContent, 2);
        sViewsWithIds.put(R.id.titleHeader, 3);
        sViewsWithIds.put(R.id.errorMessage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veldanix.bikeapp.viewmodel.dialog.DismissDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click is dropped rather than failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postDismiss();
        }
    }

    public DialogUpdateRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices must line up with the superclass parameters: 1 is the button, 4 the error
     * message, 2 the content layout, 3 the header; a wrong index fails the cast here.
     */
    private DialogUpdateRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.additionalErrorButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: only bit 0x2 survives, which is the only bit
                // executeBindings acts on, so a pending view-model bit 0x1 is discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1, which executeBindings otherwise
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 232 is recognized; any other id returns false and leaves the binding
        // untouched.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.DismissDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.DismissDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps earlier pending bits; bit 0x1 alone changes no view, because the click
            // handler reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidBindingAdaptersBindingAdaptersSetAppCompatButtonOnClickAdditionalErrorButtonAndroidViewViewOnClickListenerCallback81 = null;
        int androidRInteger = 0;
        android.util.DisplayMetrics androidRDisplayMetrics = null;

        androidBindingAdaptersBindingAdaptersSetAppCompatButtonOnClickAdditionalErrorButtonAndroidViewViewOnClickListenerCallback81 = mCallback81;


        if ((dirtyFlags & 0x2L) != 0) {

                // read android.content.res.Resources.getSystem().getDisplayMetrics()
                androidRDisplayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
                // If the metrics are null the width stays 0, which sets no real minimum.
                if (androidRDisplayMetrics != null) {

                        // read android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels
                        androidRInteger = androidRDisplayMetrics.widthPixels;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.additionalErrorButton, androidBindingAdaptersBindingAdaptersSetAppCompatButtonOnClickAdditionalErrorButtonAndroidViewViewOnClickListenerCallback81);
            // Example: on a display 1080 pixels wide the dialog root gets a minimum width of 1080,
            // stretching it across the full display.
            this.mboundView0.setMinWidth(androidRInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels
    flag mapping end*/
}
