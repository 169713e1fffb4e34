/*
 * Applies theme colors to the toolbar layout. The constructor finds each view, stores it in the
 * parent's fields and schedules a first binding pass. A long of dirty flags, read and written only
 * under this object's lock, records whether a pass is due. invalidateAll sets bit 0x1 and requests
 * a rebind; executeBindings takes and clears the flags and, if that bit was set, reads the primary
 * color and icon selector from KTMThemeHelper and applies them to three icons and the slider.
 * setVariable and onFieldChange never mark the binding dirty.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;

public class ViewLapDetailToolbarKtmBindingImpl extends ViewLapDetailToolbarKtmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id to their slots in the bindings array, 5 to 8; slots 0 to 4 are
        // not listed and are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playPauseButton, 5);
        sViewsWithIds.put(R.id.zoomIcon, 6);
        sViewsWithIds.put(R.id.customSegmentIcon, 7);
        sViewsWithIds.put(R.id.settingsIcon, 8);
    }

    public ViewLapDetailToolbarKtmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one per view field: index 0 holds the root options overlay and
        // index 1 the slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewLapDetailToolbarKtmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags on the views that were found by tag; the views found by id in
        // sViewsWithIds have no such tag.
        this.compareExtensionPanelIcon.setTag(null);
        this.distanceMeasurementIcon.setTag(null);
        this.optionsOverlay.setTag(null);
        this.primaryExtensionPanelIcon.setTag(null);
        this.slider.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first theming pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the only flag this binding
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Taking the same lock as executeBindings makes a flag set on another thread visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a request made during the pass
        // sets the flag again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorInt = 0;
        android.content.res.ColorStateList iconSelector = null;

        // With flags 0x1 both theme values are read; with flags 0, colorInt stays 0 and
        // iconSelector stays null, and the next block is skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {

                colorInt = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColor();
                iconSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getIconSelector();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setIconTintList(this.compareExtensionPanelIcon, iconSelector);
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setIconTintList(this.distanceMeasurementIcon, iconSelector);
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setIconTintList(this.primaryExtensionPanelIcon, iconSelector);
            // The slider's halo and thumb both get the same primary color.
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setHaloColor(this.slider, colorInt);
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setThumbColor(this.slider, colorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
