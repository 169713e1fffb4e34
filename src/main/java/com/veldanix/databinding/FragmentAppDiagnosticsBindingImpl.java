/*
 * Keeps four text views in step with LiveData exposed by a BikeDetailViewModel. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits in one locked step, re-reads only the getters whose bits are set,
 * re-registers the matching LiveData slot and writes the text. onFieldChange maps slots 0–3 to
 * bits 0x1–0x8, setViewModel sets 0x10 and invalidateAll sets 0x20, so a new view model or a full
 * invalidation refreshes all four views while one LiveData update refreshes only its own view.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class FragmentAppDiagnosticsBindingImpl extends FragmentAppDiagnosticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that take no bound values to their indexes in the bindings
     * array filled by mapBindings; the root at 0 and indexes 1–4 are absent here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.listDivider, 8);
        sViewsWithIds.put(R.id.layoutContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppDiagnosticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and every view into a 10-slot array (indexes 0–9) before delegating;
        // the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAppDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot per LiveData observed in executeBindings
        // (ids 0–3); bikeModelLabel, bikeModelContent, normeZoDb and normeZoDbContentValue sit at
        // indexes 1, 2, 3 and 4.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views located without ids (indexes 0–4) have their tags cleared once mapped.
        this.bikeModelContent.setTag(null);
        this.bikeModelLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normeZoDb.setTag(null);
        this.normeZoDbContentValue.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested; it replaces
        // the all-ones initial flag value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x20 is in every mask of executeBindings and
                // any narrower bits would add nothing.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // changes nothing and returns false, telling the caller the variable was not accepted.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.BikeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BikeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new view model, even
            // null, re-reads every getter and moves all four LiveData registrations to the new
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getModelName, 1
        // getArticleId, 2 getCcuLabel, 3 getCcuId; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBikeModelContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBikeModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCcuLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNormeZoDbContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBikeModelContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelBikeModelContent, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, marks the view dirty; any other
        // id sets no bit and returns false. The three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelBikeModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCcuLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCcuLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormeZoDbContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelNormeZoDbContent, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under one lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBikeModelContentGetValue = null;
        java.lang.String viewModelCcuLabelGetValue = null;
        com.veldanix.bikeapp.viewmodel.BikeDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNormeZoDbContentGetValue = null;
        java.lang.String viewModelBikeModelLabelGetValueResourcesGetString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBikeModelLabel = null;
        java.lang.String viewModelBikeModelLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBikeModelContent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCcuLabel = null;
        android.content.res.Resources bikeModelLabelResources = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNormeZoDbContent = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only slot 0 reported a change, dirtyFlags is 0x1, so 0x1 & 0x31 is
            // nonzero and this block runs, while 0x1 & 0x32, 0x34 and 0x38 are zero and the other
            // getters are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.getModelName() : null
                viewModelBikeModelContent = ((viewModel != null) ? viewModel.getModelName() : null);
                // Re-registers slot 0 on the LiveData just read, so its later changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelBikeModelContent);

                if (viewModelBikeModelContent != null) {
                    // read ViewModel.BikeModelContent.getValue()
                    viewModelBikeModelContentGetValue = viewModelBikeModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.getArticleId() : null
                viewModelBikeModelLabel = ((viewModel != null) ? viewModel.getArticleId() : null);
                updateLiveDataRegistration(1, viewModelBikeModelLabel);

                if (viewModelBikeModelLabel != null) {
                    // read ViewModel.BikeModelLabel.getValue()
                    viewModelBikeModelLabelGetValue = viewModelBikeModelLabel.getValue();
                }

                // The getArticleId value is passed to the format string even when it is null, so
                // the label text is rebuilt whenever bit 0x2, 0x10 or 0x20 is set.
                bikeModelLabelResources = this.bikeModelLabel.getResources();
                viewModelBikeModelLabelGetValueResourcesGetString = bikeModelLabelResources.getString(R.string.app_diagnostics_bike_model, viewModelBikeModelLabelGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.getCcuLabel() : null
                viewModelCcuLabel = ((viewModel != null) ? viewModel.getCcuLabel() : null);
                updateLiveDataRegistration(2, viewModelCcuLabel);

                if (viewModelCcuLabel != null) {
                    // read ViewModel.CcuLabel.getValue()
                    viewModelCcuLabelGetValue = viewModelCcuLabel.getValue();
                }
            }
            // normeZoDbContentValue shows getCcuId. 0x38 = 0x8 | 0x10 | 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.getCcuId() : null
                viewModelNormeZoDbContent = ((viewModel != null) ? viewModel.getCcuId() : null);
                updateLiveDataRegistration(3, viewModelNormeZoDbContent);

                if (viewModelNormeZoDbContent != null) {
                    // read ViewModel.NormeZoDbContent.getValue()
                    viewModelNormeZoDbContentGetValue = viewModelNormeZoDbContent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bikeModelContent, viewModelBikeModelContentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bikeModelLabel, viewModelBikeModelLabelGetValueResourcesGetString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // normeZoDb receives the getCcuLabel value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normeZoDb, viewModelCcuLabelGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normeZoDbContentValue, viewModelNormeZoDbContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bikeModelContent
        flag 1 (0x2L): viewModel.bikeModelLabel
        flag 2 (0x4L): viewModel.ccuLabel
        flag 3 (0x8L): viewModel.normeZoDbContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
