/*
 * Fills the operating-conditions item from a garage view model, which exposes operating hours,
 * mapping name and a visibility code as LiveData. A 64-bit dirty mask holds pending work: each
 * setter, LiveData change or full invalidation sets one bit and requests a rebind, and
 * executeBindings later reads and clears the mask under a lock. Depending on which bits are set,
 * executeBindings reads a LiveData again, re-registers it in one of three observer slots and
 * pushes its value to a view. A click on the clickable zone goes through a shared callback object
 * into _internalCallbackOnClick, which forwards it to the view model.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class ItemBikeGarageOperatingConditionsBindingImpl extends ItemBikeGarageOperatingConditionsBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array, at indices 5 to 14; slots 0 to 4 are filled from the layout's binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.operatingConditionsTitle, 5);
        sViewsWithIds.put(R.id.operatingConditionsPanelHandle, 6);
        sViewsWithIds.put(R.id.ocpMappingSymbol, 7);
        sViewsWithIds.put(R.id.mappingSeparator, 8);
        sViewsWithIds.put(R.id.ocpHourmeterSymbol, 9);
        sViewsWithIds.put(R.id.ocpHourmeterTitle, 10);
        sViewsWithIds.put(R.id.hourmeterSeparator, 11);
        sViewsWithIds.put(R.id.ocpSinceLastSync, 12);
        sViewsWithIds.put(R.id.startGuideline, 13);
        sViewsWithIds.put(R.id.endGuideline, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the root and fills an array of 15 slots, one for each index used by the
     * private constructor.
     */
    public ItemBikeGarageOperatingConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBikeGarageOperatingConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass to reserve three observable slots, one for each LiveData
        // registered in executeBindings; the casts have to match the view types at those array
        // indices.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // The tagged views get their tags cleared so the tag mapping no longer sits on them, and
        // setRootTag then links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ocpHourmeterValue.setTag(null);
        this.ocpMappingTitle.setTag(null);
        this.operatingConditionClickableZone.setTag(null);
        this.operatingConditionsGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Sets up a full first bind; without it the views would keep the layout's defaults until
        // some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with flag 4 alone, which overwrites the all-ones field
                // value. Every branch mask in executeBindings includes 0x10, so all three LiveData
                // are read again and the click listener is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 232 is accepted; for any other id the method returns false and changes
        // nothing, and the argument is cast without a type check.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.model.GaragePageViewModelable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.model.GaragePageViewModelable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of the 0x19, 0x1a and 0x1c masks, so a new view model causes
            // all three LiveData to be fetched and registered again, but it does not reattach the
            // click listener, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any slot other than 0 to
        // 2 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOperatingConditionsOperatingHours((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOperatingConditionsMappingName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOperatingConditionsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOperatingConditionsOperatingHours(androidx.lifecycle.LiveData<java.lang.String> ViewModelOperatingConditionsOperatingHours, int fieldId) {
        // Each handler sets its bit only when fieldId is 0, the id sent for a change to the
        // LiveData value as a whole; returning true tells the superclass to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperatingConditionsMappingName(androidx.lifecycle.LiveData<java.lang.String> ViewModelOperatingConditionsMappingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperatingConditionsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOperatingConditionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and clearing it together means a change that arrives while views
            // are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldanix.bikeapp.model.GaragePageViewModelable viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOperatingConditionsOperatingHours = null;
        java.lang.String viewModelOperatingConditionsOperatingHoursAndroidxLifecycleLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOperatingConditionsMappingName = null;
        int viewModelOperatingConditionsVisibilityGetValueInt0 = 0;
        java.lang.String viewModelOperatingConditionsMappingNameAndroidxLifecycleLiveDataJavaLangString1 = null;
        java.lang.Integer viewModelOperatingConditionsVisibilityAndroidxLifecycleLiveDataJavaLangInteger2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOperatingConditionsVisibility = null;

        // 0x1f is the union of flags 0 to 4, so the reads are skipped only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the hours LiveData changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operatingConditionsOperatingHours()
                        viewModelOperatingConditionsOperatingHours = viewModel.getOperatingConditionsOperatingHours();
                    }
                    // Runs even when the LiveData is null, so a cleared view model also drops the
                    // observer from the earlier one.
                    updateLiveDataRegistration(0, viewModelOperatingConditionsOperatingHours);


                    if (viewModelOperatingConditionsOperatingHours != null) {
                        // read viewModel.operatingConditionsOperatingHours().getValue()
                        viewModelOperatingConditionsOperatingHoursAndroidxLifecycleLiveDataJavaLangString = viewModelOperatingConditionsOperatingHours.getValue();
                    }
            }
            // 0x1a covers flags 1, 3 and 4, which is the same rule applied to the mapping-name
            // LiveData in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operatingConditionsMappingName()
                        viewModelOperatingConditionsMappingName = viewModel.getOperatingConditionsMappingName();
                    }
                    updateLiveDataRegistration(1, viewModelOperatingConditionsMappingName);


                    if (viewModelOperatingConditionsMappingName != null) {
                        // read viewModel.operatingConditionsMappingName().getValue()
                        viewModelOperatingConditionsMappingNameAndroidxLifecycleLiveDataJavaLangString1 = viewModelOperatingConditionsMappingName.getValue();
                    }
            }
            // 0x1c covers flags 2, 3 and 4 for the visibility LiveData, which is kept in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operatingConditionsVisibility()
                        viewModelOperatingConditionsVisibility = viewModel.getOperatingConditionsVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelOperatingConditionsVisibility);


                    if (viewModelOperatingConditionsVisibility != null) {
                        // read viewModel.operatingConditionsVisibility().getValue()
                        viewModelOperatingConditionsVisibilityAndroidxLifecycleLiveDataJavaLangInteger2 = viewModelOperatingConditionsVisibility.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, the value of View.VISIBLE, so a
                    // missing view model or an unset value leaves the group visible.
                    viewModelOperatingConditionsVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOperatingConditionsVisibilityAndroidxLifecycleLiveDataJavaLangInteger2);
            }
        }
        // The view writes use the same masks as the reads above, so a text is only replaced when
        // its value was fetched in this pass; a null value is passed on to setText unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocpMappingTitle, viewModelOperatingConditionsMappingNameAndroidxLifecycleLiveDataJavaLangString1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocpHourmeterValue, viewModelOperatingConditionsOperatingHoursAndroidxLifecycleLiveDataJavaLangString);
        }
        // Only a full invalidation (0x10) attaches the listener; it is one fixed object that reads
        // the current view model at click time, so it never has to be replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.operatingConditionClickableZone.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The integer is handed straight to setVisibility, so the view model has to supply a
            // View visibility constant.
            this.operatingConditionsGroup.setVisibility(viewModelOperatingConditionsVisibilityGetValueInt0);
        }
    }
    /**
     * mViewModel is copied into a local first, so the null check and the call use the same
     * reference even if another thread swaps the view model; when it is null, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.model.GaragePageViewModelable viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOperatingConditionsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.operatingConditionsOperatingHours()
        flag 1 (0x2L): viewModel.operatingConditionsMappingName()
        flag 2 (0x4L): viewModel.operatingConditionsVisibility()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
