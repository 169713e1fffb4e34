/*
 * Binds the landscape zoom-controls menu layout to its four button views and tracks whether a
 * rebind is pending. The constructor collects the views and passes them to the superclass in fixed
 * slots. It then marks the binding dirty so a first pass is queued. One dirty-flag word, guarded
 * by the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.views.zoomcontrols.ZoomControlsMapViewModeButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsZoomInButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsZoomOutButton;

public class LayoutZoomControlsMenuBindingLandImpl extends LayoutZoomControlsMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the object already counts as dirty before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutZoomControlsMenuBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Collects the layout's 4 views from the roots; with both static tables null, there are no
        // included layouts or id-only views to map.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutZoomControlsMenuBindingLandImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order matters: index 0 is the view-mode button, 1 zoom-out, 2 zoom-in and 3 the
        // menu button, and a cast throws ClassCastException if a view of another type lands in a
        // slot.
        super(bindingComponent, roots[0]
            , 0
            , (ZoomControlsMenuButton) bindings[3]
            , (ZoomControlsMapViewModeButton) bindings[0]
            , (ZoomControlsZoomInButton) bindings[2]
            , (ZoomControlsZoomOutButton) bindings[1]
            );
        this.menuButton.setTag(null);
        this.viewModeButton.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        setRootTag(roots);
        // Requests the first rebind only after every button field and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no variables feed this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
