/*
 * Concrete binding for activity_map that pushes a DashboardViewModel into the drawer and into an
 * included navigation-view layout. Setting the model, or a change to its drawerStatus, sets bits
 * in mDirtyFlags. A later executeBindings takes and clears those bits under the lock, reads
 * drawerStatus, opens or closes the start drawer, and forwards the model to the included binding.
 * It applies inset padding only after invalidateAll. Invalidation, pending checks, lifecycle owner
 * and execution are forwarded to the included binding.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.utils.binding.DrawerBindingAdapterKt;
import com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt;

public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 1, the NavigationView, holds the included
        // layout_navigation_view, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_view"},
            new int[] {2},
            new int[] {R.layout.layout_navigation_view});
        // Views with ids but no expressions still get slots so the constructor can receive them:
        // mapContainer at 3 and fragmentContainer at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
    }
    @Nullable
    private final LayoutNavigationViewBinding mboundView1;

    private long mDirtyFlags = -1L;
    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (NavigationView) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LayoutNavigationViewBinding) bindings[2];
        // Marks this as the container of the included binding, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.mboundView1);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4 rather than OR-ing, which marks the insets step; the drawer
                // and forwarding steps still run because their masks 0x7 and 0x5 both include 0x4.
                mDirtyFlags = 4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.dashboardViewModel == variableId) {
                setDashboardViewModel((DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable DashboardViewModel DashboardViewModel) {
        // Moves the observer from any earlier model to this one under local field id 0, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, DashboardViewModel);
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dashboardViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardViewModel((DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardViewModel(DashboardViewModel DashboardViewModel, int fieldId) {
        // BR._all means every property changed, so it is treated like a new model (0x1); a
        // drawerStatus change sets only 0x2, which reruns the drawer step but not forwarding to
        // the included binding, whose mask is 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.drawerStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean drawerStatusDashboardViewModel = false;
        DashboardViewModel dashboardViewModel = mDashboardViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model drawerStatus stays false, so the adapter is given false.
                if (dashboardViewModel != null) {
                    // read dashboardViewModel.drawerStatus
                    drawerStatusDashboardViewModel = dashboardViewModel.getDrawerStatus();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DrawerBindingAdapterKt.setStartDrawerStatus(this.drawerLayout, drawerStatusDashboardViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView1.setDashboardViewModel(dashboardViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsBindingAdaptersKt.applySystemWindowsPadding(this.navigationView, false, true, false, false);
        }
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): dashboardViewModel
        flag 1 (0x2L): dashboardViewModel.drawerStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
