/*
 * Keeps the legal-settings views in step with a TermsViewModel. Three LiveData<Boolean> values
 * decide whether the riding-coach, navigation and mobility-service rows (each a button plus a
 * divider) are shown, and four click listeners forward taps to the model. Each trigger (a new
 * model, a LiveData change or invalidateAll) only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and recomputes only
 * the rows whose bits are set. Click handlers read mViewModel at tap time, so replacing the model
 * needs no listener rewiring.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class FragmentSettingsLegalBindingImpl extends FragmentSettingsLegalBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the bindings array, for views found by id rather than
        // by binding tag. The private constructor casts those slots into the matching fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.listDivider, 10);
        sViewsWithIds.put(R.id.generalAppDivider, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
        sViewsWithIds.put(R.id.endGuideline, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener carries a source id from 1 to 4 that _internalCallbackOnClick switches on. All
     * four are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks root and fills a 14-slot array: slots 8 to 13 come from sViewsWithIds and
     * slots 0 to 7 from the layout's binding tags. It then hands the array to the private
     * constructor.
     */
    public FragmentSettingsLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2 for the three visibility
        // LiveData values registered in executeBindings. Slot 0 of the array is the
        // NestedScrollView root, which has no public field.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the binding tag that each tagged view carried, leaving View tags free for other
        // use. Id-mapped views such as generalAppDivider carry no such tag.
        this.generalAppButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilityServiceButton.setTag(null);
        this.mobilityServiceDivider.setTag(null);
        this.navigationButton.setTag(null);
        this.navigationDivider.setTag(null);
        this.ridingCoachButton.setTag(null);
        this.ridingCoachDivider.setTag(null);
        // Stores this binding on the root view so the static bind helpers can find it later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.veldanix.generated.callback.OnClickListener(this, 3);
        // Source ids pair with buttons in executeBindings: 1 is the general app button, 2
        // navigation, 3 riding coach and 4 mobility service.
        mCallback19 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.veldanix.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x10. That bit lies inside every row mask in executeBindings (0x19, 0x1a,
        // 0x1c) and alone gates listener attachment, so the first pass binds all rows and wires
        // all four buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because any pending bits are already covered:
                // 0x10 forces every row to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that are not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 232 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (232 == variableId) {
            // The cast throws ClassCastException for an object that is not a TermsViewModel. A
            // null passes through and hides all three optional rows on the next pass.
            setViewModel((com.veldanix.bikeapp.viewmodel.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.TermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three row masks. A new model therefore re-reads and
            // re-registers every LiveData, moving the observers off the old model's values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that variable 232 changed, then requests a rebind
        // instead of binding at once.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is riding coach, 1
        // navigation and 2 the rsa value. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRidingCoachItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRsaItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRidingCoachItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRidingCoachItemVisible, int fieldId) {
        // Only field id 0, which a LiveData value change reports, sets bit 0x1. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNavigationItemVisible, int fieldId) {
        // Follows the same rule as the riding-coach handler, using bit 0x2 for the navigation row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsaItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRsaItemVisible, int fieldId) {
        // Follows the same rule, using bit 0x4 for the row driven by the rsa value.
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
        // Snapshots and clears the shared flags under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses a single model even if setViewModel runs
        // meanwhile.
        com.veldanix.bikeapp.viewmodel.TermsViewModel viewModel = mViewModel;
        int viewModelRidingCoachItemVisibleViewVISIBLEViewGONE = 0;
        int viewModelNavigationItemVisibleViewVISIBLEViewGONE = 0;
        int viewModelRsaItemVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRidingCoachItemVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNavigationItemVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRsaItemVisible = null;
        java.lang.Boolean viewModelRidingCoachItemVisibleValue = null;
        java.lang.Boolean viewModelNavigationItemVisibleValue = null;
        java.lang.Boolean viewModelRsaItemVisibleValue = null;
        boolean ridingCoachItemVisible = false;
        boolean navigationItemVisible = false;
        boolean rsaItemVisible = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 combines the riding-coach change 0x1, a new model 0x8 and a full
            // invalidate 0x10. For example, a new model alone (0x8) enters all three row blocks,
            // while a navigation change alone (0x2) enters only the 0x1a block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ridingCoachItemVisible
                        viewModelRidingCoachItemVisible = viewModel.getRidingCoachItemVisible();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when the model
                    // or the LiveData is null, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelRidingCoachItemVisible);

                    if (viewModelRidingCoachItemVisible != null) {
                        // read viewModel.ridingCoachItemVisible.getValue()
                        viewModelRidingCoachItemVisibleValue = viewModelRidingCoachItemVisible.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. A null model, a null LiveData and
                    // a LiveData with no value yet all give GONE rather than a
                    // NullPointerException.
                    ridingCoachItemVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRidingCoachItemVisibleValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ridingCoachItemVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModelRidingCoachItemVisible ? View.VISIBLE : View.GONE
                    viewModelRidingCoachItemVisibleViewVISIBLEViewGONE = ((ridingCoachItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1a combines the navigation change 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigationItemVisible
                        viewModelNavigationItemVisible = viewModel.getNavigationItemVisible();
                    }
                    // Observer slot 1 tracks the navigation LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelNavigationItemVisible);

                    if (viewModelNavigationItemVisible != null) {
                        // read viewModel.navigationItemVisible.getValue()
                        viewModelNavigationItemVisibleValue = viewModelNavigationItemVisible.getValue();
                    }

                    navigationItemVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNavigationItemVisibleValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(navigationItemVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModelNavigationItemVisible ? View.VISIBLE : View.GONE
                    viewModelNavigationItemVisibleViewVISIBLEViewGONE = ((navigationItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1c combines the rsa change 0x4 with 0x8 and 0x10. The result drives the
            // mobilityService views.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsaItemVisible
                        viewModelRsaItemVisible = viewModel.getRsaItemVisible();
                    }
                    // Observer slot 2 tracks the rsa LiveData.
                    updateLiveDataRegistration(2, viewModelRsaItemVisible);

                    if (viewModelRsaItemVisible != null) {
                        // read viewModel.rsaItemVisible.getValue()
                        viewModelRsaItemVisibleValue = viewModelRsaItemVisible.getValue();
                    }

                    rsaItemVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRsaItemVisibleValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(rsaItemVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModelRsaItemVisible ? View.VISIBLE : View.GONE
                    viewModelRsaItemVisibleViewVISIBLEViewGONE = ((rsaItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidate. A later setViewModel (0x8) does not
        // re-attach them; each callback still reaches the new model because it reads mViewModel
        // when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.generalAppButton.setOnClickListener(mCallback19);
            this.mobilityServiceButton.setOnClickListener(mCallback22);
            this.navigationButton.setOnClickListener(mCallback20);
            this.ridingCoachButton.setOnClickListener(mCallback21);
        }
        // Each row's button and divider get the same value, so they appear and disappear together.
        // These masks match the ones that computed the value, so the initial 0, which equals
        // View.VISIBLE, is never applied unset.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mobilityServiceButton.setVisibility(viewModelRsaItemVisibleViewVISIBLEViewGONE);
            this.mobilityServiceDivider.setVisibility(viewModelRsaItemVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.navigationButton.setVisibility(viewModelNavigationItemVisibleViewVISIBLEViewGONE);
            this.navigationDivider.setVisibility(viewModelNavigationItemVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ridingCoachButton.setVisibility(viewModelRidingCoachItemVisibleViewVISIBLEViewGONE);
            this.ridingCoachDivider.setVisibility(viewModelRidingCoachItemVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. The model is null-checked
        // at tap time, so a tap before setViewModel, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1: the general app button.
                    viewModel.fireDoneEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2: the navigation button.
                    viewModel.fireNavEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3: the riding coach button.
                    viewModel.fireRidingCoachEvent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 4: the mobility-service button, whose visibility follows the rsa
                    // value.
                    viewModel.fireRsaEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ridingCoachItemVisible
        flag 1 (0x2L): viewModel.navigationItemVisible
        flag 2 (0x4L): viewModel.rsaItemVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelRidingCoachItemVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModelRidingCoachItemVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModelNavigationItemVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModelNavigationItemVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModelRsaItemVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModelRsaItemVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
