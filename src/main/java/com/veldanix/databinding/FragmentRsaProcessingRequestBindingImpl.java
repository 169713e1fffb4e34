/*
 * Binds an RsaCasesViewModel to the processing-request screen: three LiveData values from the view
 * model set the visibility of the call buttons and the text of the case id view, and three click
 * callbacks forward button presses to the view model. Pending work is kept as bits in mDirtyFlags,
 * changed only inside synchronized(this). executeBindings consumes those bits: it reads only the
 * LiveData whose bits are set, re-registers observers in slots 0 to 2, and updates only the
 * matching views. onFieldChange sets a bit when an observed LiveData emits, setViewModel sets the
 * view model bit, and invalidateAll sets the bit that forces every section, including the one-time
 * listener wiring.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.generated.callback.OnClickListener;

public class FragmentRsaProcessingRequestBindingImpl extends FragmentRsaProcessingRequestBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings fills slots only from binding tags and from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 18 of the bindings array. Slots 0 to 4 (the root, the case
     * id text and the three call buttons) are absent because mapBindings finds those views by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.startAssistanceScrollable, 8);
        sViewsWithIds.put(R.id.startAssistanceLayout, 9);
        sViewsWithIds.put(R.id.processingRequestImageView, 10);
        sViewsWithIds.put(R.id.processingRequestHeadline, 11);
        sViewsWithIds.put(R.id.processingRequestSubLine, 12);
        sViewsWithIds.put(R.id.processingRequestCaseIdHeadline, 13);
        sViewsWithIds.put(R.id.startRsaGuideline, 14);
        sViewsWithIds.put(R.id.endRsaGuideline, 15);
        sViewsWithIds.put(R.id.startGuideline, 16);
        sViewsWithIds.put(R.id.endGuideline, 17);
        sViewsWithIds.put(R.id.topListDivider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Click listeners for the three call buttons, each carrying the source id that
     * _internalCallbackOnClick switches on: mCallback142 has 1, mCallback143 has 2 and
     * mCallback144 has 3, so the numbers in the names are not the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * 19 is the size of the bindings array, one more than 18, the highest slot in sViewsWithIds.
     */
    public FragmentRsaProcessingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 3 as the local field count because LiveData slots 0, 1 and 2 are observed. Each cast
     * must match the view type found at that slot, or construction fails with a
     * ClassCastException.
     */
    private FragmentRsaProcessingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.ImageView) bindings[18]
        );
        // Clears the tags that mapBindings used to locate the slot 0 to 4 views, leaving those
        // tags free for other use.
        this.callDomesticPhoneNumberButton.setTag(null);
        this.callInternationOnlyPhoneNumberButton.setTag(null);
        this.callInternationPhoneNumberButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.processingRequestCaseId.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 3);
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // Runs last, after the listeners exist, because the first executeBindings pass hands them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the bits: 0x10 is part of every mask tested in
                // executeBindings, so any earlier bits are covered anyway. The field starts as all
                // ones, and this call from the constructor narrows it to 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means executeBindings still has work it has not done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the same variable id setViewModel passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, so the caller knows the variable was not
        // taken.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.RsaCasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.RsaCasesViewModel ViewModel) {
        // The field write is outside the lock. Bit 0x8 is in all three view model masks (0x19,
        // 0x1a, 0x1c), so the next pass re-reads every LiveData from the new model and moves the
        // observers over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before it runs lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the superclass to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallInternationOnlyPhoneNumberButtonVisiblity((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestCaseIdText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOptionalPhoneNumberTextVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallInternationOnlyPhoneNumberButtonVisiblity(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCallInternationOnlyPhoneNumberButtonVisiblity, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The bit 0x1 set here lies only inside
        // mask 0x19, so only the poll count read and the visibility of
        // callInternationOnlyPhoneNumberButton are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestCaseIdText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRequestCaseIdText, int fieldId) {
        // Sets 0x2, which triggers only the message read and the text update of
        // processingRequestCaseId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionalPhoneNumberTextVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOptionalPhoneNumberTextVisibility, int fieldId) {
        // Sets 0x4, which triggers only the poll interval read and the visibility update of the
        // domestic and international call buttons.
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
        // Takes the bits and zeroes the field in one locked step, so a change arriving while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so every section uses the same instance, even if
        // setViewModel runs meanwhile.
        com.veldanix.bikeapp.viewmodel.RsaCasesViewModel viewModel = mViewModel;
        java.lang.String viewModelRequestCaseIdTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRequestCaseIdText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPollCountCasesViewLive1 = null;
        java.lang.Integer viewModelCallInternationOnlyPhoneNumberButtonVisiblityGetValue1 = null;
        int viewModelCallInternationOnlyPhoneNumberButtonVisiblityInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPollCountIntervalCasesViewLive1 = null;
        java.lang.Integer viewModelPollCountIntervalCasesViewLiveGetValue1 = null;
        int viewModelPollCountIntervalCasesViewLiveInt0 = 0;

        // 0x1f covers all five bits, so this outer check skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a pass with dirtyFlags 0x1 enters this block and the later 0x19 block but
            // no others, while 0x10 from invalidateAll or 0x8 from setViewModel enters all three.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPollCountLive()
                        viewModelPollCountCasesViewLive1 = viewModel.getPollCountLive();
                    }
                    // With no view model the LiveData is null, and registering null in slot 0
                    // drops any earlier observer, so the old model can no longer trigger rebinds.
                    updateLiveDataRegistration(0, viewModelPollCountCasesViewLive1);


                    if (viewModelPollCountCasesViewLive1 != null) {
                        // read viewModel.getPollCountLive().getValue()
                        viewModelCallInternationOnlyPhoneNumberButtonVisiblityGetValue1 = viewModelPollCountCasesViewLive1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getPollCountLive().getValue())
                    viewModelCallInternationOnlyPhoneNumberButtonVisiblityInt0 = ViewDataBinding.safeUnbox(viewModelCallInternationOnlyPhoneNumberButtonVisiblityGetValue1);
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelRequestCaseIdText = viewModel.getMessage();
                    }
                    // Slot 1 observes the message LiveData, whose value goes unchanged into the
                    // case id text.
                    updateLiveDataRegistration(1, viewModelRequestCaseIdText);


                    if (viewModelRequestCaseIdText != null) {
                        // read viewModel.getMessage().getValue()
                        viewModelRequestCaseIdTextGetValue = viewModelRequestCaseIdText.getValue();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPollIntervalSecondsLive()
                        viewModelPollCountIntervalCasesViewLive1 = viewModel.getPollIntervalSecondsLive();
                    }
                    // Slot 2 observes the poll interval LiveData, whose unboxed value becomes the
                    // visibility of two buttons below.
                    updateLiveDataRegistration(2, viewModelPollCountIntervalCasesViewLive1);


                    if (viewModelPollCountIntervalCasesViewLive1 != null) {
                        // read viewModel.getPollIntervalSecondsLive().getValue()
                        viewModelPollCountIntervalCasesViewLiveGetValue1 = viewModelPollCountIntervalCasesViewLive1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getPollIntervalSecondsLive().getValue())
                    viewModelPollCountIntervalCasesViewLiveInt0 = ViewDataBinding.safeUnbox(viewModelPollCountIntervalCasesViewLiveGetValue1);
                }
        }
        // Only invalidateAll sets 0x10, so the click listeners are attached on the first pass and
        // not again when the view model changes. They need no rebinding because each click reads
        // mViewModel at that moment.
        if ((dirtyFlags & 0x10L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.callDomesticPhoneNumberButton, mCallback142);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.callInternationOnlyPhoneNumberButton, mCallback144);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.callInternationPhoneNumberButton, mCallback143);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both buttons get the same int, so they always show or hide together; the value is
            // handed to setVisibility as it is.
            this.callDomesticPhoneNumberButton.setVisibility(viewModelPollCountIntervalCasesViewLiveInt0);
            this.callInternationPhoneNumberButton.setVisibility(viewModelPollCountIntervalCasesViewLiveInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the poll count value unboxed in the 0x19 block above.
            this.callInternationOnlyPhoneNumberButton.setVisibility(viewModelCallInternationOnlyPhoneNumberButtonVisiblityInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null message, from a missing view model or a LiveData with no value yet, reaches
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processingRequestCaseId, viewModelRequestCaseIdTextGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to each OnClickListener in the constructor: 1 for
        // the domestic button, 2 for the international button and 3 for the international-only
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.RsaCasesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A press while no view model is set does nothing. The local copy keeps a
                // concurrent setViewModel(null) from taking effect between this check and the
                // call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCallDomesticPhoneNumberClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.RsaCasesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, a press of callInternationPhoneNumberButton.
                    viewModel.onCallInternationalPhoneNumberClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.RsaCasesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3, a press of callInternationOnlyPhoneNumberButton.
                    viewModel.onCallInternationalOnlyPhoneNumberClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callInternationOnlyPhoneNumberButtonVisiblity
        flag 1 (0x2L): viewModel.requestCaseId
        flag 2 (0x4L): viewModel.optionalPhoneNumberTextVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
