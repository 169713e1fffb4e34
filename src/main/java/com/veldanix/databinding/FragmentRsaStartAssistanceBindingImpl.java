/*
 * Binds a start-assistance screen to a ResolverViewModel. It fills the base class view fields from
 * the layout, observes seven LiveData values of the view model and sends clicks on three views
 * back to the view model. A LiveData change or a new view model sets bits in mDirtyFlags.
 * executeBindings later snapshots those bits, re-reads only the LiveData whose own bit or a shared
 * bit is set, moves its observer to that LiveData and pushes the value into a text or visibility
 * setter. Each click listener carries a source id, and _internalCallbackOnClick maps that id to
 * one view model method, looked up when the click happens.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

/**
 * Implements the Listener callback so the three click listeners built in the constructor all
 * report back into one method, keyed by the source id each was created with.
 */
public class FragmentRsaStartAssistanceBindingImpl extends FragmentRsaStartAssistanceBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 18 come from here, while
        // slot 0 holds the root and slots 1 to 6 hold the views that mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.startAssistanceScrollable, 10);
        sViewsWithIds.put(R.id.startAssistanceLayout, 11);
        sViewsWithIds.put(R.id.startAssistanceInfoText1, 12);
        sViewsWithIds.put(R.id.startAssistanceDealerOrWebsiteInfoText, 13);
        sViewsWithIds.put(R.id.startRsaGuideline, 14);
        sViewsWithIds.put(R.id.endRsaGuideline, 15);
        sViewsWithIds.put(R.id.startGuideline, 16);
        sViewsWithIds.put(R.id.endGuideline, 17);
        sViewsWithIds.put(R.id.topListDivider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 2, set on startAssistancePhoneNumber. It is built once in the
     * constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Listener with source id 3, set on startAssistanceOptionalPhoneNumber.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Listener with source id 1, set on startAssistanceButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    /**
     * mapBindings walks root and fills an array of 19 slots, indices 0 to 18, before the private
     * constructor casts each slot to its view type.
     */
    public FragmentRsaStartAssistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable local fields. It matches the LiveData
     * slots 0 to 6 used by updateLiveDataRegistration and onFieldChange. Each argument's bindings
     * index is fixed by sViewsWithIds and the tags, not by its position in this list.
     */
    private FragmentRsaStartAssistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[18]
            );
        // Slot 0 holds the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the six tagged views removes the markers that
        // mapBindings used to locate them.
        this.mboundView0.setTag(null);
        this.startAssistanceButton.setTag(null);
        this.startAssistanceInfoText2.setTag(null);
        this.startAssistanceInternationalPhoneText.setTag(null);
        this.startAssistanceOptionalPhoneNumber.setTag(null);
        this.startAssistanceOptionalPhoneText.setTag(null);
        this.startAssistancePhoneNumber.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback134 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.veldanix.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x100 and schedules the first executeBindings. Because every mask below
        // includes 0x100, that pass attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them. 0x100 alone is enough, because each block in
        // executeBindings tests a mask that contains 0x100, so every value is re-read and the
        // listeners are reattached.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 232, as a ResolverViewModel. Any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.ResolverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every LiveData mask in executeBindings includes, so the next pass reads
     * all seven LiveData from the new model and moves the observers to them. It does not set
     * 0x100, so the click listeners are not reattached; they read mViewModel when clicked. A null
     * model makes every LiveData read null, which stops the observers.
     */
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.ResolverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding that variable 232 changed, then requests the
        // rebind.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, 0 to 6, and picks the handler. An unknown slot returns false, so
     * no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInternationalPhoneNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHelpCallTextVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDomesticHeaderVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInternationalHeaderVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelInternationalPhoneNumberVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDomesticPhoneNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDomesticPhoneNumberVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit, 1 shifted left by its slot (slot 0 gives 0x1, slot 6 gives 0x40),
     * under the same lock executeBindings uses. Slot 0 drives startAssistancePhoneNumber's text.
     * LiveData notifications arrive with fieldId 0; any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModelInternationalPhoneNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewModelInternationalPhoneNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: executeBindings then refreshes only startAssistanceInfoText2's visibility.
     */
    private boolean onChangeViewModelHelpCallTextVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHelpCallTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes startAssistanceOptionalPhoneText's visibility.
     */
    private boolean onChangeViewModelDomesticHeaderVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDomesticHeaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes startAssistanceInternationalPhoneText's visibility.
     */
    private boolean onChangeViewModelInternationalHeaderVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInternationalHeaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes startAssistancePhoneNumber's visibility.
     */
    private boolean onChangeViewModelInternationalPhoneNumberVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInternationalPhoneNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes startAssistanceOptionalPhoneNumber's text.
     */
    private boolean onChangeViewModelDomesticPhoneNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDomesticPhoneNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes startAssistanceOptionalPhoneNumber's visibility.
     */
    private boolean onChangeViewModelDomesticPhoneNumberVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDomesticPhoneNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in one pass. Each LiveData has a mask made of its own
     * bit plus 0x80 (new view model) and 0x100 (full invalidation); for example, 0x182 is 0x100 |
     * 0x80 | 0x2. With dirtyFlags 0x2, after only helpCallTextVisibility changed, the 0x1ff test
     * passes, only the 0x182 block reads a value, and only startAssistanceInfoText2.setVisibility
     * runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInternationalPhoneNumberTextGetValue = null;
        java.lang.String viewModelDomesticPhoneNumberTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDomesticPhoneNumberVisibility = null;
        java.lang.Integer viewModelInternationalHeaderVisibilityGetValue = null;
        java.lang.Integer viewModelInternationalPhoneNumberVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDomesticHeaderVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDomesticPhoneNumberText = null;
        java.lang.Integer viewModelDomesticPhoneNumberVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInternationalHeaderVisibility = null;
        // Reads the model once into a local, so every read in this pass uses the same model even
        // if setViewModel runs meanwhile.
        com.veldanix.bikeapp.viewmodel.ResolverViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDomesticHeaderVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInternationalPhoneNumberText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDomesticPhoneNumberVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHelpCallTextVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHelpCallTextVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInternationalPhoneNumberVisibilityGetValue = 0;
        java.lang.Integer viewModelDomesticHeaderVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInternationalHeaderVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInternationalPhoneNumberVisibility = null;
        java.lang.Integer viewModelHelpCallTextVisibilityGetValue = null;

        // 0x1ff is the union of all nine bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.internationalPhoneNumberText
                        viewModelInternationalPhoneNumberText = viewModel.getInternationalPhoneNumberText();
                    }
                    // Points slot 0's observer at this LiveData, replacing whatever it observed
                    // before. With a null model the LiveData is null and the slot stops observing.
                    // This must run on every pass through the block so that a new model's LiveData
                    // gets observed.
                    updateLiveDataRegistration(0, viewModelInternationalPhoneNumberText);


                    // A missing LiveData or an unset value leaves the text null.
                    if (viewModelInternationalPhoneNumberText != null) {
                        // read ViewModel.internationalPhoneNumberText.getValue()
                        viewModelInternationalPhoneNumberTextGetValue = viewModelInternationalPhoneNumberText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.helpCallTextVisibility
                        viewModelHelpCallTextVisibility = viewModel.getHelpCallTextVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelHelpCallTextVisibility);


                    if (viewModelHelpCallTextVisibility != null) {
                        // read ViewModel.helpCallTextVisibility.getValue()
                        viewModelHelpCallTextVisibilityGetValue = viewModelHelpCallTextVisibility.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing
                    // model or an unset value shows the view rather than hiding it.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHelpCallTextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHelpCallTextVisibilityGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.domesticHeaderVisibility
                        viewModelDomesticHeaderVisibility = viewModel.getDomesticHeaderVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDomesticHeaderVisibility);


                    if (viewModelDomesticHeaderVisibility != null) {
                        // read ViewModel.domesticHeaderVisibility.getValue()
                        viewModelDomesticHeaderVisibilityGetValue = viewModelDomesticHeaderVisibility.getValue();
                    }


                    // The same null-to-0 rule applies, so a null value leaves
                    // startAssistanceOptionalPhoneText visible.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDomesticHeaderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDomesticHeaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.internationalHeaderVisibility
                        viewModelInternationalHeaderVisibility = viewModel.getInternationalHeaderVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelInternationalHeaderVisibility);


                    if (viewModelInternationalHeaderVisibility != null) {
                        // read ViewModel.internationalHeaderVisibility.getValue()
                        viewModelInternationalHeaderVisibilityGetValue = viewModelInternationalHeaderVisibility.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelInternationalHeaderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInternationalHeaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.internationalPhoneNumberVisibility
                        viewModelInternationalPhoneNumberVisibility = viewModel.getInternationalPhoneNumberVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelInternationalPhoneNumberVisibility);


                    if (viewModelInternationalPhoneNumberVisibility != null) {
                        // read ViewModel.internationalPhoneNumberVisibility.getValue()
                        viewModelInternationalPhoneNumberVisibilityGetValue = viewModelInternationalPhoneNumberVisibility.getValue();
                    }


                    // A null value here also yields 0, so startAssistancePhoneNumber stays
                    // visible.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInternationalPhoneNumberVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInternationalPhoneNumberVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.domesticPhoneNumberText
                        viewModelDomesticPhoneNumberText = viewModel.getDomesticPhoneNumberText();
                    }
                    updateLiveDataRegistration(5, viewModelDomesticPhoneNumberText);


                    if (viewModelDomesticPhoneNumberText != null) {
                        // read ViewModel.domesticPhoneNumberText.getValue()
                        viewModelDomesticPhoneNumberTextGetValue = viewModelDomesticPhoneNumberText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.domesticPhoneNumberVisibility
                        viewModelDomesticPhoneNumberVisibility = viewModel.getDomesticPhoneNumberVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelDomesticPhoneNumberVisibility);


                    if (viewModelDomesticPhoneNumberVisibility != null) {
                        // read ViewModel.domesticPhoneNumberVisibility.getValue()
                        viewModelDomesticPhoneNumberVisibilityGetValue = viewModelDomesticPhoneNumberVisibility.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelDomesticPhoneNumberVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDomesticPhoneNumberVisibilityGetValue);
            }
        }
        // Only full invalidation (0x100) wires the clicks. The listener objects never change and
        // read mViewModel at click time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            // The button goes through a project binding adapter; the two text views get a plain
            // setOnClickListener.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.startAssistanceButton, mCallback133);
            this.startAssistanceOptionalPhoneNumber.setOnClickListener(mCallback135);
            this.startAssistancePhoneNumber.setOnClickListener(mCallback134);
        }
        // Each setter below uses the same mask as its read above, so a view is touched only when
        // the value it shows was just read; otherwise the locals still hold their defaults.
        if ((dirtyFlags & 0x182L) != 0) {

            this.startAssistanceInfoText2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHelpCallTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.startAssistanceInternationalPhoneText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInternationalHeaderVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The domestic number text is shown on startAssistanceOptionalPhoneNumber, the view
            // whose click calls emitDialCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAssistanceOptionalPhoneNumber, viewModelDomesticPhoneNumberTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.startAssistanceOptionalPhoneNumber.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDomesticPhoneNumberVisibilityGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.startAssistanceOptionalPhoneText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDomesticHeaderVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The international number text is shown on startAssistancePhoneNumber, the view whose
            // click calls emitPhoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAssistancePhoneNumber, viewModelInternationalPhoneNumberTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.startAssistancePhoneNumber.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInternationalPhoneNumberVisibilityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to each listener in the constructor. Id 1
        // comes from startAssistanceButton and calls requestReset, id 2 from
        // startAssistancePhoneNumber calls emitPhoneNumber, and id 3 from
        // startAssistanceOptionalPhoneNumber calls emitDialCode. Any other id does nothing, and
        // the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veldanix.bikeapp.viewmodel.ResolverViewModel viewModel = mViewModel;



                // mViewModel was copied to a local first so the null check and the call see the
                // same object. With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestReset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.ResolverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same rule as case 1: a click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitPhoneNumber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.ResolverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same rule as case 1: a click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitDialCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.internationalPhoneNumberText
        flag 1 (0x2L): viewModel.helpCallTextVisibility
        flag 2 (0x4L): viewModel.domesticHeaderVisibility
        flag 3 (0x8L): viewModel.internationalHeaderVisibility
        flag 4 (0x10L): viewModel.internationalPhoneNumberVisibility
        flag 5 (0x20L): viewModel.domesticPhoneNumberText
        flag 6 (0x40L): viewModel.domesticPhoneNumberVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
