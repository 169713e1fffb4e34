/*
 * Shows one selectable data mode row. setItem stores the item and raises bit 0x1. executeBindings
 * then reads the item's title, subtitle and checked state, and the chip color of its mode, to fill
 * two texts, tint the chip and set the checkmark's visibility. Bit 0x2 comes from invalidateAll,
 * which the constructor calls; it forces the same pass with whatever item is current.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.sharedanalytics.BR;

public class ItemDataModeBindingImpl extends ItemDataModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; mapBindings fills all five slots of the bindings array without
     * an id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDataModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDataModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 for checkmark, 1 for the chip, 3 for subtitle and 2 for title; slot 0,
        // the RelativeLayout root, is kept as a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkmark.setTag(null);
        this.colorChip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which does no harm because the 0x3 mask in
                // executeBindings covers both bits.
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
        // Any id other than item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.zenribex.litpromx.modules.sharedanalytics.adapters.CheckableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.sharedanalytics.adapters.CheckableItem Item) {
        // The field is stored before bit 0x1 is raised, so the next pass reads the new item.
        // notifyPropertyChanged informs listeners of the item property, and requestRebind
        // schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock, so a setItem that arrives mid-pass schedules a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.zenribex.litpromx.modules.sharedanalytics.adapters.CheckableItem item = mItem;
        com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode itemMode = null;
        java.lang.String itemSubtitle = null;
        int itemModeChipColor = 0;
        boolean itemChecked = false;

        // Either bit triggers the full read; with a single variable there is no narrower path.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.mode
                    itemMode = item.getMode();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.checked
                    itemChecked = item.isChecked();
                }

                // A null item or a null mode leaves itemModeChipColor at 0. Example: an item whose
                // mode is null yields color 0, which convertColorToDrawable turns into a fully
                // transparent ColorDrawable.
                if (itemMode != null) {
                    // read item.mode.chipColor
                    itemModeChipColor = itemMode.getChipColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes false here, the same as an unchecked one.
            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrInvisible(this.checkmark, itemChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorChip, androidx.databinding.adapters.Converters.convertColorToDrawable(itemModeChipColor));
            // A null item clears both texts, since their locals stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
