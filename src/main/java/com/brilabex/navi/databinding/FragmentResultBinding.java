/*
 * Declares the binding for the search-results layout: it exposes eight views as public final
 * fields and holds five view models, one per setter, for a subclass to bind into the layout. The
 * subclass passes the views once through the constructor, and they are never reassigned. Static
 * inflate and bind factories resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_result, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.PeekHole;

public abstract class FragmentResultBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton centerButton;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final MarginEnabledCoordinatorLayout mainContainer;

  @NonNull
  public final PeekHole peekHole;

  @NonNull
  public final LinearLayout searchBottomSheet;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final FrameLayout toolbarContainerWrapper;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  @Bindable
  protected BrilabexPoiDetailViewModel mPoiDetailViewModel;

  @Bindable
  protected BrilabexBottomSheetViewModel mRecyclerBottomSheetViewModel;

  @Bindable
  protected MultiResultFragmentViewModel mResultFragmentViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * Each view parameter is copied to the field of the same name, so the subclass must pass them in
   * the declared order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton centerButton, Guideline halfScreenGuideline,
      MarginEnabledCoordinatorLayout mainContainer, PeekHole peekHole,
      LinearLayout searchBottomSheet, RecyclerView searchRecyclerView,
      FrameLayout toolbarContainer, FrameLayout toolbarContainerWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerButton = centerButton;
    this.halfScreenGuideline = halfScreenGuideline;
    this.mainContainer = mainContainer;
    this.peekHole = peekHole;
    this.searchBottomSheet = searchBottomSheet;
    this.searchRecyclerView = searchRecyclerView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarContainerWrapper = toolbarContainerWrapper;
  }

  /**
   * The setters are left to a subclass; this class only stores and returns the view models through
   * its fields and getters.
   */
  public abstract void setCompassViewModel(@Nullable CompassViewModel viewModel);

  public abstract void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel viewModel);

  public abstract void setRecyclerBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel viewModel);

  public abstract void setResultFragmentViewModel(@Nullable MultiResultFragmentViewModel viewModel);

  public abstract void setSearchViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  @Nullable
  public BrilabexPoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @Nullable
  public BrilabexBottomSheetViewModel getRecyclerBottomSheetViewModel() {
    return mRecyclerBottomSheetViewModel;
  }

  @Nullable
  public MultiResultFragmentViewModel getResultFragmentViewModel() {
    return mResultFragmentViewModel;
  }

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies the layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept any component object and pass it through untyped.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the returned root is not added anywhere.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_result.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
