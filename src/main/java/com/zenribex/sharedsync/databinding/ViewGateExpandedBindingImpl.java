/*
 * Builds the concrete binding for view_gate_expanded by finding its five child views by resource
 * id and passing them to the abstract parent. Its rebind cycle has no values to apply.
 * invalidateAll marks the binding dirty and schedules a rebind; executeBindings clears the flag,
 * and hasPendingBindings reports whether it is still set.
 */
package com.zenribex.sharedsync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.R;

public class ViewGateExpandedBindingImpl extends ViewGateExpandedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is kept for the
        // root, so the five ids take slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragIconClickable, 1);
        sViewsWithIds.put(R.id.dragIcon, 2);
        sViewsWithIds.put(R.id.expandedValidGateView, 3);
        sViewsWithIds.put(R.id.expandedHowToView, 4);
        sViewsWithIds.put(R.id.expandedGateErrorView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ViewGateExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills slots by id; a slot whose id is not
        // found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewGateExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: dragIcon is slot 2 and dragIconClickable slot 1,
        // matching the id table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (com.zenribex.sharedsync.views.ExpandedGateErrorView) bindings[5]
            , (com.zenribex.sharedsync.views.ExpandedGateHowToView) bindings[4]
            , (com.zenribex.sharedsync.views.ExpandedValidGateView) bindings[3]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which was used during mapping; setRootTag then stores this
        // binding on root so it can be looked up from the view later.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after super returns and before this constructor's
                // body, so the constructor's call replaces the all-ones start value with 1.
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
        // The constructor registers zero observed fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
