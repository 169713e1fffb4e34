/*
 * Wires the two buttons of dialog_info_two_buttons_v2 to a DialogActionListener. The constructor
 * maps the layout into six view slots, builds one click callback per button and calls
 * invalidateAll. The first executeBindings therefore attaches the listeners and sets the root's
 * minimum width to the system display width. Clicks come back through _internalCallbackOnClick,
 * which reads the view model current at click time. A dirty-flag word guarded by the instance lock
 * records which work is pending.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class DialogInfoTwoButtonsV2BindingImpl extends DialogInfoTwoButtonsV2Binding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and their slot numbers here must match
        // the indexes the private constructor casts.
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

    public DialogInfoTwoButtonsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 come from the root and the two buttons, and 3 to 5 come from the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInfoTwoButtonsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout used to find this view while mapping bindings.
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
                // Assigns rather than ORs, so a pending viewModel bit is dropped; executeBindings
                // only reads bit 0x2 anyway.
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
        // 232 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.DialogActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.DialogActionListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0 is set, so executeBindings touches no view; the new model still takes
            // effect because each click reads mViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and schedules another pass.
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
            // The minimum width is the system display width, e.g. 1080 px gives 1080. If the
            // metrics are null it stays 0.
            viewModelMinWidth = (1) * (viewModelMinWidth);
        }
        // Listeners and the minimum width are set only on a full rebind, not on a view model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCancelCallback);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.btnConfirm, mConfirmCallback);
            this.mboundView0.setMinWidth(viewModelMinWidth);
        }
    }

    /**
     * Source id 1 calls onConfirm and 2 calls onDismiss; a null view model or any other id makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.dialog.DialogActionListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    viewModel.onConfirm();
                    break;
                }
                case 2: {
                    viewModel.onDismiss();
                    break;
                }
            }
        }
    }
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
