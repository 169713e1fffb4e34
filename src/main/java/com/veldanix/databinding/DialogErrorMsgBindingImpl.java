/*
 * Binds an error dialog layout to an EditBikeDialogViewModel. Five LiveData values from the view
 * model drive the title text and its visibility, the message text, and the extra button's text,
 * visibility and enabled state. Each LiveData is observed in its own local field slot, and a
 * change sets one bit in mDirtyFlags, while setViewModel and invalidateAll set broader bits.
 * executeBindings snapshots those bits, re-reads only the values whose bit is set, and then writes
 * them to the views. Clicks on the two buttons come back through _internalCallbackOnClick, which
 * forwards them to the view model's save or discard call.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * Implements the click callback interface so that both listeners created in the constructor, which
 * are built with this instance and an id of 1 or 2, report back here.
 */
public class DialogErrorMsgBindingImpl extends DialogErrorMsgBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have an id but no binding expression to fixed slots 5 and 6 of
        // the bindings array, after the slots 0 to 4 used by the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContent, 5);
        sViewsWithIds.put(R.id.titleHeader, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both click listeners are created once in the constructor and attached only in a full pass,
     * so replacing the view model does not re-attach them; the view model is read at click time
     * instead.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public DialogErrorMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the root at index 0, the bound views at 1 to 4 and
        // the id-mapped views at 5 and 6; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogErrorMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot for each LiveData read in executeBindings,
        // indices 0 to 4. The casts must match the layout's view order, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.additionalErrorButton.setTag(null);
        this.closeButton.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback114 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of ORing into them. Every block in executeBindings
     * tests 0x40, so the next pass re-reads all five values and also re-attaches the listeners and
     * the minimum width.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the flags.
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
     * Only variable id 232 is accepted, and it is cast to EditBikeDialogViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every view-model mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
     * model refreshes all five values but leaves the 0x40-only work (listeners, minimum width)
     * alone. A null view model makes every value null on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Maps an observer slot to its dirty bit: slot 0 is the title (0x1), 1 the button text (0x2),
     * 2 button visible (0x4), 3 button enabled (0x8) and 4 the message (0x10). Returning true is
     * what lets the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAdditionalButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the bit and returns true; any other field id is ignored. The four
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelErrorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdditionalButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdditionalButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdditionalButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the LiveData that executeBindings takes from viewModel.getName(), so this bit
     * tracks that value, which is shown in errorMessage.
     */
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before touching any view, so a change that
     * arrives during the pass sets fresh bits and causes another pass instead of being lost.
     * Values are read in one batch and applied to the views in a second.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorTitle = null;
        java.lang.String viewModelAdditionalButtonTextGet = null;
        android.util.DisplayMetrics resourcesSystemDisplayMetrics = null;
        boolean viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNull = false;
        java.lang.Boolean viewModelAdditionalButtonEnabledGet = null;
        boolean safeUnboxViewModelAdditionalButtonEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdditionalButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdditionalButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAdditionalButtonText = null;
        java.lang.String viewModelErrorTitleGetValue = null;
        int resourcesSystemDisplayMetricsWidthPixels = 0;
        java.lang.String viewModelErrorTextGetValue = null;
        int viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNullViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelAdditionalButtonVisibleGetValue = null;
        boolean safeUnboxViewModelAdditionalButtonVisibleGetValue = false;
        int viewModelAdditionalButtonVisibleGetValueViewVISIBLEViewGONE = 0;
        // mViewModel is read once into a local so that every block in this pass uses the same
        // instance.
        com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel viewModel = mViewModel;

        // 0x7f is the union of bits 0x1 to 0x40; when none of them is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the title bit 0x1 plus the view model bit 0x20 plus the full-pass bit 0x40.
            // For example, after only the title LiveData changes, dirtyFlags is 0x1, so this block
            // and the title writes at the end run while the other four blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorTitle
                        viewModelErrorTitle = viewModel.getErrorTitle();
                    }
                    // Registers the slot 0 observer before reading, so later title changes reach
                    // onFieldChange; with a null view model the slot gets a null LiveData.
                    updateLiveDataRegistration(0, viewModelErrorTitle);


                    // A missing LiveData and a null value both leave the title null, which makes
                    // titleText GONE below; any non-null value makes it VISIBLE.
                    if (viewModelErrorTitle != null) {
                        // read viewModel.errorTitle.getValue()
                        viewModelErrorTitleGetValue = viewModelErrorTitle.getValue();
                    }


                    // read viewModel.errorTitle.getValue() == null
                    viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNull = (viewModelErrorTitleGetValue) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.errorTitle.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNullViewGONEViewVISIBLE = ((viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 is the button text bit 0x2 plus 0x20 and 0x40; the text stays null when the
            // view model or its LiveData is missing.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.additionalButtonText
                        viewModelAdditionalButtonText = viewModel.getAdditionalButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelAdditionalButtonText);


                    if (viewModelAdditionalButtonText != null) {
                        // read viewModel.additionalButtonText.getValue()
                        viewModelAdditionalButtonTextGet = viewModelAdditionalButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.additionalButtonVisible
                        viewModelAdditionalButtonVisible = viewModel.getAdditionalButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelAdditionalButtonVisible);


                    if (viewModelAdditionalButtonVisible != null) {
                        // read viewModel.additionalButtonVisible.getValue()
                        viewModelAdditionalButtonVisibleGetValue = viewModelAdditionalButtonVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing or unset visibility
                    // value hides the button with GONE instead of throwing.
                    safeUnboxViewModelAdditionalButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdditionalButtonVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewModelAdditionalButtonVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.additionalButtonVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelAdditionalButtonVisibleGetValueViewVISIBLEViewGONE = ((safeUnboxViewModelAdditionalButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 covers the enabled bit 0x8; a null value unboxes to false, which leaves the
            // button disabled.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.additionalButtonEnabled
                    viewModelAdditionalButtonEnabled = viewModel.getAdditionalButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelAdditionalButtonEnabled);


                if (viewModelAdditionalButtonEnabled != null) {
                    // read viewModel.additionalButtonEnabled.getValue()
                    viewModelAdditionalButtonEnabledGet = viewModelAdditionalButtonEnabled.getValue();
                }


                safeUnboxViewModelAdditionalButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdditionalButtonEnabledGet);
            }
            // 0x70 covers bit 0x10. The message is taken from getName() on the view model and is
            // registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelErrorText = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
        }
        // Only a full pass (0x40) reads the system display width; if getDisplayMetrics() returns
        // null, the width stays 0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Resources.getSystem().getDisplayMetrics()
                resourcesSystemDisplayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();


                if (resourcesSystemDisplayMetrics != null) {
                    // read Resources.getSystem().getDisplayMetrics().widthPixels
                    resourcesSystemDisplayMetricsWidthPixels = resourcesSystemDisplayMetrics.widthPixels;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

                // Runs for bit 0x8, 0x20 or 0x40 and applies the unboxed enabled value.
                this.additionalErrorButton.setEnabled(safeUnboxViewModelAdditionalButtonEnabledGet);
        }
        // Listener wiring and the minimum width depend on no view-model value, so they happen only
        // on a full pass. The root's minimum width becomes the full system display width in
        // pixels, for example 1080 on a screen 1080 pixels wide.
        if ((dirtyFlags & 0x40L) != 0) {

                // The additional button gets its listener through the project's BindingAdapters
                // helper, while the close button uses the standard View method.
                com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.additionalErrorButton, mCallback114);
                this.closeButton.setOnClickListener(mCallback115);
                this.mboundView0.setMinWidth(resourcesSystemDisplayMetricsWidthPixels);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Text is written through TextViewBindingAdapter.setText, which skips the write
                // when the text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalErrorButton, viewModelAdditionalButtonTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.additionalErrorButton.setVisibility(viewModelAdditionalButtonVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, viewModelErrorTextGetValue);
        }
        // The title text and its GONE/VISIBLE state are written together from the same read, so
        // they cannot disagree after a pass.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelErrorTitleGetValue);
                this.titleText.setVisibility(viewModelErrorTitleGetValueEqualsViewModelErrorTitleGetValueNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 2 is the close button and calls fireDiscard, and 1 is
        // the additional button and calls fireSave. When no view model is set, a click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                // Because the field is read once, a concurrent setViewModel(null) cannot take
                // effect between the null check and the call.
                com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.fireDiscard();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelNotNull = false;
                com.veldanix.bikeapp.viewmodel.dialog.EditBikeDialogViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.fireSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
