/*
 * Declares the fields of the fragment_drive_with_route layout binding for the Android data binding
 * library, and leaves the per-variable setters abstract for a concrete subclass. The constructor
 * receives every view already resolved and stores each one in a final public field. Three of those
 * fields are bindings of included layouts rather than plain views. Each @Bindable view-model field
 * is paired with an abstract setter and a getter that returns the field as it currently stands.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_drive_with_route, and supply the default binding component when none is
 * passed.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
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
import com.brilabex.navi.views.LayerView;
import com.brilabex.navi.views.actionmenu.QuickMenuView;
import com.brilabex.navi.views.lockaction.ResumeButton;
import com.brilabex.navi.views.mapinfo.CurrentStreetView;
import com.brilabex.navi.views.notificationcenter.NotificationCenterView;
import com.brilabex.navi.views.routeinfo.RouteProgressBar;
import com.brilabex.navi.views.scoutcompute.ScoutComputeBottomSheetView;
import com.brilabex.navi.views.signpost.SignpostView;
import com.brilabex.navi.views.speed.CurrentSpeedView;
import com.brilabex.navi.views.speed.SpeedLimitView;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;

/**
 * Instances can only come from a concrete subclass, which must implement every set...ViewModel
 * method. This class itself never reads its view-model fields or writes into its views after
 * construction.
 */
