/*
 * Binds the signpost layout variant that includes a top Barrier, locating twelve views and passing
 * them to LayoutSignpostBinding. It declares no variables and observes no fields, so a rebind only
 * clears the flag that invalidateAll sets.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public class LayoutSignpostBindingLandImpl extends LayoutSignpostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 11, with barrierTop in slot 7. Slots here differ from
     * LayoutSignpostBindingImpl, where for example secondaryDirectionView is slot 8 rather than
     * 10, so the two id tables must not be mixed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primaryDirectionView, 2);
        sViewsWithIds.put(R.id.distanceTextView, 3);
        sViewsWithIds.put(R.id.instructionTextView, 4);
        sViewsWithIds.put(R.id.roadSignView, 5);
        sViewsWithIds.put(R.id.signpostPictogram, 6);
        sViewsWithIds.put(R.id.barrierTop, 7);
        sViewsWithIds.put(R.id.secondaryDirectionViewWrapper, 8);
        sViewsWithIds.put(R.id.secondaryDirectionTextView, 9);
        sViewsWithIds.put(R.id.secondaryDirectionView, 10);
        sViewsWithIds.put(R.id.simpleLaneAssistViewDivider, 11);
    }

    public LayoutSignpostBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 slots: the 10 from the id table plus 0 (signpost group) and 1 (lane assist view).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSignpostBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Unlike the other variant, slot 7 supplies a real Barrier for barrierTop; the 0 means no
        // observed fields.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.brilabex.navi.views.signpost.RoadSignsView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.brilabex.navi.views.laneassist.SimpleLaneAssistView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.signpostGroup.setTag(null);
        this.simpleLaneAssistView.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 and requests a rebind, which here only clears the flag.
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
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are pushed into views; clearing the flags ends the pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
