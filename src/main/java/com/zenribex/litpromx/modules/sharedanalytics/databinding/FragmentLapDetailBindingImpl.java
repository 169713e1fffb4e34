/*
 * Concrete binding for the lap detail layout. A static table gives each of the seventeen
 * id-carrying views a slot. mapBindings fills an array with the root CoordinatorLayout at slot 0
 * and those views after it. The private constructor casts each slot to its field type and passes
 * them up in the parent's order. executeBindings writes to no view, so the rebind cycle only sets
 * and clears a dirty flag under the binding's lock.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class FragmentLapDetailBindingImpl extends FragmentLapDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id resolves to one array index, and the constructor reads bindings[n] for the view
        // mapped to n, so changing a number here means changing the matching cast too.
        sViewsWithIds.put(R.id.viewContainer, 1);
        sViewsWithIds.put(R.id.imageBackShade, 2);
        sViewsWithIds.put(R.id.satelliteView, 3);
        sViewsWithIds.put(R.id.lapView, 4);
        sViewsWithIds.put(R.id.compareLapContainer, 5);
        sViewsWithIds.put(R.id.lapRiderLayers, 6);
        sViewsWithIds.put(R.id.statDashboard, 7);
        sViewsWithIds.put(R.id.draggableSpeedViewContainer, 8);
        sViewsWithIds.put(R.id.toolbarContainer, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.customSegmentUIOverlayContainer, 11);
        sViewsWithIds.put(R.id.driftCorrectionOverlayView, 12);
        sViewsWithIds.put(R.id.hotLapPanelView, 13);
        sViewsWithIds.put(R.id.panelBG, 14);
        sViewsWithIds.put(R.id.subscriptionPanelView, 15);
        sViewsWithIds.put(R.id.trackMapView, 16);
        sViewsWithIds.put(R.id.hotLapContainer, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root at 0 plus seventeen mapped views. This count must stay in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: hotLapContainer's id maps to slot 17, so bindings[17] is cast to FrameLayout
        // and passed fifth, into the parent's hotLapContainer parameter. A wrong index between
        // slots of the same type would still compile and swap containers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.DriftCorrectionOverlayView) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (com.zenribex.litpromx.modules.lpmain.views.HotLapPanelView) bindings[13]
            , (android.view.View) bindings[2]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.LapRiderLayerView) bindings[6]
            , (com.zenribex.litpromx.modules.lpmain.views.LapDetailLapView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.StatDashboardView) bindings[7]
            , (com.zenribex.litpromx.modules.lpmain.views.SubscriptionPanelView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 holds the root CoordinatorLayout; it is kept privately, not exposed, and its tag
        // is cleared once the slots are filled.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind; the field starts with all bits set, and the
                // constructor's invalidateAll narrows it to 1.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and no
        // change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which use
        // mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
