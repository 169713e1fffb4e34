/*
 * Connects the request form's views to a view model by observing five LiveData sources, each in
 * its own numbered slot. A change in a slot sets one dirty bit, and executeBindings copies and
 * clears the bit mask, then redoes only the reads and view updates whose masks overlap it. Edits
 * in the two notes fields flow back into the view model's LiveData through inverse listeners. The
 * phone field's text changes and the submit button's clicks reach the view model through callback
 * objects that forward to the two _internalCallback methods. Every path checks that the view model
 * is non-null before calling it.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * The two listener interfaces let the callback objects built in the constructor forward to the
 * _internalCallback methods below. The id each callback carries is not checked there, because each
 * interface has only one callback.
 */
public class FragmentRsaCreateRequestBindingImpl extends FragmentRsaCreateRequestBinding implements com.veldanix.generated.callback.AfterTextChanged.Listener, com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 13 to 35 are views that are looked up by
     * id only, while slots 0 to 12 are the root and the views that have binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.createRequestScrollable, 16);
        sViewsWithIds.put(R.id.createRequestLayout, 17);
        sViewsWithIds.put(R.id.topBarDivider, 18);
        sViewsWithIds.put(R.id.bottomBarDivider, 19);
        sViewsWithIds.put(R.id.personalNotesTitle, 20);
        sViewsWithIds.put(R.id.textInputLayout_category, 21);
        sViewsWithIds.put(R.id.autoComplete_category, 22);
        sViewsWithIds.put(R.id.bottomBarDividerCategories, 23);
        sViewsWithIds.put(R.id.notesTitle, 24);
        sViewsWithIds.put(R.id.bottomBarDividerCategoriesBottom, 25);
        sViewsWithIds.put(R.id.bottomBarDividerLocation, 26);
        sViewsWithIds.put(R.id.mapViewInfoTextview, 27);
        sViewsWithIds.put(R.id.mapView, 28);
        sViewsWithIds.put(R.id.locationNotesTitle, 29);
        sViewsWithIds.put(R.id.bottomBarDividerButton, 30);
        sViewsWithIds.put(R.id.startRsaGuideline, 31);
        sViewsWithIds.put(R.id.endRsaGuideline, 32);
        sViewsWithIds.put(R.id.startGuideline, 33);
        sViewsWithIds.put(R.id.endGuideline, 34);
        sViewsWithIds.put(R.id.topListDivider, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with callback id 1 and given to the phone field only when the
     * full-rebind bit is set.
     */
    @Nullable
    private final com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.AfterTextChangedListener mCallback95;
    /**
     * Built with callback id 2 and installed on the submit button through a project binding
     * adapter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener locationNotesEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the user edits the location notes field; copies the text into the view
        // model's comment LiveData.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationNotesEditText);
            // viewModel
            com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel viewModel = mViewModel;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> comment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            // If there is no view model, or comment is null, the edit is dropped and the field's
            // text stays out of sync until the next forward binding.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                comment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (comment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // setValue must run on the main thread; the text watcher calls this from the
                    // UI, so that holds.
                    comment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse flow as the location notes listener, but the text goes into additionalInfo.
     */
    private androidx.databinding.InverseBindingListener notesEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesEditText);
            // viewModel
            com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel viewModel = mViewModel;
            // viewModel.additionalInfo
            androidx.lifecycle.MutableLiveData<java.lang.String> additionalInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.additionalInfo != null
            boolean viewModelAdditionalInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                additionalInfo = viewModel.getAdditionalInfo();

                viewModelAdditionalInfoJavaLangObjectNull = (additionalInfo) != (null);
                if (viewModelAdditionalInfoJavaLangObjectNull) {




                    // Setting additionalInfo marks slot 3 dirty, which later calls setText on this
                    // same field. The forward and backward paths meet here, so both must stay on
                    // the same LiveData.
                    additionalInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit mask of pending work: 0x1 comment, 0x2 bikeName, 0x4 progressBarVisibility, 0x8
     * additionalInfo, 0x10 image, 0x20 view model replaced, 0x40 full rebind. It starts as all
     * ones, and the constructor then narrows it to 0x40. Every access holds the lock on this
     * object.
     */
    private long mDirtyFlags = -1L;

    public FragmentRsaCreateRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, one slot for each index from 0 to 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRsaCreateRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. The order
        // of the casts must match the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.gms.maps.MapView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[1]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[2]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[9]
            );
        // Clears the tag each bound view carried so that mapBindings could find it, leaving the
        // tag free for other use.
        this.bikeModelTextView.setTag(null);
        this.createRequestImageView.setTag(null);
        this.createRequestProgressBar.setTag(null);
        this.emailEditText.setTag(null);
        this.locationNotesEditText.setTag(null);
        // The root ConstraintLayout has no public field; it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesEditText.setTag(null);
        this.numberPlateEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.startAssistanceButton.setTag(null);
        this.userFirstNameEditText.setTag(null);
        this.userLastNameEditText.setTag(null);
        this.vinEditText.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback95 = new com.veldanix.generated.callback.AfterTextChanged(this, 1);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // installs them.
        mCallback96 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigning 0x40 rather than OR-ing it still makes every block in executeBindings run, because
     * each of their masks includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit 0x20 by itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 232 is accepted here; setViewModel also announces changes under that same
     * id. Any other id returns false, so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x20 is added, not 0x40, so the text watchers and callbacks are not installed
            // again; they read mViewModel when they fire, so they follow the new view model
            // anyway.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view-model property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(232);
        // The rebind re-reads all five LiveData sources from the new view model and moves their
        // observers across.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in one of the five slots emits; the slot numbers match the
     * first argument of each updateLiveDataRegistration call in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableLocationCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBikeModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMutableBreakdownDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableLocationCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableLocationCommentText, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBikeModelText, int fieldId) {
        // Sets 0x2, which only the 0x62 mask tests, so only bikeModelTextView is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressBarVisibility, int fieldId) {
        // Sets 0x4, which only the 0x64 mask tests, so only the progress bar is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableBreakdownDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableBreakdownDescriptionText, int fieldId) {
        // Sets 0x8, which refreshes only notesEditText through the 0x68 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelImage, int fieldId) {
        // Sets 0x10, which refreshes only createRequestImageView through the 0x70 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the reads first and the view writes after, each guarded by a mask. For example, a
     * comment change leaves 0x1: 0x1 & 0x61 is nonzero, so comment is read and set, while 0x1 &
     * 0x62 is zero, so bikeName is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelPhoneField = null;
        java.lang.String viewModelAdditionalInfo = null;
        int viewModelProgressBarVisibilityGetValueViewDataBindingSafeUnboxViewModelProgressBarVisibilityInt0 = 0;
        java.lang.String viewModelBikeNameGetValue = null;
        com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel viewModel = mViewModel;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelLocationField = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressBarVisibility = null;
        android.graphics.Bitmap viewModelImageGetValue = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelAddressField = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelFirstNameField = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelEmailField = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBikeName = null;
        java.lang.Integer viewModelProgressBarVisibilityGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutableLocationCommentText = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelLastNameField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutableBreakdownDescriptionText = null;

        // Runs when comment changed, the view model was replaced, or a full rebind was asked for.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelMutableLocationCommentText = viewModel.getComment();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when the value
                // is null; this is how a replaced view model's old LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelMutableLocationCommentText);


                if (viewModelMutableLocationCommentText != null) {
                    // read viewModel.comment.getValue()
                    viewModelComment = viewModelMutableLocationCommentText.getValue();
                }
        }
        // The six state holders are not LiveData, so they are re-read only when the view model is
        // replaced or on a full rebind, never on a slot change.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneField
                    viewModelPhoneField = viewModel.getPhoneField();
                    // read viewModel.locationField
                    viewModelLocationField = viewModel.getLocationField();
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.getAddressField();
                    // read viewModel.firstNameField
                    viewModelFirstNameField = viewModel.getFirstNameField();
                    // read viewModel.emailField
                    viewModelEmailField = viewModel.getEmailField();
                    // read viewModel.lastNameField
                    viewModelLastNameField = viewModel.getLastNameField();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bikeName
                    viewModelBikeName = viewModel.getBikeName();
                }
                updateLiveDataRegistration(1, viewModelBikeName);


                if (viewModelBikeName != null) {
                    // read viewModel.bikeName.getValue()
                    viewModelBikeNameGetValue = viewModelBikeName.getValue();
                }
        }
        // With no view model or a null value, the Integer stays null and safeUnbox turns it into
        // 0, which is View.VISIBLE, so the progress bar then shows.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                updateLiveDataRegistration(2, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.getValue()
                    viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.progressBarVisibility.getValue())
                viewModelProgressBarVisibilityGetValueViewDataBindingSafeUnboxViewModelProgressBarVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.additionalInfo
                    viewModelMutableBreakdownDescriptionText = viewModel.getAdditionalInfo();
                }
                updateLiveDataRegistration(3, viewModelMutableBreakdownDescriptionText);


                if (viewModelMutableBreakdownDescriptionText != null) {
                    // read viewModel.additionalInfo.getValue()
                    viewModelAdditionalInfo = viewModelMutableBreakdownDescriptionText.getValue();
                }
        }
        // The Bitmap is passed on even when null, so the binding adapter decides what an empty
        // image looks like.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateLiveDataRegistration(4, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.getValue()
                    viewModelImageGetValue = viewModelImage.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // A null bikeName reaches setText as null as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bikeModelTextView, viewModelBikeNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setBitmap(this.createRequestImageView, viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The integer is applied directly as a visibility constant, so the view model must use
            // View.VISIBLE, INVISIBLE or GONE.
            this.createRequestProgressBar.setVisibility(viewModelProgressBarVisibilityGetValueViewDataBindingSafeUnboxViewModelProgressBarVisibilityInt0);
        }
        // Each field's state holder is chosen by its view-model getter: numberPlateEditText gets
        // addressField and vinEditText gets locationField.
        if ((dirtyFlags & 0x60L) != 0) {

            this.emailEditText.setViewState(viewModelEmailField);
            this.numberPlateEditText.setViewState(viewModelAddressField);
            this.phoneEditText.setViewState(viewModelPhoneField);
            this.userFirstNameEditText.setViewState(viewModelFirstNameField);
            this.userLastNameEditText.setViewState(viewModelLastNameField);
            this.vinEditText.setViewState(viewModelLocationField);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNotesEditText, viewModelComment);
        }
        // Runs only on a full rebind, so each watcher and callback is attached once per
        // invalidateAll instead of on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change hook is supplied, through the inverse listener, which keeps
            // comment in step with each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationNotesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationNotesEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesEditTextandroidTextAttrChanged);
            // Gives the phone field the callback that later reaches
            // _internalCallbackAfterTextChanged.
            this.phoneEditText.setAfterTextChangedListener(mCallback95);
            // Gives the submit button the callback that later reaches _internalCallbackOnClick.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.startAssistanceButton, mCallback96);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This closes the two-way loop for additionalInfo that the notes inverse listener
            // opens.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEditText, viewModelAdditionalInfo);
        }
    }
    // Listener Stub Implementations
    // callback impl for AfterTextChangedListener
    @Override
    public final void _internalCallbackAfterTextChanged(int s, android.text.Editable text) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel viewModel = mViewModel;



        // Both the callback id and the Editable are ignored. Any text change in the phone field
        // only clears the phone error, and does nothing when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearPhoneError();
        }
    }
    // callback impl for OnClickListener
    @Override
    public final void _internalCallbackOnClick(int vId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.RsaCreateRequestViewModel viewModel = mViewModel;



        // The clicked view and the callback id are ignored; when a view model is set, the click
        // always ends in onSubmitClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitClicked();
        }
    }
}
