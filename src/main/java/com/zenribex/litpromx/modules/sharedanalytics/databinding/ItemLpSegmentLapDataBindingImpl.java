package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class ItemLpSegmentLapDataBindingImpl extends ItemLpSegmentLapDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 1);
        sViewsWithIds.put(R.id.guideline55, 2);
        sViewsWithIds.put(R.id.lapTitleTextView, 3);
        sViewsWithIds.put(R.id.segmentLapView, 4);
        sViewsWithIds.put(R.id.timeLabelTextView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLpSegmentLapDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLpSegmentLapDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.HorizontalBarView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (BR.item == variableId) {
            setItem((com.zenribex.litpromx.modules.lpmain.models.SegmentLapData) variable);
        }
        else if (BR.metrics == variableId) {
            setMetrics((com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zenribex.litpromx.modules.lpmain.models.SegmentLapData Item) {
        this.mItem = Item;
    }

    public void setMetrics(@Nullable com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics Metrics) {
        this.mMetrics = Metrics;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
