/*
 * Binds an over-the-air update screen's views to a CuoOtaUpdateViewModel through sixteen LiveData
 * slots and one click callback. The constructor collects the layout's views into an indexed array,
 * keeps the bound ones, wires the action-button callback and forces a first full bind. A new view
 * model sets bit 16 of mDirtyFlags, and each LiveData change reported to onFieldChange sets the
 * one bit that matches its slot. executeBindings takes and clears those bits under a lock, rereads
 * only the LiveData whose groups are dirty, re-registers their observers and then pushes the
 * values into the views. Clicks on the action button come back through _internalCallbackOnClick
 * and go to the view model at click time.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * Implements the OnClickListener.Listener interface so that the single callback object built in
 * the constructor can route clicks back into this binding by source id.
 */
public class FragmentCuoOtaUpdateBindingImpl extends FragmentCuoOtaUpdateBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve beyond plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to the array slots 16 to 21 for views that carry an id but no bound
     * expression; the private constructor passes these slots straight to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 15 are left for views that take bound values, and slots 16 to 21 fill out the
        // 22-entry array that mapBindings is sized for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.topBarDivider, 19);
        sViewsWithIds.put(R.id.linearLayout5, 20);
        sViewsWithIds.put(R.id.frameLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives both the current-version text from slot 7 and a text colour chosen from the
     * flash-progress visibility in slot 9.
     */
    @NonNull
    private final android.widget.TextView currentVersionText;
    @NonNull
    private final android.widget.ImageView arrowImageView;
    @NonNull
    private final android.view.View secondaryButtonContainer;
    @NonNull
    private final android.view.View doneButtonView;
    @NonNull
    private final android.widget.FrameLayout downloadProgressLayout;
    /**
     * Shares its visibility value with connectionHintDividerView, so the hint and its divider
     * always appear and disappear together.
     */
    @NonNull
    private final android.view.View connectionHintView;
    @NonNull
    private final android.view.View connectionHintDividerView;
    @NonNull
    private final android.view.View progressView;
    @NonNull
    private final android.widget.LinearLayout flashProgressLayout;
    @NonNull
    private final android.widget.TextView firmwareVersionText;
    @NonNull
    private final android.widget.TextView changelogText;
    /**
     * A Lottie animation whose visibility follows the upload-progress LiveData in slot 3; only its
     * visibility is bound here.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView progressAnimation;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and returns an Object array of 22 entries, one for each
     * slot from 0 to 21, which the private constructor then unpacks by index and casts.
     */
    public FragmentCuoOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable local fields, matching the sixteen cases
     * in onFieldChange. Slots 15, 13 and 14 (an AppCompatButton and two TextViews) and the id-only
     * views 16 to 21 are handed to the superclass. The remaining slots are kept in this class's
     * own fields.
     */
    private FragmentCuoOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        // Each bound view's tag is set to null once it has been pulled out of the array, so no tag
        // is left on it after mapping.
        this.appCompatButton3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentVersionText = (android.widget.TextView) bindings[1];
        this.currentVersionText.setTag(null);
        this.arrowImageView = (android.widget.ImageView) bindings[10];
        this.arrowImageView.setTag(null);
        this.secondaryButtonContainer = (android.view.View) bindings[11];
        this.secondaryButtonContainer.setTag(null);
        this.doneButtonView = (android.view.View) bindings[12];
        this.doneButtonView.setTag(null);
        this.downloadProgressLayout = (android.widget.FrameLayout) bindings[2];
        this.downloadProgressLayout.setTag(null);
        this.connectionHintView = (android.view.View) bindings[3];
        this.connectionHintView.setTag(null);
        this.connectionHintDividerView = (android.view.View) bindings[4];
        this.connectionHintDividerView.setTag(null);
        this.progressView = (android.view.View) bindings[5];
        this.progressView.setTag(null);
        this.flashProgressLayout = (android.widget.LinearLayout) bindings[6];
        this.flashProgressLayout.setTag(null);
        this.firmwareVersionText = (android.widget.TextView) bindings[7];
        this.firmwareVersionText.setTag(null);
        this.changelogText = (android.widget.TextView) bindings[8];
        this.changelogText.setTag(null);
        this.progressAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.progressAnimation.setTag(null);
        this.otaProgressText.setTag(null);
        this.otaProgressTextDebug.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up again from
        // that root.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 17 alone. Every group mask
        // in executeBindings includes that bit, so the first pass reads every LiveData and also
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Forces a full rebind of every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because bit 17 is part of every
                // mask and therefore already covers any bit it discards.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations that
        // arrive close together collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no included bindings whose
     * state would also need checking.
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
     * Only variable id 232 is accepted, and it is routed to setViewModel. Any other id returns
     * false and leaves the binding untouched. A value of the wrong type for id 232 fails the cast
     * with a ClassCastException before anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case the next pass registers null in every slot and the views receive
     * the defaults: false, 0 or null text.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 belongs to every group mask, so swapping the view model makes all sixteen
            // LiveData reads and registrations run again against the new object.
            mDirtyFlags |= 0x10000L;
        }
        // Uses the same id 232 that setVariable accepts, so anything observing this binding hears
        // that the view model changed.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration. A
     * true result tells the caller that the binding is now dirty, and false means the change is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot used in executeBindings, so case 1 covers the
        // getFirmwareVersionText LiveData and case 15 covers getTitleRes, regardless of what the
        // handler is called.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewFirmwareVersionLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressDebugText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWarningVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelKtmAndGasgasFlavor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentFirmwareVersionLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNewFirmwareVersionChangelog((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 9 :
                return onChangeViewModelNewFirmwareInfoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelArrowVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelActionButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelSuccessVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelHqvFlavor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelActionButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // A slot number outside 0 to 15 changes no flag and requests no rebind.
        return false;
    }
    /**
     * Each handler sets bit 1 shifted left by its slot number, and only for fieldId 0; any other
     * fieldId returns false. Here slot 0 sets 0x1, and the next pass reruns the
     * actionButtonEnabled group and the setEnabled call on appCompatButton3.
     */
    private boolean onChangeViewModelActionButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActionButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, so the next pass rereads getFirmwareVersionText and sets
     * firmwareVersionText.
     */
    private boolean onChangeViewModelNewFirmwareVersionLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewFirmwareVersionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, so the next pass rereads getMessageText into otaProgressTextDebug.
     */
    private boolean onChangeViewModelProgressDebugText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressDebugText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, so the next pass rereads getUploadProgressVisibility and applies it to
     * progressAnimation.
     */
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, so the next pass rereads getDoneButtonVisibility and applies it to
     * doneButtonView.
     */
    private boolean onChangeViewModelWarningVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWarningVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, so the next pass updates the visibility of both the connection hint and
     * its divider from getConnectionHintVisibility.
     */
    private boolean onChangeViewModelKtmAndGasgasFlavor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelKtmAndGasgasFlavor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, so the next pass rereads getStatusText into otaProgressText.
     */
    private boolean onChangeViewModelProgressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, so the next pass rereads getCurrentVersionText into currentVersionText.
     */
    private boolean onChangeViewModelCurrentFirmwareVersionLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentFirmwareVersionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, so the next pass rereads the Spanned value from getChangelogText into
     * changelogText.
     */
    private boolean onChangeViewModelNewFirmwareVersionChangelog(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelNewFirmwareVersionChangelog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, so the next pass recomputes both the flashProgressLayout visibility and
     * the colour of currentVersionText.
     */
    private boolean onChangeViewModelNewFirmwareInfoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewFirmwareInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, so the next pass rereads getDownloadProgressVisibility and applies it to
     * downloadProgressLayout.
     */
    private boolean onChangeViewModelArrowVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, so the next pass rereads getProgressValue.
     */
    private boolean onChangeViewModelActionButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActionButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, so the next pass rereads getSecondaryButtonVisibility and applies it to
     * secondaryButtonContainer.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, so the next pass rereads getUpdateButtonVisibility and applies it to
     * arrowImageView.
     */
    private boolean onChangeViewModelSuccessVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSuccessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, so the next pass rereads getProgressVisibility and applies it to
     * progressView.
     */
    private boolean onChangeViewModelHqvFlavor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHqvFlavor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, so the next pass rereads getTitleRes and uses the value as the button's
     * text resource.
     */
    private boolean onChangeViewModelActionButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads dirty LiveData values into locals and refreshes the
     * observer registrations; the second writes only into the views whose masks are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a LiveData change that lands
        // during this pass sets a fresh bit and triggers another pass, so it is never erased by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setViewModel call made in the middle of the pass cannot mix
        // values from two view models in the same pass.
        com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel viewModel = mViewModel;
        // These defaults are what the views receive when there is no view model, no LiveData or a
        // null value: false, 0 or null.
        boolean viewModelActionButtonEnabledGetValueBoolean = false;
        java.lang.String viewModelFirmwareVersionTextGetValue = null;
        java.lang.String viewModelMessageTextGetValue = null;
        int viewModelUploadProgressVisibilityGetValueInt = 0;
        int viewModelDoneButtonVisibilityGetValueInt = 0;
        int viewModelConnectionHintVisibilityGetValueInt = 0;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelCurrentFirmwareVersionLabelGetValue = null;
        android.text.Spanned viewModelChangelogTextGetValue = null;
        int viewModelFlashProgressVisibilityGetValueInt = 0;
        int currentVersionTextColor = 0;
        int viewModelDownloadProgressVisibilityGetValueInt = 0;
        int viewModelProgressValueGetValueInt = 0;
        int viewModelSecondaryButtonVisibilityGetValueInt = 0;
        int viewModelUpdateButtonVisibilityGetValueInt = 0;
        int viewModelProgressVisibilityGetValueInt = 0;
        int viewModelTitleResGetValueInt = 0;

        // 0x3ffff covers bits 0 to 17, which is every slot plus the view-model and initial-bind
        // bits; with none of them set, both phases are skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each group mask is its slot bit ORed with 0x30000. For example, 0x30001 runs when
            // slot 0 changed, when a view model was set or on the first bind.
            if ((dirtyFlags & 0x30001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionButtonEnabled = null;
                    java.lang.Boolean viewModelActionButtonEnabledGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.actionButtonEnabled
                        viewModelActionButtonEnabled = viewModel.getActionButtonEnabled();
                    }
                    // Points slot 0 at this LiveData, or at null when there is no view model, and
                    // replaces whatever slot 0 observed before. This runs even with a null view
                    // model so that the old model's LiveData stops driving the binding.
                    updateLiveDataRegistration(0, viewModelActionButtonEnabled);

                    if (viewModelActionButtonEnabled != null) {
                        viewModelActionButtonEnabledGetValue = viewModelActionButtonEnabled.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so the button ends up disabled
                    // until the LiveData holds a value.
                    viewModelActionButtonEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFirmwareVersionText = null;

                    if (viewModel != null) {
                        // read viewModel.firmwareVersionText
                        viewModelFirmwareVersionText = viewModel.getFirmwareVersionText();
                    }
                    updateLiveDataRegistration(1, viewModelFirmwareVersionText);

                    if (viewModelFirmwareVersionText != null) {
                        viewModelFirmwareVersionTextGetValue = viewModelFirmwareVersionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelMessageText = null;

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(2, viewModelMessageText);

                    if (viewModelMessageText != null) {
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelUploadProgressVisibility = null;
                    java.lang.Integer viewModelUploadProgressVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.uploadProgressVisibility
                        viewModelUploadProgressVisibility = viewModel.getUploadProgressVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelUploadProgressVisibility);

                    if (viewModelUploadProgressVisibility != null) {
                        viewModelUploadProgressVisibilityGetValue = viewModelUploadProgressVisibility.getValue();
                    }

                    // A null Integer becomes 0 here, which equals View.VISIBLE, so
                    // progressAnimation is shown while the LiveData is empty or missing.
                    viewModelUploadProgressVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressVisibilityGetValue);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneButtonVisibility = null;
                    java.lang.Integer viewModelDoneButtonVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.doneButtonVisibility
                        viewModelDoneButtonVisibility = viewModel.getDoneButtonVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelDoneButtonVisibility);

                    if (viewModelDoneButtonVisibility != null) {
                        viewModelDoneButtonVisibilityGetValue = viewModelDoneButtonVisibility.getValue();
                    }

                    // As with the other visibility slots, an empty or missing LiveData unboxes to
                    // 0 and leaves doneButtonView visible.
                    viewModelDoneButtonVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelConnectionHintVisibility = null;
                    java.lang.Integer viewModelConnectionHintVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.connectionHintVisibility
                        viewModelConnectionHintVisibility = viewModel.getConnectionHintVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelConnectionHintVisibility);

                    if (viewModelConnectionHintVisibility != null) {
                        viewModelConnectionHintVisibilityGetValue = viewModelConnectionHintVisibility.getValue();
                    }

                    // One unboxed value feeds two views later on, so the connection hint and its
                    // divider cannot go out of step with each other.
                    viewModelConnectionHintVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionHintVisibilityGetValue);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(6, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        viewModelStatusTextGetValue = viewModelStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentFirmwareVersionLabel = null;

                    if (viewModel != null) {
                        // read viewModel.currentVersionText
                        viewModelCurrentFirmwareVersionLabel = viewModel.getCurrentVersionText();
                    }
                    updateLiveDataRegistration(7, viewModelCurrentFirmwareVersionLabel);

                    if (viewModelCurrentFirmwareVersionLabel != null) {
                        viewModelCurrentFirmwareVersionLabelGetValue = viewModelCurrentFirmwareVersionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    androidx.lifecycle.LiveData<android.text.Spanned> viewModelChangelogText = null;

                    if (viewModel != null) {
                        // read viewModel.changelogText
                        viewModelChangelogText = viewModel.getChangelogText();
                    }
                    updateLiveDataRegistration(8, viewModelChangelogText);

                    if (viewModelChangelogText != null) {
                        viewModelChangelogTextGetValue = viewModelChangelogText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelFlashProgressVisibility = null;
                    java.lang.Integer viewModelFlashProgressVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.flashProgressVisibility
                        viewModelFlashProgressVisibility = viewModel.getFlashProgressVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelFlashProgressVisibility);

                    if (viewModelFlashProgressVisibility != null) {
                        viewModelFlashProgressVisibilityGetValue = viewModelFlashProgressVisibility.getValue();
                    }

                    viewModelFlashProgressVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashProgressVisibilityGetValue);

                    // Only View.VISIBLE, which is 0, counts as visible, so both INVISIBLE and GONE
                    // pick the normal colour. For example, a value of 0 selects inactiveMenuColor
                    // and a value of 8 (GONE) selects secondaryTextColor. Because a null value
                    // unboxes to 0, an empty slot 9 also dims the text.
                    boolean flashProgressVisible = viewModelFlashProgressVisibilityGetValueInt == android.view.View.VISIBLE;
                if((dirtyFlags & 0x30200L) != 0) {
                    if(flashProgressVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // the current version is dimmed while the flash progress is shown
                    currentVersionTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.currentVersionText,
                            flashProgressVisible ? R.color.inactiveMenuColor : R.color.secondaryTextColor);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownloadProgressVisibility = null;
                    java.lang.Integer viewModelDownloadProgressVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.downloadProgressVisibility
                        viewModelDownloadProgressVisibility = viewModel.getDownloadProgressVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelDownloadProgressVisibility);

                    if (viewModelDownloadProgressVisibility != null) {
                        viewModelDownloadProgressVisibilityGetValue = viewModelDownloadProgressVisibility.getValue();
                    }

                    viewModelDownloadProgressVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadProgressVisibilityGetValue);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressValue = null;
                    java.lang.Integer viewModelProgressValueGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.progressValue
                        viewModelProgressValue = viewModel.getProgressValue();
                    }
                    updateLiveDataRegistration(11, viewModelProgressValue);

                    if (viewModelProgressValue != null) {
                        viewModelProgressValueGetValue = viewModelProgressValue.getValue();
                    }

                    viewModelProgressValueGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValueGetValue);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondaryButtonVisibility = null;
                    java.lang.Integer viewModelSecondaryButtonVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.secondaryButtonVisibility
                        viewModelSecondaryButtonVisibility = viewModel.getSecondaryButtonVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelSecondaryButtonVisibility);

                    if (viewModelSecondaryButtonVisibility != null) {
                        viewModelSecondaryButtonVisibilityGetValue = viewModelSecondaryButtonVisibility.getValue();
                    }

                    // Returns 0, meaning visible, when there is no view model, so
                    // secondaryButtonContainer starts out shown in that case.
                    viewModelSecondaryButtonVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpdateButtonVisibility = null;
                    java.lang.Integer viewModelUpdateButtonVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.updateButtonVisibility
                        viewModelUpdateButtonVisibility = viewModel.getUpdateButtonVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelUpdateButtonVisibility);

                    if (viewModelUpdateButtonVisibility != null) {
                        viewModelUpdateButtonVisibilityGetValue = viewModelUpdateButtonVisibility.getValue();
                    }

                    // This value drives arrowImageView, even though the LiveData it comes from is
                    // read through getUpdateButtonVisibility.
                    viewModelUpdateButtonVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
                    java.lang.Integer viewModelProgressVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }

                    // A null value unboxes to 0, so progressView is shown whenever slot 14 holds
                    // no value.
                    viewModelProgressVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleRes = null;
                    java.lang.Integer viewModelTitleResGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.getTitleRes();
                    }
                    updateLiveDataRegistration(15, viewModelTitleRes);

                    if (viewModelTitleRes != null) {
                        viewModelTitleResGetValue = viewModelTitleRes.getValue();
                    }

                    viewModelTitleResGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResGetValue);
            }
        }

        // The writing phase reuses the same masks as the reading phase, so each view is touched
        // only when its source was reread in this pass.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.appCompatButton3.setEnabled(viewModelActionButtonEnabledGetValueBoolean);
        }
        // Only bit 17 gates this call, because mCallback1 is created once and never replaced, so
        // the listener is attached on the first bind or after invalidateAll and never in response
        // to a view model swap alone.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.appCompatButton3, mCallback1);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.appCompatButton3.setText(viewModelTitleResGetValueInt);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.appCompatButton3.setVisibility(viewModelProgressValueGetValueInt);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the text
            // already shown, which avoids needless relayouts for repeated LiveData values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentVersionText, viewModelCurrentFirmwareVersionLabelGetValue);
        }
        // Colour and visibility both come from slot 9 and are applied together, so the dimmed
        // version text and the visible flash-progress layout stay in step.
        if ((dirtyFlags & 0x30200L) != 0) {
            this.currentVersionText.setTextColor(currentVersionTextColor);
            this.flashProgressLayout.setVisibility(viewModelFlashProgressVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.arrowImageView.setVisibility(viewModelUpdateButtonVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.secondaryButtonContainer.setVisibility(viewModelSecondaryButtonVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.doneButtonView.setVisibility(viewModelDoneButtonVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.downloadProgressLayout.setVisibility(viewModelDownloadProgressVisibilityGetValueInt);
        }
        // Both views receive the same slot 5 value here.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.connectionHintView.setVisibility(viewModelConnectionHintVisibilityGetValueInt);
            this.connectionHintDividerView.setVisibility(viewModelConnectionHintVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.progressView.setVisibility(viewModelProgressVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareVersionText, viewModelFirmwareVersionTextGetValue);
        }
        // The Spanned value keeps its styling spans when it is set, because TextView accepts any
        // CharSequence.
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changelogText, viewModelChangelogTextGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.progressAnimation.setVisibility(viewModelUploadProgressVisibilityGetValueInt);
        }
        // The superclass field otaProgressText shows the status text from slot 6.
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otaProgressText, viewModelStatusTextGetValue);
        }
        // The superclass field otaProgressTextDebug shows the message text from slot 2.
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otaProgressTextDebug, viewModelMessageTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel viewModel = mViewModel;
        // sourceId and the clicked view are not checked, because mCallback1 (id 1) is the only
        // callback this binding creates.
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so clicks made after setViewModel reach the new
        // model, and a click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionButtonClick();
        }
    }
    // dirty flag: bits 0-15 live data fields, bit 16 viewModel, bit 17 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
