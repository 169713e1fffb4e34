/*
 * Connects the premium plan layout to a PremiumPurchaseViewModel: the trial terms text follows the
 * model's state LiveData, and the monthly and yearly buttons call back into the model.
 * setViewModel stores the model and sets dirty bit 0x2, a change delivered by the state LiveData
 * comes through onFieldChange and sets 0x1, and invalidateAll sets 0x4. executeBindings reads and
 * clears these bits, re-registers the LiveData observer, and shows trialTerms only when the
 * current state reports a trial; the click listeners are attached only on a 0x4 pass. Clicks reach
 * _internalCallbackOnClick with source id 1 or 2, which picks the model method to call.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class PremiumPlanFragmentBindingImpl extends PremiumPlanFragmentBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the views the binding writes to (trialTerms, the monthly button and
        // the yearly button), so the id-only views start at 4. With the root in slot 0 this gives
        // the 20 slots passed to mapBindings.
        sViewsWithIds.put(R.id.appBarLayoutContainer, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.topBarDivider, 7);
        sViewsWithIds.put(R.id.premiumPlanScrollable, 8);
        sViewsWithIds.put(R.id.startAssistanceLayout, 9);
        sViewsWithIds.put(R.id.premiumPlanBikeImage, 10);
        sViewsWithIds.put(R.id.premiumPlanDescriptionText, 11);
        sViewsWithIds.put(R.id.monthlySubscriptionDescription, 12);
        sViewsWithIds.put(R.id.monthlyPremiumPrice, 13);
        sViewsWithIds.put(R.id.yearlySubscriptionDescription, 14);
        sViewsWithIds.put(R.id.yearlyPremiumPrice, 15);
        sViewsWithIds.put(R.id.saveMoneyAmount, 16);
        sViewsWithIds.put(R.id.textView_or, 17);
        sViewsWithIds.put(R.id.startPremiumPlanGuideline, 18);
        sViewsWithIds.put(R.id.endPremiumPlanGuideline, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public PremiumPlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PremiumPlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the state LiveData registered in
        // executeBindings. The casts follow the base constructor's parameter order, not slot
        // order; trialTerms, for example, is slot 1 but the sixteenth view argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Besides the root, only these three views have their tags cleared, since they are the
        // views the binding updates.
        this.monthlyPremiumSubscriptionButton.setTag(null);
        this.trialTerms.setTag(null);
        this.yearlyPremiumSubscriptionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, 1 for the monthly button and 2 for the yearly one,
        // which _internalCallbackOnClick switches on. Both must exist before invalidateAll
        // schedules the first rebind, the pass that attaches them.
        mCallback149 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 both triggers attaching the click listeners and lies inside the 0x7
                // mask, so a full invalidate also recomputes trial visibility.
                mDirtyFlags = 0x4L;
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
        // 232 is the id this binding treats as the view model; any other id returns false and
        // leaves the binding unchanged.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model invalidates the visibility through 0x2; the LiveData observer is swapped
            // later, in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered field, the state LiveData; any other id falls
                // through to false, meaning no rebind.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel.ViewState> ViewModelState, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel.ViewState> viewModelState = null;
        boolean viewModelStateGetValueIsTrialAvailable = false;
        com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel.ViewState viewModelStateGetValue = null;
        int viewModelStateGetValueIsTrialAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Runs even when viewModelState is null, so an observer left on a previous model's
            // LiveData is dropped; a non-null value starts observing the new LiveData in slot 0.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


            // A null model, a null LiveData or a null current value all leave the flag false,
            // which hides trialTerms.
            if (viewModelStateGetValue != null) {
                // read viewModel.state.getValue().isTrialAvailable()
                viewModelStateGetValueIsTrialAvailable = viewModelStateGetValue.isTrialAvailable();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: a state whose isTrialAvailable() is true records 0x10 and gives
                // VISIBLE; any missing link records 0x8 and gives GONE.
                if(viewModelStateGetValueIsTrialAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.state.getValue().isTrialAvailable() ? View.VISIBLE : View.GONE
                viewModelStateGetValueIsTrialAvailableViewVISIBLEViewGONE = ((viewModelStateGetValueIsTrialAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the 0x4 pass because mCallback148 and mCallback149 never change and read
            // mViewModel at click time, so a later setViewModel needs no new listeners.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.monthlyPremiumSubscriptionButton, mCallback148);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.yearlyPremiumSubscriptionButton, mCallback149);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the bits are 0x2, which passes the 0x7 mask but not 0x4,
            // so only the visibility is updated.
            this.trialTerms.setVisibility(viewModelStateGetValueIsTrialAvailableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor, 1 for mCallback148 and 2 for
        // mCallback149; a click before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMonthlyPlanSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAnnualPlanSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().isTrialAvailable() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().isTrialAvailable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
