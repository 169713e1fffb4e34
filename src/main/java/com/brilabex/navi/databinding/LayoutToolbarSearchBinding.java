/*
 * Declares the typed binding for the layout_toolbar_search layout. It exposes a search container
 * LinearLayout and a NaviIconToolbar, plus three bindable variables: an elevation, a
 * SearchViewModel and a shape animation progress. The setters are abstract and left to the
 * concrete subclass. The getters return the protected fields, which are null until a value is set.
 * All inflate and bind overloads resolve through ViewDataBinding with this layout's id.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * A boxed Float, so "no elevation bound" can be null and stay distinct from an elevation of 0.
   */
  @Bindable
  protected Float mElevation;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * Also a nullable Float. The getter returns null until a progress value is bound.
   */
  @Bindable
  protected Float mShapeAnimationProgress;

  protected LayoutToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchContainer, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
  }

  /**
   * Callers must set variables through the concrete binding returned by inflate or bind, since
   * this class only declares the setters.
   */
  public abstract void setElevation(@Nullable Float Elevation);

  @Nullable
  public Float getElevation() {
    return mElevation;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel SearchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setShapeAnimationProgress(@Nullable Float ShapeAnimationProgress);

  @Nullable
  public Float getShapeAnimationProgress() {
    return mShapeAnimationProgress;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The convenience overloads end here or in the parentless variant, always with the
    // layout_toolbar_search id.
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, root, attachToRoot, component);
  }

  public static LayoutToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_toolbar_search hierarchy.
    return (LayoutToolbarSearchBinding)bind(component, view, R.layout.layout_toolbar_search);
  }
}
