/*
 * Binds the profile screen's views to a BaseBikeViewModel. The constructor locates the views in
 * the inflated layout, builds numbered click and edit-confirmed callbacks, and requests a full
 * rebind. Calling setViewModel, or a change in one of twelve observed LiveData or StateFlow
 * sources, sets a bit in mDirtyFlags under the object lock. executeBindings then snapshots and
 * clears those bits, reads only the sources whose bits are set, and pushes the values into the
 * views and into the included welcome-header binding. In the other direction, the two
 * _internalCallback methods map callback ids to view-model methods, and the consent switch writes
 * its checked state back into purchaseEnabled.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;

/**
 * Implements both callback Listener interfaces so that the callback objects built in the
 * constructor can take this binding as their target. The view fields are declared in
 * FragmentProfileBinding and filled by the super call.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.veldanix.generated.callback.OnEditConfirmedListener.Listener, com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: which slot holds its parent, its tag name, its own
     * slot in the bindings array and its layout resource. mapBindings uses this to place the
     * nested UserWelcomeBinding in slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 24 through 35. This
     * lets mapBindings still put those views into the bindings array so the superclass fields
     * receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the total slot count: 0 to 23 hold tagged views and the include, and 24 to 35 hold
        // the id-only views below. The public constructor passes the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include sits inside the view in slot 1, which the super call casts as
        // profileHeaderLayout. Its binding goes into slot 23, which the constructor later reads as
        // mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"user_welcome"},
            new int[] {23},
            new int[] {com.veldanix.R.layout.user_welcome});
        // These slot numbers must stay clear of 0 to 23. For example, imageView9 at 27 and
        // listDivider at 28 reach the super call as bindings[27] and bindings[28].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldanix.R.id.personalDataLayout, 24);
        sViewsWithIds.put(com.veldanix.R.id.personalDataHeader, 25);
        sViewsWithIds.put(com.veldanix.R.id.preferredDealerInfo, 26);
        sViewsWithIds.put(com.veldanix.R.id.imageView9, 27);
        sViewsWithIds.put(com.veldanix.R.id.listDivider, 28);
        sViewsWithIds.put(com.veldanix.R.id.rideInformationLayout, 29);
        sViewsWithIds.put(com.veldanix.R.id.riderInformationTitle, 30);
        sViewsWithIds.put(com.veldanix.R.id.riderInformationHintTitle, 31);
        sViewsWithIds.put(com.veldanix.R.id.radioSkillModeGroup, 32);
        sViewsWithIds.put(com.veldanix.R.id.toolProModeLayout, 33);
        sViewsWithIds.put(com.veldanix.R.id.proModeTitle, 34);
        sViewsWithIds.put(com.veldanix.R.id.bottomPlaceholder, 35);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * The suffix of each click callback's name minus 100 is the id it is built with. So
     * mCallback104 carries id 4 and is handled by case 4 of _internalCallbackOnClick. The fields
     * are final and built once, so the listener setup in executeBindings always attaches the same
     * instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Edit-confirmed callbacks with ids 12, 13, 2 and 3, handled by
     * _internalCallbackOnEditConfirmed. executeBindings attaches them to bodyWeightInput,
     * gearWeightInput, nicknameInput and riderNumberInput.
     */
    @Nullable
    private final com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditConfirmedListener mCallback112;
    @Nullable
    private final com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditConfirmedListener mCallback113;
    @Nullable
    private final com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditConfirmedListener mCallback102;
    @Nullable
    private final com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditConfirmedListener mCallback103;
    // listeners
    private InverseBindingListener consentSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the consent switch reports a checked-state change and copies isChecked into
        // viewModel.purchaseEnabled, the reverse of the setChecked binding in executeBindings.
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.purchaseEnabled.getValue()
            //         is viewModel.purchaseEnabled.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = consentSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.veldanix.bikeapp.viewmodel.BaseBikeViewModel viewModel = mViewModel;
            // viewModel.purchaseEnabled.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPurchaseEnabled = null;
            // viewModel != null
            boolean viewModelPurchaseEnabledJavaLangObjectNull = false;
            // viewModel
            viewModelPurchaseEnabledJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the user's toggle is dropped, and nothing else records it.
            if (viewModelPurchaseEnabledJavaLangObjectNull) {



                viewModelPurchaseEnabled = viewModel.getPurchaseEnabled();
                 // read viewModel.purchaseEnabled.setValue((java.lang.Boolean) callbackArg_0)
                boolean viewModelPurchaseEnabledJavaLangObjectNullViewModelPurchaseEnabled = (viewModelPurchaseEnabled) != (null);
                // A null purchaseEnabled LiveData is skipped in the same silent way.
                if (viewModelPurchaseEnabledJavaLangObjectNullViewModelPurchaseEnabled) {

                    // The observer registered at slot 3 then marks flag 0x8. The next
                    // executeBindings pushes this same value back through setChecked.
                    viewModelPurchaseEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Views with ids
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding of the included user_welcome layout. invalidateAll, hasPendingBindings and
     * setLifecycleOwner forward to it, and executeBindings hands it the message LiveData.
     */
    @Nullable
    private final com.veldanix.databinding.UserWelcomeBinding mboundView1;
    /**
     * Its visibility follows viewModel.itemCount through flag 0x80.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * Resolves the layout into a 36-slot array using the include and id tables above, then passes
     * that array to the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout whose views differ in type from these casts
     * fails here with ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // 12 is the number of observable slots this binding uses, matching ids 0 to 11 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[20]
            , (android.view.View) bindings[35]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[11]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[10]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[7]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        // Clears the tags of the views in slots 0 to 22. The id-only views in slots 24 to 35 keep
        // theirs.
        this.bodyWeightInput.setTag(null);
        this.ccuPassword.setTag(null);
        this.consentSwitch.setTag(null);
        this.deleteAccountLink.setTag(null);
        this.editProfileLink.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.garagePageProgress.setTag(null);
        this.gearWeightInput.setTag(null);
        this.imageView10.setTag(null);
        this.lastNameInput.setTag(null);
        this.logoffLink.setTag(null);
        // The root NestedScrollView and mboundView4 have no superclass field, so they are stored
        // here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.veldanix.databinding.UserWelcomeBinding) bindings[23];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nicknameInput.setTag(null);
        this.passwortResetLink.setTag(null);
        this.profileHeaderLayout.setTag(null);
        this.radioAdvanced.setTag(null);
        this.radioBasic.setTag(null);
        this.radioPro.setTag(null);
        this.riderNumberInput.setTag(null);
        this.selectPrefferedDealer.setTag(null);
        this.takePhotoImageButton.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback112 = new com.veldanix.generated.callback.OnEditConfirmedListener(this, 12);
        // Each callback receives this binding as target plus its id. These ids are the case labels
        // in the two _internalCallback methods, so renumbering only one side would route events to
        // the wrong view-model method.
        mCallback108 = new com.veldanix.generated.callback.OnClickListener(this, 8);
        mCallback113 = new com.veldanix.generated.callback.OnEditConfirmedListener(this, 13);
        mCallback101 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.veldanix.generated.callback.OnClickListener(this, 9);
        mCallback106 = new com.veldanix.generated.callback.OnClickListener(this, 6);
        mCallback110 = new com.veldanix.generated.callback.OnClickListener(this, 10);
        mCallback107 = new com.veldanix.generated.callback.OnClickListener(this, 7);
        mCallback111 = new com.veldanix.generated.callback.OnClickListener(this, 11);
        mCallback104 = new com.veldanix.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.veldanix.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.veldanix.generated.callback.OnEditConfirmedListener(this, 2);
        mCallback103 = new com.veldanix.generated.callback.OnEditConfirmedListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs,
        // the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Sets only flag 13 (0x2000). Every value block in executeBindings tests a mask that includes
     * 0x2000, so this still rebinds all values, and the blocks that test 0x2000 alone also attach
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value and any pending field bits.
                // That loses nothing, because with 0x2000 set every block runs anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same
        // cycle.
        mboundView1.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included one has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that observers and setViewModel hold when they write
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included binding guards its own flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting a variable by its numeric id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the id this binding uses for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException from the
        // cast.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.BaseBikeViewModel) variable);
        }
        else {
            // Any other id is rejected and reported to the caller as false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 12 (0x1000) makes every value block in executeBindings run again. This re-reads all
     * twelve observable sources and the plain getters from the new view model and moves the
     * registrations onto them. The listener blocks that test only 0x2000 do not rerun. A null view
     * model makes every read yield null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BaseBikeViewModel ViewModel) {
        // Stored before the flag is set, so any rebind triggered by the flag reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that observers set and that are still pending.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that its viewModel property, id 232, changed.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData under the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the source registered in slot localFieldId changes; it returns true when a dirty
     * bit was set and a rebind is needed. Slot n sets bit 1 << n, so slot 4, viewModel.isLoading,
     * sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProRadioButtonCheckedStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWeightUnit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProModeSwitchChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingIndicatorVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPreferredDealerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWelcomeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDefaultPhotoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAdvancedRadioButtonCheckedStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBeginnerRadioButtonCheckedStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPhotoBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 11 :
                return onChangeViewModelProModeSwitchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slot ids outside 0 to 11 are ignored and trigger nothing.
        return false;
    }
    /**
     * Slot 0 is registered for viewModel.progress. Only a whole-value change (fieldId 0) marks
     * flag 0x1; any other fieldId returns false and triggers no rebind.
     */
    private boolean onChangeViewModelEmailVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered for viewModel.isVisible. It marks 0x2, which rebinds radioPro's checked
     * state.
     */
    private boolean onChangeViewModelProRadioButtonCheckedStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProRadioButtonCheckedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered for viewModel.badgeCount. It marks 0x4, which recomputes both weight
     * labels.
     */
    private boolean onChangeViewModelWeightUnit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWeightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered for viewModel.purchaseEnabled. It marks 0x8, which reruns setChecked on
     * consentSwitch.
     */
    private boolean onChangeViewModelProModeSwitchChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProModeSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.isLoading as a StateFlow. It marks 0x10, which sets
     * garagePageProgress visibility.
     */
    private boolean onChangeViewModelLoadingIndicatorVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.preferredDealerText, marks 0x20 for the selectPrefferedDealer text.
     */
    private boolean onChangeViewModelPreferredDealerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPreferredDealerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.message, marks 0x40, which hands the LiveData to the included binding
     * again.
     */
    private boolean onChangeViewModelWelcomeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelWelcomeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.itemCount, marks 0x80 for mboundView4 visibility.
     */
    private boolean onChangeViewModelDefaultPhotoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.isBluetoothEnabled, marks 0x100 for radioAdvanced's checked state.
     */
    private boolean onChangeViewModelAdvancedRadioButtonCheckedStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdvancedRadioButtonCheckedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.isWifiEnabled, marks 0x200 for radioBasic's checked state.
     */
    private boolean onChangeViewModelBeginnerRadioButtonCheckedStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBeginnerRadioButtonCheckedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.image, marks 0x400 for the bitmap in imageView10.
     */
    private boolean onChangeViewModelPhotoBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelPhotoBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, viewModel.isConnected, marks 0x800, which enables or disables consentSwitch.
     */
    private boolean onChangeViewModelProModeSwitchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProModeSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each dirty source is read, and each observable is re-registered
     * so that later changes are seen. Then each view is updated only if its mask matches. Every
     * mask combines a source bit with 0x1000 (new view model) and 0x2000 (full invalidate). For
     * example, a change to isLoading alone leaves dirtyFlags at 0x10. That matches 0x3010 but not
     * 0x3001, so only garagePageProgress is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives during the rest of
        // this method sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass works on one view model even if setViewModel runs
        // concurrently.
        com.veldanix.bikeapp.viewmodel.BaseBikeViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a source is null: references stay null, ints
        // stay 0 and booleans stay false.
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelCancelButton = null;
        int viewModelSelectedIndex = 0;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelSecondaryButton = null;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelTertiaryButton = null;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelFooterButton = null;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelHeaderButton = null;
        int viewModelMaxCount = 0;
        int viewModelStatusRes = 0;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelRightButton = null;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelLeftButton = null;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewModelPrimaryButton = null;
        int viewModelColorRes = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProRadioButtonCheckedStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBadgeCount = null;
        java.lang.Integer viewModelBadgeCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWeightUnitGetValue = 0;
        java.lang.String viewModelWeightUnitGetContextGetString = null;
        java.lang.String viewModelWeightUnitGetContextGetStringToUpperCase = null;
        java.lang.String bodyWeightInputResourcesGetStringRStringSuspensionRiderWeightLabel = null;
        java.lang.String gearWeightInputResourcesGetStringRStringSuspensionProtectiveGearLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProModeSwitchChecked1 = null;
        java.lang.Boolean viewModelProModeSwitchCheckedGetValue = null;
        boolean viewModelProModeSwitchCheckedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelProModeSwitchCheckedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoadingIndicatorVisibility1 = null;
        java.lang.Boolean viewModelLoadingIndicatorVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue = false;
        int viewModelLoadingIndicatorVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPreferredDealerText2 = null;
        java.lang.String viewModelPreferredDealerTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelcomeName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelcomeName3 = null;
        java.lang.String viewModelWelcomeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemCount = null;
        java.lang.Integer viewModelItemCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdvancedRadioButtonCheckedStatus1 = null;
        java.lang.Boolean viewModelAdvancedRadioButtonCheckedStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBluetoothEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWifiEnabled1 = null;
        java.lang.Boolean viewModelBeginnerRadioButtonCheckedStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBeginnerRadioButtonCheckedStatusGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelPhotoBitmap3 = null;
        android.graphics.Bitmap viewModelPhotoBitmapGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProModeSwitchEnabled1 = null;
        java.lang.Boolean viewModelProModeSwitchEnabledGetValue = null;
        boolean viewModelProModeSwitchEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelProModeSwitchEnabledGetValue = false;

        // 0x3fff covers flags 0 to 13. When none of them is set, all source reads are skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
        // These plain getters are not observed, so they are re-read only for a new view model or a
        // full invalidate. A change to them inside the view model alone does not reach the views.
        if ((dirtyFlags & 0x3000L) != 0) {
        if (viewModel != null) {
            // read viewModel.cancelButton
            viewModelCancelButton = viewModel.getCancelButton();
            // read viewModel.selectedIndex
            viewModelSelectedIndex = viewModel.getSelectedIndex();
            // read viewModel.secondaryButton
            viewModelSecondaryButton = viewModel.getSecondaryButton();
            // read viewModel.tertiaryButton
            viewModelTertiaryButton = viewModel.getTertiaryButton();
            // read viewModel.footerButton
            viewModelFooterButton = viewModel.getFooterButton();
            // read viewModel.headerButton
            viewModelHeaderButton = viewModel.getHeaderButton();
            // read viewModel.maxCount
            viewModelMaxCount = viewModel.getMaxCount();
            // read viewModel.statusRes
            viewModelStatusRes = viewModel.getStatusRes();
            // read viewModel.rightButton
            viewModelRightButton = viewModel.getRightButton();
            // read viewModel.leftButton
            viewModelLeftButton = viewModel.getLeftButton();
            // read viewModel.primaryButton
            viewModelPrimaryButton = viewModel.getPrimaryButton();
            // read viewModel.colorRes
            viewModelColorRes = viewModel.getColorRes();
        }
        }


        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Registering the current LiveData replaces any observer on a previous view
                // model's instance, and passing null drops the registration.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
        }
        // isVisible feeds radioPro's checked state; a null value unboxes to false.
        if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                updateLiveDataRegistration(1, viewModelIsVisible);


                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProRadioButtonCheckedStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue);
        }
        // The value of badgeCount is used as a string resource id. The resolved text is
        // upper-cased with the default locale and formatted into both weight labels. For example,
        // if that resource reads kg, both labels receive KG as their format argument.
        if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badgeCount
                    viewModelBadgeCount = viewModel.getBadgeCount();
                }
                updateLiveDataRegistration(2, viewModelBadgeCount);


                if (viewModelBadgeCount != null) {
                    // read viewModel.badgeCount.getValue()
                    viewModelBadgeCountGetValue = viewModelBadgeCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWeightUnitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeCountGetValue);

                // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeCount.getValue()))
                viewModelWeightUnitGetContextGetString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelWeightUnitGetValue);
                // This check guards only toUpperCase. If the string is null, the labels are
                // formatted with null as their argument.
                if (viewModelWeightUnitGetContextGetString != null) {
                    // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeCount.getValue())).toUpperCase()
                    viewModelWeightUnitGetContextGetStringToUpperCase = viewModelWeightUnitGetContextGetString.toUpperCase();
                }

                // read bodyWeightInput.getResources().getString(R.string.suspension_rider_weight_label, unit)
                bodyWeightInputResourcesGetStringRStringSuspensionRiderWeightLabel = bodyWeightInput.getResources().getString(R.string.suspension_rider_weight_label, viewModelWeightUnitGetContextGetStringToUpperCase);
                // read gearWeightInput.getResources().getString(R.string.suspension_protective_gear_label, unit)
                gearWeightInputResourcesGetStringRStringSuspensionProtectiveGearLabel = gearWeightInput.getResources().getString(R.string.suspension_protective_gear_label, viewModelWeightUnitGetContextGetStringToUpperCase);
        }
        // purchaseEnabled drives consentSwitch's checked state, and null unboxes to false. The
        // inverse listener writes back to this same LiveData.
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.purchaseEnabled
                    viewModelProModeSwitchChecked1 = viewModel.getPurchaseEnabled();
                }
                updateLiveDataRegistration(3, viewModelProModeSwitchChecked1);


                if (viewModelProModeSwitchChecked1 != null) {
                    // read viewModel.purchaseEnabled.getValue()
                    viewModelProModeSwitchCheckedGetValue = viewModelProModeSwitchChecked1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.purchaseEnabled.getValue())
                viewModelProModeSwitchCheckedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelProModeSwitchCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProModeSwitchCheckedGetValue);
        }
        // isLoading is a StateFlow, so it is registered through ViewDataBindingKtx instead of
        // updateLiveDataRegistration. true yields View.VISIBLE; false or null yields View.GONE.
        if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoadingIndicatorVisibility1 = viewModel.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLoadingIndicatorVisibility1);


                if (viewModelLoadingIndicatorVisibility1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelLoadingIndicatorVisibility = viewModelLoadingIndicatorVisibility1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibility);
            // Records in the local dirtyFlags which branch was taken: 0x8000 for VISIBLE, 0x4000
            // for GONE. These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingIndicatorVisibilityViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIndicatorVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The dealer text is passed on as read, so a null value reaches setText as null.
        if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.preferredDealerText
                    viewModelPreferredDealerText2 = viewModel.getPreferredDealerText();
                }
                updateLiveDataRegistration(5, viewModelPreferredDealerText2);


                if (viewModelPreferredDealerText2 != null) {
                    // read viewModel.preferredDealerText.getValue()
                    viewModelPreferredDealerTextGetValue = viewModelPreferredDealerText2.getValue();
                }
        }
        // Only the LiveData object is handed on; the included binding reads its value itself.
        if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelWelcomeName3 = viewModel.getMessage();
                }
                updateLiveDataRegistration(6, viewModelWelcomeName3);


                if (viewModelWelcomeName3 != null) {
                    // read viewModel.message.getValue()
                    viewModelWelcomeNameGetValue = viewModelWelcomeName3.getValue();
                }
                // setWelcomeName receives the LiveData reference, not its current value.
                viewModelWelcomeName1 = viewModelWelcomeName3;
        }
        // itemCount is passed to setVisibility unchanged; null unboxes to 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getItemCount();
                }
                updateLiveDataRegistration(7, viewModelItemCount);


                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.getValue()
                    viewModelItemCountGetValue = viewModelItemCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue);
        }
        // isBluetoothEnabled sets radioAdvanced's checked state; null unboxes to false.
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBluetoothEnabled
                    viewModelAdvancedRadioButtonCheckedStatus1 = viewModel.isBluetoothEnabled();
                }
                updateLiveDataRegistration(8, viewModelAdvancedRadioButtonCheckedStatus1);


                if (viewModelAdvancedRadioButtonCheckedStatus1 != null) {
                    // read viewModel.isBluetoothEnabled.getValue()
                    viewModelAdvancedRadioButtonCheckedStatusGetValue = viewModelAdvancedRadioButtonCheckedStatus1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBluetoothEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBluetoothEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdvancedRadioButtonCheckedStatusGetValue);
        }
        // isWifiEnabled sets radioBasic's checked state; null unboxes to false.
        if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWifiEnabled
                    viewModelWifiEnabled1 = viewModel.isWifiEnabled();
                }
                updateLiveDataRegistration(9, viewModelWifiEnabled1);


                if (viewModelWifiEnabled1 != null) {
                    // read viewModel.isWifiEnabled.getValue()
                    viewModelBeginnerRadioButtonCheckedStatusGetValue = viewModelWifiEnabled1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWifiEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBeginnerRadioButtonCheckedStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBeginnerRadioButtonCheckedStatusGetValue);
        }
        // image is not unboxed, so a null Bitmap reaches BindingAdapters.setBitmap as null.
        if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelPhotoBitmap3 = viewModel.getImage();
                }
                updateLiveDataRegistration(10, viewModelPhotoBitmap3);


                if (viewModelPhotoBitmap3 != null) {
                    // read viewModel.image.getValue()
                    viewModelPhotoBitmapGetValue = viewModelPhotoBitmap3.getValue();
                }
        }
        // isConnected enables consentSwitch; null unboxes to false and disables it.
        if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConnected
                    viewModelProModeSwitchEnabled1 = viewModel.isConnected();
                }
                updateLiveDataRegistration(11, viewModelProModeSwitchEnabled1);


                if (viewModelProModeSwitchEnabled1 != null) {
                    // read viewModel.isConnected.getValue()
                    viewModelProModeSwitchEnabledGetValue = viewModelProModeSwitchEnabled1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConnected.getValue())
                viewModelProModeSwitchEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelProModeSwitchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProModeSwitchEnabledGetValue);
        }
        }
        // 0x3004 covers flags 2, 12 and 13, exactly the cases in which the labels were recomputed
        // above. Each input uses the same text as both hint and label.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.bodyWeightInput.setHintText(bodyWeightInputResourcesGetStringRStringSuspensionRiderWeightLabel);
            this.bodyWeightInput.setLabelText(bodyWeightInputResourcesGetStringRStringSuspensionRiderWeightLabel);
            this.gearWeightInput.setHintText(gearWeightInputResourcesGetStringRStringSuspensionProtectiveGearLabel);
            this.gearWeightInput.setLabelText(gearWeightInputResourcesGetStringRStringSuspensionProtectiveGearLabel);
        }
        // Listener setup runs only on a full invalidate (flag 13), because the callback instances
        // never change. setViewModel does not need to redo it, since the callbacks read mViewModel
        // when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.bodyWeightInput.setOnEditConfirmedListener(mCallback112);
            BindingAdapters.setButtonOnClick(this.radioAdvanced, mCallback110);
            BindingAdapters.setButtonOnClick(this.radioBasic, mCallback109);
            this.deleteAccountLink.setOnClickListener(mCallback106);
            this.gearWeightInput.setOnEditConfirmedListener(mCallback113);
            BindingAdapters.setImageViewOnClick(this.takePhotoImageButton, mCallback101);
            this.editProfileLink.setOnClickListener(mCallback108);
            this.selectPrefferedDealer.setOnClickListener(mCallback104);
            this.logoffLink.setOnClickListener(mCallback105);
            this.nicknameInput.setOnEditConfirmedListener(mCallback102);
            this.passwortResetLink.setOnClickListener(mCallback107);
            BindingAdapters.setButtonOnClick(this.radioPro, mCallback111);
            this.riderNumberInput.setOnEditConfirmedListener(mCallback103);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Attaches the inverse listener so that user toggles of consentSwitch flow back to
            // purchaseEnabled. No plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.consentSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, consentSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.consentSwitch, viewModelProModeSwitchCheckedGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelProModeSwitchCheckedGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.consentSwitch.setEnabled(viewModelProModeSwitchEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelProModeSwitchEnabledGetValue);
        }
        // The plain getter values land here. statusRes and colorRes go straight to setVisibility.
        // maxCount becomes the max length of both weight inputs, and selectedIndex becomes the max
        // length of nicknameInput and riderNumberInput.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.bodyWeightInput.setMaxLength(viewModelMaxCount);
            this.bodyWeightInput.setViewState(viewModelLeftButton);
            this.ccuPassword.setVisibility(viewModelStatusRes);
            this.ccuPassword.setViewState(viewModelRightButton);
            this.emailInput.setViewState(viewModelHeaderButton);
            this.firstNameInput.setViewState(viewModelPrimaryButton);
            this.gearWeightInput.setMaxLength(viewModelMaxCount);
            this.gearWeightInput.setViewState(viewModelSecondaryButton);
            this.lastNameInput.setViewState(viewModelTertiaryButton);
            this.nicknameInput.setMaxLength(viewModelSelectedIndex);
            this.nicknameInput.setViewState(viewModelCancelButton);
            this.passwortResetLink.setVisibility(viewModelColorRes);
            this.riderNumberInput.setMaxLength(viewModelSelectedIndex);
            this.riderNumberInput.setViewState(viewModelFooterButton);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectPrefferedDealer, viewModelPreferredDealerTextGetValue);
        }
        // progress becomes emailInput's visibility, which is 0, View.VISIBLE, when the value is
        // null.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.emailInput.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            BindingAdapters.setBitmap(this.imageView10, viewModelPhotoBitmapGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.garagePageProgress.setVisibility(viewModelLoadingIndicatorVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The included binding gets the LiveData itself and observes it on its own.
            this.mboundView1.setWelcomeName(viewModelWelcomeName1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelItemCountGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAdvanced, androidxDatabindingViewDataBindingSafeUnboxViewModelBluetoothEnabledGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBasic, androidxDatabindingViewDataBindingSafeUnboxViewModelBeginnerRadioButtonCheckedStatusGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPro, androidxDatabindingViewDataBindingSafeUnboxViewModelProRadioButtonCheckedStatusGetValue);
        }
        // Runs the included binding's pending pass after setWelcomeName above, so it applies the
        // data it was just given within this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel 
        com.veldanix.bikeapp.viewmodel.BaseBikeViewModel viewModel = mViewModel;



        // Dispatches click callbacks by id; the clicked view is not passed on. Each case calls the
        // view model only when one is set; otherwise the click does nothing. Ids 2, 3, 12 and 13
        // belong to edit callbacks and match no case here.
        switch(sourceId) {
            // Id 1: takePhotoImageButton calls onShare.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShare();
                }
                break;
            }
            // Id 4: selectPrefferedDealer calls onBackPressed.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 5: logoffLink calls onScreenOpened.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScreenOpened();
                }
                break;
            }
            // Id 6: deleteAccountLink calls onLoad.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoad();
                }
                break;
            }
            // Id 7: passwortResetLink calls onStop.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStop();
                }
                break;
            }
            // Id 8: editProfileLink calls onUnload.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUnload();
                }
                break;
            }
            // Id 9: radioBasic calls onConfirm.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirm();
                }
                break;
            }
            // Id 10: radioAdvanced calls onRetry.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRetry();
                }
                break;
            }
            // Id 11: radioPro calls onDismiss.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismiss();
                }
                break;
            }
        }
    }
    /**
     * Dispatches edit-confirmed callbacks by id, using the same local copy and null check as the
     * click handler. Only the id arrives; no text from the input is passed to the view model.
     * Click ids match no case here.
     */
    @Override
    public final void _internalCallbackOnEditConfirmed(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel 
        com.veldanix.bikeapp.viewmodel.BaseBikeViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 2: nicknameInput calls onScreenClosed.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScreenClosed();
                }
                break;
            }
            // Id 3: riderNumberInput calls onSave.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSave();
                }
                break;
            }
            // Id 12: bodyWeightInput calls onStart.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStart();
                }
                break;
            }
            // Id 13: gearWeightInput calls onUnload2.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUnload2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel.badgeCount
        flag 3 (0x8L): viewModel.purchaseEnabled
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.preferredDealerText
        flag 6 (0x40L): viewModel.message
        flag 7 (0x80L): viewModel.itemCount
        flag 8 (0x100L): viewModel.isBluetoothEnabled
        flag 9 (0x200L): viewModel.isWifiEnabled
        flag 10 (0x400L): viewModel.image
        flag 11 (0x800L): viewModel.isConnected
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
