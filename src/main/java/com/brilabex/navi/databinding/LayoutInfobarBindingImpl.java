/*
 * Implements the info bar binding on four views: the root, two image buttons and an InfobarView.
 * Each setter stores its value, ORs in its dirty bit, notifies observers of this binding and
 * requests a rebind. The five view-model setters also register their model in observable slots 0
 * to 4, so a whole-object change notification from a model sets its bit again through
 * onFieldChange. executeBindings takes and clears the bits under the lock, then pushes only the
 * dirty values: listeners to the buttons and models into the InfobarView. The invalidateAll bit
 * 0x80 is in every mask, so it forces all seven pushes.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;

public class LayoutInfobarBindingImpl extends LayoutInfobarBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings collects views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Receives the route overview listener; mboundView2 gets the action menu listener and
     * mboundView3 all five slot view models.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final com.brilabex.navi.views.routeinfo.InfobarView mboundView3;

    public LayoutInfobarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for up to 4 tagged views and returns them in an array indexed by
        // tag number, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutInfobarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the indices 0 to 4 that the view-model
        // setters pass to updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.infoBar.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.routeinfo.InfobarView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view can return it.
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass writes every value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any older bits can be dropped because 0x80 alone
                // matches every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or model change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.routeOverviewOnClickListener == variableId) {
            setRouteOverviewOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.distanceToPositionViewModel == variableId) {
            setDistanceToPositionViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel) variable);
        }
        else if (BR.actionMenuOnClickListener == variableId) {
            setActionMenuOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.remainingDistanceViewModel == variableId) {
            setRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) variable);
        }
        else if (BR.infobarViewModel == variableId) {
            setInfobarViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel) variable);
        }
        else if (BR.estimatedTimeViewModel == variableId) {
            setEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) variable);
        }
        else if (BR.remainingTimeViewModel == variableId) {
            setRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouteOverviewOnClickListener(@Nullable android.view.View.OnClickListener RouteOverviewOnClickListener) {
        // Listeners are stored without updateRegistration, so only calling this setter again
        // triggers a rebind for them.
        this.mRouteOverviewOnClickListener = RouteOverviewOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.routeOverviewOnClickListener);
        super.requestRebind();
    }
    @Override
    public void setDistanceToPositionViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel DistanceToPositionViewModel) {
        // updateRegistration(0, ...) stops observing the previous model in slot 0 and starts
        // observing this one; the slot number must match case 0 in onFieldChange.
        updateRegistration(0, DistanceToPositionViewModel);
        this.mDistanceToPositionViewModel = DistanceToPositionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distanceToPositionViewModel);
        super.requestRebind();
    }
    @Override
    public void setActionMenuOnClickListener(@Nullable android.view.View.OnClickListener ActionMenuOnClickListener) {
        this.mActionMenuOnClickListener = ActionMenuOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionMenuOnClickListener);
        super.requestRebind();
    }
    @Override
    public void setRemainingDistanceViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        // Slot 1; a later change in this model re-marks bit 0x2 through
        // onChangeRemainingDistanceViewModel.
        updateRegistration(1, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remainingDistanceViewModel);
        super.requestRebind();
    }
    @Override
    public void setInfobarViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel InfobarViewModel) {
        updateRegistration(2, InfobarViewModel);
        this.mInfobarViewModel = InfobarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.infobarViewModel);
        super.requestRebind();
    }
    @Override
    public void setEstimatedTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        updateRegistration(3, EstimatedTimeViewModel);
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.estimatedTimeViewModel);
        super.requestRebind();
    }
    @Override
    public void setRemainingTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel) {
        updateRegistration(4, RemainingTimeViewModel);
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.remainingTimeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistanceToPositionViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel) object, fieldId);
            case 1 :
                return onChangeRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) object, fieldId);
            case 2 :
                return onChangeInfobarViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel) object, fieldId);
            case 3 :
                return onChangeEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) object, fieldId);
            case 4 :
                return onChangeRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) object, fieldId);
        }
        // A slot outside 0 to 4 returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeDistanceToPositionViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel DistanceToPositionViewModel, int fieldId) {
        // Only a whole-object notification (BR._all, as sent by notifyChange) marks the slot
        // dirty; a notification for one property returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingDistanceViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfobarViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel InfobarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstimatedTimeViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingTimeViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy then clear inside the lock: a setter racing with this pass sets bits that survive
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so every branch below uses the same values.
        android.view.View.OnClickListener routeOverviewOnClickListener = mRouteOverviewOnClickListener;
        com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel distanceToPositionViewModel = mDistanceToPositionViewModel;
        android.view.View.OnClickListener actionMenuOnClickListener = mActionMenuOnClickListener;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel infobarViewModel = mInfobarViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;

        // Example: after only setRouteOverviewOnClickListener, dirtyFlags is 0x20; 0x20 & 0xa0 is
        // nonzero, so this branch runs, while every other mask gives zero and is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setOnClickListener(routeOverviewOnClickListener);
        }
        // 0xc0 is the action menu bit 0x40 plus the invalidateAll bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setOnClickListener(actionMenuOnClickListener);
        }
        // Each model goes to InfobarView through its own setter, so a change in one model resends
        // only that model.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView3.setInfobarViewModel(infobarViewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView3.setEstimatedTimeViewModel(estimatedTimeViewModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView3.setRemainingDistanceViewModel(remainingDistanceViewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView3.setRemainingTimeViewModel(remainingTimeViewModel);
        }
        // After invalidateAll, dirtyFlags is 0x80 and 0x80 & 0x81 is nonzero, so the
        // distance-to-position model is pushed even while it is still null.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView3.setDistanceToPositionViewModel(distanceToPositionViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceToPositionViewModel
        flag 1 (0x2L): remainingDistanceViewModel
        flag 2 (0x4L): infobarViewModel
        flag 3 (0x8L): estimatedTimeViewModel
        flag 4 (0x10L): remainingTimeViewModel
        flag 5 (0x20L): routeOverviewOnClickListener
        flag 6 (0x40L): actionMenuOnClickListener
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
