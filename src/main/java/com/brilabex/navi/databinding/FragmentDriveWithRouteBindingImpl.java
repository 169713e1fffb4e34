package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;

/**
 * Binding of the fragment_drive_with_route layout: slot 0 is the root, the views with ids follow in field order;
 * the signpost shows the signposts' view model (observed: local field 0; its background, as the walk
 * screen's) and the current speed view
 * the speed view model's live data (local fields 1 to 3); the route info sheet follows its view model's
 * state, peek height and hideable (local field 5) and reports its moves to the model's callback.
 */
public class FragmentDriveWithRouteBindingImpl extends FragmentDriveWithRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottomsheet_route_planner", "layout_map_navigate_toolbar", "layout_brilabex_poi_detail"},
            new int[] {2, 7, 8},
            new int[] {com.brilabex.navi.R.layout.layout_bottomsheet_route_planner, com.brilabex.navi.R.layout.layout_map_navigate_toolbar, com.brilabex.navi.R.layout.layout_brilabex_poi_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.InfoBarNavigateContainer, 1);
        sViewsWithIds.put(com.brilabex.navi.R.id.currentSpeed, 3);
        sViewsWithIds.put(com.brilabex.navi.R.id.currentStreet, 4);
        sViewsWithIds.put(com.brilabex.navi.R.id.driveQuickMenuLayerView, 5);
        sViewsWithIds.put(com.brilabex.navi.R.id.driveScoutLayerView, 6);
        sViewsWithIds.put(com.brilabex.navi.R.id.mapInfoAnimator, 9);
        sViewsWithIds.put(com.brilabex.navi.R.id.notificationCenter, 10);
        sViewsWithIds.put(com.brilabex.navi.R.id.porResumeButton, 11);
        sViewsWithIds.put(com.brilabex.navi.R.id.quickMenuFab, 12);
        sViewsWithIds.put(com.brilabex.navi.R.id.quickMenuView, 13);
        sViewsWithIds.put(com.brilabex.navi.R.id.resumeButton, 14);
        sViewsWithIds.put(com.brilabex.navi.R.id.routeInfoHandle, 15);
        sViewsWithIds.put(com.brilabex.navi.R.id.routeProgress, 16);
        sViewsWithIds.put(com.brilabex.navi.R.id.scoutComputeBottomSheetView, 17);
        sViewsWithIds.put(com.brilabex.navi.R.id.signposts, 18);
        sViewsWithIds.put(com.brilabex.navi.R.id.speedLimit, 19);
        sViewsWithIds.put(com.brilabex.navi.R.id.speedViewsContainer, 20);
        sViewsWithIds.put(com.brilabex.navi.R.id.zoomControlsMenu, 21);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // the quick menu view holds its state listeners weakly: the binding keeps this one, as the walk screen's does
    private com.brilabex.navi.views.actionmenu.BaseActionMenuView.BottomSheetStateListener mActionMenuStateListener;

    public FragmentDriveWithRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDriveWithRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ViewSwitcher) bindings[1]
            , (com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding) bindings[2]
            , (com.brilabex.navi.views.speed.CurrentSpeedView) bindings[3]
            , (com.brilabex.navi.views.mapinfo.CurrentStreetView) bindings[4]
            , (com.brilabex.navi.views.LayerView) bindings[5]
            , (com.brilabex.navi.views.LayerView) bindings[6]
            , (com.brilabex.navi.databinding.LayoutMapNavigateToolbarBinding) bindings[7]
            , (com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding) bindings[8]
            , (android.widget.ViewAnimator) bindings[9]
            , (com.brilabex.navi.views.notificationcenter.NotificationCenterView) bindings[10]
            , (com.brilabex.navi.views.lockaction.ResumeButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.brilabex.navi.views.actionmenu.QuickMenuView) bindings[13]
            , (com.brilabex.navi.views.lockaction.ResumeButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (com.brilabex.navi.views.routeinfo.RouteProgressBar) bindings[16]
            , (com.brilabex.navi.views.scoutcompute.ScoutComputeBottomSheetView) bindings[17]
            , (com.brilabex.navi.views.signpost.SignpostView) bindings[18]
            , (com.brilabex.navi.views.speed.SpeedLimitView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[21]
            );
        setContainedBinding(this.bottomSheetRoutePlanner);
        setContainedBinding(this.layoutMapToolbar);
        setContainedBinding(this.layoutPoiDetail);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        bottomSheetRoutePlanner.invalidateAll();
        layoutMapToolbar.invalidateAll();
        layoutPoiDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetRoutePlanner.hasPendingBindings()) {
            return true;
        }
        if (layoutMapToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutPoiDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentViewModel == variableId) {
            setContentViewModel((RoutePlannerBottomSheetContentViewModel) variable);
        }
        else if (BR.compassViewModel == variableId) {
            setCompassViewModel((SwitchableCompassViewModel) variable);
        }
        else if (BR.distanceToPositionViewModel == variableId) {
            setDistanceToPositionViewModel((DistanceToPositionSlotViewModel) variable);
        }
        else if (BR.remainingDistanceViewModel == variableId) {
            setRemainingDistanceViewModel((RemainingDistanceSlotViewModel) variable);
        }
        else if (BR.remainingTimeViewModel == variableId) {
            setRemainingTimeViewModel((RemainingTimeSlotViewModel) variable);
        }
        else if (BR.junctionViewViewModel == variableId) {
            setJunctionViewViewModel((JunctionViewViewModel) variable);
        }
        else if (BR.simpleLaneAssistViewModel == variableId) {
            setSimpleLaneAssistViewModel((SimpleLaneAssistViewModel) variable);
        }
        else if (BR.zoomControlsViewModel == variableId) {
            setZoomControlsViewModel((ZoomControlsViewModel) variable);
        }
        else if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((BrilabexPoiDetailViewModel) variable);
        }
        else if (BR.driveWithRouteViewModel == variableId) {
            setDriveWithRouteViewModel((DriveWithRouteFragmentViewModel) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else if (BR.infobarViewModel == variableId) {
            setInfobarViewModel((InfobarViewModel) variable);
        }
        else if (BR.estimatedTimeViewModel == variableId) {
            setEstimatedTimeViewModel((EstimatedTimeSlotViewModel) variable);
        }
        else if (BR.quickMenuViewModel == variableId) {
            setQuickMenuViewModel((QuickMenuViewModel) variable);
        }
        else if (BR.routePreviewViewModel == variableId) {
            setRoutePreviewViewModel((RoutePreviewViewModel) variable);
        }
        else if (BR.routeProgressViewModel == variableId) {
            setRouteProgressViewModel((RouteProgressViewModel) variable);
        }
        else if (BR.inaccurateGpsViewModel == variableId) {
            setInaccurateGpsViewModel((InaccurateGpsViewModel) variable);
        }
        else if (BR.speedViewModel == variableId) {
            setSpeedViewModel((SpeedViewModel) variable);
        }
        else if (BR.speedLimitViewModel == variableId) {
            setSpeedLimitViewModel((SpeedLimitViewModel) variable);
        }
        else if (BR.directionsSignpostsViewModel == variableId) {
            setDirectionsSignpostsViewModel((DirectionsSignpostsViewModel) variable);
        }
        else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.scoutComputeViewModel == variableId) {
            setScoutComputeViewModel((ScoutComputeViewModel) variable);
        }
        else if (BR.currentStreetViewModel == variableId) {
            setCurrentStreetViewModel((CurrentStreetViewModel) variable);
        }
        else if (BR.notificationCenterViewModel == variableId) {
            setNotificationCenterViewModel((NotificationCenterDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentViewModel(@Nullable RoutePlannerBottomSheetContentViewModel ContentViewModel) {
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }

    public void setCompassViewModel(@Nullable SwitchableCompassViewModel CompassViewModel) {
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }

    public void setDistanceToPositionViewModel(@Nullable DistanceToPositionSlotViewModel DistanceToPositionViewModel) {
        this.mDistanceToPositionViewModel = DistanceToPositionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.distanceToPositionViewModel);
        super.requestRebind();
    }

    public void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remainingDistanceViewModel);
        super.requestRebind();
    }

    public void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel RemainingTimeViewModel) {
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.remainingTimeViewModel);
        super.requestRebind();
    }

    public void setJunctionViewViewModel(@Nullable JunctionViewViewModel JunctionViewViewModel) {
        this.mJunctionViewViewModel = JunctionViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.junctionViewViewModel);
        super.requestRebind();
    }

    public void setSimpleLaneAssistViewModel(@Nullable SimpleLaneAssistViewModel SimpleLaneAssistViewModel) {
        this.mSimpleLaneAssistViewModel = SimpleLaneAssistViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.simpleLaneAssistViewModel);
        super.requestRebind();
    }

    public void setZoomControlsViewModel(@Nullable ZoomControlsViewModel ZoomControlsViewModel) {
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.zoomControlsViewModel);
        super.requestRebind();
    }

    public void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel PoiDetailViewModel) {
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    public void setDriveWithRouteViewModel(@Nullable DriveWithRouteFragmentViewModel DriveWithRouteViewModel) {
        this.mDriveWithRouteViewModel = DriveWithRouteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.driveWithRouteViewModel);
        super.requestRebind();
    }

    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    public void setInfobarViewModel(@Nullable InfobarViewModel InfobarViewModel) {
        this.mInfobarViewModel = InfobarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.infobarViewModel);
        super.requestRebind();
    }

    public void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.estimatedTimeViewModel);
        super.requestRebind();
    }

    public void setQuickMenuViewModel(@Nullable QuickMenuViewModel QuickMenuViewModel) {
        updateRegistration(4, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.quickMenuViewModel);
        super.requestRebind();
    }

    public void setRoutePreviewViewModel(@Nullable RoutePreviewViewModel RoutePreviewViewModel) {
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.routePreviewViewModel);
        super.requestRebind();
    }

    public void setRouteProgressViewModel(@Nullable RouteProgressViewModel RouteProgressViewModel) {
        this.mRouteProgressViewModel = RouteProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.routeProgressViewModel);
        super.requestRebind();
    }

    public void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel InaccurateGpsViewModel) {
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.inaccurateGpsViewModel);
        super.requestRebind();
    }

    public void setSpeedViewModel(@Nullable SpeedViewModel SpeedViewModel) {
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.speedViewModel);
        super.requestRebind();
    }

    public void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel SpeedLimitViewModel) {
        this.mSpeedLimitViewModel = SpeedLimitViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.speedLimitViewModel);
        super.requestRebind();
    }

    public void setDirectionsSignpostsViewModel(@Nullable DirectionsSignpostsViewModel DirectionsSignpostsViewModel) {
        updateRegistration(0, DirectionsSignpostsViewModel);
        this.mDirectionsSignpostsViewModel = DirectionsSignpostsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.directionsSignpostsViewModel);
        super.requestRebind();
    }

    public void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel BottomSheetViewModel) {
        updateRegistration(5, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }

    public void setScoutComputeViewModel(@Nullable ScoutComputeViewModel ScoutComputeViewModel) {
        this.mScoutComputeViewModel = ScoutComputeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.scoutComputeViewModel);
        super.requestRebind();
    }

    public void setCurrentStreetViewModel(@Nullable CurrentStreetViewModel CurrentStreetViewModel) {
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.currentStreetViewModel);
        super.requestRebind();
    }

    public void setNotificationCenterViewModel(@Nullable NotificationCenterDriveViewModel NotificationCenterViewModel) {
        this.mNotificationCenterViewModel = NotificationCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.notificationCenterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 4: the quick menu's items and open state
        if (localFieldId == 4 && (fieldId == BR._all || fieldId == BR.items || fieldId == BR.actionMenuOpened)) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // slot 5: the route info sheet's state, peek height and hideable
        if (localFieldId == 5 && (fieldId == BR._all || fieldId == BR.bottomSheetState || fieldId == BR.bottomSheetPeekHeight || fieldId == BR.bottomSheetHideable)) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        switch (localFieldId) {
            case 0 :
                // any property of the signposts' view model: its signpost is bound again
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            case 1 :
            case 2 :
            case 3 :
                // the speed view model's speed, units or speeding
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The quick menu, the route info sheet's models, the signposts and the speed are bound
            // here: a rebind clears the flags and runs the included bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QuickMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
        if ((dirtyFlags & 0x1000000L) != 0) {
                this.quickMenuFab.setOnClickListener(v -> { if (mDriveWithRouteViewModel != null) mDriveWithRouteViewModel.onQuickMenuClick(); });
                this.driveQuickMenuLayerView.setOnClickListener(v -> { if (mQuickMenuViewModel != null) mQuickMenuViewModel.onCloseActionMenu(); });
        }
        if ((dirtyFlags & 0x1002000L) != 0 && quickMenuViewModel != null) {
                this.quickMenuView.setOnItemClickListener(quickMenuViewModel::onItemClick);
                this.quickMenuView.addStateListener(mActionMenuStateListener = quickMenuViewModel::onActionMenuStateChanged);
                this.quickMenuView.setViewModel(quickMenuViewModel);
        }
        if ((dirtyFlags & 0x3002000L) != 0 && quickMenuViewModel != null) {
                this.quickMenuView.setItems(quickMenuViewModel.getItems());
                this.quickMenuView.setIsOpen(quickMenuViewModel.getActionMenuOpened());
        }
        if ((dirtyFlags & 0x1100000L) != 0) {
                this.bottomSheetRoutePlanner.setBottomSheetViewModel(mBottomSheetViewModel);
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.bottomSheetRoutePlanner.getRoot(), mBottomSheetViewModel != null ? mBottomSheetViewModel.getBottomSheetCallback() : null);
        }
        if ((dirtyFlags & 0x5100000L) != 0 && mBottomSheetViewModel != null) {
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.bottomSheetRoutePlanner.getRoot(), mBottomSheetViewModel.getBottomSheetHideable());
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.bottomSheetRoutePlanner.getRoot(), mBottomSheetViewModel.getBottomSheetPeekHeight(), mBottomSheetViewModel.getBottomSheetState());
        }
        if ((dirtyFlags & 0x1000001L) != 0) {
                this.bottomSheetRoutePlanner.setContentViewModel(mContentViewModel);
        }
        DirectionsSignpostsViewModel directionsSignpostsViewModel = mDirectionsSignpostsViewModel;
        SpeedViewModel speedViewModel = mSpeedViewModel;

        if ((dirtyFlags & 0x1080000L) != 0 && directionsSignpostsViewModel != null) {

            this.signposts.setVisibility(directionsSignpostsViewModel.getVisibility());
            this.signposts.setBackgroundColor(directionsSignpostsViewModel.getBackgroundColor());
            this.signposts.setBackgroundResource(directionsSignpostsViewModel.getBackgroundResource());
            this.signposts.setDistance(directionsSignpostsViewModel.getDistance());
            this.signposts.setInstructionText(directionsSignpostsViewModel.getInstructionText());
            com.brilabex.navi.views.signpost.SignpostViewKt.setDirectionsWithColor(this.signposts, directionsSignpostsViewModel.getPrimaryDirection(), directionsSignpostsViewModel.getSecondaryDirection(), directionsSignpostsViewModel.getTextColor());
        }
        if ((dirtyFlags & 0x1020000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> speedViewModelSpeed = null;
            androidx.lifecycle.LiveData<java.lang.String> speedViewModelSpeedUnits = null;
            androidx.lifecycle.LiveData<java.lang.Boolean> speedViewModelSpeeding = null;
            if (speedViewModel != null) {
                speedViewModelSpeed = speedViewModel.getSpeed();
                speedViewModelSpeedUnits = speedViewModel.getSpeedUnits();
                speedViewModelSpeeding = speedViewModel.isSpeeding();
            }
            updateLiveDataRegistration(1, speedViewModelSpeed);
            updateLiveDataRegistration(2, speedViewModelSpeedUnits);
            updateLiveDataRegistration(3, speedViewModelSpeeding);
            if (speedViewModel != null) {
                com.brilabex.navi.utils.binding.CurrentSpeedViewBindingAdaptersKt.setCurrentSpeed(this.currentSpeed,
                        androidx.databinding.ViewDataBinding.safeUnbox(speedViewModelSpeed.getValue()),
                        speedViewModelSpeedUnits.getValue(),
                        androidx.databinding.ViewDataBinding.safeUnbox(speedViewModelSpeeding.getValue()));
            }
        }
        executeBindingsOn(bottomSheetRoutePlanner);
        executeBindingsOn(layoutMapToolbar);
        executeBindingsOn(layoutPoiDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentViewModel
        flag 1 (0x2L): compassViewModel
        flag 2 (0x4L): distanceToPositionViewModel
        flag 3 (0x8L): remainingDistanceViewModel
        flag 4 (0x10L): remainingTimeViewModel
        flag 5 (0x20L): junctionViewViewModel
        flag 6 (0x40L): simpleLaneAssistViewModel
        flag 7 (0x80L): zoomControlsViewModel
        flag 8 (0x100L): poiDetailViewModel
        flag 9 (0x200L): driveWithRouteViewModel
        flag 10 (0x400L): searchViewModel
        flag 11 (0x800L): infobarViewModel
        flag 12 (0x1000L): estimatedTimeViewModel
        flag 13 (0x2000L): quickMenuViewModel
        flag 14 (0x4000L): routePreviewViewModel
        flag 15 (0x8000L): routeProgressViewModel
        flag 16 (0x10000L): inaccurateGpsViewModel
        flag 17 (0x20000L): speedViewModel
        flag 18 (0x40000L): speedLimitViewModel
        flag 19 (0x80000L): directionsSignpostsViewModel
        flag 20 (0x100000L): bottomSheetViewModel
        flag 21 (0x200000L): scoutComputeViewModel
        flag 22 (0x400000L): currentStreetViewModel
        flag 23 (0x800000L): notificationCenterViewModel
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): quickMenuViewModel.items, quickMenuViewModel.actionMenuOpened
        flag 26 (0x4000000L): bottomSheetViewModel.bottomSheetState, bottomSheetPeekHeight, bottomSheetHideable
    flag mapping end*/
}
