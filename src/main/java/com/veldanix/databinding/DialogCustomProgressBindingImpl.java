/*
 * Concrete binding for the custom progress layout. The public constructor walks the inflated tree
 * with mapBindings into a three-slot array, and the private constructor casts those slots into the
 * parent's view fields. A single long dirty flag records whether a bind pass is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class DialogCustomProgressBindingImpl extends DialogCustomProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id-bearing views take slots 1 and 2. The count 3
        // passed to mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
    }

    public DialogCustomProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCustomProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // outerLayout is slot 0, the root itself. Its tag is cleared before setRootTag records
        // this binding on root.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In Java a long write is not atomic without synchronization, so every read and write of
        // the flag here and below holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with every bit set, and invalidateAll narrows it to 0x1. It is
            // non-zero until executeBindings runs, so this reports true from construction until
            // the first bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
