/*
 * Binds the suspension settings list screen to a SuspensionSettingViewModel. It maps the inflated
 * views into typed fields, observes three LiveData values from the model, and pushes them into the
 * sag assistant texts, the button label and the check icon. setViewModel and onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then refreshes just the views whose bits are set. The two buttons get click listeners that lead
 * to _internalCallbackOnClick, which calls the view model's requestRefresh or clearSettingId;
 * methods touch mDirtyFlags only inside synchronized(this) blocks.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentSuspensionSettingsListBindingImpl extends FragmentSuspensionSettingsListBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist in this screen, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 7 to
        // 24 are views found by id, while slots 0 to 6 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.suspension_list_scrollable, 11);
        sViewsWithIds.put(R.id.sagAssistantLayout, 12);
        sViewsWithIds.put(R.id.backgroundImageView, 13);
        sViewsWithIds.put(R.id.sagAssistantTitle, 14);
        sViewsWithIds.put(R.id.startSagGuideline, 15);
        sViewsWithIds.put(R.id.endSagGuideline, 16);
        sViewsWithIds.put(R.id.buttonDivider, 17);
        sViewsWithIds.put(R.id.listDivider, 18);
        sViewsWithIds.put(R.id.savedSettingsListTitle, 19);
        sViewsWithIds.put(R.id.recyclerViewDivider, 20);
        sViewsWithIds.put(R.id.savedSettingsRecyclerView, 21);
        sViewsWithIds.put(R.id.startGuideline, 22);
        sViewsWithIds.put(R.id.endGuideline, 23);
        sViewsWithIds.put(R.id.topListDivider, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener for addNewSettingButton with source id 2; mCallback25 above carries id 1 for
     * sagAssistantButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Array size 25 covers slots 0 through 24, the highest index used in sViewsWithIds and in the
     * casts below; the private constructor then receives that filled array.
     */
    public FragmentSuspensionSettingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSuspensionSettingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching ids 0, 1 and 2 in
        // updateLiveDataRegistration and onFieldChange. Each view is cast out of a fixed slot, so
        // slot numbers must stay in line with sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.veldanix.bikeapp.ui.customviews.BottomCropFitYImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[24]
            );
        // Views located through their layout tags have those tags cleared once they are mapped.
        this.addNewSettingButton.setTag(null);
        this.checkImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sagAssistantButton.setTag(null);
        this.sagAssistantText1.setTag(null);
        this.sagAssistantText2.setTag(null);
        this.sagAssistantText3.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on, so changing one means changing its case.
        mCallback26 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x10 bit set, so the first executeBindings runs every block, including
        // the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings (0x19,
            // 0x1a, 0x1c, 0x1f), so this one bit forces a full refresh and other bits would add
            // nothing.
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 232 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; the cast throws ClassCastException for another type. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is contained in 0x19, 0x1a and 0x1c, so a new model makes all three LiveData
            // values be fetched and re-registered. It does not trigger the 0x10 listener block;
            // the buttons keep their listeners, which read mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for
        // adjustedSagOverviewVisibility, 1 for message, 2 for buttonLabel. Returning true tells
        // the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdjustedSagOverviewVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstParagraphText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOnSagAssistantButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdjustedSagOverviewVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdjustedSagOverviewVisibility, int fieldId) {
        // fieldId 0 signals a change of the LiveData's whole value, and only then is bit 0x1 set;
        // the two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstParagraphText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFirstParagraphText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnSagAssistantButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOnSagAssistantButtonText, int fieldId) {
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
            // Copying and zeroing the bits in one locked step means a change that lands while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdjustedSagOverviewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFirstParagraphText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOnSagAssistantButtonText = null;
        com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel viewModel = mViewModel;
        boolean viewModelAdjustedSagOverviewVisibilityBoolean = false;
        int viewModelAdjustedSagOverviewVisibilityInt8ViewGONEViewVISIBLE = 0;
        int viewModelFirstParagraphTextInt0 = 0;
        int viewModelOnSagAssistantButtonTextInt0 = 0;
        int viewModelAdjustedSagOverviewVisibilityInt4View0 = 0;

        // 0x1f is the union of the five input bits; with none of them set nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full invalidation, a new model, or a visibility change.
            // After setViewModel alone the flags are 0x8, and 0x8 & 0x19 is nonzero, so this block
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adjustedSagOverviewVisibility
                        viewModelAdjustedSagOverviewVisibility = viewModel.getAdjustedSagOverviewVisibility();
                    }
                    // Registering slot 0 observes the current LiveData for this binding; with a
                    // null model, the null passed here drops any observer left over from a
                    // previous model.
                    updateLiveDataRegistration(0, viewModelAdjustedSagOverviewVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility)
                    viewModelAdjustedSagOverviewVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdjustedSagOverviewVisibility != null ? viewModelAdjustedSagOverviewVisibility.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelAdjustedSagOverviewVisibilityBoolean) {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility) ? View.GONE : View.VISIBLE
                    viewModelAdjustedSagOverviewVisibilityInt8ViewGONEViewVISIBLE = ((viewModelAdjustedSagOverviewVisibilityBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility) ? View.VISIBLE : View.INVISIBLE
                    viewModelAdjustedSagOverviewVisibilityInt4View0 = ((viewModelAdjustedSagOverviewVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x1a is 0x10, 0x8 and 0x2, the inputs for message; the 0x1c block below is the same
            // with 0x4 for buttonLabel.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelFirstParagraphText = viewModel.getMessage();
                    }
                    // safeUnbox below turns a missing LiveData or a null value into 0.
                    updateLiveDataRegistration(1, viewModelFirstParagraphText);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.message)
                    viewModelFirstParagraphTextInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstParagraphText != null ? viewModelFirstParagraphText.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonLabel
                        viewModelOnSagAssistantButtonText = viewModel.getButtonLabel();
                    }
                    updateLiveDataRegistration(2, viewModelOnSagAssistantButtonText);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonLabel)
                    viewModelOnSagAssistantButtonTextInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnSagAssistantButtonText != null ? viewModelOnSagAssistantButtonText.getValue() : null);
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers, so
        // they stay in place across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // addNewSettingButton gets the id 2 listener and sagAssistantButton the id 1 listener,
            // matching clearSettingId and requestRefresh in _internalCallbackOnClick.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.addNewSettingButton, mCallback26);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.sagAssistantButton, mCallback25);
        }
        // True shows the check icon and hides the second and third texts with GONE. False shows
        // those texts and makes the icon INVISIBLE, so it still keeps its space. A null model or
        // value unboxes to false, giving the second case.
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkImageView.setVisibility(viewModelAdjustedSagOverviewVisibilityInt4View0);
            this.sagAssistantText2.setVisibility(viewModelAdjustedSagOverviewVisibilityInt8ViewGONEViewVISIBLE);
            this.sagAssistantText3.setVisibility(viewModelAdjustedSagOverviewVisibilityInt8ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer is used as a string resource id through the setText(int) overload.
            this.sagAssistantButton.setText(viewModelOnSagAssistantButtonTextInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.sagAssistantText1.setText(viewModelFirstParagraphTextInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel viewModel = mViewModel;



        // The view model was read once into a local before the switch, so a concurrent
        // setViewModel cannot make it null between the check and the call; with no model, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 comes from sagAssistantButton.
                    viewModel.requestRefresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 comes from addNewSettingButton.
                    viewModel.clearSettingId();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adjustedSagOverviewVisibility
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.buttonLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adjustedSagOverviewVisibility) is true
    flag mapping end*/
}