public abstract class FragmentDriveWithRouteBinding extends ViewDataBinding {
    /**
     * The view fields are public, final and annotated non-null. They are assigned once in the
     * constructor, so callers reach the views directly as fields and cannot swap them later.
     */
    @NonNull
    public final ViewSwitcher InfoBarNavigateContainer;
    /**
     * bottomSheetRoutePlanner, layoutMapToolbar and layoutPoiDetail hold bindings of included
     * layouts, so their inner views and variables are reached through those bindings, not through
     * this class.
     */
    @NonNull
    public final LayoutBottomsheetRoutePlannerBinding bottomSheetRoutePlanner;
    @NonNull
    public final CurrentSpeedView currentSpeed;
    @NonNull
    public final CurrentStreetView currentStreet;
    @NonNull
    public final LayerView driveQuickMenuLayerView;
    @NonNull
    public final LayerView driveScoutLayerView;
    @NonNull
    public final LayoutMapNavigateToolbarBinding layoutMapToolbar;
    @NonNull
    public final LayoutBrilabexPoiDetailBinding layoutPoiDetail;
    @NonNull
    public final ViewAnimator mapInfoAnimator;
    @NonNull
    public final NotificationCenterView notificationCenter;
    /**
     * porResumeButton and resumeButton share the ResumeButton type, but they are separate views
     * held in separate fields.
     */
    @NonNull
    public final ResumeButton porResumeButton;
    @NonNull
    public final FloatingActionButton quickMenuFab;
    @NonNull
    public final QuickMenuView quickMenuView;
    @NonNull
    public final ResumeButton resumeButton;
    @NonNull
    public final ImageButton routeInfoHandle;
    @NonNull
    public final RouteProgressBar routeProgress;
    @NonNull
    public final ScoutComputeBottomSheetView scoutComputeBottomSheetView;
    @NonNull
    public final SignpostView signposts;
    @NonNull
    public final SpeedLimitView speedLimit;
    @NonNull
    public final FrameLayout speedViewsContainer;
    @NonNull
    public final ZoomControlsMenu zoomControlsMenu;
    @Bindable
    protected RoutePlannerBottomSheetContentViewModel mContentViewModel;
    @Bindable
    protected SwitchableCompassViewModel mCompassViewModel;
    @Bindable
    protected DistanceToPositionSlotViewModel mDistanceToPositionViewModel;
    @Bindable
    protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;
    @Bindable
    protected RemainingTimeSlotViewModel mRemainingTimeViewModel;
    @Bindable
    protected JunctionViewViewModel mJunctionViewViewModel;
    @Bindable
    protected SimpleLaneAssistViewModel mSimpleLaneAssistViewModel;
    @Bindable
    protected ZoomControlsViewModel mZoomControlsViewModel;
    @Bindable
    protected BrilabexPoiDetailViewModel mPoiDetailViewModel;
    @Bindable
    protected DriveWithRouteFragmentViewModel mDriveWithRouteViewModel;
    @Bindable
    protected SearchViewModel mSearchViewModel;
    @Bindable
    protected InfobarViewModel mInfobarViewModel;
    @Bindable
    protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;
    @Bindable
    protected QuickMenuViewModel mQuickMenuViewModel;
    @Bindable
    protected RoutePreviewViewModel mRoutePreviewViewModel;
    @Bindable
    protected RouteProgressViewModel mRouteProgressViewModel;
    @Bindable
    protected InaccurateGpsViewModel mInaccurateGpsViewModel;
    @Bindable
    protected SpeedViewModel mSpeedViewModel;
    @Bindable
    protected SpeedLimitViewModel mSpeedLimitViewModel;
    @Bindable
    protected DirectionsSignpostsViewModel mDirectionsSignpostsViewModel;
    @Bindable
    protected BrilabexBottomSheetViewModel mBottomSheetViewModel;
    @Bindable
    protected ScoutComputeViewModel mScoutComputeViewModel;
    @Bindable
    protected CurrentStreetViewModel mCurrentStreetViewModel;
    @Bindable
    protected NotificationCenterDriveViewModel mNotificationCenterViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     * Every later argument is assigned without checks, so callers must pass the views in exactly
     * this parameter order.
     */
    protected FragmentDriveWithRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewSwitcher InfoBarNavigateContainer, LayoutBottomsheetRoutePlannerBinding bottomSheetRoutePlanner, CurrentSpeedView currentSpeed, CurrentStreetView currentStreet, LayerView driveQuickMenuLayerView, LayerView driveScoutLayerView, LayoutMapNavigateToolbarBinding layoutMapToolbar, LayoutBrilabexPoiDetailBinding layoutPoiDetail, ViewAnimator mapInfoAnimator, NotificationCenterView notificationCenter, ResumeButton porResumeButton, FloatingActionButton quickMenuFab, QuickMenuView quickMenuView, ResumeButton resumeButton, ImageButton routeInfoHandle, RouteProgressBar routeProgress, ScoutComputeBottomSheetView scoutComputeBottomSheetView, SignpostView signposts, SpeedLimitView speedLimit, FrameLayout speedViewsContainer, ZoomControlsMenu zoomControlsMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.InfoBarNavigateContainer = InfoBarNavigateContainer;
        this.bottomSheetRoutePlanner = bottomSheetRoutePlanner;
        this.currentSpeed = currentSpeed;
        this.currentStreet = currentStreet;
        this.driveQuickMenuLayerView = driveQuickMenuLayerView;
        this.driveScoutLayerView = driveScoutLayerView;
        this.layoutMapToolbar = layoutMapToolbar;
        this.layoutPoiDetail = layoutPoiDetail;
        this.mapInfoAnimator = mapInfoAnimator;
        this.notificationCenter = notificationCenter;
        this.porResumeButton = porResumeButton;
        this.quickMenuFab = quickMenuFab;
        this.quickMenuView = quickMenuView;
        this.resumeButton = resumeButton;
        this.routeInfoHandle = routeInfoHandle;
        this.routeProgress = routeProgress;
        this.scoutComputeBottomSheetView = scoutComputeBottomSheetView;
        this.signposts = signposts;
        this.speedLimit = speedLimit;
        this.speedViewsContainer = speedViewsContainer;
        this.zoomControlsMenu = zoomControlsMenu;
    }

    /**
     * This setter is abstract, so a subclass decides how a new content view model is stored and
     * rebound. The getter below reflects the setter only if the subclass writes mContentViewModel.
     */
    public abstract void setContentViewModel(@Nullable RoutePlannerBottomSheetContentViewModel contentViewModel);

    /**
     * Returns null until something assigns mContentViewModel.
     */
    @Nullable
    public RoutePlannerBottomSheetContentViewModel getContentViewModel() {
        return mContentViewModel;
    }

    public abstract void setCompassViewModel(@Nullable SwitchableCompassViewModel compassViewModel);

    @Nullable
    public SwitchableCompassViewModel getCompassViewModel() {
        return mCompassViewModel;
    }

    /**
     * The four info bar slot view models each have their own setter: distance to position,
     * remaining distance, remaining time and estimated time. Each slot can therefore be set or
     * replaced without touching InfobarViewModel.
     */
    public abstract void setDistanceToPositionViewModel(@Nullable DistanceToPositionSlotViewModel distanceToPositionViewModel);

    @Nullable
    public DistanceToPositionSlotViewModel getDistanceToPositionViewModel() {
        return mDistanceToPositionViewModel;
    }

    public abstract void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);

    @Nullable
    public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
        return mRemainingDistanceViewModel;
    }

    public abstract void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel remainingTimeViewModel);

    @Nullable
    public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
        return mRemainingTimeViewModel;
    }

    /**
     * The junction view and lane assist view models are independent variables; in this class,
     * neither setter affects the other's field.
     */
    public abstract void setJunctionViewViewModel(@Nullable JunctionViewViewModel junctionViewViewModel);

    @Nullable
    public JunctionViewViewModel getJunctionViewViewModel() {
        return mJunctionViewViewModel;
    }

    public abstract void setSimpleLaneAssistViewModel(@Nullable SimpleLaneAssistViewModel simpleLaneAssistViewModel);

    @Nullable
    public SimpleLaneAssistViewModel getSimpleLaneAssistViewModel() {
        return mSimpleLaneAssistViewModel;
    }

    public abstract void setZoomControlsViewModel(@Nullable ZoomControlsViewModel zoomControlsViewModel);

    @Nullable
    public ZoomControlsViewModel getZoomControlsViewModel() {
        return mZoomControlsViewModel;
    }

    public abstract void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel poiDetailViewModel);

    @Nullable
    public BrilabexPoiDetailViewModel getPoiDetailViewModel() {
        return mPoiDetailViewModel;
    }

    /**
     * Like every setter here, this one accepts null. Whether null clears the bound views depends
     * on the subclass.
     */
    public abstract void setDriveWithRouteViewModel(@Nullable DriveWithRouteFragmentViewModel driveWithRouteViewModel);

    @Nullable
    public DriveWithRouteFragmentViewModel getDriveWithRouteViewModel() {
        return mDriveWithRouteViewModel;
    }

    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

    @Nullable
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    /**
     * getInfobarViewModel and the slot getters read separate fields, so setting the info bar view
     * model fills no slot field in this class.
     */
    public abstract void setInfobarViewModel(@Nullable InfobarViewModel infobarViewModel);

    @Nullable
    public InfobarViewModel getInfobarViewModel() {
        return mInfobarViewModel;
    }

    public abstract void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);

    @Nullable
    public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
        return mEstimatedTimeViewModel;
    }

    /**
     * The quick menu view model matches quickMenuView, quickMenuFab and driveQuickMenuLayerView
     * only by name. Nothing in this class connects a view model to a view.
     */
    public abstract void setQuickMenuViewModel(@Nullable QuickMenuViewModel quickMenuViewModel);

    @Nullable
    public QuickMenuViewModel getQuickMenuViewModel() {
        return mQuickMenuViewModel;
    }

    public abstract void setRoutePreviewViewModel(@Nullable RoutePreviewViewModel routePreviewViewModel);

    @Nullable
    public RoutePreviewViewModel getRoutePreviewViewModel() {
        return mRoutePreviewViewModel;
    }

    public abstract void setRouteProgressViewModel(@Nullable RouteProgressViewModel routeProgressViewModel);

    @Nullable
    public RouteProgressViewModel getRouteProgressViewModel() {
        return mRouteProgressViewModel;
    }

    public abstract void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel inaccurateGpsViewModel);

    @Nullable
    public InaccurateGpsViewModel getInaccurateGpsViewModel() {
        return mInaccurateGpsViewModel;
    }

    public abstract void setSpeedViewModel(@Nullable SpeedViewModel speedViewModel);

    @Nullable
    public SpeedViewModel getSpeedViewModel() {
        return mSpeedViewModel;
    }

    public abstract void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel speedLimitViewModel);

    @Nullable
    public SpeedLimitViewModel getSpeedLimitViewModel() {
        return mSpeedLimitViewModel;
    }

    public abstract void setDirectionsSignpostsViewModel(@Nullable DirectionsSignpostsViewModel directionsSignpostsViewModel);

    @Nullable
    public DirectionsSignpostsViewModel getDirectionsSignpostsViewModel() {
        return mDirectionsSignpostsViewModel;
    }

    public abstract void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

    @Nullable
    public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
        return mBottomSheetViewModel;
    }

    /**
     * The same holds for the scout compute view model and the scoutComputeBottomSheetView and
     * driveScoutLayerView fields: any link between them is made outside this class.
     */
    public abstract void setScoutComputeViewModel(@Nullable ScoutComputeViewModel scoutComputeViewModel);

    @Nullable
    public ScoutComputeViewModel getScoutComputeViewModel() {
        return mScoutComputeViewModel;
    }

    public abstract void setCurrentStreetViewModel(@Nullable CurrentStreetViewModel currentStreetViewModel);

    @Nullable
    public CurrentStreetViewModel getCurrentStreetViewModel() {
        return mCurrentStreetViewModel;
    }

    /**
     * This is the last setter and getter pair. Unlike the final view fields, the view models can
     * be replaced at any time after construction.
     */
    public abstract void setNotificationCenterViewModel(@Nullable NotificationCenterDriveViewModel notificationCenterViewModel);

    @Nullable
    public NotificationCenterDriveViewModel getNotificationCenterViewModel() {
        return mNotificationCenterViewModel;
    }

    /**
     * Fetches DataBindingUtil.getDefaultComponent(), then follows the same path as the
     * four-argument overload.
     */
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, with root null and attachToRoot false. The caller must therefore
     * add the returned binding's root view to a container itself.
     */
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDriveWithRouteBinding bind(@NonNull View view) {
        // Always uses the default component, so a custom component is applied only through the
        // deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the binding component explicitly, whereas the overloads above
     * always pass the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_drive_with_route and returns its binding cast
        // to this type. When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.<FragmentDriveWithRouteBinding>inflateInternal(inflater, R.layout.fragment_drive_with_route, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument overload, with root fixed to null and attachToRoot false.
        return ViewDataBinding.<FragmentDriveWithRouteBinding>inflateInternal(inflater, R.layout.fragment_drive_with_route, null, false, component);
    }

    @Deprecated
    public static FragmentDriveWithRouteBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against R.layout.fragment_drive_with_route, then casts the
        // result to this class.
        return (FragmentDriveWithRouteBinding)bind(component, view, R.layout.fragment_drive_with_route);
    }
}
