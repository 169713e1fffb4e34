/*
 * Concrete binding for already_claimed_bike_dialog_body. mapBindings fills a thirteen-slot array:
 * slot 0 is the root LinearLayout, and slots 1 to 12 come from the static id table, which
 * alternates point text and point image. The constructor casts each slot into the superclass's
 * alphabetically ordered parameters. Binding state is one dirty flag, and there is nothing to
 * bind.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * Implementation that maps the layout's views; it has no bound variables.
 */
public class AlreadyClaimedBikeDialogBodyBindingImpl extends AlreadyClaimedBikeDialogBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public AlreadyClaimedBikeDialogBodyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // The count 13 must equal the twelve table entries plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AlreadyClaimedBikeDialogBodyBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Slot-to-field trace: bindings[6] comes from R.id.impagePoint2 and lands in the fifth
        // argument, impagePoint2; bindings[12], from R.id.conclusion, comes first because
        // conclusion sorts first.
        super(bindingComponent, root, 0, (TextView) bindings[12], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[10]
                , (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]
                , (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can mark it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, replacing the -1 set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no views are updated.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intro1, 1);
        sViewsWithIds.put(R.id.intro2, 2);
        sViewsWithIds.put(R.id.point1, 3);
        sViewsWithIds.put(R.id.imagePoint1, 4);
        sViewsWithIds.put(R.id.point2, 5);
        sViewsWithIds.put(R.id.impagePoint2, 6);
        sViewsWithIds.put(R.id.point3, 7);
        sViewsWithIds.put(R.id.imagePoint3, 8);
        sViewsWithIds.put(R.id.point4, 9);
        sViewsWithIds.put(R.id.imagePoint4, 10);
        sViewsWithIds.put(R.id.point5, 11);
        sViewsWithIds.put(R.id.conclusion, 12);
    }
}
