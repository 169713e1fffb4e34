/*
 * Concrete title/value binding. Setters or setVariable store a string, OR a bit into mDirtyFlags
 * and request a rebind; executeBindings later pushes the strings into the two TextViews. Bit 0x1
 * marks the value, 0x2 the title and 0x4 a full rebind, so each TextView is written when its own
 * bit or 0x4 is set. With sViewsWithIds null, mapBindings locates views only through their binding
 * tags, putting the root at slot 0, the title at 1 and the value at 2.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.BR;

public class IncludeTitleValuePairBindingImpl extends IncludeTitleValuePairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeTitleValuePairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 slots: root, tvTitle and tvValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeTitleValuePairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Clears the binding tags that mapBindings relied on to locate these views.
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone forces both TextViews to update, because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The property is picked by its BR id. Any other id stores nothing and returns false.
        if (BR.boundValueString == variableId) {
            setBoundValueString((String) variable);
        }
        else if (BR.boundTitle == variableId) {
            setBoundTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundTitle(@Nullable String BoundTitle) {
        // The field is written before the flag is raised, and executeBindings reads the fields
        // after taking the flags, so a pass triggered by this bit sees the new value.
        this.mBoundTitle = BoundTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first; the TextView itself changes later, in the scheduled
        // rebind.
        notifyPropertyChanged(BR.boundTitle);
        super.requestRebind();
    }
    @Override
    public void setBoundValueString(@Nullable String BoundValueString) {
        this.mBoundValueString = BoundValueString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundValueString);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // raises a fresh bit for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundValueString = mBoundValueString;
        java.lang.String boundTitle = mBoundTitle;
        // Example: after setBoundTitle only, the flags are 0x2. Since 0x2 & 0x6 is nonzero,
        // tvTitle is set; since 0x2 & 0x5 is zero, tvValue is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, boundTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, boundValueString);
        }
    }
}
