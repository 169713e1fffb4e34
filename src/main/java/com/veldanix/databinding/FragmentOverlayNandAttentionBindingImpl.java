/*
 * Implements the overlay binding with a two-way check box. The view model's navNandConfirmed
 * LiveData sets the checked state, and a check-box toggle writes back into that LiveData through
 * an inverse listener. A second LiveData enables or disables the upgrade button, and a click on
 * that button calls confirmNavNand on the view model. Changes are recorded as bits in mDirtyFlags
 * and applied in executeBindings, which also sizes the inner container to the screen width on a
 * full refresh.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentOverlayNandAttentionBindingImpl extends FragmentOverlayNandAttentionBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are looked up by id, in slots 4 and 5. The bound
        // views take slots 0 to 3 of the 6-slot array.
        sViewsWithIds.put(R.id.linearLayoutContent, 4);
        sViewsWithIds.put(R.id.titleHeader, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback122;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the check box changes state and copies isChecked() into the view model's
        // navNandConfirmed LiveData. With no view model, or a null LiveData, the change is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.navNandConfirmed
            //         is viewModel.navNandConfirmed.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel.navNandConfirmed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNavNandConfirmed = null;
            // viewModel
            com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the getter call use the
            // same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNavNandConfirmed = viewModel.getNavNandConfirmed();
                if (viewModelNavNandConfirmed != null) {

                    viewModelNavNandConfirmed.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentOverlayNandAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 to 3 from tagged views, and 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOverlayNandAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 is navNandConfirmed and slot 1 is
        // attentionShownData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonUpgrade.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, so the first pass installs the listeners, sets the minimum width and
        // reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8), so it
                // forces every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 232 is known here. Any other id returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData values
            // and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings.
        // Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckBoxEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonEnabled = null;
        boolean viewModelCheckBoxEnabledGetValueUnboxViewModelCheckBoxEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBoxEnabled = null;
        boolean viewModelConfirmButtonEnabledGetValueUnboxViewModelConfirmButtonEnabledGetValue = false;
        int screenWidthPixels = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the confirmed bit, the view-model bit and the full-refresh bit.
            // Example: a change to navNandConfirmed sets 0x1. Since 0x1 & 0xd is non-zero and 0x1
            // & 0xe is zero, only the check box is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navNandConfirmed
                        viewModelCheckBoxEnabled = viewModel.getNavNandConfirmed();
                    }
                // With no view model, slot 0 is unregistered and the value unboxes to false, so
                // the box is unchecked.
                updateLiveDataRegistration(0, viewModelCheckBoxEnabled);


                    // read safeUnbox(viewModel.navNandConfirmed.getValue())
                    viewModelCheckBoxEnabledGetValueUnboxViewModelCheckBoxEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxEnabled != null ? viewModelCheckBoxEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attentionShownData
                        viewModelConfirmButtonEnabled = viewModel.getAttentionShownData();
                    }
                // When attentionShownData is missing or holds null, safeUnbox gives false and the
                // upgrade button is disabled.
                updateLiveDataRegistration(1, viewModelConfirmButtonEnabled);


                    // read safeUnbox(viewModel.attentionShownData.getValue())
                    viewModelConfirmButtonEnabledGetValueUnboxViewModelConfirmButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmButtonEnabled != null ? viewModelConfirmButtonEnabled.getValue() : null);
            }
        }
        // The width comes from Resources.getSystem() display metrics and is read only on a full
        // refresh. Changing the view model or a LiveData value does not re-read it.
        // screenWidthPixels stays 0 otherwise, but it is only used in the matching 0x8 branch
        // below.
        if ((dirtyFlags & 0x8L) != 0) {

            // read the screen width from the system display metrics
            android.util.DisplayMetrics displayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();
            if (displayMetrics != null) {
                screenWidthPixels = displayMetrics.widthPixels;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are set only on a full refresh. Both the click callback and the
            // inverse listener read mViewModel when they fire, so a later view model needs no new
            // listeners.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonUpgrade, mCallback122);
            // No plain checked-change listener is passed, only the inverse listener that writes
            // the checked state back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkBoxandroidCheckedAttrChanged);
            this.mboundView1.setMinWidth(screenWidthPixels);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonUpgrade.setEnabled(viewModelConfirmButtonEnabledGetValueUnboxViewModelConfirmButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckBoxEnabledGetValueUnboxViewModelCheckBoxEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel viewModel = mViewModel;



        // A click with no view model does nothing. sourceId is not checked because this binding
        // has a single callback, id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmNavNand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.navNandConfirmed
        flag 1 (0x2L): viewModel.attentionShownData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
