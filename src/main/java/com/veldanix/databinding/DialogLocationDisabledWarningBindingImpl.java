/*
 * Connects the confirm and cancel buttons of dialog_location_disabled_warning to a
 * TextDialogViewModel. Construction maps six view slots, creates a click callback for each button
 * and requests a full rebind. That rebind attaches the listeners and gives the root constraint
 * layout a minimum width equal to the system display width. Each click is resolved in
 * _internalCallbackOnClick against whichever view model is set at that moment. Pending work lives
 * in mDirtyFlags, which is read and written under the instance lock.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class DialogLocationDisabledWarningBindingImpl extends DialogLocationDisabledWarningBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The error image and both text views are located by id, and the values 3, 4 and 5 are
        // their slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorImg, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.textViewInfoText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mConfirmCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;

    public DialogLocationDisabledWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root and the two buttons, so the array has six entries in total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLocationDisabledWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tag that marked this view for slot lookup during mapping.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmCallback = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCancelCallback = new com.veldanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit, the only one
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 232 is recognised; for any other id nothing is stored and false is returned.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.TextDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.TextDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 alone triggers no view update in executeBindings; clicks pick up the new model
            // because they read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.util.DisplayMetrics getSystemDisplayMetricsHelper = null;
        int viewModelMinWidth = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                getSystemDisplayMetricsHelper = android.content.res.Resources.getSystem().getDisplayMetrics();
                if (getSystemDisplayMetricsHelper != null) {
                    // read android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels
                    viewModelMinWidth = getSystemDisplayMetricsHelper.widthPixels;
                }
            // The system display width in pixels, e.g. 720 gives 720. If the metrics are
            // null the width stays 0.
            viewModelMinWidth = (1) * (viewModelMinWidth);
        }
        // The click listeners and minimum width are applied only when the full-rebind bit was set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCancelCallback);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.btnConfirm, mConfirmCallback);
            this.mboundView0.setMinWidth(viewModelMinWidth);
        }
    }

    /**
     * Source id 1 calls onConfirmClicked and 2 calls onCancelClicked; with a null view model, or
     * any other id, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.dialog.TextDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    viewModel.onConfirmClicked();
                    break;
                }
                case 2: {
                    viewModel.onCancelClicked();
                    break;
                }
            }
        }
    }
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
