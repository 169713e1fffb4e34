/*
 * Binds the dialog_vin_different layout to a DifferentBikeViewModel, pushing four LiveData values
 * (image, model year, description, confirm-enabled flag) into views and routing two clicks back to
 * the view model. Six dirty bits record what changed: bits 0 to 3 for each LiveData, bit 4 for the
 * view model, bit 5 for the display width. setViewModel and the LiveData change callbacks set bits
 * and request a rebind. executeBindings copies and clears the bits, re-reads only the sources
 * whose bits are set, re-registers their observers and writes the matching views.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class DialogVinDifferentBindingImpl extends DialogVinDifferentBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression go by id into slots 6 to 8; slots 0 to 5 hold the bound
        // views, so mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorImg, 6);
        sViewsWithIds.put(R.id.textViewInfoText, 7);
        sViewsWithIds.put(R.id.layoutBikePreview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is fixed per listener in the constructor: 1 for the insert button's listener, 2
        // for the close text's.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // No view model means the click is ignored; the same holds for the close case
                // below.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInsertClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }

    public DialogVinDifferentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVinDifferentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3 for the four LiveData registrations
        // in executeBindings. Indices must match the parameter order, for example bindings[4] is
        // the insert button and bindings[5] the close text.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnInsert.setTag(null);
        this.closeButton.setTag(null);
        this.ivBike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeModel.setTag(null);
        this.tvBikeModelYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every LiveData mask (0x31, 0x32, 0x34, 0x38) contains
                // 0x20, so this still forces every value to be re-read and every view to be
                // written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a view-model change or a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 232 is the only variable accepted, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so a new view model makes each LiveData be
            // fetched from it and re-registered, while listeners and width (bit 0x20) are left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 image, 1 year, 2
        // description, 3 enabled flag. True marks the binding for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBikeImage((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelBikeModelYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBikeModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmVinButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBikeImage(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelBikeImage, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored, and the three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeModelYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelBikeModelYear, int fieldId) {
        // Bit 0x2 selects the model-year block and its text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelBikeModelDescription, int fieldId) {
        // Bit 0x4 selects the description block and tvBikeModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVinButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmVinButtonEnabled, int fieldId) {
        // Bit 0x8 affects only the enabled state of the insert button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by change callbacks during this pass
        // survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBikeImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmVinButtonEnabled = null;
        android.graphics.Bitmap viewModelBikeImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBikeModelYear = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBikeModelDescription = null;
        java.lang.Boolean viewModelConfirmVinButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVinButtonEnabledGetValue = false;
        com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel viewModel = mViewModel;
        java.lang.String viewModelBikeModelDescriptionGetValue = null;
        java.lang.String viewModelBikeModelYearGetValue = null;
        int androidRInteger = 0;
        android.util.DisplayMetrics androidRDisplayMetrics = null;
        // 0x3f covers bits 0 to 5, so the view-model reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is image bit 0x1, view-model bit 0x10 and width bit 0x20; after
            // setViewModel dirtyFlags is 0x10, and 0x10 & 0x31 is 0x10, so the image is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.bikeImage
                    viewModelBikeImage = null;
                if (viewModel != null) {
                    // read viewModel.bikeImage
                    viewModelBikeImage = viewModel.getImage();
                }

                // Slot 0 now observes this LiveData, so its later changes arrive at onFieldChange
                // with localFieldId 0; the call runs even when the LiveData is null.
                updateLiveDataRegistration(0, viewModelBikeImage);

                if (viewModelBikeImage != null) {
                    // read viewModel.bikeImage.getValue()
                    viewModelBikeImageGetValue = viewModelBikeImage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.bikeModelYear
                    viewModelBikeModelYear = null;
                if (viewModel != null) {
                    // read viewModel.bikeModelYear
                    viewModelBikeModelYear = viewModel.getYear();
                }

                // Same pattern in slot 1; a later year change sets bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, viewModelBikeModelYear);

                if (viewModelBikeModelYear != null) {
                    // read viewModel.bikeModelYear.getValue()
                    viewModelBikeModelYearGetValue = viewModelBikeModelYear.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.bikeModelDescription
                    viewModelBikeModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.bikeModelDescription
                    viewModelBikeModelDescription = viewModel.getDescription();
                }

                // Slot 2 observes the description, feeding bit 0x4.
                updateLiveDataRegistration(2, viewModelBikeModelDescription);

                if (viewModelBikeModelDescription != null) {
                    // read viewModel.bikeModelDescription.getValue()
                    viewModelBikeModelDescriptionGetValue = viewModelBikeModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.confirmVinButtonEnabled
                    viewModelConfirmVinButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.confirmVinButtonEnabled
                    viewModelConfirmVinButtonEnabled = viewModel.getConfirmVinButtonEnabled();
                }

                // Slot 3 observes the enabled flag, feeding bit 0x8.
                updateLiveDataRegistration(3, viewModelConfirmVinButtonEnabled);

                if (viewModelConfirmVinButtonEnabled != null) {
                    // read viewModel.confirmVinButtonEnabled.getValue()
                    viewModelConfirmVinButtonEnabledGetValue = viewModelConfirmVinButtonEnabled.getValue();
                }

                // a null value counts as false
                androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVinButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmVinButtonEnabledGetValue);
            }
        }

        // The width is recomputed only on a full invalidation; missing DisplayMetrics give 0.
        if ((dirtyFlags & 0x20L) != 0) {

                // read android.content.res.Resources.getSystem().getDisplayMetrics()
                androidRDisplayMetrics = android.content.res.Resources.getSystem().getDisplayMetrics();

                // read android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels
                androidRInteger = (androidRDisplayMetrics != null ? androidRDisplayMetrics.widthPixels : 0);
        }
        // The enabled state is written only when bit 0x8, 0x10 or 0x20 is set, so a year change
        // alone leaves the button as it is.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnInsert.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmVinButtonEnabledGetValue);
        }
        // Listeners are attached only on a full invalidation; a view-model change needs no
        // reattachment, because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.btnInsert, mCallback83);
            this.closeButton.setOnClickListener(mCallback82);
            this.mboundView0.setMinWidth(androidRInteger);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null bitmap, from a missing view model, LiveData or value, is passed unchanged to
            // setBitmap.
            com.veldanix.bikeapp.binding.BindingAdapters.setBitmap(this.ivBike, viewModelBikeImageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvBikeModel receives the description value; a null value is passed through to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeModel, viewModelBikeModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for bits 0x2, 0x10 or 0x20; a null year is passed through as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeModelYear, viewModelBikeModelYearGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bikeImage
        flag 1 (0x2L): viewModel.bikeModelYear
        flag 2 (0x4L): viewModel.bikeModelDescription
        flag 3 (0x8L): viewModel.confirmVinButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels
    flag mapping end*/
}
