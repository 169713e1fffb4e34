/*
 * Implements the operating-condition binding by recording changes as bits in mDirtyFlags and
 * pushing view-model values into the views in one pass. Setting the adapter or view model, or a
 * change in one of four observed LiveData values, sets a bit and schedules a rebind.
 * executeBindings later reads and clears the mask, re-reads only the affected LiveData,
 * re-registers their observers and updates only the views tied to the set bits. Clicks on the
 * reload button arrive through a single OnClickListener callback and are forwarded to the view
 * model when one is set. Every read and write of the mask happens inside synchronized(this).
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentOperatingConditionBindingImpl extends FragmentOperatingConditionBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 5 to 13 of the array that
        // mapBindings fills. Slots 0 to 4 hold the views with expressions, so the two ranges must
        // not overlap and must stay below the size of 14 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.listDivider, 8);
        sViewsWithIds.put(R.id.layoutContainer, 9);
        sViewsWithIds.put(R.id.layoutItemsContainer, 10);
        sViewsWithIds.put(R.id.lastUpdatedHeader, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.bottomBarLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array. It finds bound views by
     * their tags and the remaining views through sViewsWithIds.
     */
    public FragmentOperatingConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOperatingConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0 to 3) used by updateLiveDataRegistration and
        // onFieldChange. Each cast must match the view type found at that array index.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The tags used to locate bound views are cleared once the references are held.
        this.bikeErrorRecyclerView.setTag(null);
        this.lastUpdatedTimestampValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reloadVehicleStatusButton.setTag(null);
        // Marks the root view as owning this binding, which lets a later bind on the same view
        // find it.
        setRootTag(root);
        // listeners
        mCallback41 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds every view, including the click listener
        // that only bit 0x40 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone means a full refresh. Every mask tested in executeBindings (0x6f,
                // 0x61, 0x62, 0x64, 0x68, 0x50, 0x40) includes this bit, so each view gets
                // updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Routes a variable id to its typed setter: 7 goes to the adapter and 232 to the view model.
     * Any other id returns false, so the caller can tell the variable is not part of this layout.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAdapter((com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter) variable);
        }
        else if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only bit 0x10 is set, so the next pass calls setAdapter on the list and leaves the
            // text, visibility and button views alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68). A new view model
            // therefore re-reads all four LiveData values and moves the observers to its objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration. Slot 0 is the
     * timestamp, 1 the button text, 2 the error visibility and 3 the reload-enabled state.
     * Returning true asks the base class for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastUpdateTimestamp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnRefreshText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoErrorsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsReloadButtonActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdateTimestamp(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastUpdateTimestamp, int fieldId) {
        // A LiveData change arrives with fieldId 0, meaning the whole value changed. It sets bit
        // 0x1, which only the timestamp mask 0x61 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnRefreshText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBtnRefreshText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoErrorsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoErrorsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReloadButtonActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReloadButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdateTimestampGetValue = null;
        com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBtnRefreshText = null;
        com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoErrorsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReloadButtonActive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastUpdateTimestamp = null;
        boolean viewModelIsReloadButtonActiveGetValue = false;
        int viewModelBtnRefreshTextGetValue = 0;
        int viewModelNoErrorsVisibilityGetValueUnboxViewModelNoErrorsVisibilityGetValue = 0;

        // 0x6f covers every bit that needs view-model values. A pass caused only by the adapter
        // (0x10) skips all LiveData reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a timestamp change leaves dirtyFlags at 0x1. Since 0x1 & 0x61 is non-zero,
            // only this block and the matching setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastUpdatedLive
                        viewModelLastUpdateTimestamp = viewModel.getLastUpdatedLive();
                    }
                // Points slot 0 at the current LiveData and replaces any earlier one. With no view
                // model, the null value removes the observer and the timestamp text is then set to
                // null.
                updateLiveDataRegistration(0, viewModelLastUpdateTimestamp);


                    if (viewModelLastUpdateTimestamp != null) {
                        // read viewModel.lastUpdatedLive.getValue()
                        viewModelLastUpdateTimestampGetValue = viewModelLastUpdateTimestamp.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadButtonTextRes
                        viewModelBtnRefreshText = viewModel.getReloadButtonTextRes();
                    }
                // Same pattern for slot 1. safeUnbox turns a missing value into 0, which becomes
                // the int passed to setText below.
                updateLiveDataRegistration(1, viewModelBtnRefreshText);


                    // read safeUnbox(viewModel.reloadButtonTextRes.getValue())
                    viewModelBtnRefreshTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnRefreshText != null ? viewModelBtnRefreshText.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibilityLive
                        viewModelNoErrorsVisibility = viewModel.getErrorVisibilityLive();
                    }
                updateLiveDataRegistration(2, viewModelNoErrorsVisibility);


                    // read safeUnbox(viewModel.errorVisibilityLive.getValue())
                    viewModelNoErrorsVisibilityGetValueUnboxViewModelNoErrorsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoErrorsVisibility != null ? viewModelNoErrorsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadEnabledLive
                        viewModelIsReloadButtonActive = viewModel.getReloadEnabledLive();
                    }
                updateLiveDataRegistration(3, viewModelIsReloadButtonActive);


                    // read safeUnbox(viewModel.reloadEnabledLive.getValue())
                    viewModelIsReloadButtonActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReloadButtonActive != null ? viewModelIsReloadButtonActive.getValue() : null);
            }
        }
        // 0x50 means the adapter changed or everything was invalidated. Replacing only the view
        // model does not reassign the adapter.
        if ((dirtyFlags & 0x50L) != 0) {

            this.bikeErrorRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedTimestampValue, viewModelLastUpdateTimestampGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelNoErrorsVisibilityGetValueUnboxViewModelNoErrorsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.reloadVehicleStatusButton.setEnabled(viewModelIsReloadButtonActiveGetValue);
        }
        // The click listener is installed only on a full refresh. mCallback41 never changes, and
        // it reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.reloadVehicleStatusButton, mCallback41);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.reloadVehicleStatusButton.setText(viewModelBtnRefreshTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.syncOperatingCondition2();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastUpdatedLive
        flag 1 (0x2L): viewModel.reloadButtonTextRes
        flag 2 (0x4L): viewModel.errorVisibilityLive
        flag 3 (0x8L): viewModel.reloadEnabledLive
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
