package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * Binds an AirtimeSummaryBlockParameters to the airtime block: the header (an include_summary_block)
 * gets the params, the airtime title and the total airtime's title; the table's six values (the
 * fastest lap's and the average's jumps, airtime and biggest jump) sit in slots 1 to 6. Dirty bits:
 * 0x1 is the header, 0x2 is params, 0x4 is a full rebind.
 */
public class IncludeAirtimeSummaryBlockBindingImpl extends IncludeAirtimeSummaryBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_summary_block"},
            new int[] {7},
            new int[] {R.layout.include_summary_block});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.averageLabel, 8);
        sViewsWithIds.put(R.id.distanceLabel, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.fastestLabel, 11);
        sViewsWithIds.put(R.id.guideline25, 12);
        sViewsWithIds.put(R.id.guideline30, 13);
        sViewsWithIds.put(R.id.guideline50, 14);
        sViewsWithIds.put(R.id.guideline75, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.guidelineStart, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public IncludeAirtimeSummaryBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeAirtimeSummaryBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) bindings[7]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.params);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters params = mParams;
        android.text.SpannableString paramsJumps1 = null;
        android.text.SpannableString paramsJumps2 = null;
        android.text.SpannableString paramsAirtime1 = null;
        android.text.SpannableString paramsAirtime2 = null;
        android.text.SpannableString paramsBiggest1 = null;
        android.text.SpannableString paramsBiggest2 = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (params != null) {
                    // read params.jumps1
                    paramsJumps1 = params.getJumps1();
                    // read params.jumps2
                    paramsJumps2 = params.getJumps2();
                    // read params.airtime1
                    paramsAirtime1 = params.getAirtime1();
                    // read params.airtime2
                    paramsAirtime2 = params.getAirtime2();
                    // read params.biggest1
                    paramsBiggest1 = params.getBiggest1();
                    // read params.biggest2
                    paramsBiggest2 = params.getBiggest2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // the header shows params.value (the total airtime); the table the fastest lap's and the average's values
            this.header.setParams(params);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paramsJumps1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paramsAirtime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paramsBiggest1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paramsJumps2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paramsAirtime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paramsBiggest2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.header.setBoundTitle(getRoot().getResources().getString(R.string.airtime));
            this.header.setBoundValueTitle(getRoot().getResources().getString(R.string.total_airtime));
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): params
        flag 2 (0x4L): null
    flag mapping end*/
}
