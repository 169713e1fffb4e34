/*
 * Turns the three rows of dialog_photo_source_bottom_sheet into buttons that call a
 * DialogActionsViewModel. All four views are found through binding tags, and the constructor
 * creates one click callback per row before requesting a full rebind. That rebind sets the three
 * click listeners, and _internalCallbackOnClick then maps each callback's id to a view model
 * method, using the model set at click time. The instance lock guards the dirty-flag word shared
 * by these steps.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPhotoSourceBottomSheetBindingImpl extends DialogPhotoSourceBottomSheetBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every slot comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mGalleryCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;
    @Nullable
    private final android.view.View.OnClickListener mTakePhotoCallback;

    public DialogPhotoSourceBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root linear layout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPhotoSourceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cancel, 2 gallery and 1 take photo, which matches the layout's tag order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each tag used to locate these views during mapping.
        this.cancelItemTextView.setTag(null);
        this.galleryItemTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takePhotoItemTextView.setTag(null);
        setRootTag(root);
        // listeners
        mGalleryCallback = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCancelCallback = new com.veldanix.generated.callback.OnClickListener(this, 3);
        mTakePhotoCallback = new com.veldanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, the only bit executeBindings
                // checks.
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
        // Accepts only id 232; for any other id the call returns false and stores nothing.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the model, so this bit causes no view update; clicks use mViewModel as
            // it is at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three listeners are attached together on a full rebind and not on view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelItemTextView.setOnClickListener(mCancelCallback);
            this.galleryItemTextView.setOnClickListener(mGalleryCallback);
            this.takePhotoItemTextView.setOnClickListener(mTakePhotoCallback);
        }
    }

    /**
     * Ids 1, 2 and 3 call onTakePhotoClicked, onGalleryClicked and onCancelClicked; a null model
     * or an unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.dialog.DialogActionsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    viewModel.onTakePhotoClicked();
                    break;
                }
                case 2: {
                    viewModel.onGalleryClicked();
                    break;
                }
                case 3: {
                    viewModel.onCancelClicked();
                    break;
                }
            }
        }
    }
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
