/*
 * Binds a DialogContract to the dialog card. The title comes from a title string resource
 * formatted with an optional unit string, the cancel button's text from a label resource, and the
 * image's visibility from the model; a click on the cancel button calls the model's dismiss. The
 * three resource ids are LiveData registered under local ids 0 (unit), 1 (label) and 2 (title),
 * and onFieldChange turns a change into dirty bit 0x1, 0x2 or 0x4. setViewModel sets 0x8 and a
 * full invalidation sets 0x10. executeBindings reads and clears these bits, then adds bits 0x20 to
 * 0x100, which record whether the title and unit ids are zero and decide whether the unit is read
 * and how the title is built.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class DialogCardBindingImpl extends DialogCardBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 4 to 7; slots 0 to 3 are the outer layout,
        // the image, the title and the cancel button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innerLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.cardBodyContainer, 6);
        sViewsWithIds.put(R.id.extraButtonsContainer, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public DialogCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local LiveData fields: the unit, label and title resource ids.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cancellationButton.setTag(null);
        this.dialogImage.setTag(null);
        this.outerLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is created, so the first full pass, which attaches it,
        // never sees null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings and alone attaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 232 selects the view model; any other id returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.DialogContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.DialogContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x1a and 0x1d, so a new model refreshes the image visibility,
            // the button label and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids match the updateLiveDataRegistration calls: 0 is the unit, 1 the
                // label and 2 the title.
                return onChangeViewModelUnitResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDismissButtonLabelResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnitResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnitResourceId, int fieldId) {
        // Only fieldId 0 dirties the unit bit 0x1; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDismissButtonLabelResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDismissButtonLabelResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResourceId, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one reference even if setViewModel runs
        // meanwhile.
        com.veldanix.bikeapp.viewmodel.dialog.DialogContract viewModel = mViewModel;
        int viewModelImageVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDismissButtonLabelResourceId = null;
        java.lang.String dismissButtonLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResourceId = null;
        int titleResourceId = 0;
        boolean hasTitle = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnitResourceId = null;
        int unitResourceId = 0;
        boolean hasUnit = false;
        java.lang.String unitText = null;
        java.lang.String titleWithUnit = null;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // With no model, the visibility stays 0, the value of View.VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dismissButtonLabelResourceId
                        viewModelDismissButtonLabelResourceId = viewModel.getDismissButtonLabelResourceId();
                    }
                // Registration swaps the observed LiveData when the model changes; a null argument
                // drops the previous registration.
                updateLiveDataRegistration(1, viewModelDismissButtonLabelResourceId);

                    int dismissButtonLabelResourceId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDismissButtonLabelResourceId != null ? viewModelDismissButtonLabelResourceId.getValue() : null);
                    // The label id is resolved against the root view's resources.
                    dismissButtonLabel = getRoot().getContext().getResources().getString(dismissButtonLabelResourceId);
            }
            // 0x1d is full (0x10), model (0x8), title (0x4) and unit (0x1) together. A change to
            // the unit LiveData alone also lands here, because the title text embeds the unit and
            // must be rebuilt.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleResourceId
                        viewModelTitleResourceId = viewModel.getTitleResourceId();
                    }
                updateLiveDataRegistration(2, viewModelTitleResourceId);

                    titleResourceId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResourceId != null ? viewModelTitleResourceId.getValue() : null);
                    // A zero title id means no title. The choice is recorded as bit 0x40 (nonzero)
                    // or 0x20 (zero), so later steps test the bit instead of rereading the
                    // LiveData.
                    hasTitle = titleResourceId != 0;
                    if (hasTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // the unit is only read when a title is shown
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unitResourceId
                    viewModelUnitResourceId = viewModel.getUnitResourceId();
                }
            // The unit LiveData is registered only on passes that reach this branch. When the
            // title id is zero, this call is skipped and the earlier registration is left as it
            // was.
            updateLiveDataRegistration(0, viewModelUnitResourceId);

                unitResourceId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnitResourceId != null ? viewModelUnitResourceId.getValue() : null);
                // The unit gets the same split: bit 0x100 for a nonzero id and 0x80 for zero.
                hasUnit = unitResourceId != 0;
                if (hasUnit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            unitText = getRoot().getContext().getResources().getString(unitResourceId);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // For example, a nonzero title id and a nonzero unit id give bits 0x40 and 0x100, so
            // the unit string is looked up and passed as the format argument. With a unit id of 0,
            // only 0x80 is set, unitText stays null and an empty string is passed instead.
            titleWithUnit = getRoot().getContext().getResources().getString(titleResourceId, hasUnit ? unitText : "");
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // With a title id of 0, bit 0x40 is never set, titleWithUnit stays null and the view
            // gets an empty string.
            titleText = hasTitle ? titleWithUnit : "";
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass, since the listener object never changes.
            this.cancellationButton.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationButton, dismissButtonLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The value goes straight to setVisibility, so the model has to return one of the View
            // visibility constants.
            this.dialogImage.setVisibility(viewModelImageVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veldanix.bikeapp.viewmodel.dialog.DialogContract viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked; in the shown code the cancel button is the only view given this
        // listener. Without a model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unitResourceId
        flag 1 (0x2L): viewModel.dismissButtonLabelResourceId
        flag 2 (0x4L): viewModel.titleResourceId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.titleResourceId == 0
        flag 6 (0x40L): viewModel.titleResourceId != 0
        flag 7 (0x80L): viewModel.unitResourceId == 0
        flag 8 (0x100L): viewModel.unitResourceId != 0
    flag mapping end*/
}
