/*
 * Binds the sag assistant screen's views to a SagAssistantViewModel. It observes twenty-one
 * LiveData values of the view model and records each change as one bit in a dirty-flag mask. On
 * the next binding pass it writes only the affected values into the seek bars, spinner layouts,
 * text views and the sag-adjusted button. The personal notes field is two-way: typed text goes
 * back into the view model's mutable notes LiveData, and changes to that LiveData come back into
 * the field. setViewModel and invalidateAll set flags under the object's lock and request a
 * rebind, onFieldChange only sets a flag, and executeBindings takes and clears the flags and does
 * all the view work.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.ui.customviews.SearchState;
import com.veldanix.bikeapp.viewmodel.ConvertedBikeModelLabels;
import com.veldanix.bikeapp.viewmodel.SagAssistantViewModel;

/**
 * Implements the click-callback listener interface so that each of the nine buttons'
 * OnClickListener objects funnels into _internalCallbackOnClick, carrying a small source id that
 * says which button was pressed.
 */
public class FragmentSagAssistantBindingImpl extends FragmentSagAssistantBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout binds no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 24 to 44 of the bindings
     * array, so the constructor can hand them to the base class as fields. Slots 0 to 23 hold the
     * root and the views that do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a fixed slot index. The slot numbers must match the casts in
        // the private constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.topBarDivider, 27);
        sViewsWithIds.put(R.id.layoutContainer, 28);
        sViewsWithIds.put(R.id.sagAssistantTitle, 29);
        sViewsWithIds.put(R.id.sagAssistantImageView, 30);
        sViewsWithIds.put(R.id.editTextDivider, 31);
        sViewsWithIds.put(R.id.sliderToResultDivider, 32);
        sViewsWithIds.put(R.id.shockPreloadTitle, 33);
        sViewsWithIds.put(R.id.shockPreloadDivider, 34);
        sViewsWithIds.put(R.id.springRateTitle, 35);
        sViewsWithIds.put(R.id.notesDivider, 36);
        sViewsWithIds.put(R.id.personalNotesTitle, 37);
        sViewsWithIds.put(R.id.personalNotesImageButton, 38);
        sViewsWithIds.put(R.id.buttonDivider, 39);
        sViewsWithIds.put(R.id.startGuideline, 40);
        sViewsWithIds.put(R.id.endGuideline, 41);
        sViewsWithIds.put(R.id.endInfoButtonsGuideline, 42);
        sViewsWithIds.put(R.id.bottomBarLayout, 43);
        sViewsWithIds.put(R.id.textView, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id equal to the number in its field name
     * minus seven, so mCallback15 carries id 8 and ends up in the spring rate info case of
     * _internalCallbackOnClick. They are final and made once, so the same listener objects stay
     * attached for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private InverseBindingListener personalNotesEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches on the full-invalidation pass,
        // once for each change to the notes field's text. When the view model or its notes
        // LiveData is null, nothing is written back and the typed text lives only in the view. A
        // successful setValue comes back through onFieldChange case 1 as flag 0x2. That flag makes
        // executeBindings write the same text into the field, and TextViewBindingAdapter.setText
        // skips text that has not changed, which ends the round trip.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getMutablePersonalNotesText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(personalNotesEditText);
            // localize variables for thread safety
            // viewModel
            com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMutablePersonalNotesText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutablePersonalNotesText = null;
            // viewModel.getMutablePersonalNotesText() != null
            boolean viewModelMutablePersonalNotesTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMutablePersonalNotesText = viewModel.getMutablePersonalNotesText();

                viewModelMutablePersonalNotesTextJavaLangObjectNull = (viewModelMutablePersonalNotesText) != (null);
                if (viewModelMutablePersonalNotesTextJavaLangObjectNull) {




                    // setValue rather than postValue, because text watchers fire on the main
                    // thread and LiveData.setValue requires that thread. This also means the new
                    // value is visible at once to other observers.
                    viewModelMutablePersonalNotesText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 45-slot array, indices 0 to 44, which covers the
     * highest slot in sViewsWithIds. It finds tagged views and the views listed in sViewsWithIds.
     */
    public FragmentSagAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentSagAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed to the base class is the number of local field ids this binding observes,
        // 0 to 20. It must match the cases in onFieldChange and the ids used with
        // updateLiveDataRegistration in executeBindings, so adding an observed LiveData means
        // changing all three.
        super(bindingComponent, root, 21
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[36]
            , (android.widget.ImageButton) bindings[5]
            , (com.veldanix.bikeapp.ui.customviews.SagSpinnerLayout) bindings[2]
            , (com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText) bindings[22]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.veldanix.bikeapp.ui.customviews.ValueThumbRangeSeekBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[34]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[32]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.veldanix.bikeapp.ui.customviews.ValueThumbRangeSeekBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageButton) bindings[7]
            , (com.veldanix.bikeapp.ui.customviews.SagSpinnerLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.veldanix.bikeapp.ui.customviews.SagSpinnerLayout) bindings[3]
            );
        // Slot 0 is always the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the mapping step used to find these views, so that no stale mapping
        // tag stays on them.
        this.mboundView0.setTag(null);
        this.onStandInfoImageButton.setTag(null);
        this.onStandItemSpinnerLayout.setTag(null);
        this.personalNotesEditText.setTag(null);
        this.riderSagHigh.setTag(null);
        this.riderSagInfoImageButton.setTag(null);
        this.riderSagLow.setTag(null);
        this.riderSagSeekBar.setTag(null);
        this.riderSagTitle.setTag(null);
        this.sagAdjustedButton.setTag(null);
        this.sagInfoImageButton.setTag(null);
        this.shockPreloadInfoImageButton.setTag(null);
        this.shockPreloadValue.setTag(null);
        this.springRateInfoImageButton.setTag(null);
        this.springRateValue.setTag(null);
        this.staticSagHigh.setTag(null);
        this.staticSagInfoImageButton.setTag(null);
        this.staticSagLow.setTag(null);
        this.staticSagSeekBar.setTag(null);
        this.staticSagTitle.setTag(null);
        this.withRiderInfoImageButton.setTag(null);
        this.withRiderSpinnerLayout.setTag(null);
        this.withoutRiderInfoImageButton.setTag(null);
        this.withoutRiderSpinnerLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.veldanix.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.veldanix.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.veldanix.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.veldanix.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.veldanix.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.veldanix.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.veldanix.generated.callback.OnClickListener(this, 3);
        // Schedules the first full binding pass. mDirtyFlags starts at -1, and this call replaces
        // it with the full-invalidation bit.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because bit 22 (0x400000) is included in every mask that
     * executeBindings tests, so it already covers every other pending bit. It is also the only bit
     * that attaches the click listeners and the notes text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag layout: bits 0 to 20 are the observed LiveData values, bit (1 << local id),
                // so lengthUnit with id 19 is 0x80000. Bit 21 (0x200000) means the view model was
                // replaced, and bit 22 (0x400000) means rebind everything.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is still set, including the full-invalidation bit that the
     * constructor leaves before the first pass runs.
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
     * Accepts only the view model variable. Any other id returns false so the caller knows this
     * layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException, and null is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the id of the viewModel variable
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.SagAssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is set so that the pass triggered by requestRebind
     * reads the new model. Bit 21 is part of every value mask, so the pass re-reads all values and
     * re-registers each LiveData id against the new model's instances. notifyPropertyChanged
     * informs anyone observing this binding as an Observable.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.SagAssistantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData changes. localFieldId is the id that
     * executeBindings gave it through updateLiveDataRegistration. Each case ORs bit (1 << id) into
     * mDirtyFlags, and returning true lets the base class request a rebind. An unknown id returns
     * false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStaticSagVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMutablePersonalNotesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpringRateHintText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRiderSagVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShockPreloadHintText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSagRiderMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSagStaticMin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBikeModelLabels((androidx.lifecycle.LiveData<com.veldanix.bikeapp.viewmodel.ConvertedBikeModelLabels>) object, fieldId);
            case 8 :
                return onChangeViewModelRiderSagCalculatedLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHintsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSagRiderMin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSagStaticMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelRiderSagCalculatedValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelStaticSagCalculatedValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelSagRiderOptimumMin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelSagStaticOptimumMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelSagRiderOptimumMax((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelStaticSagCalculatedLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsSagAdjustedButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelLengthUnit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelSagStaticOptimumMin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this counts only fieldId 0 as a change, which is the id LiveData
     * changes report, and returns false for any other id. Here flag 0x1 makes the next pass redo
     * the static sag thumb visibility and title.
     */
    private boolean onChangeViewModelStaticSagVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStaticSagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 makes the next pass copy the notes LiveData's value into the edit text. This
     * includes values that arrived through the inverse listener.
     */
    private boolean onChangeViewModelMutablePersonalNotesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutablePersonalNotesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpringRateHintText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpringRateHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiderSagVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRiderSagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 only re-applies the shock preload text resource. Its visibility has its own flag
     * 0x200.
     */
    private boolean onChangeViewModelShockPreloadHintText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShockPreloadHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagRiderMax(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagRiderMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagStaticMin(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagStaticMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 refreshes all four low and high labels of both seek bars together, since they come
     * from one ConvertedBikeModelLabels value.
     */
    private boolean onChangeViewModelBikeModelLabels(androidx.lifecycle.LiveData<com.veldanix.bikeapp.viewmodel.ConvertedBikeModelLabels> ViewModelBikeModelLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 falls in both 0x600100 and 0x680108, so a new rider sag label updates the seek
     * bar's progress label and, while rider sag is visible, the rider sag title.
     */
    private boolean onChangeViewModelRiderSagCalculatedLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelRiderSagCalculatedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHintsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagRiderMin(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagRiderMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagStaticMax(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagStaticMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiderSagCalculatedValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRiderSagCalculatedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaticSagCalculatedValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStaticSagCalculatedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagRiderOptimumMin(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagRiderOptimumMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagStaticOptimumMax(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagStaticOptimumMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagRiderOptimumMax(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagRiderOptimumMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20000 falls in 0x620000 and 0x6a0001, so it updates both the static seek bar's
     * progress label and the static sag title.
     */
    private boolean onChangeViewModelStaticSagCalculatedLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelStaticSagCalculatedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSagAdjustedButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSagAdjustedButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80000 is part of 0x680000 and of both title masks, so a unit change reformats the
     * three spinner labels and both sag titles.
     */
    private boolean onChangeViewModelLengthUnit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLengthUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSagStaticOptimumMin(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSagStaticOptimumMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pass in three stages: take the pending flags, read only the values whose flags are
     * set, then write only the views those flags cover. Views whose flags are clear are left
     * untouched instead of being reset, which is why every write below sits under the same mask as
     * the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the same lock means any change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile. When it is null, every value below keeps its default: false, 0 or null.
        SagAssistantViewModel viewModel = mViewModel;
        boolean staticSagVisible = false;
        String personalNotesText = null;
        int springRateHintText = 0;
        boolean riderSagVisible = false;
        int shockPreloadHintText = 0;
        int sagRiderMax = 0;
        int sagStaticMin = 0;
        String riderSagHighLabel = null;
        String riderSagLowLabel = null;
        String staticSagHighLabel = null;
        String staticSagLowLabel = null;
        LiveData<String> viewModelRiderSagCalculatedLabel = null;
        String riderSagCalculatedLabel = null;
        int hintsVisibility = 0;
        int sagRiderMin = 0;
        int sagStaticMax = 0;
        SearchState withoutRiderViewState = null;
        SearchState onStandViewState = null;
        SearchState withRiderViewState = null;
        int riderSagCalculatedValue = 0;
        int staticSagCalculatedValue = 0;
        int sagRiderOptimumMin = 0;
        int sagStaticOptimumMax = 0;
        int sagRiderOptimumMax = 0;
        LiveData<String> viewModelStaticSagCalculatedLabel = null;
        String staticSagCalculatedLabel = null;
        boolean sagAdjustedButtonEnabled = false;
        LiveData<Integer> viewModelLengthUnit = null;
        Integer lengthUnit = null;
        String onStandLabel = null;
        String withRiderLabel = null;
        String withoutRiderLabel = null;
        int sagStaticOptimumMin = 0;

        // 0x7fffff covers bits 0 to 22, which are all the bits that can be stored in mDirtyFlags.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            if ((dirtyFlags & 0x6a0001L) != 0) {
                LiveData<Boolean> viewModelStaticSagVisible = null;
                if (viewModel != null) {
                    viewModelStaticSagVisible = viewModel.getStaticSagVisible();
                }
                // Ties local id 0 to this LiveData, or to nothing when it is null, so that later
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelStaticSagVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not visible.
                staticSagVisible = ViewDataBinding.safeUnbox(viewModelStaticSagVisible != null ? viewModelStaticSagVisible.getValue() : null);
                // These two bits sit above bit 22 and are set only in the local copy, never in
                // mDirtyFlags. 0x1000000 later selects the static title that includes the value.
                if (staticSagVisible) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // 0x600002: full, view model, or the notes LiveData itself.
            if ((dirtyFlags & 0x600002L) != 0) {
                MutableLiveData<String> viewModelMutablePersonalNotesText = null;
                if (viewModel != null) {
                    viewModelMutablePersonalNotesText = viewModel.getMutablePersonalNotesText();
                }
                updateLiveDataRegistration(1, viewModelMutablePersonalNotesText);
                if (viewModelMutablePersonalNotesText != null) {
                    personalNotesText = viewModelMutablePersonalNotesText.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<Integer> viewModelSpringRateHintText = null;
                if (viewModel != null) {
                    viewModelSpringRateHintText = viewModel.getSpringRateHintText();
                }
                updateLiveDataRegistration(2, viewModelSpringRateHintText);
                // The value is a string resource id, passed to TextView.setText(int) at the
                // matching write below. An unset value unboxes to 0.
                springRateHintText = ViewDataBinding.safeUnbox(viewModelSpringRateHintText != null ? viewModelSpringRateHintText.getValue() : null);
            }
            // 0x680108 is full, view model, lengthUnit, rider sag calculated label and rider sag
            // visible, which are the rider sag title's inputs. It mirrors the static mask above.
            if ((dirtyFlags & 0x680108L) != 0) {
                LiveData<Boolean> viewModelRiderSagVisible = null;
                if (viewModel != null) {
                    viewModelRiderSagVisible = viewModel.getRiderSagVisible();
                }
                updateLiveDataRegistration(3, viewModelRiderSagVisible);
                riderSagVisible = ViewDataBinding.safeUnbox(viewModelRiderSagVisible != null ? viewModelRiderSagVisible.getValue() : null);
                // 0x10000000 makes the title stage re-read the rider label and format the title
                // with its value.
                if (riderSagVisible) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<Integer> viewModelShockPreloadHintText = null;
                if (viewModel != null) {
                    viewModelShockPreloadHintText = viewModel.getShockPreloadHintText();
                }
                updateLiveDataRegistration(4, viewModelShockPreloadHintText);
                shockPreloadHintText = ViewDataBinding.safeUnbox(viewModelShockPreloadHintText != null ? viewModelShockPreloadHintText.getValue() : null);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<Integer> viewModelSagRiderMax = null;
                if (viewModel != null) {
                    viewModelSagRiderMax = viewModel.getSagRiderMax();
                }
                updateLiveDataRegistration(5, viewModelSagRiderMax);
                sagRiderMax = ViewDataBinding.safeUnbox(viewModelSagRiderMax != null ? viewModelSagRiderMax.getValue() : null);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<Integer> viewModelSagStaticMin = null;
                if (viewModel != null) {
                    viewModelSagStaticMin = viewModel.getSagStaticMin();
                }
                updateLiveDataRegistration(6, viewModelSagStaticMin);
                sagStaticMin = ViewDataBinding.safeUnbox(viewModelSagStaticMin != null ? viewModelSagStaticMin.getValue() : null);
            }
            // When the LiveData or its value is null, all four labels stay null and the write
            // stage sets all four text views to null text.
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<ConvertedBikeModelLabels> viewModelBikeModelLabels = null;
                if (viewModel != null) {
                    viewModelBikeModelLabels = viewModel.getBikeModelLabels();
                }
                updateLiveDataRegistration(7, viewModelBikeModelLabels);
                ConvertedBikeModelLabels bikeModelLabels = null;
                if (viewModelBikeModelLabels != null) {
                    bikeModelLabels = viewModelBikeModelLabels.getValue();
                }
                // All four labels are read from the same object, so the low and high texts of both
                // seek bars always come from one consistent value.
                if (bikeModelLabels != null) {
                    staticSagLowLabel = bikeModelLabels.getStaticSagLowLabel();
                    riderSagLowLabel = bikeModelLabels.getRiderSagLowLabel();
                    staticSagHighLabel = bikeModelLabels.getStaticSagHighLabel();
                    riderSagHighLabel = bikeModelLabels.getRiderSagHighLabel();
                }
            }
            // The LiveData local is declared at method level because the title stage may need it
            // again after this block.
            if ((dirtyFlags & 0x600100L) != 0) {
                if (viewModel != null) {
                    viewModelRiderSagCalculatedLabel = viewModel.getRiderSagCalculatedLabel();
                }
                updateLiveDataRegistration(8, viewModelRiderSagCalculatedLabel);
                if (viewModelRiderSagCalculatedLabel != null) {
                    riderSagCalculatedLabel = viewModelRiderSagCalculatedLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<Boolean> viewModelHintsVisible = null;
                if (viewModel != null) {
                    viewModelHintsVisible = viewModel.getHintsVisible();
                }
                updateLiveDataRegistration(9, viewModelHintsVisible);
                boolean hintsVisible = ViewDataBinding.safeUnbox(viewModelHintsVisible != null ? viewModelHintsVisible.getValue() : null);
                if (hintsVisible) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                // INVISIBLE rather than GONE, so the shock preload value keeps its space in the
                // layout when hints are off. Only shockPreloadValue is affected.
                hintsVisibility = hintsVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<Integer> viewModelSagRiderMin = null;
                if (viewModel != null) {
                    viewModelSagRiderMin = viewModel.getSagRiderMin();
                }
                updateLiveDataRegistration(10, viewModelSagRiderMin);
                sagRiderMin = ViewDataBinding.safeUnbox(viewModelSagRiderMin != null ? viewModelSagRiderMin.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<Integer> viewModelSagStaticMax = null;
                if (viewModel != null) {
                    viewModelSagStaticMax = viewModel.getSagStaticMax();
                }
                updateLiveDataRegistration(11, viewModelSagStaticMax);
                sagStaticMax = ViewDataBinding.safeUnbox(viewModelSagStaticMax != null ? viewModelSagStaticMax.getValue() : null);
            }
            // These states are plain getters, not LiveData, so nothing observes them. They are
            // re-applied only after a view model swap or a full invalidation.
            if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
                withoutRiderViewState = viewModel.getWithoutRiderViewState();
                onStandViewState = viewModel.getOnStandViewState();
                withRiderViewState = viewModel.getWithRiderViewState();
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<Integer> viewModelRiderSagCalculatedValue = null;
                if (viewModel != null) {
                    viewModelRiderSagCalculatedValue = viewModel.getRiderSagCalculatedValue();
                }
                updateLiveDataRegistration(12, viewModelRiderSagCalculatedValue);
                riderSagCalculatedValue = ViewDataBinding.safeUnbox(viewModelRiderSagCalculatedValue != null ? viewModelRiderSagCalculatedValue.getValue() : null);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<Integer> viewModelStaticSagCalculatedValue = null;
                if (viewModel != null) {
                    viewModelStaticSagCalculatedValue = viewModel.getStaticSagCalculatedValue();
                }
                updateLiveDataRegistration(13, viewModelStaticSagCalculatedValue);
                staticSagCalculatedValue = ViewDataBinding.safeUnbox(viewModelStaticSagCalculatedValue != null ? viewModelStaticSagCalculatedValue.getValue() : null);
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<Integer> viewModelSagRiderOptimumMin = null;
                if (viewModel != null) {
                    viewModelSagRiderOptimumMin = viewModel.getSagRiderOptimumMin();
                }
                updateLiveDataRegistration(14, viewModelSagRiderOptimumMin);
                sagRiderOptimumMin = ViewDataBinding.safeUnbox(viewModelSagRiderOptimumMin != null ? viewModelSagRiderOptimumMin.getValue() : null);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData<Integer> viewModelSagStaticOptimumMax = null;
                if (viewModel != null) {
                    viewModelSagStaticOptimumMax = viewModel.getSagStaticOptimumMax();
                }
                updateLiveDataRegistration(15, viewModelSagStaticOptimumMax);
                sagStaticOptimumMax = ViewDataBinding.safeUnbox(viewModelSagStaticOptimumMax != null ? viewModelSagStaticOptimumMax.getValue() : null);
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<Integer> viewModelSagRiderOptimumMax = null;
                if (viewModel != null) {
                    viewModelSagRiderOptimumMax = viewModel.getSagRiderOptimumMax();
                }
                updateLiveDataRegistration(16, viewModelSagRiderOptimumMax);
                sagRiderOptimumMax = ViewDataBinding.safeUnbox(viewModelSagRiderOptimumMax != null ? viewModelSagRiderOptimumMax.getValue() : null);
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                if (viewModel != null) {
                    viewModelStaticSagCalculatedLabel = viewModel.getStaticSagCalculatedLabel();
                }
                updateLiveDataRegistration(17, viewModelStaticSagCalculatedLabel);
                if (viewModelStaticSagCalculatedLabel != null) {
                    staticSagCalculatedLabel = viewModelStaticSagCalculatedLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData<Boolean> viewModelIsSagAdjustedButtonEnabled = null;
                if (viewModel != null) {
                    viewModelIsSagAdjustedButtonEnabled = viewModel.isSagAdjustedButtonEnabled();
                }
                updateLiveDataRegistration(18, viewModelIsSagAdjustedButtonEnabled);
                sagAdjustedButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsSagAdjustedButtonEnabled != null ? viewModelIsSagAdjustedButtonEnabled.getValue() : null);
            }
            // lengthUnit holds a string resource id for the unit name. It is resolved once and
            // formatted into the three spinner labels.
            if ((dirtyFlags & 0x680000L) != 0) {
                if (viewModel != null) {
                    viewModelLengthUnit = viewModel.getLengthUnit();
                }
                updateLiveDataRegistration(19, viewModelLengthUnit);
                if (viewModelLengthUnit != null) {
                    lengthUnit = viewModelLengthUnit.getValue();
                }
                // An unset lengthUnit unboxes to 0 before the lookup.
                String lengthUnitText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(lengthUnit));
                withRiderLabel = withRiderSpinnerLayout.getResources().getString(R.string.sag_bike_with_rider, lengthUnitText);
                withoutRiderLabel = withoutRiderSpinnerLayout.getResources().getString(R.string.sag_bike_wo_rider, lengthUnitText);
                onStandLabel = onStandItemSpinnerLayout.getResources().getString(R.string.sag_bike_on_stand, lengthUnitText);
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData<Integer> viewModelSagStaticOptimumMin = null;
                if (viewModel != null) {
                    viewModelSagStaticOptimumMin = viewModel.getSagStaticOptimumMin();
                }
                updateLiveDataRegistration(20, viewModelSagStaticOptimumMin);
                sagStaticOptimumMin = ViewDataBinding.safeUnbox(viewModelSagStaticOptimumMin != null ? viewModelSagStaticOptimumMin.getValue() : null);
            }
        }
        // The titles show the calculated value with its unit only while the matching sag is visible
        long riderSagWithValueFlag = dirtyFlags & 0x10000000L;
        if (riderSagWithValueFlag != 0) {
            if (viewModel != null) {
                viewModelRiderSagCalculatedLabel = viewModel.getRiderSagCalculatedLabel();
            }
            updateLiveDataRegistration(8, viewModelRiderSagCalculatedLabel);
            if (viewModelRiderSagCalculatedLabel != null) {
                riderSagCalculatedLabel = viewModelRiderSagCalculatedLabel.getValue();
            }
        }
        long staticSagWithValueFlag = dirtyFlags & 0x1000000L;
        if (staticSagWithValueFlag != 0) {
            // Same re-read for the static title. It falls back to the method-level local when
            // there is no view model.
            LiveData<String> staticSagLabelData = viewModel != null ? viewModel.getStaticSagCalculatedLabel() : viewModelStaticSagCalculatedLabel;
            updateLiveDataRegistration(17, staticSagLabelData);
            if (staticSagLabelData != null) {
                staticSagCalculatedLabel = staticSagLabelData.getValue();
            }
        }
        String riderSagTitleText;
        String staticSagTitleText;
        // 0x11000000 is true when either sag was found visible in this pass. Worked case with
        // dirty 0x8 and rider sag visible: 0x10000000 is set, so the rider title is formatted from
        // the label and unit, and the static title stays null here.
        if ((dirtyFlags & 0x11000000L) != 0) {
            LiveData<Integer> lengthUnitData = viewModel != null ? viewModel.getLengthUnit() : viewModelLengthUnit;
            updateLiveDataRegistration(19, lengthUnitData);
            String lengthUnitText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(lengthUnitData != null ? lengthUnitData.getValue() : lengthUnit));
            if (staticSagWithValueFlag != 0) {
                staticSagTitleText = staticSagTitle.getResources().getString(R.string.sag_static_sag_with_value, staticSagCalculatedLabel, lengthUnitText);
            }
            else {
                staticSagTitleText = null;
            }
            if (riderSagWithValueFlag != 0) {
                riderSagTitleText = riderSagTitle.getResources().getString(R.string.sag_rider_sag_with_value, riderSagCalculatedLabel, lengthUnitText);
            }
            else {
                riderSagTitleText = null;
            }
        }
        else {
            riderSagTitleText = null;
            staticSagTitleText = null;
        }
        long staticSagTitleFlags = dirtyFlags & 0x6a0001L;
        if (staticSagTitleFlags != 0) {
            if (!staticSagVisible) {
                staticSagTitleText = staticSagTitle.getResources().getString(R.string.sag_static_sag);
            }
        }
        else {
            staticSagTitleText = null;
        }
        // Same rule for the rider title under its own mask 0x680108.
        long riderSagTitleFlags = dirtyFlags & 0x680108L;
        if (riderSagTitleFlags != 0) {
            if (!riderSagVisible) {
                riderSagTitleText = riderSagTitle.getResources().getString(R.string.sag_rider_sag);
            }
        }
        else {
            riderSagTitleText = null;
        }
        // Runs only on full invalidation, which in practice means the pass started from the
        // constructor. Listeners are not re-attached when the view model changes, because each
        // click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x400000L) != 0) {
            BindingAdapters.setImageViewOnClick(this.onStandInfoImageButton, mCallback9);
            // Attaches only the inverse listener. The before, on and after callbacks are null, so
            // text changes do nothing but write back through
            // personalNotesEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personalNotesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personalNotesEditTextandroidTextAttrChanged);
            BindingAdapters.setImageViewOnClick(this.riderSagInfoImageButton, mCallback13);
            BindingAdapters.setAppCompatButtonOnClick(this.sagAdjustedButton, mCallback16);
            BindingAdapters.setImageViewOnClick(this.sagInfoImageButton, mCallback8);
            BindingAdapters.setImageViewOnClick(this.shockPreloadInfoImageButton, mCallback14);
            BindingAdapters.setImageViewOnClick(this.springRateInfoImageButton, mCallback15);
            BindingAdapters.setImageViewOnClick(this.staticSagInfoImageButton, mCallback12);
            BindingAdapters.setImageViewOnClick(this.withRiderInfoImageButton, mCallback11);
            BindingAdapters.setImageViewOnClick(this.withoutRiderInfoImageButton, mCallback10);
        }
        // Label text and view state use different masks: a unit change relabels the spinners
        // without touching their view states.
        if ((dirtyFlags & 0x680000L) != 0) {
            this.onStandItemSpinnerLayout.setSsl_labelText(onStandLabel);
            this.withRiderSpinnerLayout.setSsl_labelText(withRiderLabel);
            this.withoutRiderSpinnerLayout.setSsl_labelText(withoutRiderLabel);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            this.onStandItemSpinnerLayout.setViewState(onStandViewState);
            this.withRiderSpinnerLayout.setViewState(withRiderViewState);
            this.withoutRiderSpinnerLayout.setViewState(withoutRiderViewState);
        }
        // Guarded by 0x600002, so typing that updates the LiveData loops back here with the same
        // text.
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.personalNotesEditText, personalNotesText);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.riderSagHigh, riderSagHighLabel);
            TextViewBindingAdapter.setText(this.riderSagLow, riderSagLowLabel);
            TextViewBindingAdapter.setText(this.staticSagHigh, staticSagHighLabel);
            TextViewBindingAdapter.setText(this.staticSagLow, staticSagLowLabel);
        }
        // Each seek bar property has its own flag, so a change to one bound, such as sagRiderMax
        // with flag 0x20, updates only that property.
        if ((dirtyFlags & 0x600020L) != 0) {
            this.riderSagSeekBar.setVtrsbMax(sagRiderMax);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.riderSagSeekBar.setVtrsbMin(sagRiderMin);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Progress and its text label are set separately, under flags 0x1000 and 0x100, so
            // they can briefly differ within one pass if only one of them changed.
            this.riderSagSeekBar.setVtrsbProgress(riderSagCalculatedValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.riderSagSeekBar.setVtrsbProgressLabel(riderSagCalculatedLabel);
        }
        // The optimum range maximum and minimum come from separate LiveData values, 0x10000 and
        // 0x4000, and are not checked against each other or against the seek bar bounds here.
        if ((dirtyFlags & 0x610000L) != 0) {
            this.riderSagSeekBar.setVtrsbRangeMax(sagRiderOptimumMax);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.riderSagSeekBar.setVtrsbRangeMin(sagRiderOptimumMin);
        }
        // 0x600008 omits the label and unit bits, so the thumb responds only to the visibility
        // value itself, the view model and full invalidation.
        if ((dirtyFlags & 0x600008L) != 0) {
            this.riderSagSeekBar.setVtrsbThumbVisible(riderSagVisible);
        }
        if (riderSagTitleFlags != 0) {
            TextViewBindingAdapter.setText(this.riderSagTitle, riderSagTitleText);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // When disabled, the button receives no clicks, so onSagAdjustedClicked is reached
            // only while this value is true.
            this.sagAdjustedButton.setEnabled(sagAdjustedButtonEnabled);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // An int argument selects the TextView.setText resource-id overload, so
            // shockPreloadHintText must be a string resource id.
            this.shockPreloadValue.setText(shockPreloadHintText);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.shockPreloadValue.setVisibility(hintsVisibility);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.springRateValue.setText(springRateHintText);
        }
        // The static seek bar is driven in the same way as the rider one, with its own flags
        // 0x800, 0x40, 0x2000, 0x20000, 0x8000, 0x100000 and 0x1.
        if ((dirtyFlags & 0x600800L) != 0) {
            this.staticSagSeekBar.setVtrsbMax(sagStaticMax);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.staticSagSeekBar.setVtrsbMin(sagStaticMin);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.staticSagSeekBar.setVtrsbProgress(staticSagCalculatedValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.staticSagSeekBar.setVtrsbProgressLabel(staticSagCalculatedLabel);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.staticSagSeekBar.setVtrsbRangeMax(sagStaticOptimumMax);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            this.staticSagSeekBar.setVtrsbRangeMin(sagStaticOptimumMin);
        }
        // 0x600001 uses only the static visibility bit, matching the rider thumb's rule above.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.staticSagSeekBar.setVtrsbThumbVisible(staticSagVisible);
        }
        if (staticSagTitleFlags != 0) {
            TextViewBindingAdapter.setText(this.staticSagTitle, staticSagTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to buttons as follows: 1 sag info, 2 on-stand info, 3 without-rider info,
        // 4 with-rider info, 5 static sag info, 6 rider sag info, 7 shock preload info, 8 spring
        // rate info, 9 sag-adjusted button. Each case reads mViewModel when the click happens and
        // ignores the click if there is none. An id outside 1 to 9 does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from springRateInfoImageButton through mCallback15.
                    viewModel.onSpringRateInfoClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from sagAdjustedButton through mCallback16, and only while it is
                    // enabled.
                    viewModel.onSagAdjustedClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from onStandInfoImageButton through mCallback9.
                    viewModel.onOnStandInfoClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from riderSagInfoImageButton through mCallback13.
                    viewModel.onRiderSagInfoClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from sagInfoImageButton through mCallback8.
                    viewModel.onSagInfoClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from shockPreloadInfoImageButton through mCallback14.
                    viewModel.onShockPreloadInfoClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from withRiderInfoImageButton through mCallback11.
                    viewModel.onWithRiderInfoClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from staticSagInfoImageButton through mCallback12.
                    viewModel.onStaticSagInfoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.veldanix.bikeapp.viewmodel.SagAssistantViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from withoutRiderInfoImageButton through mCallback10.
                    viewModel.onWithoutRiderInfoClicked();
                }
                break;
            }
        }
    }
}
