/*
 * Wires the customer service screen's views to a CustomerServiceViewModel and routes user events
 * back to it. Construction maps the inflated hierarchy into a 26-slot array, hands the views to
 * the abstract parent, creates the VIN and consent callbacks and schedules the first pass. Changes
 * are kept as bits in mDirtyFlags: 0x1 for the VIN LiveData, 0x2 for the submit LiveData, 0x4 for
 * a new model and 0x8 for a full refresh; setViewModel, onFieldChange and invalidateAll set bits,
 * and executeBindings consumes them to update only the affected views. Edit confirmations and
 * consent changes reach the model through the two _internalCallback methods.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding implements com.veldanix.generated.callback.OnEditConfirmedListener.Listener, com.veldanix.generated.callback.OnCheckedChangeListener.Listener  {

    /**
     * No included layouts here, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 (root, VIN field,
        // consent box, send button) are not listed and are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topBarDivider, 8);
        sViewsWithIds.put(R.id.activityIndicator, 9);
        sViewsWithIds.put(R.id.layoutContainer, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.textInputLayout_category, 12);
        sViewsWithIds.put(R.id.autoComplete_category, 13);
        sViewsWithIds.put(R.id.textInputLayout_bike, 14);
        sViewsWithIds.put(R.id.autoComplete_bike, 15);
        sViewsWithIds.put(R.id.noBikesError, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.subjectCount, 18);
        sViewsWithIds.put(R.id.subject, 19);
        sViewsWithIds.put(R.id.textView9, 20);
        sViewsWithIds.put(R.id.descriptionCount, 21);
        sViewsWithIds.put(R.id.description, 22);
        sViewsWithIds.put(R.id.dataGrid, 23);
        sViewsWithIds.put(R.id.textView8, 24);
        sViewsWithIds.put(R.id.bottomBarLayout, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created with this binding as listener and source id 1, and installed on vinEditText only
     * during a full refresh.
     */
    @Nullable
    private final com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditConfirmedListener mCallback79;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback80;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the 22 ids in sViewsWithIds (slots 4 to 25) plus slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching registration indices 0 and 1 in
        // executeBindings; each cast reads the slot that sViewsWithIds assigned, so the map and
        // this argument order must change together.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[1]
            );
        // The tags that located these views during mapping are cleared once the views are
        // captured.
        this.consent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendRequestButton.setTag(null);
        this.vinEditText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.veldanix.generated.callback.OnEditConfirmedListener(this, 1);
        mCallback80 = new com.veldanix.generated.callback.OnCheckedChangeListener(this, 2);
        // Schedules the first binding pass; without it the 0x8 bit would never be consumed and the
        // listeners never installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x8 alone suffices because every condition in executeBindings
        // tests a mask that contains it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the variable id this binding answers to, the same one setViewModel notifies; any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread the VIN field model and both LiveData from the
            // new model, since masks 0xc, 0xd and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the VIN-valid
        // LiveData, 1 for the submit-enabled LiveData; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasVin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasVin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasVin, int fieldId) {
        // Only field id 0 counts as a value change; it sets 0x1 so the next pass recomputes the
        // VIN field's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendIsEnabled, int fieldId) {
        // Sets 0x2 so the next pass rereads the submit flag and updates the send button.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasVinGetValue = false;
        boolean viewModelHasVinAndroidXDatabindingViewDataBindingSafeUnboxViewModelHasVinGetValue = false;
        int viewModelHasVinViewVISIBLEViewGONE = 0;
        boolean viewModelSendIsEnabledAndroidXDatabindingViewDataBindingSafeUnboxViewModelSendIsEnabledGetValue = false;
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel viewModel = mViewModel;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder vinFieldModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasVin = null;
        java.lang.Boolean viewModelSendIsEnabledGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendIsEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is a new model or a full refresh; LiveData changes alone never reread the
            // VIN field model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vinFieldModel
                        vinFieldModel = viewModel.getVinFieldModel();
                    }
            }
            // Mask 0xd covers a VIN LiveData change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasVin
                        viewModelHasVin = viewModel.getVinValid();
                    }
                    // Registering null when there is no model drops the observer on any earlier
                    // LiveData, so a replaced model cannot keep marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelHasVin);


                    // A missing LiveData or a null value unboxes to false, which negated gives
                    // true and makes the VIN field VISIBLE; a true value, for example, negates to
                    // false and hides it with GONE.
                    if (viewModelHasVin != null) {
                        // read viewModel.hasVin.getValue()
                        viewModelHasVinGetValue = viewModelHasVin.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasVin.getValue())
                    viewModelHasVinAndroidXDatabindingViewDataBindingSafeUnboxViewModelHasVinGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVinGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasVin.getValue())
                    viewModelHasVinAndroidXDatabindingViewDataBindingSafeUnboxViewModelHasVinGetValue = !viewModelHasVinAndroidXDatabindingViewDataBindingSafeUnboxViewModelHasVinGetValue;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasVinAndroidXDatabindingViewDataBindingSafeUnboxViewModelHasVinGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !viewModel.hasVin.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasVinViewVISIBLEViewGONE = ((viewModelHasVinAndroidXDatabindingViewDataBindingSafeUnboxViewModelHasVinGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe covers a submit LiveData change, a new model or a full refresh; a null
            // model or unset value unboxes to false and leaves the send button disabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendIsEnabled
                        viewModelSendIsEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSendIsEnabled);


                    if (viewModelSendIsEnabled != null) {
                        // read viewModel.sendIsEnabled.getValue()
                        viewModelSendIsEnabledGetValue1 = viewModelSendIsEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendIsEnabled.getValue())
                    viewModelSendIsEnabledAndroidXDatabindingViewDataBindingSafeUnboxViewModelSendIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendIsEnabledGetValue1);
            }
        }
        // Listeners are attached only on a full refresh; a model change needs no reattachment
        // because the callbacks read mViewModel when the event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            // No inverse listener is passed, so checkbox changes are reported to the model but the
            // checked state is never set from it here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consent, mCallback80, (androidx.databinding.InverseBindingListener)null);
            this.vinEditText.setOnEditConfirmedListener(mCallback79);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.sendRequestButton.setEnabled(viewModelSendIsEnabledAndroidXDatabindingViewDataBindingSafeUnboxViewModelSendIsEnabledGetValue);
        }
        // Each view update is guarded by the same mask that computed its value, so a default left
        // over from a skipped branch is never applied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.vinEditText.setVisibility(viewModelHasVinViewVISIBLEViewGONE);
        }
        // With no model vinFieldModel stays null, and setViewState receives that null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vinEditText.setViewState(vinFieldModel);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnEditConfirmed(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel viewModel = mViewModel;



        // The model is read once; if none is set the confirmation is dropped, and sourceId is not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submitVin();
        }
    }
    // callback impl #2
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel viewModel = mViewModel;



        // The CompoundButton and its new checked state go to the model unchanged; with no model
        // the change is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onConsentChanged(callbackArg_0, callbackArg_1);
        }
    }
}
