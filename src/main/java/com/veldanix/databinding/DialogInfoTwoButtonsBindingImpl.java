/*
 * Concrete binding for the two-button info dialog. It captures six views from the inflated layout,
 * creates two click listeners and attaches them on the first full pass. Clicks come back through
 * _internalCallbackOnClick, which looks up the current ConfirmDialogViewModel2 at that moment and
 * calls its confirm or dismiss method. No LiveData is observed, so setting a view model changes no
 * view; it only decides which object the next click reaches.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class DialogInfoTwoButtonsBindingImpl extends DialogInfoTwoButtonsBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bindings and go to slots 3 to 5. Slot 0 is the root
        // outerLayout, slot 1 the confirm button and slot 2 the cancel button.
        sViewsWithIds.put(R.id.errorImg, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.textViewInfoText, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public DialogInfoTwoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInfoTwoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are requested, which matches the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full pass, the only state in which executeBindings does any work.
        synchronized(this) {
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
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2 ViewModel) {
        // Sets only bit 0x1, which executeBindings never tests, so a new view model triggers a
        // pass with no view work. The listeners read mViewModel at click time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that a change during the pass is kept for
        // the next one. For example, the first pass sees 0x2 and wires both listeners, while a
        // later pass after setViewModel sees 0x1 and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                this.btnCancel.setOnClickListener(mCallback64);
                // The confirm button's listener goes through the project's BindingAdapters helper,
                // and the cancel button's through the standard View method.
                com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.btnConfirm, mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 (btnCancel) calls triggerDismiss and id 1 (btnConfirm) calls triggerConfirm.
        // Without a view model a click is ignored, and the mViewModel field is read only once per
        // click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2 viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.triggerDismiss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.veldanix.bikeapp.viewmodel.dialog.ConfirmDialogViewModel2 viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.triggerConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
