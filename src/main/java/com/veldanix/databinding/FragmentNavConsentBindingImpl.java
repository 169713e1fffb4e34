/*
 * Connects a consent screen's views to a ConsentViewModel4 through LiveData. Setting the view
 * model, calling invalidateAll, or a change in any of the six observed LiveData values ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the instance lock and refreshes only the views whose masks they hit. Input flows back the other
 * way: a tap on the confirm button calls the view model's onConfirmButtonClicked, and toggling the
 * checkbox writes its state into the view model's checkBoxChecked. mDirtyFlags is the state shared
 * between these paths, so every read or write of it happens inside synchronized(this).
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

/**
 * Implements the binding for one layout and also receives click callbacks through the Listener
 * interface, which routes them to _internalCallbackOnClick.
 */
public class FragmentNavConsentBindingImpl extends FragmentNavConsentBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that have an id but no binding expression, by giving each such
     * id a fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids below land in slots 5 to 8, which the private constructor casts to the app
        // bar container, app bar, toolbar and divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topBarDivider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the confirm button. It carries source id 1 and forwards to
     * _internalCallbackOnClick on this binding. It is created once in the constructor and handed
     * to the button only when flag 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * Walks the inflated view tree once into a 9-slot array (indices 0 to 8). Slots 0 to 4 hold
     * the views used by binding expressions, and slots 5 to 8 hold the ids listed in
     * sViewsWithIds.
     */
    public FragmentNavConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNavConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields. It matches the LiveData slots 0 to 5
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The tags on these views only served to locate them during mapping, so they are cleared
        // here.
        this.activityIndicator.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.cbText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navConfirmationButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x80 so the first pass binds every view and attaches the button and checkbox
        // listeners. It runs last, after all view fields and mCallback30 have been assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of ORing it in. Every mask in executeBindings includes
     * 0x80, so one pass refreshes every view regardless of what was dirty before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set. This binding has no child bindings, so the flags
     * are the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 232, which it routes to setViewModel. Any other id leaves state
     * untouched and returns false. A non-null value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.ConsentViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before flag 0x40 is raised, so the rebind reads the new model. Flag 0x40
     * is in every LiveData mask, so the next pass re-reads all six LiveData from this model and
     * moves the observers onto them. Null is allowed and leaves the views with defaults: false, 0
     * and null text.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.ConsentViewModel4 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the bound variable changed, under the same id 232
        // that setVariable accepts.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, running from 0 (checkBoxVisibility) to 5 (consentText). An
     * unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCbEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckBoxChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelConsentText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only when fieldId is 0. It sets its single bit, 0x1, and returns true so a rebind
     * follows. The next five helpers repeat this pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelCheckBoxVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckBoxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCbEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCbEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckBoxChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelConsentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives mid-pass then sets
     * fresh bits and leads to another pass instead of being lost. All view work happens outside
     * the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckBoxVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCbEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBoxChecked = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelConsentText = null;
        java.lang.Integer viewModelCheckBoxVisibilityGetValue = null;
        java.lang.Integer viewModelLoadingIndicatorVisibilityGetValue = null;
        android.text.Spanned viewModelConsentTextGetValue = null;
        java.lang.Boolean viewModelCbEnabledGetValue = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        // Takes mViewModel once, so the whole pass reads from a single model even if setViewModel
        // runs meanwhile.
        com.veldanix.bikeapp.viewmodel.ConsentViewModel4 viewModel = mViewModel;
        java.lang.Boolean viewModelCheckBoxCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCbEnabledGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckBoxVisibilityGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckBoxCheckedGetValue = false;

        // 0xff covers all eight flags. When no bit is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 combines the checkBoxVisibility bit with 0x40 (new view model) and 0x80
            // (full refresh). For example, a checkBoxChecked change sets only 0x10, so this block
            // is skipped and only the blocks using 0xd0 run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.checkBoxVisibility
                        viewModelCheckBoxVisibility = viewModel.getCheckBoxVisibility();
                    }
                    // Registration runs even when the LiveData is null. This lets the binding stop
                    // observing the previous model's LiveData when the model is replaced or
                    // cleared.
                    updateLiveDataRegistration(0, viewModelCheckBoxVisibility);
                    if (viewModelCheckBoxVisibility != null) {
                        viewModelCheckBoxVisibilityGetValue = viewModelCheckBoxVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkBoxVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckBoxVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxVisibilityGetValue);
            }
            // A null view model, a null LiveData or a null value each unbox to false through
            // safeUnbox, which leaves the button disabled.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);
                    if (viewModelButtonEnabled != null) {
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.buttonEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingIndicatorVisibility);
                    if (viewModelLoadingIndicatorVisibility != null) {
                        viewModelLoadingIndicatorVisibilityGetValue = viewModelLoadingIndicatorVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loadingIndicatorVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.cbEnabled
                        viewModelCbEnabled = viewModel.getCbEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelCbEnabled);
                    if (viewModelCbEnabled != null) {
                        viewModelCbEnabledGetValue = viewModelCbEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cbEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCbEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCbEnabledGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.checkBoxChecked
                        viewModelCheckBoxChecked = viewModel.getCheckBoxChecked();
                    }
                    updateLiveDataRegistration(4, viewModelCheckBoxChecked);
                    if (viewModelCheckBoxChecked != null) {
                        viewModelCheckBoxCheckedGetValue = viewModelCheckBoxChecked.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkBoxChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckBoxCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxCheckedGetValue);
            }
            // consentText holds a Spanned and needs no unboxing, so a missing value reaches
            // setText as null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.consentText
                        viewModelConsentText = viewModel.getConsentText();
                    }
                    updateLiveDataRegistration(5, viewModelConsentText);
                    if (viewModelConsentText != null) {
                        viewModelConsentTextGetValue = viewModelConsentText.getValue();
                    }
            }
        }
        // A view is written only when its own bit, 0x40 or 0x80 is set, so views whose data did
        // not change keep their state.
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility integers go straight to setVisibility. A missing value unboxes to 0,
            // which is View.VISIBLE; the same holds for the checkbox visibility below.
            this.activityIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue);
        }
        // Pushes the model's checked value into the checkbox. A missing value unboxes to false,
        // which leaves the box unchecked.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsConditions, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckBoxCheckedGetValue);
        }
        // Listeners are wired only on a full refresh, which the constructor's invalidateAll
        // guarantees before the first display. Replacing the view model does not rewire them,
        // because both listeners read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.navConfirmationButton, mCallback30);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsConditionsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.cbTermsConditions.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCbEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.navConfirmationButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbText, viewModelConsentTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cbTermsConditions.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckBoxVisibilityGetValue);
        }
    }

    /**
     * sourceId is ignored because mCallback30, with id 1, is the only callback. A click while no
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.veldanix.bikeapp.viewmodel.ConsentViewModel4 viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onConfirmButtonClicked();
        }
    }

    // writes the checkbox state back into viewModel.checkBoxChecked
    private androidx.databinding.InverseBindingListener cbTermsConditionsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox's current state and stores it, boxed, in checkBoxChecked. If the view
        // model or that LiveData is null, nothing is written. Setting the value makes the observer
        // set flag 0x10, so the same value comes back through the 0xd0 block.
        @Override
        public void onChange() {
            //         is viewModel.checkBoxChecked.setValue(((java.lang.Boolean) isChecked))
            boolean isChecked = cbTermsConditions.isChecked();
            // Reads mViewModel at change time, so the write goes to whichever model is set at that
            // moment.
            com.veldanix.bikeapp.viewmodel.ConsentViewModel4 viewModel = mViewModel;
            // viewModel.checkBoxChecked.setValue(((java.lang.Boolean) isChecked))
            boolean viewModelCheckBoxCheckedJavaLangObjectNull = false;
            // viewModel.checkBoxChecked.setValue
            java.lang.Boolean viewModelCheckBoxCheckedSetValue1 = ((java.lang.Boolean) isChecked);
            // viewModel.checkBoxChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBoxChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckBoxChecked = viewModel.getCheckBoxChecked();

                viewModelCheckBoxCheckedJavaLangObjectNull = (viewModelCheckBoxChecked) != (null);
                if (viewModelCheckBoxCheckedJavaLangObjectNull) {




                    viewModelCheckBoxChecked.setValue(((java.lang.Boolean) (viewModelCheckBoxCheckedSetValue1)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkBoxVisibility
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel.cbEnabled
        flag 3 (0x8L): viewModel.loadingIndicatorVisibility
        flag 4 (0x10L): viewModel.checkBoxChecked
        flag 5 (0x20L): viewModel.consentText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
