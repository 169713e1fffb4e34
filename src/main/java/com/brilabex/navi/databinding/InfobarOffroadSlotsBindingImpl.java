/*
 * Keeps the two distance TextViews of an offroad infobar layout in step with a
 * DistanceToPositionSlotViewModel. Setting the view model, through setVariable or its setter,
 * observes it at local slot 0, sets a dirty bit and requests a rebind. Property-change callbacks
 * come back through onFieldChange and set one bit per property. executeBindings takes and clears
 * the dirty mask, reads only the strings whose bits are set, and passes each one to
 * InfobarViewKt.setDistance. mDirtyFlags is the only shared state, and each access to it is
 * synchronized on this.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.views.routeinfo.InfobarViewKt;

public class InfobarOffroadSlotsBindingImpl extends InfobarOffroadSlotsBinding  {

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
    private final ConstraintLayout mboundView0;

    public InfobarOffroadSlotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root. With no included layouts and no id map,
        // index 0 is the root ConstraintLayout and indexes 1 and 2 are the two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfobarOffroadSlotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single view model observed
        // at slot 0. distanceToEnd comes from bindings[1] and distanceFromStart from bindings[2].
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // afterwards.
        this.distanceFromStart.setTag(null);
        this.distanceToEnd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set, and this replaces it with flag 3. The first
        // pass then writes both TextViews even before any view model is set, and each one receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is flag 3. It lies inside both masks, 0xb and 0xd, so a full invalidation
            // refreshes both text views.
            mDirtyFlags = 0x8L;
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
        if (BR.distanceToPositionViewModel == variableId) {
            setDistanceToPositionViewModel((DistanceToPositionSlotViewModel) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceToPositionViewModel(@Nullable DistanceToPositionSlotViewModel DistanceToPositionViewModel) {
        // This moves the slot 0 listener from the previous view model to the new one. Later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, DistanceToPositionViewModel);
        this.mDistanceToPositionViewModel = DistanceToPositionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distanceToPositionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistanceToPositionViewModel((DistanceToPositionSlotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistanceToPositionViewModel(DistanceToPositionSlotViewModel DistanceToPositionViewModel, int fieldId) {
        // _all sets flag 0, which both masks cover. distanceToEndStr sets 0x2, which is only in
        // 0xb. distanceFromStartStr sets 0x4, which is only in 0xd. Returning true means a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.distanceToEndStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.distanceFromStartStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed in one locked step. Changes that arrive while binding
            // runs then set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceToPositionViewModelDistanceFromStartStr = null;
        java.lang.String distanceToPositionViewModelDistanceToEndStr = null;
        com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel distanceToPositionViewModel = mDistanceToPositionViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers flags 0, 1 and 3. For example, if only distanceFromStartStr changed, the
            // mask is 0x4: 0x4 & 0xb is 0, so distanceToEnd is left alone, while 0x4 & 0xd is
            // nonzero.
            if ((dirtyFlags & 0xbL) != 0) {
                // If the view model is null, the string stays null and setDistance is called with
                // null.
                if (distanceToPositionViewModel != null) {
                    // read distanceToPositionViewModel.distanceToEndStr
                    distanceToPositionViewModelDistanceToEndStr = distanceToPositionViewModel.getDistanceToEndStr();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (distanceToPositionViewModel != null) {
                    // read distanceToPositionViewModel.distanceFromStartStr
                    distanceToPositionViewModelDistanceFromStartStr = distanceToPositionViewModel.getDistanceFromStartStr();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            InfobarViewKt.setDistance(this.distanceFromStart, distanceToPositionViewModelDistanceFromStartStr);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            InfobarViewKt.setDistance(this.distanceToEnd, distanceToPositionViewModelDistanceToEndStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceToPositionViewModel
        flag 1 (0x2L): distanceToPositionViewModel.distanceToEndStr
        flag 2 (0x4L): distanceToPositionViewModel.distanceFromStartStr
        flag 3 (0x8L): null
    flag mapping end*/
}
