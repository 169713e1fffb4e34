package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

/**
 * Binding of the fragment_drive_with_route layout, in the form of the walk screen's: the signpost
 * (with the lanes of the lane assist model), route progress, notification center, junction view and
 * the map info animator (inaccurate GPS, current street, route preview) on top; the speed views and
 * the route info handle and resume buttons in the lower start corner; the compass, zoom controls and
 * quick menu button in the lower end corner; the info bar (included layout_infobar) at the bottom;
 * the quick menu, scout compute, route info and POI detail sheets. Observed view models take local
 * fields 0 to 20, the speed, speed limit and junction live data 21 to 28. There are 69 dirty flags:
 * the second word holds the last five.
 */
public class FragmentDriveWithRouteBindingImpl extends FragmentDriveWithRouteBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener, com.brilabex.navi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_brilabex_poi_detail"},
            new int[] {25},
            new int[] {com.brilabex.navi.R.layout.layout_brilabex_poi_detail});
        sIncludes.setIncludes(16, 
            new String[] {"layout_infobar"},
            new int[] {22},
            new int[] {com.brilabex.navi.R.layout.layout_infobar});
        sIncludes.setIncludes(20, 
            new String[] {"layout_bottomsheet_route_planner"},
            new int[] {24},
            new int[] {com.brilabex.navi.R.layout.layout_bottomsheet_route_planner});
        sIncludes.setIncludes(21, 
            new String[] {"layout_map_navigate_toolbar"},
            new int[] {23},
            new int[] {com.brilabex.navi.R.layout.layout_map_navigate_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.driveScoutLayerView, 26);
        sViewsWithIds.put(com.brilabex.navi.R.id.speedViewsContainer, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    @NonNull
    private final com.brilabex.navi.views.junction.JunctionView mboundView4;
    @NonNull
    private final com.brilabex.navi.views.mapinfo.RoutePreviewView mboundView7;
    @NonNull
    private final com.brilabex.navi.views.compass.CompassView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutInfobarBinding mboundView22;
    // listeners
    private OnItemClickListenerImpl mActionMenuItemClickListener;
    private BottomSheetStateListenerImpl mActionMenuStateListener;
    private BottomSheetStateListenerImpl1 mScoutComputeStateListener;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCompassClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mRouteOverviewCallback;
    @Nullable
    private final android.view.View.OnClickListener mActionMenuOpenCallback;
    @Nullable
    private final android.view.View.OnClickListener mResumeCallback;
    @Nullable
    private final android.view.View.OnClickListener mQuickMenuCallback;
    @Nullable
    private final android.view.View.OnClickListener mActionMenuCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mPorResumeCallback;
    @Nullable
    private final android.view.View.OnClickListener mJunctionClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mScoutCancelCallback;
    @Nullable
    private final android.view.View.OnClickListener mScoutConfirmCallback;
    @Nullable
    private final android.view.View.OnLongClickListener mSpeedLongClickCallback;
    // Field values
    private long mDirtyFlags = 0xffffffffffffffffL;
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    public FragmentDriveWithRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDriveWithRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
            , (android.widget.ViewSwitcher) bindings[16]
            , (com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding) bindings[24]
            , (com.brilabex.navi.views.speed.CurrentSpeedView) bindings[8]
            , (com.brilabex.navi.views.mapinfo.CurrentStreetView) bindings[6]
            , (com.brilabex.navi.views.LayerView) bindings[17]
            , (com.brilabex.navi.views.LayerView) bindings[26]
            , (com.brilabex.navi.databinding.LayoutMapNavigateToolbarBinding) bindings[23]
            , (com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding) bindings[25]
            , (android.widget.ViewAnimator) bindings[5]
            , (com.brilabex.navi.views.notificationcenter.NotificationCenterView) bindings[3]
            , (com.brilabex.navi.views.lockaction.ResumeButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.brilabex.navi.views.actionmenu.QuickMenuView) bindings[18]
            , (com.brilabex.navi.views.lockaction.ResumeButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (com.brilabex.navi.views.routeinfo.RouteProgressBar) bindings[2]
            , (com.brilabex.navi.views.scoutcompute.ScoutComputeBottomSheetView) bindings[19]
            , (com.brilabex.navi.views.signpost.SignpostView) bindings[1]
            , (com.brilabex.navi.views.speed.SpeedLimitView) bindings[9]
            , (android.widget.FrameLayout) bindings[27]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[14]
            );
        this.InfoBarNavigateContainer.setTag(null);
        setContainedBinding(this.bottomSheetRoutePlanner);
        this.currentSpeed.setTag(null);
        this.currentStreet.setTag(null);
        this.driveQuickMenuLayerView.setTag(null);
        setContainedBinding(this.layoutMapToolbar);
        setContainedBinding(this.layoutPoiDetail);
        this.mapInfoAnimator.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.brilabex.navi.views.junction.JunctionView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.brilabex.navi.views.mapinfo.RoutePreviewView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView13 = (com.brilabex.navi.views.compass.CompassView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.brilabex.navi.databinding.LayoutInfobarBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.notificationCenter.setTag(null);
        this.porResumeButton.setTag(null);
        this.quickMenuFab.setTag(null);
        this.quickMenuView.setTag(null);
        this.resumeButton.setTag(null);
        this.routeInfoHandle.setTag(null);
        this.routeProgress.setTag(null);
        this.scoutComputeBottomSheetView.setTag(null);
        this.signposts.setTag(null);
        this.speedLimit.setTag(null);
        this.zoomControlsMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCompassClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mRouteOverviewCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mActionMenuOpenCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mResumeCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        mQuickMenuCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 5);
        mActionMenuCloseCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 6);
        mPorResumeCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 7);
        mJunctionClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 8);
        mScoutCancelCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 9);
        mScoutConfirmCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 10);
        mSpeedLongClickCallback = new com.brilabex.navi.generated.callback.OnLongClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
                mDirtyFlags_1 = 0x10L;
        }
        mboundView22.invalidateAll();
        layoutMapToolbar.invalidateAll();
        bottomSheetRoutePlanner.invalidateAll();
        layoutPoiDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (layoutMapToolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetRoutePlanner.hasPendingBindings()) {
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
            setContentViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel) variable);
        }
        else if (BR.compassViewModel == variableId) {
            setCompassViewModel((com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel) variable);
        }
        else if (BR.distanceToPositionViewModel == variableId) {
            setDistanceToPositionViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel) variable);
        }
        else if (BR.remainingDistanceViewModel == variableId) {
            setRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) variable);
        }
        else if (BR.remainingTimeViewModel == variableId) {
            setRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) variable);
        }
        else if (BR.junctionViewViewModel == variableId) {
            setJunctionViewViewModel((com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel) variable);
        }
        else if (BR.simpleLaneAssistViewModel == variableId) {
            setSimpleLaneAssistViewModel((com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel) variable);
        }
        else if (BR.zoomControlsViewModel == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel) variable);
        }
        else if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) variable);
        }
        else if (BR.driveWithRouteViewModel == variableId) {
            setDriveWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (BR.infobarViewModel == variableId) {
            setInfobarViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel) variable);
        }
        else if (BR.estimatedTimeViewModel == variableId) {
            setEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) variable);
        }
        else if (BR.quickMenuViewModel == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel) variable);
        }
        else if (BR.routePreviewViewModel == variableId) {
            setRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) variable);
        }
        else if (BR.routeProgressViewModel == variableId) {
            setRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) variable);
        }
        else if (BR.inaccurateGpsViewModel == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel) variable);
        }
        else if (BR.speedViewModel == variableId) {
            setSpeedViewModel((com.brilabex.navi.speed.viewmodel.SpeedViewModel) variable);
        }
        else if (BR.speedLimitViewModel == variableId) {
            setSpeedLimitViewModel((com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel) variable);
        }
        else if (BR.directionsSignpostsViewModel == variableId) {
            setDirectionsSignpostsViewModel((com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel) variable);
        }
        else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.scoutComputeViewModel == variableId) {
            setScoutComputeViewModel((com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel) variable);
        }
        else if (BR.currentStreetViewModel == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (BR.notificationCenterViewModel == variableId) {
            setNotificationCenterViewModel((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentViewModel(@Nullable com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel ContentViewModel) {
        updateRegistration(0, ContentViewModel);
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel CompassViewModel) {
        updateRegistration(1, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }
    @Override
    public void setDistanceToPositionViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel DistanceToPositionViewModel) {
        updateRegistration(2, DistanceToPositionViewModel);
        this.mDistanceToPositionViewModel = DistanceToPositionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.distanceToPositionViewModel);
        super.requestRebind();
    }
    @Override
    public void setRemainingDistanceViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        updateRegistration(3, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remainingDistanceViewModel);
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
    public void setJunctionViewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel JunctionViewViewModel) {
        this.mJunctionViewViewModel = JunctionViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.junctionViewViewModel);
        super.requestRebind();
    }
    @Override
    public void setSimpleLaneAssistViewModel(@Nullable com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel SimpleLaneAssistViewModel) {
        updateRegistration(5, SimpleLaneAssistViewModel);
        this.mSimpleLaneAssistViewModel = SimpleLaneAssistViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.simpleLaneAssistViewModel);
        super.requestRebind();
    }
    @Override
    public void setZoomControlsViewModel(@Nullable com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel ZoomControlsViewModel) {
        updateRegistration(6, ZoomControlsViewModel);
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.zoomControlsViewModel);
        super.requestRebind();
    }
    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel) {
        updateRegistration(7, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setDriveWithRouteViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel DriveWithRouteViewModel) {
        updateRegistration(8, DriveWithRouteViewModel);
        this.mDriveWithRouteViewModel = DriveWithRouteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.driveWithRouteViewModel);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        updateRegistration(9, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }
    @Override
    public void setInfobarViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel InfobarViewModel) {
        updateRegistration(10, InfobarViewModel);
        this.mInfobarViewModel = InfobarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.infobarViewModel);
        super.requestRebind();
    }
    @Override
    public void setEstimatedTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        updateRegistration(11, EstimatedTimeViewModel);
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.estimatedTimeViewModel);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel QuickMenuViewModel) {
        updateRegistration(12, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.quickMenuViewModel);
        super.requestRebind();
    }
    @Override
    public void setRoutePreviewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel) {
        updateRegistration(13, RoutePreviewViewModel);
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.routePreviewViewModel);
        super.requestRebind();
    }
    @Override
    public void setRouteProgressViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel) {
        updateRegistration(14, RouteProgressViewModel);
        this.mRouteProgressViewModel = RouteProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.routeProgressViewModel);
        super.requestRebind();
    }
    @Override
    public void setInaccurateGpsViewModel(@Nullable com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel InaccurateGpsViewModel) {
        updateRegistration(15, InaccurateGpsViewModel);
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.inaccurateGpsViewModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedViewModel(@Nullable com.brilabex.navi.speed.viewmodel.SpeedViewModel SpeedViewModel) {
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.speedViewModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedLimitViewModel(@Nullable com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel SpeedLimitViewModel) {
        this.mSpeedLimitViewModel = SpeedLimitViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.speedLimitViewModel);
        super.requestRebind();
    }
    @Override
    public void setDirectionsSignpostsViewModel(@Nullable com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel DirectionsSignpostsViewModel) {
        updateRegistration(16, DirectionsSignpostsViewModel);
        this.mDirectionsSignpostsViewModel = DirectionsSignpostsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.directionsSignpostsViewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel) {
        updateRegistration(17, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }
    @Override
    public void setScoutComputeViewModel(@Nullable com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel ScoutComputeViewModel) {
        updateRegistration(18, ScoutComputeViewModel);
        this.mScoutComputeViewModel = ScoutComputeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.scoutComputeViewModel);
        super.requestRebind();
    }
    @Override
    public void setCurrentStreetViewModel(@Nullable com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel CurrentStreetViewModel) {
        updateRegistration(19, CurrentStreetViewModel);
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.currentStreetViewModel);
        super.requestRebind();
    }
    @Override
    public void setNotificationCenterViewModel(@Nullable com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel NotificationCenterViewModel) {
        updateRegistration(20, NotificationCenterViewModel);
        this.mNotificationCenterViewModel = NotificationCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.notificationCenterViewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        layoutMapToolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheetRoutePlanner.setLifecycleOwner(lifecycleOwner);
        layoutPoiDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel) object, fieldId);
            case 1 :
                return onChangeCompassViewModel((com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel) object, fieldId);
            case 2 :
                return onChangeDistanceToPositionViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel) object, fieldId);
            case 3 :
                return onChangeRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) object, fieldId);
            case 4 :
                return onChangeRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) object, fieldId);
            case 5 :
                return onChangeSimpleLaneAssistViewModel((com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel) object, fieldId);
            case 6 :
                return onChangeZoomControlsViewModel((com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel) object, fieldId);
            case 7 :
                return onChangePoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) object, fieldId);
            case 8 :
                return onChangeDriveWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel) object, fieldId);
            case 9 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 10 :
                return onChangeInfobarViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel) object, fieldId);
            case 11 :
                return onChangeEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) object, fieldId);
            case 12 :
                return onChangeQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel) object, fieldId);
            case 13 :
                return onChangeRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) object, fieldId);
            case 14 :
                return onChangeRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) object, fieldId);
            case 15 :
                return onChangeInaccurateGpsViewModel((com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel) object, fieldId);
            case 16 :
                return onChangeDirectionsSignpostsViewModel((com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel) object, fieldId);
            case 17 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) object, fieldId);
            case 18 :
                return onChangeScoutComputeViewModel((com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel) object, fieldId);
            case 19 :
                return onChangeCurrentStreetViewModel((com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel) object, fieldId);
            case 20 :
                return onChangeNotificationCenterViewModel((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel) object, fieldId);
            case 21 :
                return onChangeSpeedViewModelSpeed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeSpeedViewModelSpeedUnits((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeSpeedViewModelSpeeding((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeSpeedLimitViewModelSpeedLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeSpeedLimitViewModelSpeedLimitStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeSpeedLimitViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeJunctionViewViewModelJunctionInfo((androidx.lifecycle.LiveData<com.brilabex.navi.navigation.manager.JunctionInfoManager.JunctionInfo.Junction>) object, fieldId);
            case 28 :
                return onChangeJunctionViewViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentViewModel(com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel ContentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassViewModel(com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.heading) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceToPositionViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel DistanceToPositionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingDistanceViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel, int fieldId) {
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
    private boolean onChangeSimpleLaneAssistViewModel(com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel SimpleLaneAssistViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.laneItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoomControlsViewModel(com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel ZoomControlsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cameraProjection) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.openState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.viewModeEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriveWithRouteViewModel(com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel DriveWithRouteViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.onInstructionClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.routePreviewShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.navigateState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfobarViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel InfobarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstimatedTimeViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickMenuViewModel(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel QuickMenuViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionMenuOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoutePreviewViewModel(com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteProgressViewModel(com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.maxProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInaccurateGpsViewModel(com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel InaccurateGpsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.gpsInaccurate) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectionsSignpostsViewModel(com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel DirectionsSignpostsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.instructionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetExpandable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHideable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoutComputeViewModel(com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel ScoutComputeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.autoAcceptProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.open) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStreetViewModel(com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel CurrentStreetViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.street) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCenterViewModel(com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel NotificationCenterViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.notificationItems) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeed(androidx.lifecycle.LiveData<java.lang.Integer> SpeedViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeedUnits(androidx.lifecycle.LiveData<java.lang.String> SpeedViewModelSpeedUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeeding(androidx.lifecycle.LiveData<java.lang.Boolean> SpeedViewModelSpeeding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModelSpeedLimit(androidx.lifecycle.LiveData<java.lang.Integer> SpeedLimitViewModelSpeedLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModelSpeedLimitStyle(androidx.lifecycle.LiveData<java.lang.Integer> SpeedLimitViewModelSpeedLimitStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> SpeedLimitViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJunctionViewViewModelJunctionInfo(androidx.lifecycle.LiveData<com.brilabex.navi.navigation.manager.JunctionInfoManager.JunctionInfo.Junction> JunctionViewViewModelJunctionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJunctionViewViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> JunctionViewViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel contentViewModel = mContentViewModel;
        com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel compassViewModel = mCompassViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel distanceToPositionViewModel = mDistanceToPositionViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;
        com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel junctionViewViewModel = mJunctionViewViewModel;
        com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel simpleLaneAssistViewModel = mSimpleLaneAssistViewModel;
        com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel zoomControlsViewModel = mZoomControlsViewModel;
        com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel infobarViewModel = mInfobarViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;
        com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel routePreviewViewModel = mRoutePreviewViewModel;
        com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel routeProgressViewModel = mRouteProgressViewModel;
        com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel inaccurateGpsViewModel = mInaccurateGpsViewModel;
        com.brilabex.navi.speed.viewmodel.SpeedViewModel speedViewModel = mSpeedViewModel;
        com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel speedLimitViewModel = mSpeedLimitViewModel;
        com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel directionsSignpostsViewModel = mDirectionsSignpostsViewModel;
        com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel bottomSheetViewModel = mBottomSheetViewModel;
        com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel scoutComputeViewModel = mScoutComputeViewModel;
        com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel currentStreetViewModel = mCurrentStreetViewModel;
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel notificationCenterViewModel = mNotificationCenterViewModel;
        com.brilabex.navi.compass.CompassHeading compassViewModelHeading = null;
        com.brilabex.navi.compass.CompassVisibility compassViewModelVisibility = null;
        boolean simpleLaneAssistViewModelVisible = false;
        java.util.List<com.brilabex.navi.views.laneassist.SimpleLaneItem> simpleLaneAssistViewModelLaneItems = null;
        int zoomControlsViewModelCameraProjection = 0;
        boolean zoomControlsViewModelOpenState = false;
        boolean zoomControlsViewModelViewModeEnabled = false;
        android.view.View.OnClickListener driveWithRouteViewModelOnInstructionClick = null;
        int driveWithRouteViewModelNavigateState = 0;
        boolean driveWithRouteViewModelRoutePreviewShown = false;
        boolean inaccurateGpsViewModelGpsInaccurate = false;
        int mapInfoDisplayedChild = 0;
        java.util.Collection quickMenuViewModelItems = null;
        boolean quickMenuViewModelActionMenuOpened = false;
        BottomSheetStateListenerImpl actionMenuStateListener = null;
        OnItemClickListenerImpl actionMenuItemClickListener = null;
        int routeProgressViewModelMaxProgress = 0;
        int routeProgressViewModelProgress = 0;
        int directionsSignpostsViewModelVisibility = 0;
        int directionsSignpostsViewModelBackgroundColor = 0;
        int directionsSignpostsViewModelBackgroundResource = 0;
        android.text.SpannableString directionsSignpostsViewModelDistance = null;
        com.brilabex.navi.utils.FormattedString directionsSignpostsViewModelInstructionText = null;
        int directionsSignpostsViewModelTextColor = 0;
        int directionsSignpostsViewModelPrimaryDirection = 0;
        int directionsSignpostsViewModelSecondaryDirection = 0;
        int bottomSheetViewModelBottomSheetHeight = 0;
        boolean bottomSheetViewModelBottomSheetHideable = false;
        boolean bottomSheetViewModelBottomSheetExpandable = false;
        int bottomSheetViewModelBottomSheetState = 0;
        int bottomSheetViewModelBottomSheetPeekHeight = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback bottomSheetViewModelBottomSheetCallback = null;
        com.brilabex.navi.utils.FormattedString scoutComputeViewModelTitleText = null;
        com.brilabex.navi.utils.FormattedString scoutComputeViewModelSubtitleText = null;
        float scoutComputeViewModelAutoAcceptProgress = 0f;
        boolean scoutComputeViewModelOpen = false;
        BottomSheetStateListenerImpl1 scoutComputeStateListener = null;
        int currentStreetViewModelVisibility = 0;
        java.lang.CharSequence currentStreetViewModelCity = null;
        java.lang.CharSequence currentStreetViewModelStreet = null;
        java.util.List notificationCenterViewModelNotificationItems = null;
        androidx.lifecycle.LiveData<java.lang.Integer> speedViewModelSpeed = null;
        java.lang.Integer speedViewModelSpeedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> speedViewModelSpeedUnits = null;
        java.lang.String speedViewModelSpeedUnitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> speedViewModelSpeeding = null;
        java.lang.Boolean speedViewModelSpeedingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> speedLimitViewModelSpeedLimit = null;
        java.lang.Integer speedLimitViewModelSpeedLimitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> speedLimitViewModelSpeedLimitStyle = null;
        java.lang.Integer speedLimitViewModelSpeedLimitStyleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> speedLimitViewModelVisibility = null;
        java.lang.Boolean speedLimitViewModelVisibilityGetValue = null;
        int speedLimitVisibility = 0;
        androidx.lifecycle.LiveData<com.brilabex.navi.navigation.manager.JunctionInfoManager.JunctionInfo.Junction> junctionViewViewModelJunctionInfo = null;
        com.brilabex.navi.navigation.manager.JunctionInfoManager.JunctionInfo.Junction junctionViewViewModelJunctionInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> junctionViewViewModelVisible = null;
        java.lang.Boolean junctionViewViewModelVisibleGetValue = null;
        int junctionVisibility = 0;
        boolean deviceLandscape = false;
        int routeInfoHandleVisibility = 0;

        if ((dirtyFlags & 0x100000002L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (compassViewModel != null) {
                    // read compassViewModel.heading
                    compassViewModelHeading = compassViewModel.getHeading();
                }
        }
        if ((dirtyFlags & 0x200000002L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (compassViewModel != null) {
                    // read compassViewModel.visibility
                    compassViewModelVisibility = compassViewModel.getVisibility();
                }
        }
        if ((dirtyFlags & 0x400000020L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (simpleLaneAssistViewModel != null) {
                    // read simpleLaneAssistViewModel.visible
                    simpleLaneAssistViewModelVisible = simpleLaneAssistViewModel.isVisible();
                }
        }
        if ((dirtyFlags & 0x800000020L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (simpleLaneAssistViewModel != null) {
                    // read simpleLaneAssistViewModel.laneItems
                    simpleLaneAssistViewModelLaneItems = simpleLaneAssistViewModel.getLaneItems();
                }
        }
        if ((dirtyFlags & 0x1000000040L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (zoomControlsViewModel != null) {
                    // read zoomControlsViewModel.cameraProjection
                    zoomControlsViewModelCameraProjection = zoomControlsViewModel.getCameraProjection();
                }
        }
        if ((dirtyFlags & 0x2000000040L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (zoomControlsViewModel != null) {
                    // read zoomControlsViewModel.openState
                    zoomControlsViewModelOpenState = zoomControlsViewModel.getOpenState();
                }
        }
        if ((dirtyFlags & 0x4000000040L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (zoomControlsViewModel != null) {
                    // read zoomControlsViewModel.viewModeEnabled
                    zoomControlsViewModelViewModeEnabled = zoomControlsViewModel.getViewModeEnabled();
                }
        }
        if ((dirtyFlags & 0x8000000100L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (driveWithRouteViewModel != null) {
                    // read driveWithRouteViewModel.onInstructionClick
                    driveWithRouteViewModelOnInstructionClick = driveWithRouteViewModel.getOnInstructionClick();
                }
        }
        if ((dirtyFlags & 0x20000000100L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (driveWithRouteViewModel != null) {
                    // read driveWithRouteViewModel.navigateState
                    driveWithRouteViewModelNavigateState = driveWithRouteViewModel.getNavigateState();
                }
        }
        // The map info animator shows the route preview (child 2) while it is shown, else the
        // inaccurate GPS notice (child 0) or the current street (child 1).
        if ((dirtyFlags & 0x410000008100L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (driveWithRouteViewModel != null) {
                    // read driveWithRouteViewModel.routePreviewShown
                    driveWithRouteViewModelRoutePreviewShown = driveWithRouteViewModel.isRoutePreviewShown();
                }
                if (!driveWithRouteViewModelRoutePreviewShown) {
                        if (inaccurateGpsViewModel != null) {
                            // read inaccurateGpsViewModel.gpsInaccurate
                            inaccurateGpsViewModelGpsInaccurate = inaccurateGpsViewModel.isGpsInaccurate();
                        }
                }
                mapInfoDisplayedChild = driveWithRouteViewModelRoutePreviewShown ? 2 : (inaccurateGpsViewModelGpsInaccurate ? 0 : 1);
        }
        if ((dirtyFlags & 0x40000001000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (quickMenuViewModel != null) {
                    // read quickMenuViewModel.items
                    quickMenuViewModelItems = quickMenuViewModel.getItems();
                }
        }
        if ((dirtyFlags & 0x80000001000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (quickMenuViewModel != null) {
                    // read quickMenuViewModel.actionMenuOpened
                    quickMenuViewModelActionMenuOpened = quickMenuViewModel.getActionMenuOpened();
                }
        }
        // Both quick menu listeners are rebuilt only when the view model is replaced.
        if (((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) && quickMenuViewModel != null) {

                if ((mActionMenuStateListener) == null) {
                    mActionMenuStateListener = new BottomSheetStateListenerImpl();
                }
                actionMenuStateListener = mActionMenuStateListener.setValue(quickMenuViewModel);

                if ((mActionMenuItemClickListener) == null) {
                    mActionMenuItemClickListener = new OnItemClickListenerImpl();
                }
                actionMenuItemClickListener = mActionMenuItemClickListener.setValue(quickMenuViewModel);
        }
        if ((dirtyFlags & 0x100000004000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (routeProgressViewModel != null) {
                    // read routeProgressViewModel.maxProgress
                    routeProgressViewModelMaxProgress = routeProgressViewModel.getMaxProgress();
                }
        }
        if ((dirtyFlags & 0x200000004000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (routeProgressViewModel != null) {
                    // read routeProgressViewModel.progress
                    routeProgressViewModelProgress = routeProgressViewModel.getProgress();
                }
        }
        if ((dirtyFlags & 0x800000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (directionsSignpostsViewModel != null) {
                    // read directionsSignpostsViewModel.visibility
                    directionsSignpostsViewModelVisibility = directionsSignpostsViewModel.getVisibility();
                }
        }
        if ((dirtyFlags & 0x1000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (directionsSignpostsViewModel != null) {
                    // read directionsSignpostsViewModel.backgroundColor
                    directionsSignpostsViewModelBackgroundColor = directionsSignpostsViewModel.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x2000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (directionsSignpostsViewModel != null) {
                    // read directionsSignpostsViewModel.backgroundResource
                    directionsSignpostsViewModelBackgroundResource = directionsSignpostsViewModel.getBackgroundResource();
                }
        }
        if ((dirtyFlags & 0x4000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (directionsSignpostsViewModel != null) {
                    // read directionsSignpostsViewModel.distance
                    directionsSignpostsViewModelDistance = directionsSignpostsViewModel.getDistance();
                }
        }
        if ((dirtyFlags & 0x8000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (directionsSignpostsViewModel != null) {
                    // read directionsSignpostsViewModel.instructionText
                    directionsSignpostsViewModelInstructionText = directionsSignpostsViewModel.getInstructionText();
                }
        }
        // textColor, primaryDirection and secondaryDirection are read together: setDirectionsWithColor
        // takes all three.
        if ((dirtyFlags & 0x70000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (directionsSignpostsViewModel != null) {
                    // read directionsSignpostsViewModel.textColor
                    directionsSignpostsViewModelTextColor = directionsSignpostsViewModel.getTextColor();
                    // read directionsSignpostsViewModel.primaryDirection
                    directionsSignpostsViewModelPrimaryDirection = directionsSignpostsViewModel.getPrimaryDirection();
                    // read directionsSignpostsViewModel.secondaryDirection
                    directionsSignpostsViewModelSecondaryDirection = directionsSignpostsViewModel.getSecondaryDirection();
                }
        }
        if ((dirtyFlags & 0x800000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (bottomSheetViewModel != null) {
                    // read bottomSheetViewModel.bottomSheetHeight
                    bottomSheetViewModelBottomSheetHeight = bottomSheetViewModel.getBottomSheetHeight();
                }
        }
        if ((dirtyFlags & 0x100000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (bottomSheetViewModel != null) {
                    // read bottomSheetViewModel.bottomSheetHideable
                    bottomSheetViewModelBottomSheetHideable = bottomSheetViewModel.getBottomSheetHideable();
                }
        }
        if ((dirtyFlags & 0x80000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (bottomSheetViewModel != null) {
                    // read bottomSheetViewModel.bottomSheetExpandable
                    bottomSheetViewModelBottomSheetExpandable = bottomSheetViewModel.getBottomSheetExpandable();
                }
        }
        // State and peek height are read together: setPeekHeightAndState applies both.
        if ((dirtyFlags & 0x600000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (bottomSheetViewModel != null) {
                    // read bottomSheetViewModel.bottomSheetState
                    bottomSheetViewModelBottomSheetState = bottomSheetViewModel.getBottomSheetState();
                    // read bottomSheetViewModel.bottomSheetPeekHeight
                    bottomSheetViewModelBottomSheetPeekHeight = bottomSheetViewModel.getBottomSheetPeekHeight();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (bottomSheetViewModel != null) {
                    // read bottomSheetViewModel.bottomSheetCallback
                    bottomSheetViewModelBottomSheetCallback = bottomSheetViewModel.getBottomSheetCallback();
                }
        }
        if ((dirtyFlags & 0x1000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (scoutComputeViewModel != null) {
                    // read scoutComputeViewModel.titleText
                    scoutComputeViewModelTitleText = scoutComputeViewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x2000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (scoutComputeViewModel != null) {
                    // read scoutComputeViewModel.subtitleText
                    scoutComputeViewModelSubtitleText = scoutComputeViewModel.getSubtitleText();
                }
        }
        if ((dirtyFlags & 0x4000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (scoutComputeViewModel != null) {
                    // read scoutComputeViewModel.autoAcceptProgress
                    scoutComputeViewModelAutoAcceptProgress = scoutComputeViewModel.getAutoAcceptProgress();
                }
        }
        if ((dirtyFlags & 0x8000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (scoutComputeViewModel != null) {
                    // read scoutComputeViewModel.open
                    scoutComputeViewModelOpen = scoutComputeViewModel.isOpen();
                }
        }
        // The sheet's state listener is rebuilt only when the view model is replaced.
        if (((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) && scoutComputeViewModel != null) {

                if ((mScoutComputeStateListener) == null) {
                    mScoutComputeStateListener = new BottomSheetStateListenerImpl1();
                }
                scoutComputeStateListener = mScoutComputeStateListener.setValue(scoutComputeViewModel);
        }
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x11L) != 0) {
                if (currentStreetViewModel != null) {
                    // read currentStreetViewModel.visibility
                    currentStreetViewModelVisibility = currentStreetViewModel.getVisibility();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x12L) != 0) {
                if (currentStreetViewModel != null) {
                    // read currentStreetViewModel.city
                    currentStreetViewModelCity = currentStreetViewModel.getCity();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x14L) != 0) {
                if (currentStreetViewModel != null) {
                    // read currentStreetViewModel.street
                    currentStreetViewModelStreet = currentStreetViewModel.getStreet();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0x18L) != 0) {
                if (notificationCenterViewModel != null) {
                    // read notificationCenterViewModel.notificationItems
                    notificationCenterViewModelNotificationItems = notificationCenterViewModel.getNotificationItems();
                }
        }
        // The speed view takes speed, units and speeding together, so any of the three live data
        // reads all three.
        if ((dirtyFlags & 0x40e00000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (speedViewModel != null) {
                    // read speedViewModel.speed
                    speedViewModelSpeed = speedViewModel.getSpeed();
                    // read speedViewModel.speedUnits
                    speedViewModelSpeedUnits = speedViewModel.getSpeedUnits();
                    // read speedViewModel.isSpeeding
                    speedViewModelSpeeding = speedViewModel.isSpeeding();
                }
                updateLiveDataRegistration(21, speedViewModelSpeed);
                updateLiveDataRegistration(22, speedViewModelSpeedUnits);
                updateLiveDataRegistration(23, speedViewModelSpeeding);

                if (speedViewModelSpeed != null) {
                    // read speedViewModel.speed.getValue()
                    speedViewModelSpeedGetValue = speedViewModelSpeed.getValue();
                }
                if (speedViewModelSpeedUnits != null) {
                    // read speedViewModel.speedUnits.getValue()
                    speedViewModelSpeedUnitsGetValue = speedViewModelSpeedUnits.getValue();
                }
                if (speedViewModelSpeeding != null) {
                    // read speedViewModel.isSpeeding.getValue()
                    speedViewModelSpeedingGetValue = speedViewModelSpeeding.getValue();
                }
        }
        if ((dirtyFlags & 0x81000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (speedLimitViewModel != null) {
                    // read speedLimitViewModel.speedLimit
                    speedLimitViewModelSpeedLimit = speedLimitViewModel.getSpeedLimit();
                }
                updateLiveDataRegistration(24, speedLimitViewModelSpeedLimit);

                if (speedLimitViewModelSpeedLimit != null) {
                    // read speedLimitViewModel.speedLimit.getValue()
                    speedLimitViewModelSpeedLimitGetValue = speedLimitViewModelSpeedLimit.getValue();
                }
        }
        if ((dirtyFlags & 0x82000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (speedLimitViewModel != null) {
                    // read speedLimitViewModel.speedLimitStyle
                    speedLimitViewModelSpeedLimitStyle = speedLimitViewModel.getSpeedLimitStyle();
                }
                updateLiveDataRegistration(25, speedLimitViewModelSpeedLimitStyle);

                if (speedLimitViewModelSpeedLimitStyle != null) {
                    // read speedLimitViewModel.speedLimitStyle.getValue()
                    speedLimitViewModelSpeedLimitStyleGetValue = speedLimitViewModelSpeedLimitStyle.getValue();
                }
        }
        if ((dirtyFlags & 0x84000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (speedLimitViewModel != null) {
                    // read speedLimitViewModel.visibility
                    speedLimitViewModelVisibility = speedLimitViewModel.getVisibility();
                }
                updateLiveDataRegistration(26, speedLimitViewModelVisibility);

                if (speedLimitViewModelVisibility != null) {
                    // read speedLimitViewModel.visibility.getValue()
                    speedLimitViewModelVisibilityGetValue = speedLimitViewModelVisibility.getValue();
                }
                // read speedLimitViewModel.visibility.getValue() ? View.VISIBLE : View.GONE
                speedLimitVisibility = androidx.databinding.ViewDataBinding.safeUnbox(speedLimitViewModelVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (junctionViewViewModel != null) {
                    // read junctionViewViewModel.junctionInfo
                    junctionViewViewModelJunctionInfo = junctionViewViewModel.getJunctionInfo();
                }
                updateLiveDataRegistration(27, junctionViewViewModelJunctionInfo);

                if (junctionViewViewModelJunctionInfo != null) {
                    // read junctionViewViewModel.junctionInfo.getValue()
                    junctionViewViewModelJunctionInfoGetValue = junctionViewViewModelJunctionInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x30000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {
                if (junctionViewViewModel != null) {
                    // read junctionViewViewModel.visible
                    junctionViewViewModelVisible = junctionViewViewModel.getVisible();
                }
                updateLiveDataRegistration(28, junctionViewViewModelVisible);

                if (junctionViewViewModelVisible != null) {
                    // read junctionViewViewModel.visible.getValue()
                    junctionViewViewModelVisibleGetValue = junctionViewViewModelVisible.getValue();
                }
                // read junctionViewViewModel.visible.getValue() ? View.VISIBLE : View.GONE
                junctionVisibility = androidx.databinding.ViewDataBinding.safeUnbox(junctionViewViewModelVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The device orientation is read only on a full invalidation: the route info handle is
        // hidden in landscape.
        if ((dirtyFlags_1 & 0x10L) != 0) {

                deviceLandscape = com.brilabex.navi.utils.extensions.CommonExtensionsKt.isLandscape();
                routeInfoHandleVisibility = deviceLandscape ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.bottomSheetRoutePlanner.setBottomSheetViewModel(bottomSheetViewModel);
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.mboundView20, bottomSheetViewModelBottomSheetCallback);
        }
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.bottomSheetRoutePlanner.setContentViewModel(contentViewModel);
        }
        if ((dirtyFlags & 0x40e00000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.utils.binding.CurrentSpeedViewBindingAdaptersKt.setCurrentSpeed(this.currentSpeed, androidx.databinding.ViewDataBinding.safeUnbox(speedViewModelSpeedGetValue), speedViewModelSpeedUnitsGetValue, androidx.databinding.ViewDataBinding.safeUnbox(speedViewModelSpeedingGetValue));
        }
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x11L) != 0) {

                this.currentStreet.setVisibility(currentStreetViewModelVisibility);
        }
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x12L) != 0) {

                this.currentStreet.setCity(currentStreetViewModelCity);
        }
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x14L) != 0) {

                this.currentStreet.setStreet(currentStreetViewModelStreet);
        }
        if ((dirtyFlags & 0x200L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.layoutMapToolbar.setSearchViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x80L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.layoutPoiDetail.setPoiDetailViewModel(poiDetailViewModel);
        }
        if ((dirtyFlags & 0x410000008100L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mapInfoAnimator.setDisplayedChild(mapInfoDisplayedChild);
        }
        if ((dirtyFlags & 0x80000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggableUp(this.mboundView20, bottomSheetViewModelBottomSheetExpandable);
        }
        if ((dirtyFlags & 0x100000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.mboundView20, bottomSheetViewModelBottomSheetHideable);
        }
        if ((dirtyFlags & 0x800000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.mboundView20, bottomSheetViewModelBottomSheetHeight);
        }
        if ((dirtyFlags & 0x600000000020000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.mboundView20, bottomSheetViewModelBottomSheetPeekHeight, bottomSheetViewModelBottomSheetState);
        }
        // These run only on a full invalidation. The callbacks are final fields created once in
        // the constructor and read their view models when the click fires.
        if ((dirtyFlags_1 & 0x10L) != 0) {

                this.driveQuickMenuLayerView.setOnClickListener(mActionMenuCloseCallback);
                this.currentSpeed.setOnLongClickListener(mSpeedLongClickCallback);
                this.mboundView4.setOnClickListener(mJunctionClickCallback);
                this.mboundView13.setOnClickListener(mCompassClickCallback);
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.mboundView20, true);
                com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPadding(this.mboundView20, false, deviceLandscape, false, false);
                this.mboundView22.setRouteOverviewOnClickListener(mRouteOverviewCallback);
                this.mboundView22.setActionMenuOnClickListener(mActionMenuOpenCallback);
                this.porResumeButton.setOnClick(mPorResumeCallback);
                this.quickMenuFab.setOnClickListener(mQuickMenuCallback);
                this.resumeButton.setOnClick(mResumeCallback);
                this.routeInfoHandle.setVisibility(routeInfoHandleVisibility);
                this.scoutComputeBottomSheetView.setOnNegativeButtonClick(mScoutCancelCallback);
                this.scoutComputeBottomSheetView.setOnPositiveButtonClick(mScoutConfirmCallback);
        }
        if ((dirtyFlags & 0x28000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView4.setJunctionInfo(junctionViewViewModelJunctionInfoGetValue);
        }
        if ((dirtyFlags & 0x30000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView4.setVisibility(junctionVisibility);
        }
        if ((dirtyFlags & 0x2000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView7.setViewModel(routePreviewViewModel);
        }
        if ((dirtyFlags & 0x100000002L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView13.setHeading(compassViewModelHeading);
        }
        if ((dirtyFlags & 0x200000002L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView13.setFadingVisibility(compassViewModelVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView22.setInfobarViewModel(infobarViewModel);
        }
        if ((dirtyFlags & 0x800L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView22.setEstimatedTimeViewModel(estimatedTimeViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView22.setRemainingTimeViewModel(remainingTimeViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView22.setRemainingDistanceViewModel(remainingDistanceViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.mboundView22.setDistanceToPositionViewModel(distanceToPositionViewModel);
        }
        if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0x18L) != 0) {

                this.notificationCenter.setNotificationItems(notificationCenterViewModelNotificationItems);
        }
        // The view model itself is the item click callback, so it is reset whenever the view model
        // is replaced.
        if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.notificationCenter.setOnItemClickCallback(notificationCenterViewModel);
        }
        if ((dirtyFlags & 0x20000000100L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.porResumeButton.setPositionState(driveWithRouteViewModelNavigateState);
                this.resumeButton.setPositionState(driveWithRouteViewModelNavigateState);
        }
        if ((dirtyFlags & 0x40000001000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.quickMenuView.setItems(quickMenuViewModelItems);
        }
        if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.quickMenuView.setOnItemClickListener(actionMenuItemClickListener);
                this.quickMenuView.addStateListener(actionMenuStateListener);
                this.quickMenuView.setViewModel(quickMenuViewModel);
        }
        if ((dirtyFlags & 0x80000001000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.quickMenuView.setIsOpen(quickMenuViewModelActionMenuOpened);
        }
        if ((dirtyFlags & 0x100000004000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.routeProgress.setMax(routeProgressViewModelMaxProgress);
        }
        if ((dirtyFlags & 0x200000004000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.routeProgress.setProgress(routeProgressViewModelProgress);
        }
        if ((dirtyFlags & 0x1000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.scoutComputeBottomSheetView.setTitle(scoutComputeViewModelTitleText);
        }
        if ((dirtyFlags & 0x2000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.scoutComputeBottomSheetView.setSubtitle(scoutComputeViewModelSubtitleText);
        }
        if ((dirtyFlags & 0x4000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.scoutComputeBottomSheetView.setAutoAcceptProgress(scoutComputeViewModelAutoAcceptProgress);
        }
        if ((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.scoutComputeBottomSheetView.addStateListener(scoutComputeStateListener);
        }
        if ((dirtyFlags & 0x8000000000040000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.scoutComputeBottomSheetView.setIsOpen(scoutComputeViewModelOpen);
        }
        if ((dirtyFlags & 0x800000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setVisibility(directionsSignpostsViewModelVisibility);
        }
        if ((dirtyFlags & 0x1000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setBackgroundColor(directionsSignpostsViewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x2000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setBackgroundResource(directionsSignpostsViewModelBackgroundResource);
        }
        if ((dirtyFlags & 0x4000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setDistance(directionsSignpostsViewModelDistance);
        }
        if ((dirtyFlags & 0x8000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setInstructionText(directionsSignpostsViewModelInstructionText);
        }
        if ((dirtyFlags & 0x800000020L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setLanes(simpleLaneAssistViewModelLaneItems);
        }
        if ((dirtyFlags & 0x400000020L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setLanesVisible(simpleLaneAssistViewModelVisible);
        }
        if ((dirtyFlags & 0x8000000100L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.signposts.setOnInstructionClick(driveWithRouteViewModelOnInstructionClick);
        }
        if ((dirtyFlags & 0x70000000010000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.views.signpost.SignpostViewKt.setDirectionsWithColor(this.signposts, directionsSignpostsViewModelPrimaryDirection, directionsSignpostsViewModelSecondaryDirection, directionsSignpostsViewModelTextColor);
        }
        if ((dirtyFlags & 0x81000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.speedLimit.setSpeedLimitValue(androidx.databinding.ViewDataBinding.safeUnbox(speedLimitViewModelSpeedLimitGetValue));
        }
        if ((dirtyFlags & 0x82000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.speedLimit.setSpeedLimitStyle(androidx.databinding.ViewDataBinding.safeUnbox(speedLimitViewModelSpeedLimitStyleGetValue));
        }
        if ((dirtyFlags & 0x84000000L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.speedLimit.setVisibility(speedLimitVisibility);
        }
        if ((dirtyFlags & 0x1000000040L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, zoomControlsViewModelCameraProjection);
        }
        if ((dirtyFlags & 0x40L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, zoomControlsViewModel);
                this.zoomControlsMenu.addOnStateChangedListener(zoomControlsViewModel);
        }
        if ((dirtyFlags & 0x2000000040L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.zoomControlsMenu.setOpenState(zoomControlsViewModelOpenState);
        }
        if ((dirtyFlags & 0x4000000040L) != 0 || (dirtyFlags_1 & 0x10L) != 0) {

                this.zoomControlsMenu.setViewModeEnabled(zoomControlsViewModelViewModeEnabled);
        }
        executeBindingsOn(mboundView22);
        executeBindingsOn(layoutMapToolbar);
        executeBindingsOn(bottomSheetRoutePlanner);
        executeBindingsOn(layoutPoiDetail);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel compassViewModel = mCompassViewModel;
                if (compassViewModel != null) {
                    compassViewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
                if (driveWithRouteViewModel != null) {
                    driveWithRouteViewModel.onRouteOverviewClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
                if (driveWithRouteViewModel != null) {
                    driveWithRouteViewModel.onResumeButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
                if (driveWithRouteViewModel != null) {
                    driveWithRouteViewModel.onQuickMenuClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
                if (driveWithRouteViewModel != null) {
                    driveWithRouteViewModel.onResumePorButtonClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel junctionViewViewModel = mJunctionViewViewModel;
                if (junctionViewViewModel != null) {
                    junctionViewViewModel.onClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel scoutComputeViewModel = mScoutComputeViewModel;
                if (scoutComputeViewModel != null) {
                    scoutComputeViewModel.onCancelButtonClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel scoutComputeViewModel = mScoutComputeViewModel;
                if (scoutComputeViewModel != null) {
                    scoutComputeViewModel.onConfirmButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
        boolean driveWithRouteViewModelOnCurrentSpeedLongClicked = false;
        if (driveWithRouteViewModel != null) {
            driveWithRouteViewModelOnCurrentSpeedLongClicked = driveWithRouteViewModel.onCurrentSpeedLongClicked();
        }
        return driveWithRouteViewModelOnCurrentSpeedLongClicked;
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener<com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel,com.brilabex.navi.quickmenu.items.QuickMenuItem>{
        private com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem<com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel,com.brilabex.navi.quickmenu.items.QuickMenuItem> arg0) {
            this.value.onItemClick(arg0);
        }
    }
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.actionmenu.BaseActionMenuView.BottomSheetStateListener{
        private com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value;
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            this.value.onActionMenuStateChanged(arg0);
        }
    }
    public static class BottomSheetStateListenerImpl1 implements com.brilabex.navi.views.actionmenu.BaseActionMenuView.BottomSheetStateListener{
        private com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel value;
        public BottomSheetStateListenerImpl1 setValue(com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            this.value.onStateChanged(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): contentViewModel
        flag 1 (0x2L): compassViewModel
        flag 2 (0x4L): distanceToPositionViewModel
        flag 3 (0x8L): remainingDistanceViewModel
        flag 4 (0x10L): remainingTimeViewModel
        flag 5 (0x20L): simpleLaneAssistViewModel
        flag 6 (0x40L): zoomControlsViewModel
        flag 7 (0x80L): poiDetailViewModel
        flag 8 (0x100L): driveWithRouteViewModel
        flag 9 (0x200L): searchViewModel
        flag 10 (0x400L): infobarViewModel
        flag 11 (0x800L): estimatedTimeViewModel
        flag 12 (0x1000L): quickMenuViewModel
        flag 13 (0x2000L): routePreviewViewModel
        flag 14 (0x4000L): routeProgressViewModel
        flag 15 (0x8000L): inaccurateGpsViewModel
        flag 16 (0x10000L): directionsSignpostsViewModel
        flag 17 (0x20000L): bottomSheetViewModel
        flag 18 (0x40000L): scoutComputeViewModel
        flag 19 (0x80000L): currentStreetViewModel
        flag 20 (0x100000L): notificationCenterViewModel
        flag 21 (0x200000L): speedViewModelSpeed
        flag 22 (0x400000L): speedViewModelSpeedUnits
        flag 23 (0x800000L): speedViewModelSpeeding
        flag 24 (0x1000000L): speedLimitViewModelSpeedLimit
        flag 25 (0x2000000L): speedLimitViewModelSpeedLimitStyle
        flag 26 (0x4000000L): speedLimitViewModelVisibility
        flag 27 (0x8000000L): junctionViewViewModelJunctionInfo
        flag 28 (0x10000000L): junctionViewViewModelVisible
        flag 29 (0x20000000L): junctionViewViewModel
        flag 30 (0x40000000L): speedViewModel
        flag 31 (0x80000000L): speedLimitViewModel
        flag 32 (0x100000000L): compassViewModel.heading
        flag 33 (0x200000000L): compassViewModel.visibility
        flag 34 (0x400000000L): simpleLaneAssistViewModel.visible
        flag 35 (0x800000000L): simpleLaneAssistViewModel.laneItems
        flag 36 (0x1000000000L): zoomControlsViewModel.cameraProjection
        flag 37 (0x2000000000L): zoomControlsViewModel.openState
        flag 38 (0x4000000000L): zoomControlsViewModel.viewModeEnabled
        flag 39 (0x8000000000L): driveWithRouteViewModel.onInstructionClick
        flag 40 (0x10000000000L): driveWithRouteViewModel.routePreviewShown
        flag 41 (0x20000000000L): driveWithRouteViewModel.navigateState
        flag 42 (0x40000000000L): quickMenuViewModel.items
        flag 43 (0x80000000000L): quickMenuViewModel.actionMenuOpened
        flag 44 (0x100000000000L): routeProgressViewModel.maxProgress
        flag 45 (0x200000000000L): routeProgressViewModel.progress
        flag 46 (0x400000000000L): inaccurateGpsViewModel.gpsInaccurate
        flag 47 (0x800000000000L): directionsSignpostsViewModel.visibility
        flag 48 (0x1000000000000L): directionsSignpostsViewModel.backgroundColor
        flag 49 (0x2000000000000L): directionsSignpostsViewModel.backgroundResource
        flag 50 (0x4000000000000L): directionsSignpostsViewModel.distance
        flag 51 (0x8000000000000L): directionsSignpostsViewModel.instructionText
        flag 52 (0x10000000000000L): directionsSignpostsViewModel.textColor
        flag 53 (0x20000000000000L): directionsSignpostsViewModel.primaryDirection
        flag 54 (0x40000000000000L): directionsSignpostsViewModel.secondaryDirection
        flag 55 (0x80000000000000L): bottomSheetViewModel.bottomSheetExpandable
        flag 56 (0x100000000000000L): bottomSheetViewModel.bottomSheetHideable
        flag 57 (0x200000000000000L): bottomSheetViewModel.bottomSheetPeekHeight
        flag 58 (0x400000000000000L): bottomSheetViewModel.bottomSheetState
        flag 59 (0x800000000000000L): bottomSheetViewModel.bottomSheetHeight
        flag 60 (0x1000000000000000L): scoutComputeViewModel.titleText
        flag 61 (0x2000000000000000L): scoutComputeViewModel.subtitleText
        flag 62 (0x4000000000000000L): scoutComputeViewModel.autoAcceptProgress
        flag 63 (0x8000000000000000L): scoutComputeViewModel.open
        flag 64 (1:0x1L): currentStreetViewModel.visibility
        flag 65 (1:0x2L): currentStreetViewModel.city
        flag 66 (1:0x4L): currentStreetViewModel.street
        flag 67 (1:0x8L): notificationCenterViewModel.notificationItems
        flag 68 (1:0x10L): null
    flag mapping end*/
}
