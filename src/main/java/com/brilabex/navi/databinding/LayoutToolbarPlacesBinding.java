/*
 * Declares the typed binding for the layout_toolbar_places layout. It exposes the layout's
 * NaviIconToolbar and holds a ToolbarViewModel as its bindable variable. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by the layout id, which returns the concrete
 * subclass. The caller then supplies the view model through setToolbarViewModel, which is
 * implemented in that subclass.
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
import com.brilabex.navi.places.ToolbarViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class LayoutToolbarPlacesBinding extends ViewDataBinding {
  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * Null until setToolbarViewModel runs. The subclass reads it both while binding and when the
   * navigation button is clicked.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected LayoutToolbarPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutToolbarPlacesBinding>inflateInternal(inflater, R.layout.layout_toolbar_places, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both convenience inflate overloads funnel here or into the parentless variant, always with
    // this layout's id.
    return ViewDataBinding.<LayoutToolbarPlacesBinding>inflateInternal(inflater, R.layout.layout_toolbar_places, root, attachToRoot, component);
  }

  public static LayoutToolbarPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_toolbar_places hierarchy.
    return (LayoutToolbarPlacesBinding)bind(component, view, R.layout.layout_toolbar_places);
  }
}
