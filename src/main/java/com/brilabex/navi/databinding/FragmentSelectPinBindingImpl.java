/*
 * Binds a SelectPoiDataFragmentViewModel to the select-pin layout: the model's mapCenterX and
 * mapCenterY become the percent positions of two guidelines, and its pin bitmap factory is passed
 * to the pin image. Setters and observed property changes only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then pushes only the
 * values whose bits are set. Bit 0x1 marks a new or wholly changed model, 0x2 mapCenterY, 0x4
 * mapCenterX and 0x8 a full invalidation.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class FragmentSelectPinBindingImpl extends FragmentSelectPinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, so the
     * first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSelectPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the layout: the root, the image and two guidelines. Both
        // lookup tables are null, so no includes or extra id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which holds the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.pinIconGuidelineX.setTag(null);
        this.pinIconGuidelineY.setTag(null);
        this.pinIconImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask in executeBindings, so it
                // stands for a full refresh.
                mDirtyFlags = 8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel ViewModel) {
        // Moves the change listener from any previous model to this one, or drops it on null.
        // Later property changes then arrive through onFieldChange with slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model just like replacing it. A single mapCenterX change sets
        // only 0x4, so the next pass touches the X guideline alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mapCenterY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mapCenterX) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change arriving during the pass then sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel viewModel = mViewModel;
        com.brilabex.sdk.map.object.BitmapFactory viewModelPinBitmapFactory = null;
        float viewModelMapCenterY = 0f;
        float viewModelMapCenterX = 0f;

        // 0x9 is model-or-full-refresh, 0xd adds mapCenterX and 0xb adds mapCenterY. With a null
        // model, the adapters receive the defaults 0f and null.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinBitmapFactory
                    viewModelPinBitmapFactory = viewModel.getPinBitmapFactory();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mapCenterX
                    viewModelMapCenterX = viewModel.getMapCenterX();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mapCenterY
                    viewModelMapCenterY = viewModel.getMapCenterY();
                }
            }
        }
        // Trace: dirtyFlags 0x2 gives 0x2 & 0xd = 0 and 0x2 & 0xb = 2, so only pinIconGuidelineY
        // is updated and the bitmap is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            com.brilabex.navi.utils.binding.GuidelineBindingAdaptersKt.setGuidelinePercent(this.pinIconGuidelineX, viewModelMapCenterX);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.brilabex.navi.utils.binding.GuidelineBindingAdaptersKt.setGuidelinePercent(this.pinIconGuidelineY, viewModelMapCenterY);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setMarkerBitmapFactory(this.pinIconImageView, viewModelPinBitmapFactory);
        }
    }
}
