/*
 * Connects the four zoom-control buttons, found among several top-level views, to the binding base
 * without any data. With no variables, setVariable, onFieldChange and executeBindings hold no
 * logic beyond the dirty bit. invalidateAll sets 0x1, so hasPendingBindings reports work until
 * executeBindings clears it.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutZoomControlsMenuBindingImpl extends LayoutZoomControlsMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views because the layout has more than one top-level view;
     * mapBindings searches all of them for the four buttons.
     */
    public LayoutZoomControlsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutZoomControlsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the single root the parent stores, and the field count 0 means nothing is
        // registered for observation.
        super(bindingComponent, roots[0], 0
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuButton) bindings[3]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMapViewModeButton) bindings[0]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsZoomInButton) bindings[1]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsZoomOutButton) bindings[2]
            );
        this.menuButton.setTag(null);
        this.viewModeButton.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        // Ties every root view to this binding, not just the first.
        setRootTag(roots);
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable object is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs writing, so the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
