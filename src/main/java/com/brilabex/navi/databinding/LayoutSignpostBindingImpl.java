/*
 * Binds the signpost layout variant that has no top barrier. It locates the eleven views and hands
 * them to LayoutSignpostBinding. It declares no variables and observes no fields, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public class LayoutSignpostBindingImpl extends LayoutSignpostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 10. Slots 0 and 1 are the signpost group and the lane assist
     * view, whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primaryDirectionView, 2);
        sViewsWithIds.put(R.id.distanceTextView, 3);
        sViewsWithIds.put(R.id.instructionTextView, 4);
        sViewsWithIds.put(R.id.roadSignView, 5);
        sViewsWithIds.put(R.id.signpostPictogram, 6);
        sViewsWithIds.put(R.id.secondaryDirectionViewWrapper, 7);
        sViewsWithIds.put(R.id.secondaryDirectionView, 8);
        sViewsWithIds.put(R.id.secondaryDirectionTextView, 9);
        sViewsWithIds.put(R.id.simpleLaneAssistViewDivider, 10);
    }

    /**
     * The layout can have several root views; all of them are scanned, filling 11 slots (0 to 10).
     */
    public LayoutSignpostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSignpostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // barrierTop is null because this variant's id table has no barrierTop entry. The 0 means
        // no observed fields.
        super(bindingComponent, roots[0], 0
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.brilabex.navi.views.signpost.RoadSignsView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.brilabex.navi.views.laneassist.SimpleLaneAssistView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.signpostGroup.setTag(null);
        this.simpleLaneAssistView.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 and requests a rebind, which in this class only clears the flag again.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags is all a rebind has to do, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
