/*
 * Binds the bike-choice dialog layout to a BikeSelectionViewModel. It wires the two buttons to the
 * view model's confirmSelection and cancel, keeps buttonUpgrade's enabled state in step with the
 * selectButtonEnabled LiveData, and sets the inner ConstraintLayout's minimum width to the system
 * display width. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock and redoes just the
 * parts they cover. Both click callbacks come back through _internalCallbackOnClick, which reads
 * mViewModel at click time.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentChooseBikeForGpxImportBindingImpl extends FragmentChooseBikeForGpxImportBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in slots 4 to 7 of the bindings array, and tagged views fill
        // slots 0 to 3. These slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContent, 4);
        sViewsWithIds.put(R.id.titleHeader, 5);
        sViewsWithIds.put(R.id.textInputLayout_bike, 6);
        sViewsWithIds.put(R.id.bikeListForGpxImportAutocompleteTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mUpgradeClickCallback;
    /**
     * Each callback carries a source id, 1 for upgrade and 2 for cancel, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCancelClickCallback;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public FragmentChooseBikeForGpxImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 8 view slots, both tagged views and the ids in sViewsWithIds, before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseBikeForGpxImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single LiveData slot 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed so that mapBindings could locate these views, and they are
        // cleared once the references are held.
        this.buttonCancel.setTag(null);
        this.buttonUpgrade.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mUpgradeClickCallback = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCancelClickCallback = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Marks a full pass, so the first executeBindings sets the listeners, the minimum width
        // and the enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x4 alone is enough because the 0x7 checks in
                // executeBindings also match it, so a full pass still re-reads the LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the id of the viewModel variable
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch selectButtonEnabled from the new view model and
            // move the LiveData observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered by updateLiveDataRegistration in
                // executeBindings; any other slot reports no change.
                return onChangeViewModelSelectButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectButtonEnabled, int fieldId) {
        // Returning true after setting flag 0x1 lets the base class schedule a rebind that only
        // reapplies buttonUpgrade's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source 1 is the upgrade button and 2 is the cancel button. With no view model set, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {



                    viewModel.confirmSelection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {



                    viewModel.cancel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectButtonEnabled
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectButtonEnabled = null;
        // viewModel
        com.veldanix.bikeapp.viewmodel.dialog.BikeSelectionViewModel viewModel = mViewModel;
        // viewModel.selectButtonEnabled androidx.lifecycle.LiveData<java.lang.Boolean>
        java.lang.Boolean viewModelSelectButtonEnabledGetValue = null;
        // system display metrics
        android.util.DisplayMetrics displayMetrics = null;
        // screen width in pixels
        int viewModelSelectButtonEnabledGetValue1 = 0;
        // safeUnbox(viewModel.selectButtonEnabled.getValue())
        boolean viewModelSelectButtonEnabledGetValue2 = false;

        // Any flag reruns this block; for example, a LiveData change (0x1) and a new view model
        // (0x2) both re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectButtonEnabled
                    viewModelSelectButtonEnabled = viewModel.getSelectButtonEnabled();
                }
                // This is called even when viewModelSelectButtonEnabled is null, which drops any
                // observer still attached to a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelSelectButtonEnabled);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false, so the button ends up disabled.
                if (viewModelSelectButtonEnabled != null) {
                    // read viewModel.selectButtonEnabled.getValue()
                    viewModelSelectButtonEnabledGetValue = viewModelSelectButtonEnabled.getValue();
                }


                // read safeUnbox(viewModel.selectButtonEnabled.getValue())
                viewModelSelectButtonEnabledGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectButtonEnabledGetValue);
        }
        // Only invalidateAll sets flag 0x4, so the display metrics, listeners and minimum width
        // are applied on a full pass, not on later LiveData or view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();


        }
        if ((dirtyFlags & 0x4L) != 0) {

                if(displayMetrics != null)
                {
                    // For example, a display 1080 pixels wide gives mboundView1 a minimum width of
                    // 1080.
                    viewModelSelectButtonEnabledGetValue1 = displayMetrics.widthPixels;
                }

            this.buttonCancel.setOnClickListener(mCancelClickCallback);
            // The upgrade listener goes through BindingAdapters.setAppCompatButtonOnClick, while
            // the cancel listener is set directly on the button.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonUpgrade, mUpgradeClickCallback);
            this.mboundView1.setMinWidth(viewModelSelectButtonEnabledGetValue1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any flag, so the enabled state is reapplied on every pass.
            this.buttonUpgrade.setEnabled(viewModelSelectButtonEnabledGetValue2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
