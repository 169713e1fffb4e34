/*
 * Declares the binding for the route preview controls layout: a ToggleImageButton field and a
 * bindable RoutePreviewViewModel kept in a protected field. Callers attach the view model through
 * the abstract setter, whose subclass both stores and observes it. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and work from
 * layout_preview_controls.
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
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.views.ToggleImageButton;

public abstract class LayoutPreviewControlsBinding extends ViewDataBinding {
  @NonNull
  public final ToggleImageButton playPause;

  /**
   * Only subclass setters write this field, so the getter returns the last value set, or null
   * before any.
   */
  @Bindable
  protected RoutePreviewViewModel mRoutePreviewViewModel;

  protected LayoutPreviewControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleImageButton playPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playPause = playPause;
  }

  public abstract void setRoutePreviewViewModel(
      @Nullable RoutePreviewViewModel routePreviewViewModel);

  @Nullable
  public RoutePreviewViewModel getRoutePreviewViewModel() {
    return mRoutePreviewViewModel;
  }

  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new root stays detached.
    return ViewDataBinding.<LayoutPreviewControlsBinding>inflateInternal(inflater, R.layout.layout_preview_controls, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewControlsBinding>inflateInternal(inflater, R.layout.layout_preview_controls, root, attachToRoot, component);
  }

  public static LayoutPreviewControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type, on the assumption that the
    // view was inflated from layout_preview_controls.
    return (LayoutPreviewControlsBinding)bind(component, view, R.layout.layout_preview_controls);
  }
}
