/*
 * Finds the layout's views by id in one pass and keeps a dirty-flag word for pending rebinds, but
 * binds no variables or observable fields. The public constructor asks mapBindings for 9 slots:
 * slot 0 is the root CoordinatorLayout, and slots 1 to 8 follow the id table in the static block.
 * The private constructor then passes those slots to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under this object's lock.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.litpromx.modules.sync.R;

public class ViewLpSaveTrackConfigBindingImpl extends ViewLpSaveTrackConfigBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;

    public ViewLpSaveTrackConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is one root slot plus the eight ids mapped in sViewsWithIds. Adding a view to that
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewLpSaveTrackConfigBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from argument order. For example, cancelBtn is the first argument but
        // slot 6 in the static table. Each cast index must match the number stored for that id, or
        // the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (View) bindings[8]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) marks the whole tree as owned by this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Gives true from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gives true, and the value is neither stored nor applied to any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local field count passed to the superclass, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates happen here; clearing the flags only marks the pending rebind as
            // done.
            dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // The numbers 1 to 8 are the array positions mapBindings fills for each id, and the
        // private constructor reads those positions back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTrackNameLayout, 1);
        sViewsWithIds.put(R.id.editTrackNameTxt, 2);
        sViewsWithIds.put(R.id.dividerEditTxt, 3);
        sViewsWithIds.put(R.id.clearBtn, 4);
        sViewsWithIds.put(R.id.recView, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.saveBtn, 7);
        sViewsWithIds.put(R.id.panelBG, 8);
    }
}
