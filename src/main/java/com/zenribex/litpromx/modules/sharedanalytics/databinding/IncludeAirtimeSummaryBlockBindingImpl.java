package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class IncludeAirtimeSummaryBlockBindingImpl extends IncludeAirtimeSummaryBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_summary_block"},
            new int[] {11},
            new int[] {R.layout.include_summary_block});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.averageLabel, 1);
        sViewsWithIds.put(R.id.distanceLabel, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.fastestLabel, 4);
        sViewsWithIds.put(R.id.guideline25, 5);
        sViewsWithIds.put(R.id.guideline30, 6);
        sViewsWithIds.put(R.id.guideline50, 7);
        sViewsWithIds.put(R.id.guideline75, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAirtimeSummaryBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeAirtimeSummaryBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) bindings[11]
            );
        setContainedBinding(this.header);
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
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.params == variableId) {
            setParams((com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters Params) {
        this.mParams = Params;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
