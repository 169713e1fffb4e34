/*
 * Declares the binding type for the select-POI-data layout. It holds the toolbar switcher view and
 * four bindable model fields, exposes a getter for each model and leaves every setter to the
 * concrete binding. The static inflate and bind methods resolve layout fragment_select_poi_data
 * through ViewDataBinding and return whatever binding instance the framework maps to that layout.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;

public abstract class FragmentSelectPoiDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewSwitcher toolbarContainer;

  /**
   * The m-fields are written only by the subclass setters, and the getters read them back without
   * side effects.
   */
  @Bindable
  protected CompassViewModel mCompassViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected SelectPoiDataFragmentViewModel mViewModel;

  @Bindable
  protected BrilabexPoiDetailViewModel mPoiDetailViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers models in; the
   * subclass passes 4.
   */
  protected FragmentSelectPoiDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Setters are abstract so the subclass can register the model, mark its dirty bits and request a
   * rebind.
   */
  public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setViewModel(@Nullable SelectPoiDataFragmentViewModel viewModel);

  @Nullable
  public SelectPoiDataFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel poiDetailViewModel);

  @Nullable
  public BrilabexPoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The fixed layout id decides
    // which binding class comes back.
    return ViewDataBinding.<FragmentSelectPoiDataBinding>inflateInternal(inflater, R.layout.fragment_select_poi_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentSelectPoiDataBinding>inflateInternal(inflater, R.layout.fragment_select_poi_data, null, false, component);
  }

  public static FragmentSelectPoiDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPoiDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast holds only if that view came from
    // fragment_select_poi_data.
    return (FragmentSelectPoiDataBinding)bind(component, view, R.layout.fragment_select_poi_data);
  }
}
