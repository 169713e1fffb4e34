/*
 * Concrete binding for item_simple_lane, whose only bound view is a root ImageView. setLaneItem
 * raises dirty bit 0x1 and invalidateAll sets bit 0x2. After requestRebind, ViewDataBinding later
 * runs executeBindings, which copies and clears the flags under the lock, reads the item's arrows
 * and hands them to SimpleLaneAssistViewKt.setArrows. No field of the item is registered for
 * observation, so a changed arrow list shows only after setLaneItem or invalidateAll is called
 * again.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.views.laneassist.SimpleLaneItem;

public class ItemSimpleLaneBindingImpl extends ItemSimpleLaneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemSimpleLaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects one bound view; with no includes and no id map, slot 0 is the root
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSimpleLaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the marker tag the layout put on the view for binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind can find it again for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x2 alone means refresh everything;
                // executeBindings tests mask 0x3, so this forces a full pass.
                mDirtyFlags = 0x2L;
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
        if (BR.laneItem == variableId) {
            setLaneItem((SimpleLaneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLaneItem(@Nullable SimpleLaneItem LaneItem) {
        this.mLaneItem = LaneItem;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.laneItem);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        com.brilabex.navi.views.laneassist.SimpleLaneItem laneItem = mLaneItem;
        java.util.List<com.brilabex.navi.views.laneassist.SimpleLaneItem.Arrow> arrows = null;

        // Mask 0x3 covers the item bit and the refresh-all bit; for example, after setLaneItem the
        // flags are 0x1, 0x1 & 0x3 is nonzero, so the arrows are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (laneItem != null) {
                    // read laneItem.arrows
                    arrows = laneItem.getArrows();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item reaches setArrows as a null list.
            com.brilabex.navi.views.laneassist.SimpleLaneAssistViewKt.setArrows(this.mboundView0, arrows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): laneItem
        flag 1 (0x2L): null
    flag mapping end*/
}
