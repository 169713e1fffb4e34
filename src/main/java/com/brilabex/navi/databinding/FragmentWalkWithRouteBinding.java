/*
 * Exposes the walk-with-route screen's layout to Java as one object: thirteen final view
 * references, one of them a LayoutBottomsheetRoutePlannerBinding, and nineteen bindable view model
 * fields covering the compass, signposts, infobar slots, route progress, zoom controls and others.
 * Each model has an abstract setter and a concrete getter that reads the protected field, so
 * storing and observing a model is left to a concrete subclass while reading is shared. Static
 * inflate and bind factories all resolve R.layout.fragment_walk_with_route through
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.LayerView;
import com.brilabex.navi.views.actionmenu.QuickMenuView;
import com.brilabex.navi.views.lockaction.LockActionFloatingButton;
import com.brilabex.navi.views.lockaction.ResumeButton;
import com.brilabex.navi.views.mapinfo.CurrentStreetView;
import com.brilabex.navi.views.routeinfo.RouteProgressBar;
import com.brilabex.navi.views.signpost.SignpostView;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;

public abstract class FragmentWalkWithRouteBinding extends ViewDataBinding {
  /**
   * Public and final like every view field here: callers reach the views directly instead of
   * searching the tree, and the constructor fixes each reference.
   */
  @NonNull
  public final FrameLayout InfoBarNavigateContainer;

  /**
   * Unlike the other view fields, this one is a LayoutBottomsheetRoutePlannerBinding rather than a
   * View, so anything inside it is reached through that object.
   */
  @NonNull
  public final LayoutBottomsheetRoutePlannerBinding bottomSheetRoutePlanner;

  @NonNull
  public final LockActionFloatingButton centerButton;

  @NonNull
  public final CurrentStreetView currentStreet;

  /**
   * A ViewAnimator shows one child at a time; this class does not decide which child that is.
   */
  @NonNull
  public final ViewAnimator mapInfoAnimator;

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
  public final SignpostView signposts;

  @NonNull
  public final LayerView walkQuickMenuLayerView;

  @NonNull
  public final ZoomControlsMenu zoomControlsMenu;

  @Bindable
  protected BrilabexBottomSheetViewModel mBottomSheetViewModel;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  @Bindable
  protected RoutePlannerBottomSheetContentViewModel mContentViewModel;

  @Bindable
  protected CurrentStreetViewModel mCurrentStreetViewModel;

  @Bindable
  protected DirectionsSignpostsViewModel mDirectionsSignpostsViewModel;

  @Bindable
  protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;

  @Bindable
  protected InaccurateGpsViewModel mInaccurateGpsViewModel;

  @Bindable
  protected InfobarViewModel mInfobarViewModel;

  @Bindable
  protected PedestrianNaviLockActionViewModel mLockActionViewModel;

  @Bindable
  protected NotificationCenterViewModel mNotificationCenterViewModel;

  @Bindable
  protected BrilabexPoiDetailViewModel mPoiDetailViewModel;

  @Bindable
  protected QuickMenuViewModel mQuickMenuViewModel;

  @Bindable
  protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;

  @Bindable
  protected RemainingTimeSlotViewModel mRemainingTimeViewModel;

  @Bindable
  protected RoutePreviewViewModel mRoutePreviewViewModel;

  @Bindable
  protected RouteProgressViewModel mRouteProgressViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected WalkWithRouteFragmentViewModel mWalkWithRouteViewModel;

  @Bindable
  protected ZoomControlsViewModel mZoomControlsViewModel;

  protected FragmentWalkWithRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout InfoBarNavigateContainer,
      LayoutBottomsheetRoutePlannerBinding bottomSheetRoutePlanner,
      LockActionFloatingButton centerButton, CurrentStreetView currentStreet,
      ViewAnimator mapInfoAnimator, FloatingActionButton quickMenuFab, QuickMenuView quickMenuView,
      ResumeButton resumeButton, ImageButton routeInfoHandle, RouteProgressBar routeProgress,
      SignpostView signposts, LayerView walkQuickMenuLayerView, ZoomControlsMenu zoomControlsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InfoBarNavigateContainer = InfoBarNavigateContainer;
    this.bottomSheetRoutePlanner = bottomSheetRoutePlanner;
    this.centerButton = centerButton;
    this.currentStreet = currentStreet;
    this.mapInfoAnimator = mapInfoAnimator;
    this.quickMenuFab = quickMenuFab;
    this.quickMenuView = quickMenuView;
    this.resumeButton = resumeButton;
    this.routeInfoHandle = routeInfoHandle;
    this.routeProgress = routeProgress;
    this.signposts = signposts;
    this.walkQuickMenuLayerView = walkQuickMenuLayerView;
    this.zoomControlsMenu = zoomControlsMenu;
  }

  /**
   * Abstract, as is every setter in this class: a call through this type runs the concrete
   * subclass's version, which decides whether and how the new model is stored and observed.
   */
  public abstract void setBottomSheetViewModel(
      @Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

  /**
   * Reads the field directly, with no rebind and no null check, and returns null until a model has
   * been stored.
   */
  @Nullable
  public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  public abstract void setContentViewModel(
      @Nullable RoutePlannerBottomSheetContentViewModel contentViewModel);

  @Nullable
  public RoutePlannerBottomSheetContentViewModel getContentViewModel() {
    return mContentViewModel;
  }

  public abstract void setCurrentStreetViewModel(
      @Nullable CurrentStreetViewModel currentStreetViewModel);

  @Nullable
  public CurrentStreetViewModel getCurrentStreetViewModel() {
    return mCurrentStreetViewModel;
  }

  public abstract void setDirectionsSignpostsViewModel(
      @Nullable DirectionsSignpostsViewModel directionsSignpostsViewModel);

  @Nullable
  public DirectionsSignpostsViewModel getDirectionsSignpostsViewModel() {
    return mDirectionsSignpostsViewModel;
  }

  /**
   * The infobar slot models for estimated time, remaining distance and remaining time are
   * variables separate from the infobar model, and each needs its own setter call.
   */
  public abstract void setEstimatedTimeViewModel(
      @Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);

  @Nullable
  public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
    return mEstimatedTimeViewModel;
  }

  public abstract void setInaccurateGpsViewModel(
      @Nullable InaccurateGpsViewModel inaccurateGpsViewModel);

  @Nullable
  public InaccurateGpsViewModel getInaccurateGpsViewModel() {
    return mInaccurateGpsViewModel;
  }

  public abstract void setInfobarViewModel(@Nullable InfobarViewModel infobarViewModel);

  @Nullable
  public InfobarViewModel getInfobarViewModel() {
    return mInfobarViewModel;
  }

  public abstract void setLockActionViewModel(
      @Nullable PedestrianNaviLockActionViewModel lockActionViewModel);

  @Nullable
  public PedestrianNaviLockActionViewModel getLockActionViewModel() {
    return mLockActionViewModel;
  }

  public abstract void setNotificationCenterViewModel(
      @Nullable NotificationCenterViewModel notificationCenterViewModel);

  @Nullable
  public NotificationCenterViewModel getNotificationCenterViewModel() {
    return mNotificationCenterViewModel;
  }

  public abstract void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel poiDetailViewModel);

  @Nullable
  public BrilabexPoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  public abstract void setQuickMenuViewModel(@Nullable QuickMenuViewModel quickMenuViewModel);

  @Nullable
  public QuickMenuViewModel getQuickMenuViewModel() {
    return mQuickMenuViewModel;
  }

  public abstract void setRemainingDistanceViewModel(
      @Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);

  @Nullable
  public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
    return mRemainingDistanceViewModel;
  }

  public abstract void setRemainingTimeViewModel(
      @Nullable RemainingTimeSlotViewModel remainingTimeViewModel);

  @Nullable
  public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
    return mRemainingTimeViewModel;
  }

  public abstract void setRoutePreviewViewModel(
      @Nullable RoutePreviewViewModel routePreviewViewModel);

  @Nullable
  public RoutePreviewViewModel getRoutePreviewViewModel() {
    return mRoutePreviewViewModel;
  }

  public abstract void setRouteProgressViewModel(
      @Nullable RouteProgressViewModel routeProgressViewModel);

  @Nullable
  public RouteProgressViewModel getRouteProgressViewModel() {
    return mRouteProgressViewModel;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Every setter here accepts null, so callers may clear a model; what the views then show depends
   * on the concrete subclass.
   */
  public abstract void setWalkWithRouteViewModel(
      @Nullable WalkWithRouteFragmentViewModel walkWithRouteViewModel);

  @Nullable
  public WalkWithRouteFragmentViewModel getWalkWithRouteViewModel() {
    return mWalkWithRouteViewModel;
  }

  public abstract void setZoomControlsViewModel(
      @Nullable ZoomControlsViewModel zoomControlsViewModel);

  @Nullable
  public ZoomControlsViewModel getZoomControlsViewModel() {
    return mZoomControlsViewModel;
  }

  /**
   * Forwards the parent and the attach flag together with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the root's layout_ attributes are not resolved
   * against a parent and the caller must attach the view.
   */
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it to inflateInternal with this screen's
   * layout id and no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalkWithRouteBinding>inflateInternal(inflater, R.layout.fragment_walk_with_route, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root as well as being bound.
   */
  @Deprecated
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalkWithRouteBinding>inflateInternal(inflater, R.layout.fragment_walk_with_route, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static FragmentWalkWithRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows ViewDataBinding's result to this class; a binding of any other type would
   * fail with ClassCastException.
   */
  @Deprecated
  public static FragmentWalkWithRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWalkWithRouteBinding)bind(component, view, R.layout.fragment_walk_with_route);
  }
}
