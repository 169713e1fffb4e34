/*
 * Concrete binding for the pairing layout: it finds the views by id, wires the included loading
 * layout as a child binding and keeps a dirty-flag word that decides when a rebind is needed. The
 * constructor maps the view tree into a seven-slot array, hands the slots to the superclass,
 * registers the child and calls invalidateAll, which marks the state dirty and schedules a rebind.
 * Later, a change in the child arrives through onFieldChange and sets a flag. executeBindings then
 * clears the flags and runs the child's pending bindings. No values of its own are written to
 * views, so a rebind only does the child's work.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.sync.BR;

public class FragmentRbPairingBindingImpl extends FragmentRbPairingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are the root at 0, the include at 1 and the five id-mapped views at 2 to
        // 6. setIncludes says that the root's child include_loading_bg fills slot 1, using the
        // layout resource from the lpmain R imported above.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_bg"},
            new int[] {1},
            new int[] {R.layout.include_loading_bg});
        // Each view id maps to the slot where mapBindings stores that view, and the constructor
        // casts the slots by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.title, 2);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.instruction, 3);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.scanStatus, 4);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.bluetoothScanningSpinner, 5);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.recView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRbPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRbPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single child binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the child so its changes reach onFieldChange; without this, an update inside
        // the loading layout would not mark this binding dirty.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the mapping tag on the root view; setRootTag then links root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit with no variable behind it. It replaces
                // the all-ones start value from field initialisation, and the child is invalidated
                // too before a rebind is requested.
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
        // Pending work in the loading child counts as pending here even when this binding's own
        // flags are zero.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are used here, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner as this binding.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding Loading, int fieldId) {
        // Only a whole-object change sets flag 0; any other field id returns false and leaves the
        // flags alone.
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
            // The flags are reset before the child runs, so a change signalled during that run
            // sets a flag again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
