/*
 * Binds a layout of a progress bar and a floating action button that has no bindable variables and
 * no observed fields. The constructor maps both views into slots, clears their tags and marks the
 * binding dirty. executeBindings then only clears the dirty flag, so a rebind changes no view and
 * simply ends the pending state.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutResumeButtonBindingImpl extends LayoutResumeButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, which sets every bit, so the binding counts as pending before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1;

    public LayoutResumeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // Maps views into a two-slot array, with no included layouts and no id-only views
        // registered.
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 2, sIncludes, sViewsWithIds));
    }
    private LayoutResumeButtonBindingImpl(DataBindingComponent bindingComponent, View[] bindings, Object[] views) {
        // The local field count is 0 because no observable object is tracked; slot 1 holds the
        // progress bar and slot 0 the button.
        super(bindingComponent, bindings[0], 0
            , (com.brilabex.navi.views.AutoCloseProgressBar) views[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) views[0]
            );
        // initialize components
        this.autoCloseProgress.setTag(null);
        this.resumeFAB.setTag(null);
        setRootTag(bindings);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; any nonzero value makes hasPendingBindings
                // return true.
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
        // No variable id is handled; true comes back for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a reported change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flags makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
