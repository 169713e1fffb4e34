/*
 * Binds a consent screen's layout to a ConsentViewModel. Ten LiveData values from the view model
 * drive two checkboxes' checked, enabled and visibility state, two text views, a progress bar's
 * visibility and the confirmation button's enabled state. Each LiveData change sets one bit in
 * mDirtyFlags through onFieldChange. executeBindings then snapshots and clears those bits,
 * re-reads only the sources whose bit, the view-model bit 0x400 or the full-refresh bit 0x800 is
 * set, re-registers their observers and pushes the values into the views. Two inverse listeners
 * copy checkbox ticks back into the view model, and a button click calls saveConsents. Every
 * access to the dirty word is guarded by synchronized(this).
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;
import com.veldanix.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so the click wrapper built with this instance in the
 * constructor can reach _internalCallbackOnClick.
 */
public class FragmentGeneralConsentBindingImpl extends FragmentGeneralConsentBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views have ids but no bound expressions, so mapBindings places them at
        // indexes 7 to 10, which the constructor casts into the app bar container, app bar,
        // toolbar and divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.topBarDivider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentGeneralConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 slots because the highest index in use is 10: indexes 0 to 6 hold the
        // root and the bound views, and 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observed LiveData slots, matching indexes 0 to 9 used
        // by updateLiveDataRegistration. The casts must follow the base constructor's parameter
        // order, or views are assigned to the wrong fields.
        super(bindingComponent, root, 10
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag of each bound view once mapBindings has located it through that tag.
        this.activityIndicator.setTag(null);
        this.cbMarketingTermsConditions.setTag(null);
        this.cbMarketingText.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.cbText.setTag(null);
        this.generalConfirmationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Must run after mCallback29 is assigned, because the first binding pass (bit 0x800)
        // attaches that callback to the confirmation button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x800 alone selects every branch in
                // executeBindings. Each mask includes it, for example 0xc01 & 0x800 != 0.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a change that arrived during a binding pass, counts
        // as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 232 is accepted, the same id that setViewModel announces. A value of
        // another type under that id throws ClassCastException, and any other id returns false so
        // the caller can try elsewhere.
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.ConsentViewModel ViewModel) {
        // Bit 0x400 is part of every read mask (for example 0xc01 = 0x800 | 0x400 | 0x1), so the
        // next pass re-fetches all ten LiveData from the new model and moves each observer to the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration, and slot n maps to dirty bit 1 << n. A true return asks for
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBasicCbEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMarketingCbEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMarketingConsentText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMarketingCheckBoxChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBasicCheckBoxChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMarketingCbVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBasicCbVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBasicConsentText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's whole value changed, and any other fieldId is ignored.
     * Setting 0x1 makes the next pass re-read only basicEnabled, plus whatever else is already
     * dirty.
     */
    private boolean onChangeViewModelBasicCbEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBasicCbEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingCbEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMarketingCbEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingConsentText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelMarketingConsentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the LiveData from getBasicCheckedDisplay, and its bit 0x8 drives only the
     * confirmation button's enabled state.
     */
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingCheckBoxChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarketingCheckBoxChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicCheckBoxChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBasicCheckBoxChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingCbVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMarketingCbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasicCbVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBasicCbVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the last LiveData bit. Bits 0x400 and 0x800 are set only by setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelBasicConsentText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelBasicConsentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text and boxed false. Integer and Boolean nulls are later turned into 0 and false
        // by safeUnbox.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMarketingCbVisibility = null;
        android.text.Spanned viewModelMarketingConsentTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelMarketingCbEnabledBooleanValueUnbox = false;
        android.text.Spanned viewModelBasicConsentTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelMarketingConsentText = null;
        java.lang.Integer viewModelBasicCbVisibilityGetValue = null;
        // Read once so every lookup in this pass uses the same instance, even if setViewModel runs
        // meanwhile.
        com.veldanix.bikeapp.viewmodel.ConsentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingCheckBoxChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBasicCbEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBasicCheckBoxChecked = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelBasicConsentText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMarketingCbEnabled = null;
        java.lang.Boolean viewModelButtonEnabledBooleanValueUnbox = false;
        java.lang.Boolean viewModelMarketingCheckBoxCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBasicCbVisibility = null;
        java.lang.Integer viewModelLoadingIndicatorVisibilityGetValue = null;
        java.lang.Boolean viewModelBasicCbEnabledBooleanValueUnbox = false;
        java.lang.Integer viewModelMarketingCbVisibilityGetValue = null;
        java.lang.Boolean viewModelBasicCheckBoxCheckedGetValue = null;

        // 0xfff covers all twelve bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Re-registration runs on every re-fetch so the observer follows whichever LiveData
            // instance the view model now returns. Passing null drops the earlier observer for
            // slot 0.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.basicEnabled
                        viewModelBasicCbEnabled = viewModel.getBasicEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelBasicCbEnabled);


                    if (viewModelBasicCbEnabled != null) {
                        // read viewModel.basicEnabled.getValue()
                        viewModelBasicCbEnabledBooleanValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBasicCbEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.marketingEnabled
                        viewModelMarketingCbEnabled = viewModel.getMarketingEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelMarketingCbEnabled);


                    if (viewModelMarketingCbEnabled != null) {
                        // read viewModel.marketingEnabled.getValue()
                        viewModelMarketingCbEnabledBooleanValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingCbEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.marketingDescription
                        viewModelMarketingConsentText = viewModel.getMarketingDescription();
                    }
                    updateLiveDataRegistration(2, viewModelMarketingConsentText);


                    if (viewModelMarketingConsentText != null) {
                        // read viewModel.marketingDescription.getValue()
                        viewModelMarketingConsentTextGetValue = viewModelMarketingConsentText.getValue();
                    }
            }
            // The button's enabled state comes from getBasicCheckedDisplay, not from basicChecked,
            // which the terms checkbox reads and writes.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.basicCheckedDisplay
                        viewModelButtonEnabled = viewModel.getBasicCheckedDisplay();
                    }
                    updateLiveDataRegistration(3, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.basicCheckedDisplay.getValue()
                        viewModelButtonEnabledBooleanValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.marketingChecked
                        viewModelMarketingCheckBoxChecked = viewModel.getMarketingChecked();
                    }
                    updateLiveDataRegistration(4, viewModelMarketingCheckBoxChecked);


                    if (viewModelMarketingCheckBoxChecked != null) {
                        // read viewModel.marketingChecked.getValue()
                        viewModelMarketingCheckBoxCheckedGetValue = viewModelMarketingCheckBoxChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.basicChecked
                        viewModelBasicCheckBoxChecked = viewModel.getBasicChecked();
                    }
                    updateLiveDataRegistration(5, viewModelBasicCheckBoxChecked);


                    if (viewModelBasicCheckBoxChecked != null) {
                        // read viewModel.basicChecked.getValue()
                        viewModelBasicCheckBoxCheckedGetValue = viewModelBasicCheckBoxChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.marketingVisibility
                        viewModelMarketingCbVisibility = viewModel.getMarketingVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelMarketingCbVisibility);


                    if (viewModelMarketingCbVisibility != null) {
                        // read viewModel.marketingVisibility.getValue()
                        viewModelMarketingCbVisibilityGetValue = viewModelMarketingCbVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelLoadingIndicatorVisibility);


                    if (viewModelLoadingIndicatorVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelLoadingIndicatorVisibilityGetValue = viewModelLoadingIndicatorVisibility.getValue();
                    }
            }
            // The mask reads 0xd00 instead of the 0xcNN pattern because bit 0x100 shares a hex
            // digit with 0x400 and 0x800: 0x800 | 0x400 | 0x100 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.basicVisibility
                        viewModelBasicCbVisibility = viewModel.getBasicVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelBasicCbVisibility);


                    if (viewModelBasicCbVisibility != null) {
                        // read viewModel.basicVisibility.getValue()
                        viewModelBasicCbVisibilityGetValue = viewModelBasicCbVisibility.getValue();
                    }
            }
            // Likewise 0x800 | 0x400 | 0x200 = 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.basicDescription
                        viewModelBasicConsentText = viewModel.getBasicDescription();
                    }
                    updateLiveDataRegistration(9, viewModelBasicConsentText);


                    if (viewModelBasicConsentText != null) {
                        // read viewModel.basicDescription.getValue()
                        viewModelBasicConsentTextGetValue = viewModelBasicConsentText.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just re-read. A null visibility unboxes to 0, which is View.VISIBLE, so the progress
        // bar shows by default.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.activityIndicator.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibilityGetValue));
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMarketingTermsConditions, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingCheckBoxCheckedGetValue));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.cbMarketingTermsConditions.setEnabled(viewModelMarketingCbEnabledBooleanValueUnbox);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.cbMarketingTermsConditions.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingCbVisibilityGetValue));
        }
        // Listeners are attached only on the full-refresh bit. setViewModel does not need to
        // reattach them, because they read mViewModel when the event fires.
        if ((dirtyFlags & 0x800L) != 0) {
            // No plain change listener is set; every user toggle calls the inverse listener, which
            // pushes the new state into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMarketingTermsConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbMarketingTermsConditionsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsConditionsandroidCheckedAttrChanged);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.generalConfirmationButton, mCallback29);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbMarketingText, viewModelMarketingConsentTextGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has that
            // state. This stops the write-back from the inverse listener from looping back into
            // another change event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsConditions, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBasicCheckBoxCheckedGetValue));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.cbTermsConditions.setEnabled(viewModelBasicCbEnabledBooleanValueUnbox);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.cbTermsConditions.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBasicCbVisibilityGetValue));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbText, viewModelBasicConsentTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.generalConfirmationButton.setEnabled(viewModelButtonEnabledBooleanValueUnbox);
        }
    }
    // Inverse binding: writes the checkbox state back into the view model
        private androidx.databinding.InverseBindingListener cbMarketingTermsConditionsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // The state is read from the view when the event fires. If the view model or its
                // marketingChecked LiveData is null, the toggle is not recorded anywhere.
                boolean isChecked = cbMarketingTermsConditions.isChecked();

                boolean viewModelM = false;
                com.veldanix.bikeapp.viewmodel.ConsentViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelM = (viewModel) != (null);
                if (viewModelM) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingChecked = viewModel.getMarketingChecked();
                    if (viewModelMarketingChecked != null) {
                        // When slot 4 is being observed, this setValue sets bit 0x10 and schedules
                        // a rebind, whose setChecked then finds the box already in that state.
                        viewModelMarketingChecked.setValue(((boolean) (isChecked)));
                    }
                }
            }
        };
        /**
         * Mirrors the marketing listener for cbTermsConditions, writing into getBasicChecked (slot
         * 5, bit 0x20).
         */
        private androidx.databinding.InverseBindingListener cbTermsConditionsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = cbTermsConditions.isChecked();

                boolean viewModelM = false;
                com.veldanix.bikeapp.viewmodel.ConsentViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelM = (viewModel) != (null);
                if (viewModelM) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBasicChecked = viewModel.getBasicChecked();
                    if (viewModelBasicChecked != null) {
                        viewModelBasicChecked.setValue(((boolean) (isChecked)));
                    }
                }
            }
        };
    /**
     * sourceId is not checked because only one callback, id 1, is created. mViewModel is read at
     * click time, so a click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.ConsentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // No view state is passed along; saveConsents works from whatever the view model
            // itself holds.
            viewModel.saveConsents();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.basicEnabled
        flag 1 (0x2L): viewModel.marketingEnabled
        flag 2 (0x4L): viewModel.marketingDescription
        flag 3 (0x8L): viewModel.basicCheckedDisplay
        flag 4 (0x10L): viewModel.marketingChecked
        flag 5 (0x20L): viewModel.basicChecked
        flag 6 (0x40L): viewModel.marketingVisibility
        flag 7 (0x80L): viewModel.progressVisibility
        flag 8 (0x100L): viewModel.basicVisibility
        flag 9 (0x200L): viewModel.basicDescription
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
