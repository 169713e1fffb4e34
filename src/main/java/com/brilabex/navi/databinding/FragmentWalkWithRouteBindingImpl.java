/*
 * Binds the walk-with-route navigation screen (a coordinator root with signposts, compass, map
 * info, peek hole, bottom-sheet route planner, quick menu and zoom controls) to up to nineteen
 * view models using the androidx data-binding runtime. Each setter stores a view model, registers
 * it for property callbacks under a local field id and marks a dirty bit. onFieldChange turns
 * property callbacks into finer dirty bits. executeBindings later snapshots and clears those bits,
 * reads only the affected properties, derives values such as peek-hole visibility and the map-info
 * child, and pushes them into views and four included child bindings. Click wrappers and small
 * listener holders forward view events back into the view models.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class FragmentWalkWithRouteBindingImpl extends FragmentWalkWithRouteBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for the 22 entries that mapBindings fills; each setIncludes call names the parent
     * slot that hosts included layouts and the slots their child bindings occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 must equal the array size passed to mapBindings in the public constructor, because
        // slot indices up to 21 are read from that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root (slot 0) hosts the navigate toolbar in slot 19 and the POI detail layout in
        // slot 21; these become mboundView19 and mboundView21.
        sIncludes.setIncludes(0, 
            new String[] {"layout_map_navigate_toolbar", "layout_brilabex_poi_detail"},
            new int[] {19, 21},
            new int[] {com.brilabex.navi.R.layout.layout_map_navigate_toolbar, com.brilabex.navi.R.layout.layout_brilabex_poi_detail});
        // Slot 7 is the FrameLayout passed to the base class as InfoBarNavigateContainer, and the
        // infobar layout included inside it lands in slot 18 (mboundView18).
        sIncludes.setIncludes(7, 
            new String[] {"layout_infobar"},
            new int[] {18},
            new int[] {com.brilabex.navi.R.layout.layout_infobar});
        // Slot 15 is the LinearLayout mboundView15, the bottom-sheet container, whose included
        // route planner layout lands in slot 20 and is passed to the base class.
        sIncludes.setIncludes(15, 
            new String[] {"layout_bottomsheet_route_planner"},
            new int[] {20},
            new int[] {com.brilabex.navi.R.layout.layout_bottomsheet_route_planner});
        // No views are located by plain id; every bound view comes from the tag-based slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    /**
     * Child binding for the toolbar layout; this class forwards invalidation, lifecycle, pending
     * checks and the search view model to it.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutMapNavigateToolbarBinding mboundView19;
    /**
     * Child binding for the POI detail layout; it only receives poiDetailViewModel from
     * executeBindings.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding mboundView21;
    /**
     * Container for the route planner bottom sheet; bottom-sheet adapters set its height, peek
     * height, state, draggability, hideability, callback and insets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Peek hole view; executeBindings drives its visibility from navigateState and its anchors
     * from the landscape flag.
     */
    @NonNull
    private final com.brilabex.navi.views.PeekHole mboundView17;
    /**
     * Notification center view; gets notification items and uses the notification view model
     * itself as its item click callback.
     */
    @NonNull
    private final com.brilabex.navi.views.notificationcenter.NotificationCenterView mboundView2;
    /**
     * Compass view; gets heading, fading visibility and the compass click wrapper.
     */
    @NonNull
    private final com.brilabex.navi.views.compass.CompassView mboundView3;
    /**
     * Route preview view; receives routePreviewViewModel as a whole whenever that model is
     * replaced.
     */
    @NonNull
    private final com.brilabex.navi.views.mapinfo.RoutePreviewView mboundView6;
    /**
     * Child binding for the infobar; receives the infobar, remaining time, remaining distance and
     * estimated time view models plus two click wrappers.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutInfobarBinding mboundView18;
    // listeners
    private com.brilabex.navi.databinding.FragmentWalkWithRouteBindingImpl.OnClickListenerImpl mLockActionClickListener;
    /**
     * Listener holders below are created lazily on first need and then reused; each pass only
     * re-points them at the current view model through setValue.
     */
    private com.brilabex.navi.databinding.FragmentWalkWithRouteBindingImpl.OnItemClickListenerImpl mActionMenuItemClickListener;
    private com.brilabex.navi.databinding.FragmentWalkWithRouteBindingImpl.BottomSheetStateListenerImpl mActionMenuStateListener;
    private com.brilabex.navi.databinding.FragmentWalkWithRouteBindingImpl.OnPeekHoleSizeChangedListenerImpl mPeekHoleSizeChangedListener;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mActionMenuOpenCallback;
    /**
     * Click wrappers are final and built once in the constructor; they read the current view model
     * field at click time, so replacing a view model needs no rewiring.
     */
    @Nullable
    private final android.view.View.OnClickListener mActionMenuCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mResumeCallback;
    @Nullable
    private final android.view.View.OnClickListener mCompassClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mRouteOverviewCallback;
    @Nullable
    private final android.view.View.OnClickListener mQuickMenuCallback;
    // Field values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two 64-bit dirty words; each bit marks one view model or one property as stale. They start
     * all ones, but the constructor's invalidateAll replaces that with the single full-rebind bit.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array by tag, creating child
     * bindings for included layouts as described by sIncludes.
     */
    public FragmentWalkWithRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to the base class is the number of observable local field ids, 0 to 19,
     * matching the cases in onFieldChange.
     */
    private FragmentWalkWithRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.FrameLayout) bindings[7]
            , (com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding) bindings[20]
            , (com.brilabex.navi.views.lockaction.LockActionFloatingButton) bindings[9]
            , (com.brilabex.navi.views.mapinfo.CurrentStreetView) bindings[5]
            , (android.widget.ViewAnimator) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.brilabex.navi.views.actionmenu.QuickMenuView) bindings[14]
            , (com.brilabex.navi.views.lockaction.ResumeButton) bindings[10]
            , (android.widget.ImageButton) bindings[16]
            , (com.brilabex.navi.views.routeinfo.RouteProgressBar) bindings[8]
            , (com.brilabex.navi.views.signpost.SignpostView) bindings[1]
            , (com.brilabex.navi.views.LayerView) bindings[13]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[11]
            );
        // Tags were used by mapBindings to find views; they are cleared once each view has been
        // captured so the view tag is free again.
        this.InfoBarNavigateContainer.setTag(null);
        // Registers the included route planner binding as a child so the base class can route its
        // changes and lifecycle; it holds local field id 8.
        setContainedBinding(this.bottomSheetRoutePlanner);
        this.centerButton.setTag(null);
        this.currentStreet.setTag(null);
        this.mapInfoAnimator.setTag(null);
        // The root coordinator layout from slot 0; it is held but never updated in
        // executeBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (com.brilabex.navi.databinding.LayoutMapNavigateToolbarBinding) bindings[19];
        // Child bindings are registered, not tagged, because their own roots were handled when
        // they were created.
        setContainedBinding(this.mboundView19);
        this.mboundView21 = (com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.brilabex.navi.views.PeekHole) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.brilabex.navi.views.notificationcenter.NotificationCenterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.compass.CompassView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.brilabex.navi.views.mapinfo.RoutePreviewView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView18 = (com.brilabex.navi.databinding.LayoutInfobarBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.quickMenuFab.setTag(null);
        this.quickMenuView.setTag(null);
        this.resumeButton.setTag(null);
        this.routeInfoHandle.setTag(null);
        this.routeProgress.setTag(null);
        this.signposts.setTag(null);
        this.walkQuickMenuLayerView.setTag(null);
        this.zoomControlsMenu.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mActionMenuOpenCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        // Each click wrapper carries a fixed source id that _internalCallbackOnClick switches on:
        // compass 1, route overview 2, open menu 3, resume 4, quick menu 5 and close menu 6 here.
        mActionMenuCloseCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 6);
        mResumeCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        mCompassClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mRouteOverviewCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mQuickMenuCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 5);
        // Forces a first full pass; without it nothing would be pushed into the views until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the dirty words, which setters and property callbacks may touch from
        // other threads while executeBindings reads them.
        synchronized(this) {
                mDirtyFlags = 0x10000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        bottomSheetRoutePlanner.invalidateAll();
        mboundView21.invalidateAll();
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
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetRoutePlanner.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lockActionViewModel == variableId) {
            setLockActionViewModel((com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel) variable);
        }
        else if (BR.contentViewModel == variableId) {
            setContentViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel) variable);
        }
        else if (BR.currentStreetViewModel == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (BR.walkWithRouteViewModel == variableId) {
            setWalkWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel) variable);
        }
        else if (BR.quickMenuViewModel == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel) variable);
        }
        else if (BR.zoomControlsViewModel == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel) variable);
        }
        else if (BR.infobarViewModel == variableId) {
            setInfobarViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel) variable);
        }
        else if (BR.notificationCenterViewModel == variableId) {
            setNotificationCenterViewModel((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel) variable);
        }
        else if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) variable);
        }
        else if (BR.remainingDistanceViewModel == variableId) {
            setRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) variable);
        }
        else if (BR.estimatedTimeViewModel == variableId) {
            setEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) variable);
        }
        else if (BR.inaccurateGpsViewModel == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel) variable);
        }
        else if (BR.remainingTimeViewModel == variableId) {
            setRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) variable);
        }
        else if (BR.routePreviewViewModel == variableId) {
            setRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) variable);
        }
        else if (BR.compassViewModel == variableId) {
            setCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) variable);
        }
        else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.routeProgressViewModel == variableId) {
            setRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (BR.directionsSignpostsViewModel == variableId) {
            setDirectionsSignpostsViewModel((com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel) variable);
        }
        else {
            // An id this layout does not declare is reported as not set so the caller can tell
            // that the variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockActionViewModel(@Nullable com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel LockActionViewModel) {
        // Re-registering before storing means property callbacks from the previous view model stop
        // arriving before the new one is used.
        updateRegistration(0, LockActionViewModel);
        this.mLockActionViewModel = LockActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lockActionViewModel);
        super.requestRebind();
    }
    @Override
    public void setContentViewModel(@Nullable com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel ContentViewModel) {
        updateRegistration(1, ContentViewModel);
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }
    @Override
    public void setCurrentStreetViewModel(@Nullable com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel CurrentStreetViewModel) {
        updateRegistration(2, CurrentStreetViewModel);
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentStreetViewModel);
        super.requestRebind();
    }
    @Override
    public void setWalkWithRouteViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel WalkWithRouteViewModel) {
        updateRegistration(3, WalkWithRouteViewModel);
        this.mWalkWithRouteViewModel = WalkWithRouteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.walkWithRouteViewModel);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel QuickMenuViewModel) {
        updateRegistration(4, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.quickMenuViewModel);
        super.requestRebind();
    }
    @Override
    public void setZoomControlsViewModel(@Nullable com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel ZoomControlsViewModel) {
        updateRegistration(5, ZoomControlsViewModel);
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.zoomControlsViewModel);
        super.requestRebind();
    }
    @Override
    public void setInfobarViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel InfobarViewModel) {
        updateRegistration(6, InfobarViewModel);
        this.mInfobarViewModel = InfobarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.infobarViewModel);
        super.requestRebind();
    }
    @Override
    public void setNotificationCenterViewModel(@Nullable com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel NotificationCenterViewModel) {
        updateRegistration(7, NotificationCenterViewModel);
        this.mNotificationCenterViewModel = NotificationCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.notificationCenterViewModel);
        super.requestRebind();
    }
    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel) {
        updateRegistration(9, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setRemainingDistanceViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        updateRegistration(10, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.remainingDistanceViewModel);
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
    public void setInaccurateGpsViewModel(@Nullable com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel InaccurateGpsViewModel) {
        updateRegistration(12, InaccurateGpsViewModel);
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.inaccurateGpsViewModel);
        super.requestRebind();
    }
    @Override
    public void setRemainingTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel) {
        updateRegistration(13, RemainingTimeViewModel);
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.remainingTimeViewModel);
        super.requestRebind();
    }
    @Override
    public void setRoutePreviewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel) {
        updateRegistration(14, RoutePreviewViewModel);
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.routePreviewViewModel);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel) {
        updateRegistration(15, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel) {
        updateRegistration(16, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }
    @Override
    public void setRouteProgressViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel) {
        updateRegistration(17, RouteProgressViewModel);
        this.mRouteProgressViewModel = RouteProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.routeProgressViewModel);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        updateRegistration(18, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }
    @Override
    public void setDirectionsSignpostsViewModel(@Nullable com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel DirectionsSignpostsViewModel) {
        updateRegistration(19, DirectionsSignpostsViewModel);
        this.mDirectionsSignpostsViewModel = DirectionsSignpostsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.directionsSignpostsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        bottomSheetRoutePlanner.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockActionViewModel((com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel) object, fieldId);
            case 1 :
                return onChangeContentViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel) object, fieldId);
            case 2 :
                return onChangeCurrentStreetViewModel((com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel) object, fieldId);
            case 3 :
                return onChangeWalkWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel) object, fieldId);
            case 4 :
                return onChangeQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel) object, fieldId);
            case 5 :
                return onChangeZoomControlsViewModel((com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel) object, fieldId);
            case 6 :
                return onChangeInfobarViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel) object, fieldId);
            case 7 :
                return onChangeNotificationCenterViewModel((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel) object, fieldId);
            case 8 :
                // Id 8 is the included route planner binding registered by setContainedBinding,
                // not a view model.
                return onChangeBottomSheetRoutePlanner((com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding) object, fieldId);
            case 9 :
                return onChangePoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) object, fieldId);
            case 10 :
                return onChangeRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) object, fieldId);
            case 11 :
                return onChangeEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) object, fieldId);
            case 12 :
                return onChangeInaccurateGpsViewModel((com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel) object, fieldId);
            case 13 :
                return onChangeRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) object, fieldId);
            case 14 :
                return onChangeRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) object, fieldId);
            case 15 :
                return onChangeCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) object, fieldId);
            case 16 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) object, fieldId);
            case 17 :
                return onChangeRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) object, fieldId);
            case 18 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 19 :
                return onChangeDirectionsSignpostsViewModel((com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification marks the whole model dirty (its 1 << id bit); a named property marks
     * only its own bit so executeBindings touches only the views that depend on it.
     */
    private boolean onChangeLockActionViewModel(com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel LockActionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    // Example: a state change sets 0x100000, which passes the mask
                    // 0x10000000100001 and refreshes centerButton's state, but does not pass
                    // 0x10000000000001, so the click listener is left alone.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentViewModel(com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel ContentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStreetViewModel(com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel CurrentStreetViewModel, int fieldId) {
        // BR.visibility is shared with the compass and signposts models, yet each maps to its own
        // bit (0x200000 here) because the source was already chosen by localFieldId.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.street) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalkWithRouteViewModel(com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel WalkWithRouteViewModel, int fieldId) {
        // The four walkWithRoute properties use bits 0x1000000 to 0x8000000, which all sit inside
        // the group mask 0x1000040f001008 tested in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.onInstructionClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.routePreviewShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.navigateState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.landscape) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickMenuViewModel(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel QuickMenuViewModel, int fieldId) {
        // items and actionMenuOpened get separate bits so opening the menu does not resend the
        // item collection.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionMenuOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoomControlsViewModel(com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel ZoomControlsViewModel, int fieldId) {
        // Camera projection, open state and view mode each get their own bit, one per zoom
        // controls setter call in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cameraProjection) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.openState) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.viewModeEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfobarViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel InfobarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCenterViewModel(com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel NotificationCenterViewModel, int fieldId) {
        // Only the item list is tracked per property; a change to it sets 0x200000000 and resends
        // the list to the notification center.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.notificationItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetRoutePlanner(com.brilabex.navi.databinding.LayoutBottomsheetRoutePlannerBinding BottomSheetRoutePlanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingDistanceViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel, int fieldId) {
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
    private boolean onChangeInaccurateGpsViewModel(com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel InaccurateGpsViewModel, int fieldId) {
        // gpsInaccurate sets 0x400000000, which is part of the map-info mask, so a GPS change can
        // switch the animator child while no route preview is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.gpsInaccurate) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingTimeViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoutePreviewViewModel(com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassViewModel(com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        // Heading and visibility have separate bits so a heading update does not resend the fading
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.heading) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel, int fieldId) {
        // Five bottom-sheet properties take bits 0x2000000000 to 0x20000000000; state and peek
        // height still feed a single adapter call that needs both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetExpandable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHideable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteProgressViewModel(com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel, int fieldId) {
        // maxProgress and progress are updated separately so steady progress updates do not resend
        // the maximum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.maxProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectionsSignpostsViewModel(com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel DirectionsSignpostsViewModel, int fieldId) {
        // Eight signpost properties use bits 0x100000000000 to 0x8000000000000; textColor,
        // primaryDirection and secondaryDirection share one adapter call, so any of the three
        // resends all three.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == BR.instructionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDirection) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear happen together under the lock, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied into locals so a setter running on another thread cannot swap a view
        // model partway through the pass.
        com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel lockActionViewModel = mLockActionViewModel;
        com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel contentViewModel = mContentViewModel;
        com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel currentStreetViewModel = mCurrentStreetViewModel;
        com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel walkWithRouteViewModel = mWalkWithRouteViewModel;
        com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
        com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel zoomControlsViewModel = mZoomControlsViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel infobarViewModel = mInfobarViewModel;
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel notificationCenterViewModel = mNotificationCenterViewModel;
        com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;
        com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel inaccurateGpsViewModel = mInaccurateGpsViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel routePreviewViewModel = mRoutePreviewViewModel;
        com.brilabex.navi.compass.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel bottomSheetViewModel = mBottomSheetViewModel;
        com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel routeProgressViewModel = mRouteProgressViewModel;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel directionsSignpostsViewModel = mDirectionsSignpostsViewModel;
        // These defaults (0, false, null) are what the views receive when the corresponding view
        // model is null.
        OnClickListenerImpl lockActionClickListener = null;
        int lockActionViewModelState = 0;
        java.lang.CharSequence currentStreetViewModelCity = null;
        int currentStreetViewModelVisibility = 0;
        java.lang.CharSequence currentStreetViewModelStreet = null;
        OnPeekHoleSizeChangedListenerImpl peekHoleSizeChangedListener = null;
        boolean walkWithRouteViewModelLandscape = false;
        android.widget.FrameLayout peekHoleAnchorLeft = null;
        android.widget.FrameLayout peekHoleAnchorBottom = null;
        android.view.View.OnClickListener walkWithRouteViewModelOnInstructionClick = null;
        int walkWithRouteViewModelNavigateState = 0;
        boolean walkWithRouteViewModelNavigating = false;
        boolean walkWithRouteViewModelRoutePreviewShown = false;
        java.util.Collection quickMenuViewModelItems = null;
        boolean quickMenuViewModelActionMenuOpened = false;
        BottomSheetStateListenerImpl actionMenuStateListener = null;
        OnItemClickListenerImpl actionMenuItemClickListener = null;
        int zoomControlsViewModelCameraProjection = 0;
        boolean zoomControlsViewModelOpenState = false;
        boolean zoomControlsViewModelViewModeEnabled = false;
        boolean deviceLandscape = false;
        int routeInfoHandleVisibility = 0;
        java.util.List notificationCenterViewModelNotificationItems = null;
        com.brilabex.navi.compass.CompassHeading compassViewModelHeading = null;
        com.brilabex.navi.compass.CompassVisibility compassViewModelVisibility = null;
        int bottomSheetViewModelBottomSheetHeight = 0;
        boolean bottomSheetViewModelBottomSheetHideable = false;
        boolean bottomSheetViewModelBottomSheetExpandable = false;
        int bottomSheetViewModelBottomSheetState = 0;
        int bottomSheetViewModelBottomSheetPeekHeight = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback bottomSheetViewModelBottomSheetCallback = null;
        int routeProgressViewModelProgress = 0;
        int routeProgressViewModelMaxProgress = 0;
        int directionsSignpostsViewModelBackgroundResource = 0;
        android.text.SpannableString directionsSignpostsViewModelDistance = null;
        int directionsSignpostsViewModelBackgroundColor = 0;
        int directionsSignpostsViewModelVisibility = 0;
        int directionsSignpostsViewModelTextColor = 0;
        int directionsSignpostsViewModelSecondaryDirection = 0;
        int directionsSignpostsViewModelPrimaryDirection = 0;
        com.brilabex.navi.utils.FormattedString directionsSignpostsViewModelInstructionText = null;
        boolean inaccurateGpsViewModelGpsInaccurate = false;
        int mapInfoDisplayedChild = 0;
        boolean peekHoleShown = false;
        int peekHoleVisibility = 0;

        // The mask joins bit 52 (full rebind), 0x100000 (state) and 0x1 (model replaced); any of
        // them means the lock-action values must be read.
        if ((dirtyFlags & 0x10000000100001L) != 0) {

                // The holder is only re-pointed when the model itself changes; setValue returns
                // null for a null model, so the button then gets no listener.
                if ((dirtyFlags & 0x10000000000001L) != 0 && lockActionViewModel != null) {
                        if ((mLockActionClickListener) == null) {
                                mLockActionClickListener = new OnClickListenerImpl();
                        }
                        lockActionClickListener = mLockActionClickListener.setValue(lockActionViewModel);
                }


                if (lockActionViewModel != null) {
                    // read lockActionViewModel.state
                    lockActionViewModelState = lockActionViewModel.getState();
                }
        }
        // 0x10000000e00004 is bit 52, the model bit 0x4 and the three property bits 0x200000,
        // 0x400000 and 0x800000 for visibility, city and street.
        if ((dirtyFlags & 0x10000000e00004L) != 0) {

                if ((dirtyFlags & 0x10000000400004L) != 0) {
                        if (currentStreetViewModel != null) {
                            // read currentStreetViewModel.city
                            currentStreetViewModelCity = currentStreetViewModel.getCity();
                        }
                }
                if ((dirtyFlags & 0x10000000200004L) != 0) {
                        if (currentStreetViewModel != null) {
                            // read currentStreetViewModel.visibility
                            currentStreetViewModelVisibility = currentStreetViewModel.getVisibility();
                        }
                }
                if ((dirtyFlags & 0x10000000800004L) != 0) {
                        if (currentStreetViewModel != null) {
                            // read currentStreetViewModel.street
                            currentStreetViewModelStreet = currentStreetViewModel.getStreet();
                        }
                }
        }
        // This group covers walkWithRoute bits 0x8 and 0x1000000 to 0x8000000 and also the GPS
        // bits 0x1000 and 0x400000000, because the map-info child depends on both models.
        if ((dirtyFlags & 0x1000040f001008L) != 0) {

                // The peek hole listener holder is only re-pointed when the whole model is
                // replaced, never on single property changes.
                if ((dirtyFlags & 0x10000000000008L) != 0 && walkWithRouteViewModel != null) {
                            if ((mPeekHoleSizeChangedListener) == null) {
                                mPeekHoleSizeChangedListener = new OnPeekHoleSizeChangedListenerImpl();
                            }
                            peekHoleSizeChangedListener = mPeekHoleSizeChangedListener.setValue(walkWithRouteViewModel);
                }
                // Landscape decides which side of the peek hole the info bar container anchors to;
                // both anchors are recomputed together so one is always null.
                if ((dirtyFlags & 0x10000008000008L) != 0) {

                        if (walkWithRouteViewModel != null) {
                            // read walkWithRouteViewModel.landscape
                            walkWithRouteViewModelLandscape = walkWithRouteViewModel.isLandscape();
                        }
                    if((dirtyFlags & 0x10000008000008L) != 0) {
                        if(walkWithRouteViewModelLandscape) {
                                dirtyFlags |= 0x40000000000000L;
                                dirtyFlags |= 0x100000000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                                dirtyFlags |= 0x80000000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }

                    // the info bar sits left of the peek hole in landscape and below it in portrait
                    peekHoleAnchorLeft = walkWithRouteViewModelLandscape ? InfoBarNavigateContainer : null;
                    peekHoleAnchorBottom = walkWithRouteViewModelLandscape ? null : InfoBarNavigateContainer;
                }
                // The instruction click listener is taken from the model as a ready
                // View.OnClickListener and passed to the signposts unchanged.
                if ((dirtyFlags & 0x10000001000008L) != 0) {

                    if (walkWithRouteViewModel != null) {
                        // read walkWithRouteViewModel.onInstructionClick
                        walkWithRouteViewModelOnInstructionClick = walkWithRouteViewModel.getOnInstructionClick();
                    }
                }
                // navigateState feeds two things: the resume button position state directly, and
                // peek hole visibility through the navigating test.
                if ((dirtyFlags & 0x10000004000008L) != 0) {

                        if (walkWithRouteViewModel != null) {
                            // read walkWithRouteViewModel.navigateState
                            walkWithRouteViewModelNavigateState = walkWithRouteViewModel.getNavigateState();
                        }


                        // read (walkWithRouteViewModel.navigateState) == 1
                        walkWithRouteViewModelNavigating = walkWithRouteViewModelNavigateState == 1;
                    // The extra bit 0x200000000000000 is set only when not navigating, which lets
                    // the later check treat state 4 as a second case where the peek hole stays
                    // visible.
                    if((dirtyFlags & 0x10000004000008L) != 0) {
                        if(walkWithRouteViewModelNavigating) {
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }
                }
                // The mask includes GPS bits because a GPS change must also reach this branch to
                // recompute the map-info child.
                if ((dirtyFlags & 0x10000402001008L) != 0) {

                        if (walkWithRouteViewModel != null) {
                            // read walkWithRouteViewModel.routePreviewShown
                            walkWithRouteViewModelRoutePreviewShown = walkWithRouteViewModel.isRoutePreviewShown();
                        }
                    // When no preview is shown, bit 0x2 in the second word asks for the GPS flag
                    // to be read; when a preview is shown the GPS flag is not needed because child
                    // 2 wins.
                    if((dirtyFlags & 0x10000402001008L) != 0) {
                        if(walkWithRouteViewModelRoutePreviewShown) {
                                dirtyFlags_1 |= 0x4L;
                        }
                        else {
                                dirtyFlags_1 |= 0x2L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x10000030000010L) != 0) {

                // items and actionMenuOpened are read under their own masks so each reaches only
                // its own quick menu setter.
                if ((dirtyFlags & 0x10000010000010L) != 0) {
                        if (quickMenuViewModel != null) {
                            // read quickMenuViewModel.items
                            quickMenuViewModelItems = quickMenuViewModel.getItems();
                        }
                }
                if ((dirtyFlags & 0x10000020000010L) != 0) {
                        if (quickMenuViewModel != null) {
                            // read quickMenuViewModel.actionMenuOpened
                            quickMenuViewModelActionMenuOpened = quickMenuViewModel.getActionMenuOpened();
                        }
                }
                // Both quick-menu holders point at the same model and are re-pointed only when the
                // model is replaced; a null model leaves both locals null.
                if ((dirtyFlags & 0x10000000000010L) != 0 && quickMenuViewModel != null) {

                        if ((mActionMenuStateListener) == null) {
                            mActionMenuStateListener = new BottomSheetStateListenerImpl();
                        }
                        actionMenuStateListener = mActionMenuStateListener.setValue(quickMenuViewModel);


                        if ((mActionMenuItemClickListener) == null) {
                            mActionMenuItemClickListener = new OnItemClickListenerImpl();
                        }
                        actionMenuItemClickListener = mActionMenuItemClickListener.setValue(quickMenuViewModel);
                }
        }
        if ((dirtyFlags & 0x100001c0000020L) != 0) {

                // The three zoom values are read independently and pushed through three separate
                // calls at the end of the pass.
                if ((dirtyFlags & 0x10000040000020L) != 0) {
                        if (zoomControlsViewModel != null) {
                            // read zoomControlsViewModel.cameraProjection
                            zoomControlsViewModelCameraProjection = zoomControlsViewModel.getCameraProjection();
                        }
                }
                if ((dirtyFlags & 0x10000080000020L) != 0) {
                        if (zoomControlsViewModel != null) {
                            // read zoomControlsViewModel.openState
                            zoomControlsViewModelOpenState = zoomControlsViewModel.getOpenState();
                        }
                }
                if ((dirtyFlags & 0x10000100000020L) != 0) {
                        if (zoomControlsViewModel != null) {
                            // read zoomControlsViewModel.viewModeEnabled
                            zoomControlsViewModelViewModeEnabled = zoomControlsViewModel.getViewModeEnabled();
                        }
                }
        }
        // Device orientation is read only on a full rebind; property changes never re-read it, so
        // the route info handle visibility and bottom-sheet padding stay as set on the last full
        // pass.
        if ((dirtyFlags & 0x10000000000000L) != 0) {

                deviceLandscape = com.brilabex.navi.utils.extensions.CommonExtensionsKt.isLandscape();
            if((dirtyFlags & 0x10000000000000L) != 0) {
                if(deviceLandscape) {
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
                // Landscape hides the route info handle with GONE, which also removes it from
                // layout; portrait shows it.
                routeInfoHandleVisibility = deviceLandscape ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The list is read under the model bit or its property bit and handed straight to the
        // notification center view.
        if ((dirtyFlags & 0x10000200000080L) != 0) {
                if (notificationCenterViewModel != null) {
                    // read notificationCenterViewModel.notificationItems
                    notificationCenterViewModelNotificationItems = notificationCenterViewModel.getNotificationItems();
                }
        }
        if ((dirtyFlags & 0x10001800008000L) != 0) {

                // Heading and visibility are read under separate masks, matching their separate
                // bits from onChangeCompassViewModel.
                if ((dirtyFlags & 0x10000800008000L) != 0) {
                        if (compassViewModel != null) {
                            // read compassViewModel.heading
                            compassViewModelHeading = compassViewModel.getHeading();
                        }
                }
                if ((dirtyFlags & 0x10001000008000L) != 0) {
                        if (compassViewModel != null) {
                            // read compassViewModel.visibility
                            compassViewModelVisibility = compassViewModel.getVisibility();
                        }
                }
        }
        // 0x1003e000010000 is bit 52, the model bit 0x10000 and the five property bits
        // 0x2000000000 to 0x20000000000.
        if ((dirtyFlags & 0x1003e000010000L) != 0) {

                if ((dirtyFlags & 0x10020000010000L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetHeight
                            bottomSheetViewModelBottomSheetHeight = bottomSheetViewModel.getBottomSheetHeight();
                        }
                }
                if ((dirtyFlags & 0x10004000010000L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetHideable
                            bottomSheetViewModelBottomSheetHideable = bottomSheetViewModel.getBottomSheetHideable();
                        }
                }
                if ((dirtyFlags & 0x10002000010000L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetExpandable
                            bottomSheetViewModelBottomSheetExpandable = bottomSheetViewModel.getBottomSheetExpandable();
                        }
                }
                // Mask 0x10018000010000 holds both the state bit and the peek height bit, so a
                // change in either reads both values for the combined adapter call.
                if ((dirtyFlags & 0x10018000010000L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetState
                            bottomSheetViewModelBottomSheetState = bottomSheetViewModel.getBottomSheetState();
                            // read bottomSheetViewModel.bottomSheetPeekHeight
                            bottomSheetViewModelBottomSheetPeekHeight = bottomSheetViewModel.getBottomSheetPeekHeight();
                        }
                }
                // The callback has no property bit and is only refreshed when the model is
                // replaced or on a full rebind.
                if ((dirtyFlags & 0x10000000010000L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetCallback
                            bottomSheetViewModelBottomSheetCallback = bottomSheetViewModel.getBottomSheetCallback();
                        }
                }
        }
        // Progress and maximum are read under their own bits; with a null model both stay 0.
        if ((dirtyFlags & 0x100c0000020000L) != 0) {

                if ((dirtyFlags & 0x10080000020000L) != 0) {
                        if (routeProgressViewModel != null) {
                            // read routeProgressViewModel.progress
                            routeProgressViewModelProgress = routeProgressViewModel.getProgress();
                        }
                }
                if ((dirtyFlags & 0x10040000020000L) != 0) {
                        if (routeProgressViewModel != null) {
                            // read routeProgressViewModel.maxProgress
                            routeProgressViewModelMaxProgress = routeProgressViewModel.getMaxProgress();
                        }
                }
        }
        // 0x1ff00000080000 covers the model bit 0x80000, all eight signpost property bits and bit
        // 52.
        if ((dirtyFlags & 0x1ff00000080000L) != 0) {

                if ((dirtyFlags & 0x10400000080000L) != 0) {
                        if (directionsSignpostsViewModel != null) {
                            // read directionsSignpostsViewModel.backgroundResource
                            directionsSignpostsViewModelBackgroundResource = directionsSignpostsViewModel.getBackgroundResource();
                        }
                }
                if ((dirtyFlags & 0x10800000080000L) != 0) {
                        if (directionsSignpostsViewModel != null) {
                            // read directionsSignpostsViewModel.distance
                            directionsSignpostsViewModelDistance = directionsSignpostsViewModel.getDistance();
                        }
                }
                if ((dirtyFlags & 0x10200000080000L) != 0) {
                        if (directionsSignpostsViewModel != null) {
                            // read directionsSignpostsViewModel.backgroundColor
                            directionsSignpostsViewModelBackgroundColor = directionsSignpostsViewModel.getBackgroundColor();
                        }
                }
                if ((dirtyFlags & 0x10100000080000L) != 0) {
                        if (directionsSignpostsViewModel != null) {
                            // read directionsSignpostsViewModel.visibility
                            directionsSignpostsViewModelVisibility = directionsSignpostsViewModel.getVisibility();
                        }
                }
                // Example: only primaryDirection changes, setting 0x4000000000000; this mask
                // matches, so all three values are re-read and passed together to
                // setDirectionsWithColor.
                if ((dirtyFlags & 0x1e000000080000L) != 0) {
                        if (directionsSignpostsViewModel != null) {
                            // read directionsSignpostsViewModel.textColor
                            directionsSignpostsViewModelTextColor = directionsSignpostsViewModel.getTextColor();
                            // read directionsSignpostsViewModel.secondaryDirection
                            directionsSignpostsViewModelSecondaryDirection = directionsSignpostsViewModel.getSecondaryDirection();
                            // read directionsSignpostsViewModel.primaryDirection
                            directionsSignpostsViewModelPrimaryDirection = directionsSignpostsViewModel.getPrimaryDirection();
                        }
                }
                // The instruction text is a FormattedString handed as it is to the signposts view.
                if ((dirtyFlags & 0x11000000080000L) != 0) {
                        if (directionsSignpostsViewModel != null) {
                            // read directionsSignpostsViewModel.instructionText
                            directionsSignpostsViewModelInstructionText = directionsSignpostsViewModel.getInstructionText();
                        }
                }
        }
        // This block runs only when the earlier branch found no route preview shown, so GPS state
        // is read only when it can affect the animator.
        if ((dirtyFlags_1 & 0x2L) != 0) {

                if (inaccurateGpsViewModel != null) {
                    // read inaccurateGpsViewModel.gpsInaccurate
                    inaccurateGpsViewModelGpsInaccurate = inaccurateGpsViewModel.isGpsInaccurate();
                }
            if((dirtyFlags_1 & 0x2L) != 0) {
                if(inaccurateGpsViewModelGpsInaccurate) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }

                // read !(inaccurateGpsViewModel.gpsInaccurate)
                mapInfoDisplayedChild = inaccurateGpsViewModelGpsInaccurate ? 0 : 1;
        }

        // the peek hole is shown while navigating (state 1) or in state 4
        if ((dirtyFlags & 0x200000000000000L) != 0 && walkWithRouteViewModelNavigateState == 4) {
                peekHoleShown = true;
        }
        // Combines both cases: navigating (state 1) sets the flag here, state 4 set it above; any
        // other state, such as 2, gives INVISIBLE, which keeps the peek hole's layout space.
        if ((dirtyFlags & 0x10000004000008L) != 0) {

                if (walkWithRouteViewModelNavigating) {
                        peekHoleShown = true;
                }
            if((dirtyFlags & 0x10000004000008L) != 0 && !peekHoleShown) {
                    dirtyFlags |= 0x8000000000000000L;
            }
                peekHoleVisibility = peekHoleShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // A shown route preview overrides the GPS choice with child 2; the else branch is reached
        // only when no map-info bit is set, and the animator update below is skipped in that case.
        if ((dirtyFlags & 0x10000402001008L) != 0) {
                if (walkWithRouteViewModelRoutePreviewShown) {
                        mapInfoDisplayedChild = 2;
                }
        }
        else {
                mapInfoDisplayedChild = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x10000000010000L) != 0) {

                // Passing the model to the child binding lets the route planner layout bind its
                // own bottom-sheet properties in the child pass below.
                this.bottomSheetRoutePlanner.setBottomSheetViewModel(bottomSheetViewModel);
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.mboundView15, bottomSheetViewModelBottomSheetCallback);
        }
        if ((dirtyFlags & 0x10000000000002L) != 0) {

                this.bottomSheetRoutePlanner.setContentViewModel(contentViewModel);
        }
        // Rewired only when the lock-action model is replaced, using the holder prepared earlier;
        // a null result removes the click listener.
        if ((dirtyFlags & 0x10000000000001L) != 0) {

                this.centerButton.setOnClick(lockActionClickListener);
        }
        if ((dirtyFlags & 0x10000000100001L) != 0) {

                this.centerButton.setState(lockActionViewModelState);
        }
        if ((dirtyFlags & 0x10000000200004L) != 0) {

                this.currentStreet.setVisibility(currentStreetViewModelVisibility);
        }
        if ((dirtyFlags & 0x10000000400004L) != 0) {

                this.currentStreet.setCity(currentStreetViewModelCity);
        }
        if ((dirtyFlags & 0x10000000800004L) != 0) {

                this.currentStreet.setStreet(currentStreetViewModelStreet);
        }
        // Uses the same mask as the derivation above, so the animator is only touched when the
        // child index was actually computed.
        if ((dirtyFlags & 0x10000402001008L) != 0) {

                this.mapInfoAnimator.setDisplayedChild(mapInfoDisplayedChild);
        }
        if ((dirtyFlags & 0x10000000040000L) != 0) {

                this.mboundView19.setSearchViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x10000000000200L) != 0) {

                this.mboundView21.setPoiDetailViewModel(poiDetailViewModel);
        }
        if ((dirtyFlags & 0x10002000010000L) != 0) {

                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggableUp(this.mboundView15, bottomSheetViewModelBottomSheetExpandable);
        }
        if ((dirtyFlags & 0x10004000010000L) != 0) {

                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.mboundView15, bottomSheetViewModelBottomSheetHideable);
        }
        // One-time wiring on a full rebind: fixed insets and flags, the click wrappers, and the
        // orientation-dependent padding and handle visibility. These never change on property
        // updates because the wrappers read the view model at click time.
        if ((dirtyFlags & 0x10000000000000L) != 0) {

                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.mboundView15, true);
                // Padding from system window insets on the bottom sheet container uses
                // deviceLandscape for one side, so it follows the orientation read on the last
                // full rebind.
                com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPadding(this.mboundView15, false, deviceLandscape, false, false);
                this.mboundView3.setOnClickListener(mCompassClickCallback);
                com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsMargin(this.mboundView3, false, true, false, false);
                this.mboundView18.setRouteOverviewOnClickListener(mRouteOverviewCallback);
                this.mboundView18.setActionMenuOnClickListener(mActionMenuOpenCallback);
                this.quickMenuFab.setOnClickListener(mQuickMenuCallback);
                this.resumeButton.setOnClick(mResumeCallback);
                this.routeInfoHandle.setVisibility(routeInfoHandleVisibility);
                this.signposts.setLanesVisible(false);
                com.brilabex.navi.views.signpost.SignpostViewKt.applySignpostSystemWindowInsets(this.signposts, true);
                com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.setMinHeightTopSystemWindowInsets(this.signposts, true);
                this.walkQuickMenuLayerView.setOnClickListener(mActionMenuCloseCallback);
        }
        if ((dirtyFlags & 0x10020000010000L) != 0) {

                // Height is pushed independently of peek height and state, which share their own
                // call below.
                com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.mboundView15, bottomSheetViewModelBottomSheetHeight);
        }
        if ((dirtyFlags & 0x10018000010000L) != 0) {

                // Peek height and state travel in one call so the adapter receives both values
                // from the same snapshot.
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.mboundView15, bottomSheetViewModelBottomSheetPeekHeight, bottomSheetViewModelBottomSheetState);
        }
        // Peek hole visibility and the resume button position both depend only on navigateState,
        // so they share one mask.
        if ((dirtyFlags & 0x10000004000008L) != 0) {

                this.mboundView17.setVisibility(peekHoleVisibility);
                this.resumeButton.setPositionState(walkWithRouteViewModelNavigateState);
        }
        // The top anchor is always cleared; only the bottom or left anchor is set, depending on
        // orientation.
        if ((dirtyFlags & 0x10000008000008L) != 0) {

                this.mboundView17.setAnchorBottom(peekHoleAnchorBottom);
                this.mboundView17.setAnchorLeft(peekHoleAnchorLeft);
                this.mboundView17.setAnchorTop(null);
        }
        // The holder forwards margin changes to onMapMarginChanged of the current walkWithRoute
        // model; with a null model the call receives null.
        if ((dirtyFlags & 0x10000000000008L) != 0) {

                this.mboundView17.addOnPeekHoleSizeChangedListener(peekHoleSizeChangedListener);
        }
        if ((dirtyFlags & 0x10000200000080L) != 0) {

                this.mboundView2.setNotificationItems(notificationCenterViewModelNotificationItems);
        }
        // Passing the whole model as the item click callback means the notification center calls
        // back into that model directly.
        if ((dirtyFlags & 0x10000000000080L) != 0) {

                this.mboundView2.setOnItemClickCallback(notificationCenterViewModel);
        }
        if ((dirtyFlags & 0x10000800008000L) != 0) {

                this.mboundView3.setHeading(compassViewModelHeading);
        }
        if ((dirtyFlags & 0x10001000008000L) != 0) {

                this.mboundView3.setFadingVisibility(compassViewModelVisibility);
        }
        // The route preview view takes the entire model, so only replacing the model rebinds it;
        // no property bits are tracked for it here.
        if ((dirtyFlags & 0x10000000004000L) != 0) {

                this.mboundView6.setViewModel(routePreviewViewModel);
        }
        // The four infobar models are passed down separately and bound by the infobar child
        // binding in its own pass.
        if ((dirtyFlags & 0x10000000000040L) != 0) {

                this.mboundView18.setInfobarViewModel(infobarViewModel);
        }
        if ((dirtyFlags & 0x10000000000800L) != 0) {

                this.mboundView18.setEstimatedTimeViewModel(estimatedTimeViewModel);
        }
        if ((dirtyFlags & 0x10000000002000L) != 0) {

                this.mboundView18.setRemainingTimeViewModel(remainingTimeViewModel);
        }
        if ((dirtyFlags & 0x10000000000400L) != 0) {

                this.mboundView18.setRemainingDistanceViewModel(remainingDistanceViewModel);
        }
        if ((dirtyFlags & 0x10000010000010L) != 0) {

                this.quickMenuView.setItems(quickMenuViewModelItems);
        }
        // Item click listener, state listener and view model are refreshed together only when the
        // quick menu model itself is replaced.
        if ((dirtyFlags & 0x10000000000010L) != 0) {

                this.quickMenuView.setOnItemClickListener(actionMenuItemClickListener);
                this.quickMenuView.addStateListener(actionMenuStateListener);
                this.quickMenuView.setViewModel(quickMenuViewModel);
        }
        if ((dirtyFlags & 0x10000020000010L) != 0) {

                this.quickMenuView.setIsOpen(quickMenuViewModelActionMenuOpened);
        }
        // The maximum is set under its own bit; progress follows under a separate bit in the next
        // block.
        if ((dirtyFlags & 0x10040000020000L) != 0) {

                this.routeProgress.setMax(routeProgressViewModelMaxProgress);
        }
        if ((dirtyFlags & 0x10080000020000L) != 0) {

                this.routeProgress.setProgress(routeProgressViewModelProgress);
        }
        // Visibility, background colour and background resource are pushed in separate calls, each
        // under its own property bit.
        if ((dirtyFlags & 0x10100000080000L) != 0) {

                this.signposts.setVisibility(directionsSignpostsViewModelVisibility);
        }
        if ((dirtyFlags & 0x10200000080000L) != 0) {

                this.signposts.setBackgroundColor(directionsSignpostsViewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x10400000080000L) != 0) {

                this.signposts.setBackgroundResource(directionsSignpostsViewModelBackgroundResource);
        }
        if ((dirtyFlags & 0x10800000080000L) != 0) {

                this.signposts.setDistance(directionsSignpostsViewModelDistance);
        }
        if ((dirtyFlags & 0x11000000080000L) != 0) {

                this.signposts.setInstructionText(directionsSignpostsViewModelInstructionText);
        }
        if ((dirtyFlags & 0x10000001000008L) != 0) {

                this.signposts.setOnInstructionClick(walkWithRouteViewModelOnInstructionClick);
        }
        if ((dirtyFlags & 0x1e000000080000L) != 0) {

                // Directions and text colour are applied together so arrows and colour always come
                // from the same snapshot.
                com.brilabex.navi.views.signpost.SignpostViewKt.setDirectionsWithColor(this.signposts, directionsSignpostsViewModelPrimaryDirection, directionsSignpostsViewModelSecondaryDirection, directionsSignpostsViewModelTextColor);
        }
        if ((dirtyFlags & 0x10000040000020L) != 0) {

                com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, zoomControlsViewModelCameraProjection);
        }
        if ((dirtyFlags & 0x10000000000020L) != 0) {

                // The zoom controls model itself serves as interaction listener and state-change
                // listener, refreshed only when the model is replaced.
                com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, zoomControlsViewModel);
                this.zoomControlsMenu.addOnStateChangedListener(zoomControlsViewModel);
        }
        if ((dirtyFlags & 0x10000080000020L) != 0) {

                this.zoomControlsMenu.setOpenState(zoomControlsViewModelOpenState);
        }
        if ((dirtyFlags & 0x10000100000020L) != 0) {

                this.zoomControlsMenu.setViewModeEnabled(zoomControlsViewModelViewModeEnabled);
        }
        // Child passes run last, after this pass has handed them their view models, so they bind
        // the new values within the same frame.
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(bottomSheetRoutePlanner);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the current field into a local before the null check, so a concurrent
        // setter cannot null it between check and call; a click with no model set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel walkWithRouteViewModel = mWalkWithRouteViewModel;
                if (walkWithRouteViewModel != null) {
                    walkWithRouteViewModel.onResumeButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.brilabex.navi.compass.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
                if (compassViewModel != null) {
                    compassViewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel walkWithRouteViewModel = mWalkWithRouteViewModel;
                if (walkWithRouteViewModel != null) {
                    walkWithRouteViewModel.onRouteOverview();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel walkWithRouteViewModel = mWalkWithRouteViewModel;
                if (walkWithRouteViewModel != null) {
                    walkWithRouteViewModel.onQuickMenuClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holder for the lock-action model; one instance is reused and re-pointed on each model
         * change.
         */
        private com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel value;
        /**
         * Returning null for a null model means the view gets no listener at all, so onClick below
         * only runs while value is set.
         */
        public OnClickListenerImpl setValue(com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the lock-action model's onClick.
            this.value.onClick(arg0);
        }
    }
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.actionmenu.BaseActionMenuView.BottomSheetStateListener{
        /**
         * Holder for the quick menu model, used as the action menu's bottom-sheet state listener.
         */
        private com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value;
        /**
         * Same null rule as the other holders: a null model yields a null listener rather than a
         * holder pointing at nothing.
         */
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            // Passes the raw state integer from the menu view through to onActionMenuStateChanged
            // without changing it.
            this.value.onActionMenuStateChanged(arg0);
        }
    }
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener<com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel,com.brilabex.navi.quickmenu.items.QuickMenuItem>{
        /**
         * Holder for the quick menu model, used as the item click listener of the quick menu
         * adapter.
         */
        private com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem<com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel,com.brilabex.navi.quickmenu.items.QuickMenuItem> arg0) {
            // The clicked action menu item is passed on as it is to the model's onItemClick.
            this.value.onItemClick(arg0);
        }
    }
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        /**
         * Holder for the walkWithRoute model, registered on the peek hole for size changes.
         */
        private com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel value;
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPeekHoleMarginChanged(int arg0, int arg1, int arg2, int arg3) {
            // The four margin values are forwarded in the same order to onMapMarginChanged.
            this.value.onMapMarginChanged(arg0, arg1, arg2, arg3);
        }
    }
}
