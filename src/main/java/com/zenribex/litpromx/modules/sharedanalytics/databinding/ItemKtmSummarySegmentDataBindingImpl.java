/*
 * Locates the root ConstraintLayout, the guideline and the bar view of the segment row, and stores
 * the item and metrics values handed to it. executeBindings only clears mDirtyFlags and writes
 * nothing to the views. The setters store their value without setting a dirty bit or requesting a
 * rebind. Any display of the data therefore goes through code that reads getItem, getMetrics or
 * summarySegmentView.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class ItemKtmSummarySegmentDataBindingImpl extends ItemKtmSummarySegmentDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No view in this layout has a binding expression, so each view with an id gets a fixed
        // slot: 1 and 2, with 0 for the root.
        sViewsWithIds.put(R.id.guideline30, 1);
        sViewsWithIds.put(R.id.summarySegmentView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemKtmSummarySegmentDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root, the guideline and the bar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKtmSummarySegmentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.HorizontalBarViewWithText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate, because bits 0x1 and 0x2 are reserved for item and
                // metrics.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until the first executeBindings, because the field starts with all bits
        // set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the item and metrics ids. Any other id returns false and the value is ignored.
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

    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.lpmain.models.SegmentLapData Item) {
        // Only stores the reference for getItem. No flag is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public void setMetrics(@Nullable com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics Metrics) {
        // Only stores the reference for getMetrics. No flag is set and no rebind is requested.
        this.mMetrics = Metrics;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after the
        // first rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): metrics
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
