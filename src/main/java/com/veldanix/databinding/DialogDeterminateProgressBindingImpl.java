/*
 * Concrete binding for the determinate progress layout. mapBindings fills a five-slot array from
 * the inflated tree, and the private constructor reorders those slots into the parent's
 * alphabetical constructor parameters. A long dirty flag under the instance lock marks a pending
 * bind. invalidateAll sets the flag and requests a rebind, and executeBindings just resets it to
 * zero.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public class DialogDeterminateProgressBindingImpl extends DialogDeterminateProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationAround, 1);
        sViewsWithIds.put(R.id.actualProgress, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        // The root takes slot 0 and the four ids take 1 to 4, hence the count 5 in mapBindings.
        sViewsWithIds.put(R.id.subTitleTextView, 4);
    }

    public DialogDeterminateProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeterminateProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the reordering: bindings[2] becomes actualProgress, [1] animationAround, [0]
        // the root outerLayout, [4] subTitleTextView and [3] titleTextView. Swapping two entries
        // of the same type would still compile but would point the fields at the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.outerLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so the first executePendingBindings call has a pass to run.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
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
