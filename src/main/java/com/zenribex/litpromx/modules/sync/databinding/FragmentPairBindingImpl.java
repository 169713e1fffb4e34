package com.zenribex.litpromx.modules.sync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sync.BR;
import com.zenribex.litpromx.modules.sync.R;

public class FragmentPairBindingImpl extends FragmentPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopPrompt, 1);
        sViewsWithIds.put(R.id.helpPrompt, 2);
        sViewsWithIds.put(R.id.raceboxCard, 3);
        sViewsWithIds.put(R.id.polarCard, 4);
        sViewsWithIds.put(R.id.phoneCard, 5);
        sViewsWithIds.put(R.id.garminCard, 6);
        sViewsWithIds.put(R.id.bikekitCard, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding.bind((android.view.View) bindings[3])
            , com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding.bind((android.view.View) bindings[4])
            , com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding.bind((android.view.View) bindings[5])
            , com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding.bind((android.view.View) bindings[6])
            , com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding.bind((android.view.View) bindings[7])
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
        variableSet = false;
        return variableSet;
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
