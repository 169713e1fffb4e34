package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.map.viewmodel.SearchViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the layout_map_navigate_toolbar layout, bound to the map's search view model.
 */
public abstract class LayoutMapNavigateToolbarBinding extends ViewDataBinding {
  @Bindable
  protected SearchViewModel mSearchViewModel;

  protected LayoutMapNavigateToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static LayoutMapNavigateToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMapNavigateToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMapNavigateToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMapNavigateToolbarBinding>inflateInternal(inflater, R.layout.layout_map_navigate_toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMapNavigateToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapNavigateToolbarBinding>inflateInternal(inflater, R.layout.layout_map_navigate_toolbar, root, attachToRoot, component);
  }

  public static LayoutMapNavigateToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapNavigateToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapNavigateToolbarBinding)bind(component, view, R.layout.layout_map_navigate_toolbar);
  }
}
