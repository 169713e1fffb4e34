/*
 * Declares the typed handle for the map toolbar layout: it exposes the toolbar view and holds two
 * bindable values, the toolbar visibility and the search view model, whose setters a subclass
 * implements to push them into the views. The static inflate and bind methods all route to
 * ViewDataBinding's shared inflateInternal and bind helpers with R.layout.layout_map_toolbar. A
 * caller either creates the view tree or attaches to one already inflated, and the overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class LayoutMapToolbarBinding extends ViewDataBinding {
  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * Boxed so it can be null before any value is set; the getter returns it exactly as stored.
   */
  @Bindable
  protected Integer mToolbarVisibility;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  protected LayoutMapToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the views directly.
   */
  public abstract void setToolbarVisibility(@Nullable Integer toolbarVisibility);

  @Nullable
  public Integer getToolbarVisibility() {
    return mToolbarVisibility;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static LayoutMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view and without attaching, using the default component.
   */
  @NonNull
  public static LayoutMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutMapToolbarBinding>inflateInternal(inflater, R.layout.layout_map_toolbar, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutMapToolbarBinding>inflateInternal(inflater, R.layout.layout_map_toolbar, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_map_toolbar tree; the shared helper's result is
   * cast to this type.
   */
  public static LayoutMapToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutMapToolbarBinding)bind(bindingComponent, view, R.layout.layout_map_toolbar);
  }
}
