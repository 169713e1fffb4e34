/*
 * Binds the settings screen's views to two view models, an AppSettingsViewModel for the purchase
 * rows and a BaseSettingsViewModel for the general rows, and turns their Boolean LiveData into
 * VISIBLE or GONE. Setters and LiveData change callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and reruns only the blocks whose mask
 * they hit. Seven click listeners share one numeric source id space, and _internalCallbackOnClick
 * routes each id to a view model method. invalidateAll sets the 0x40 bit, which every mask
 * contains, so after construction or invalidateAll every block runs once.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

/**
 * Implements the callback Listener so that each generated OnClickListener can hand its source id
 * back to this object.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry only an id, and no binding expression, fixed slots 14 to 21 in
        // the bindings array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appSettingsTitle, 14);
        sViewsWithIds.put(R.id.appSettingsDivider, 15);
        sViewsWithIds.put(R.id.appInformationTitle, 16);
        sViewsWithIds.put(R.id.appInformationDivider, 17);
        sViewsWithIds.put(R.id.faqDivider, 18);
        sViewsWithIds.put(R.id.legalDivider, 19);
        sViewsWithIds.put(R.id.startGuideline, 20);
        sViewsWithIds.put(R.id.endGuideline, 21);
    }
    /**
     * Bits: 0x1, 0x2, 0x4 and 0x8 are LiveData fields 0 to 3, 0x10 is purchasesSettingsViewModel,
     * 0x20 is viewModel and 0x40 is a full rebind. It starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 22 views, using layout tags for
        // slots 0 to 13 and sViewsWithIds for slots 14 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, which matches the LiveData registration
        // ids 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.veldanix.bikeapp.ui.customviews.ItemSpinnerLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views after setup.
        this.appVersionContent.setTag(null);
        this.appVersionTitle.setTag(null);
        this.customerServiceButton.setTag(null);
        this.customerServiceDivider.setTag(null);
        this.faqButton.setTag(null);
        this.generalAppDevider.setTag(null);
        this.legalButton.setTag(null);
        // Slot 0 is the root NestedScrollView, which has no public field in the base class.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationDivider.setTag(null);
        this.navigationIAPButton.setTag(null);
        this.purchasesDivider.setTag(null);
        this.purchasesTitle.setTag(null);
        this.ridingCoachIAPButton.setTag(null);
        this.unitsSpinner.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.veldanix.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id passed to _internalCallbackOnClick: 1
        // navigationIAPButton, 2 ridingCoachIAPButton, 3 faqButton, 4 customerServiceButton, 5
        // legalButton, 6 appVersionTitle and 7 appVersionContent.
        mCallback35 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.veldanix.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.veldanix.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.veldanix.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.veldanix.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the 0x40 pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 falls inside every mask in executeBindings (0x51,
                // 0x52, 0x54, 0x57, 0x68, 0x60 and 0x40 itself), so the next pass rebinds
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a change that arrived after the last pass, counts as
        // pending.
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
        // Dispatches on the same numeric ids that the two setters pass to notifyPropertyChanged.
        // Any other id leaves both view models unchanged and returns false.
        if (155 == variableId) {
            setPurchasesSettingsViewModel((com.veldanix.bikeapp.viewmodel.AppSettingsViewModel) variable);
        }
        else if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchasesSettingsViewModel(@Nullable com.veldanix.bikeapp.viewmodel.AppSettingsViewModel PurchasesSettingsViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit reads
        // the new model.
        this.mPurchasesSettingsViewModel = PurchasesSettingsViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x51, 0x52 and 0x54, so only the three purchase-related blocks
            // re-read their LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 reaches masks 0x68 and 0x60. For example, a new viewModel rebinds customer
            // service visibility, the version text and the spinner state, but leaves the purchase
            // rows as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration. Each handler
        // maps it to one dirty bit, and an id outside 0 to 3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePurchasesSettingsViewModelRidingCoachPurchaseItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePurchasesSettingsViewModelNavigationPurchaseItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePurchasesSettingsViewModelPurchasesSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSupportsCustomerService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchasesSettingsViewModelRidingCoachPurchaseItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PurchasesSettingsViewModelRidingCoachPurchaseItemVisible, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the field dirty. Any other field id
        // returns false, and no rebind is caused.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchasesSettingsViewModelNavigationPurchaseItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PurchasesSettingsViewModelNavigationPurchaseItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchasesSettingsViewModelPurchasesSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PurchasesSettingsViewModelPurchasesSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportsCustomerService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportsCustomerService, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSupportsCustomerServiceViewVISIBLEViewGONE = 0;
        int purchasesSettingsViewModelRidingCoachPurchaseItemVisibleViewVISIBLEViewGONE = 0;
        com.veldanix.bikeapp.viewmodel.AppSettingsViewModel purchasesSettingsViewModel = mPurchasesSettingsViewModel;
        java.lang.Boolean purchasesSettingsViewModelRidingCoachPurchaseItemVisibleGetValue = null;
        java.lang.Boolean purchasesSettingsViewModelNavigationPurchaseItemVisibleGetValue = null;
        int purchasesSettingsViewModelNavigationPurchaseItemVisibleViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchasesSettingsViewModelRidingCoachPurchaseItemVisible = null;
        com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchasesSettingsViewModelNavigationPurchaseItemVisible = null;
        java.lang.String viewModelAppVersionJavaLangStringViewVISIBLEViewGONE = null;
        int javaLangBooleanFalsePurchasesSettingsViewModelPurchasesSectionVisibleViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelPurchasedLiveData = false;
        boolean purchasesSettingsViewModelPurchasesSectionVisibleSafeUnbox = false;
        java.lang.Boolean viewModelSupportsCustomerServiceGetValue = null;
        java.lang.Boolean purchasesSettingsViewModelPurchasesSectionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchasesSettingsViewModelPurchases = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportsCustomerService = null;
        com.veldanix.bikeapp.ui.customviews.ListSelectionState viewModelMenuState = null;

        // 0x57 is the union of the three purchase masks, so this outer test skips all purchase
        // work when neither the purchase model nor its LiveData changed.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null purchasesSettingsViewModel the LiveData stays null, the value
                    // unboxes to false and the rows become GONE.
                    if (purchasesSettingsViewModel != null) {
                        // read PurchasesSettingsViewModel.ridingCoachPurchaseItemVisible
                        purchasesSettingsViewModelRidingCoachPurchaseItemVisible = purchasesSettingsViewModel.getPendingLiveData();
                    }
                    // Moves observer id 0 onto whatever LiveData was just read, or drops it when
                    // that is null. Later value changes then come back through onFieldChange(0) as
                    // bit 0x1.
                    updateLiveDataRegistration(0, purchasesSettingsViewModelRidingCoachPurchaseItemVisible);


                    if (purchasesSettingsViewModelRidingCoachPurchaseItemVisible != null) {
                        // read PurchasesSettingsViewModel.ridingCoachPurchaseItemVisible.getValue()
                        purchasesSettingsViewModelRidingCoachPurchaseItemVisibleGetValue = purchasesSettingsViewModelRidingCoachPurchaseItemVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PurchasesSettingsViewModel.ridingCoachPurchaseItemVisible.getValue())
                    javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData = androidx.databinding.ViewDataBinding.safeUnbox(purchasesSettingsViewModelRidingCoachPurchaseItemVisibleGetValue);
                // The branch bits written here go only into the local copy and leave mDirtyFlags
                // unchanged.
                if((dirtyFlags & 0x51L) != 0) {
                    if(javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PurchasesSettingsViewModel.ridingCoachPurchaseItemVisible.getValue()) ? View.VISIBLE : View.GONE
                    purchasesSettingsViewModelRidingCoachPurchaseItemVisibleViewVISIBLEViewGONE = ((javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Reads getRestoredLiveData under registration id 1. Its value drives
            // generalAppDevider and navigationIAPButton through mask 0x52.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (purchasesSettingsViewModel != null) {
                        // read PurchasesSettingsViewModel.navigationPurchaseItemVisible
                        purchasesSettingsViewModelNavigationPurchaseItemVisible = purchasesSettingsViewModel.getRestoredLiveData();
                    }
                    updateLiveDataRegistration(1, purchasesSettingsViewModelNavigationPurchaseItemVisible);


                    if (purchasesSettingsViewModelNavigationPurchaseItemVisible != null) {
                        // read PurchasesSettingsViewModel.navigationPurchaseItemVisible.getValue()
                        purchasesSettingsViewModelNavigationPurchaseItemVisibleGetValue = purchasesSettingsViewModelNavigationPurchaseItemVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PurchasesSettingsViewModel.navigationPurchaseItemVisible.getValue())
                    javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelPurchasedLiveData = androidx.databinding.ViewDataBinding.safeUnbox(purchasesSettingsViewModelNavigationPurchaseItemVisibleGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelPurchasedLiveData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PurchasesSettingsViewModel.navigationPurchaseItemVisible.getValue()) ? View.VISIBLE : View.GONE
                    purchasesSettingsViewModelNavigationPurchaseItemVisibleViewVISIBLEViewGONE = ((javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelPurchasedLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Reads getPurchasedLiveData under registration id 2. Its value drives
            // purchasesDivider and purchasesTitle through mask 0x54.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (purchasesSettingsViewModel != null) {
                        // read PurchasesSettingsViewModel.purchasesSectionVisible
                        purchasesSettingsViewModelPurchases = purchasesSettingsViewModel.getPurchasedLiveData();
                    }
                    updateLiveDataRegistration(2, purchasesSettingsViewModelPurchases);


                    if (purchasesSettingsViewModelPurchases != null) {
                        // read PurchasesSettingsViewModel.purchasesSectionVisible.getValue()
                        purchasesSettingsViewModelPurchasesSectionVisibleGetValue = purchasesSettingsViewModelPurchases.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PurchasesSettingsViewModel.purchasesSectionVisible.getValue())
                    purchasesSettingsViewModelPurchasesSectionVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(purchasesSettingsViewModelPurchasesSectionVisibleGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(purchasesSettingsViewModelPurchasesSectionVisibleSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(PurchasesSettingsViewModel.purchasesSectionVisible.getValue()) ? View.VISIBLE : View.GONE
                    javaLangBooleanFalsePurchasesSettingsViewModelPurchasesSectionVisibleViewVISIBLEViewGONE = ((purchasesSettingsViewModelPurchasesSectionVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x68 combines the full rebind, a new viewModel and a change in its customer service
        // LiveData, registered as id 3.
        if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.supportsCustomerService
                        viewModelSupportsCustomerService = viewModel.getCustomerServiceVisible();
                    }
                    updateLiveDataRegistration(3, viewModelSupportsCustomerService);


                    if (viewModelSupportsCustomerService != null) {
                        // read viewModel.supportsCustomerService.getValue()
                        viewModelSupportsCustomerServiceGetValue = viewModelSupportsCustomerService.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportsCustomerService.getValue())
                    javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportsCustomerServiceGetValue);
                // This reuses the boolean local that held the riding coach value. That value was
                // already turned into its own int above, so overwriting it here leaves the riding
                // coach visibility unchanged.
                if((dirtyFlags & 0x68L) != 0) {
                    if(javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportsCustomerService.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSupportsCustomerServiceViewVISIBLEViewGONE = ((javaLangBooleanFalseSafeUnboxPurchasesSettingsViewModelRestoredLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Menu state and app version are read once per pass and are not observed, so they refresh
        // only when viewModel is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuState
                        viewModelMenuState = viewModel.getMenuState();
                        // read viewModel.appVersion
                        viewModelAppVersionJavaLangStringViewVISIBLEViewGONE = viewModel.getAppVersion();
                    }
        }
        // Listeners are attached only on a full rebind, because they are final and never change.
        // They read the current view models at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appVersionContent.setOnClickListener(mCallback40);
            this.appVersionTitle.setOnClickListener(mCallback39);
            this.customerServiceButton.setOnClickListener(mCallback37);
            this.faqButton.setOnClickListener(mCallback36);
            this.legalButton.setOnClickListener(mCallback38);
            this.navigationIAPButton.setOnClickListener(mCallback34);
            this.ridingCoachIAPButton.setOnClickListener(mCallback35);
        }
        // Each view setter runs under the same mask as the block that computed its value, so a
        // value is never applied without first being computed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.customerServiceButton.setVisibility(viewModelSupportsCustomerServiceViewVISIBLEViewGONE);
            this.customerServiceDivider.setVisibility(viewModelSupportsCustomerServiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.generalAppDevider.setVisibility(purchasesSettingsViewModelNavigationPurchaseItemVisibleViewVISIBLEViewGONE);
            this.navigationIAPButton.setVisibility(purchasesSettingsViewModelNavigationPurchaseItemVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.navigationDivider.setVisibility(purchasesSettingsViewModelRidingCoachPurchaseItemVisibleViewVISIBLEViewGONE);
            this.ridingCoachIAPButton.setVisibility(purchasesSettingsViewModelRidingCoachPurchaseItemVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.purchasesDivider.setVisibility(javaLangBooleanFalsePurchasesSettingsViewModelPurchasesSectionVisibleViewVISIBLEViewGONE);
            this.purchasesTitle.setVisibility(javaLangBooleanFalsePurchasesSettingsViewModelPurchasesSectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null viewModel both values stay null, so the version text and the spinner
            // state are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionContent, viewModelAppVersionJavaLangStringViewVISIBLEViewGONE);
            this.unitsSpinner.setViewState(viewModelMenuState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.BaseSettingsViewModel viewModel = mViewModel;
        // purchasesSettingsViewModel
        com.veldanix.bikeapp.viewmodel.AppSettingsViewModel purchasesSettingsViewModel = mPurchasesSettingsViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // purchasesSettingsViewModel != null
        boolean purchasesSettingsViewModelJavaLangObjectNull = false;



        // The view models are copied to locals first, so each case null-checks and calls the same
        // reference. A null model makes the click do nothing.
        switch(sourceId) {
            // Ids 6 and 7 both call onDeveloperOptionsClicked, so the version title and the
            // version content act the same way when tapped.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeveloperOptionsClicked();
                }
                break;
            }
            // Id 2 comes from ridingCoachIAPButton and goes to the purchase model, not to
            // viewModel.
            case 2: {
                // purchasesSettingsViewModel != null
                purchasesSettingsViewModelJavaLangObjectNull = (purchasesSettingsViewModel) != (null);
                // purchasesSettingsViewModel != null
                if (purchasesSettingsViewModelJavaLangObjectNull) {




                    purchasesSettingsViewModel.openRidingCoachPurchaseScreen();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFaqClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCustomerServiceClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLegalClicked();
                }
                break;
            }
            // Id 1 comes from navigationIAPButton and opens the general purchase screen on the
            // purchase model.
            case 1: {
                // purchasesSettingsViewModel != null
                purchasesSettingsViewModelJavaLangObjectNull = (purchasesSettingsViewModel) != (null);
                // purchasesSettingsViewModel != null
                if (purchasesSettingsViewModelJavaLangObjectNull) {




                    purchasesSettingsViewModel.openPurchaseScreen();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeveloperOptionsClicked();
                }
                break;
            }
        }
    }
}
