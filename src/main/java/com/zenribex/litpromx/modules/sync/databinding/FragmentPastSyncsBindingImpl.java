/*
 * Concrete binding for fragment_past_syncs that resolves nine slots, wraps the refresh card, and
 * keeps the loading overlay as a child binding whose state it follows. The constructor builds the
 * slot array with mapBindings, hands views and nested bindings to the base class, registers
 * loading as contained, tags the root and invalidates. Afterwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding before
 * loading. A full change on loading sets flag 0x1 so that the next pass rebinds it.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding;
import com.zenribex.litpromx.modules.sync.BR;

public class FragmentPastSyncsBindingImpl extends FragmentPastSyncsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots and one include: include_loading_bg is registered under slot 0 and its
        // binding lands in slot 3, which the constructor casts to IncludeLoadingBgBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_bg"},
            new int[] {3},
            new int[] {R.layout.include_loading_bg});
        // Because the imported R belongs to lpmain, this module's IDs are fully qualified; slots
        // 0, 1 and 3 are absent from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.refreshDataCard, 2);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.scrollView, 4);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.title, 5);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.deviceNickname, 6);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.description, 7);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.recycler, 8);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentPastSyncsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPastSyncsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes loading observed field 0. Slot 2 holds the raw card view,
        // so IncludeMenuCardBinding.bind wraps it here and yields null when the slot is empty.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (IncludeLoadingBgBinding) bindings[3]
            , (RecyclerView) bindings[8]
            , bindings[2] != null ? IncludeMenuCardBinding.bind((View) bindings[2]) : null
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[5]
            );
        // Makes loading route its rebind requests through this binding.
        setContainedBinding(this.loading);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind, and the child is invalidated too so that both
                // refresh together.
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending as well.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included overlay follows the same lifecycle as this binding.
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the loading binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((IncludeLoadingBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(IncludeLoadingBgBinding LoadingBg, int fieldId) {
        // Reacts only to a change of all of the child's fields; for example, flags of 0x2 become
        // 0x3 after one such change.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are already cleared under the lock, so the child's bindings run outside it.
        executeBindingsOn(loading);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
