package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ViewAnimator;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.views.LayerView;
import com.brilabex.navi.views.actionmenu.QuickMenuView;
import com.brilabex.navi.views.lockaction.ResumeButton;
import com.brilabex.navi.views.mapinfo.CurrentStreetView;
import com.brilabex.navi.views.speed.CurrentSpeedView;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.brilabex.navi.R;

/**
 * Binding for the fragment_browse_map layout: the browse map screen's overlays, with its view models.
 */
public abstract class FragmentBrowseMapBinding extends ViewDataBinding {
  @NonNull
  public final LayerView browseQuickMenuLayerView;

  @NonNull
  public final CurrentSpeedView currentSpeed;

  @NonNull
  public final CurrentStreetView currentStreet;

  @NonNull
  public final ViewAnimator mapInfoAnimator;

  @NonNull
  public final FloatingActionButton quickMenuFab;

  @NonNull
  public final QuickMenuView quickMenuView;

  @NonNull
  public final ResumeButton resumeButton;

  @NonNull
  public final FrameLayout speedViewsContainer;

  @NonNull
  public final ZoomControlsMenu zoomControlsMenu;

  @Bindable
  protected LockActionViewModel mLockActionViewModel;

  @Bindable
  protected SpeedLimitViewModel mSpeedLimitViewModel;

  @Bindable
  protected InaccurateGpsViewModel mInaccurateGpsViewModel;

  @Bindable
  protected CurrentStreetViewModel mCurrentStreetViewModel;

  @Bindable
  protected QuickMenuViewModel mQuickMenuViewModel;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  @Bindable
  protected BrowseMapFragmentViewModel mBrowseMapViewModel;

  @Bindable
  protected ZoomControlsViewModel mZoomControlsViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected BrilabexPoiDetailViewModel mPoiDetailViewModel;

  @Bindable
  protected SpeedViewModel mSpeedViewModel;

  protected FragmentBrowseMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayerView browseQuickMenuLayerView,
      CurrentSpeedView currentSpeed,
      CurrentStreetView currentStreet,
      ViewAnimator mapInfoAnimator,
      FloatingActionButton quickMenuFab,
      QuickMenuView quickMenuView,
      ResumeButton resumeButton,
      FrameLayout speedViewsContainer,
      ZoomControlsMenu zoomControlsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseQuickMenuLayerView = browseQuickMenuLayerView;
    this.currentSpeed = currentSpeed;
    this.currentStreet = currentStreet;
    this.mapInfoAnimator = mapInfoAnimator;
    this.quickMenuFab = quickMenuFab;
    this.quickMenuView = quickMenuView;
    this.resumeButton = resumeButton;
    this.speedViewsContainer = speedViewsContainer;
    this.zoomControlsMenu = zoomControlsMenu;
  }

  public abstract void setLockActionViewModel(@Nullable LockActionViewModel lockActionViewModel);

  @Nullable
  public LockActionViewModel getLockActionViewModel() {
    return mLockActionViewModel;
  }

  public abstract void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel speedLimitViewModel);

  @Nullable
  public SpeedLimitViewModel getSpeedLimitViewModel() {
    return mSpeedLimitViewModel;
  }

  public abstract void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel inaccurateGpsViewModel);

  @Nullable
  public InaccurateGpsViewModel getInaccurateGpsViewModel() {
    return mInaccurateGpsViewModel;
  }

  public abstract void setCurrentStreetViewModel(@Nullable CurrentStreetViewModel currentStreetViewModel);

  @Nullable
  public CurrentStreetViewModel getCurrentStreetViewModel() {
    return mCurrentStreetViewModel;
  }

  public abstract void setQuickMenuViewModel(@Nullable QuickMenuViewModel quickMenuViewModel);

  @Nullable
  public QuickMenuViewModel getQuickMenuViewModel() {
    return mQuickMenuViewModel;
  }

  public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  public abstract void setBrowseMapViewModel(@Nullable BrowseMapFragmentViewModel browseMapViewModel);

  @Nullable
  public BrowseMapFragmentViewModel getBrowseMapViewModel() {
    return mBrowseMapViewModel;
  }

  public abstract void setZoomControlsViewModel(@Nullable ZoomControlsViewModel zoomControlsViewModel);

  @Nullable
  public ZoomControlsViewModel getZoomControlsViewModel() {
    return mZoomControlsViewModel;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel poiDetailViewModel);

  @Nullable
  public BrilabexPoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  public abstract void setSpeedViewModel(@Nullable SpeedViewModel speedViewModel);

  @Nullable
  public SpeedViewModel getSpeedViewModel() {
    return mSpeedViewModel;
  }

  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseMapBinding>inflateInternal(inflater, R.layout.fragment_browse_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseMapBinding>inflateInternal(inflater, R.layout.fragment_browse_map, root, attachToRoot, component);
  }

  public static FragmentBrowseMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowseMapBinding)bind(component, view, R.layout.fragment_browse_map);
  }
}
