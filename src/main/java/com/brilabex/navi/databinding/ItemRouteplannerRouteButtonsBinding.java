/*
 * Holds typed references to a route-planner button row: four FloatingActionButtons (options,
 * preview, save, share), each paired with an AppCompatTextView title. It also provides static
 * factories that inflate or bind the item_routeplanner_route_buttons layout. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this
 * type. The class declares no binding variables, so callers work only with the view fields.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;

public abstract class ItemRouteplannerRouteButtonsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton optionsButton;

  @NonNull
  public final AppCompatTextView optionsButtonTitle;

  @NonNull
  public final FloatingActionButton previewButton;

  @NonNull
  public final AppCompatTextView previewButtonTitle;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final AppCompatTextView saveButtonTitle;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final AppCompatTextView shareButtonTitle;

  /**
   * The fields are assigned once, here, from views that a subclass has already located; the local
   * field count is passed on to ViewDataBinding unchanged.
   */
  protected ItemRouteplannerRouteButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton optionsButton,
      AppCompatTextView optionsButtonTitle, FloatingActionButton previewButton,
      AppCompatTextView previewButtonTitle, FloatingActionButton saveButton,
      AppCompatTextView saveButtonTitle, FloatingActionButton shareButton,
      AppCompatTextView shareButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsButton = optionsButton;
    this.optionsButtonTitle = optionsButtonTitle;
    this.previewButton = previewButton;
    this.previewButtonTitle = previewButtonTitle;
    this.saveButton = saveButton;
    this.saveButtonTitle = saveButtonTitle;
    this.shareButton = shareButton;
    this.shareButtonTitle = shareButtonTitle;
  }

  /**
   * The cast in the delegated call assumes the view is the root of an inflated
   * item_routeplanner_route_buttons layout.
   */
  public static ItemRouteplannerRouteButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteplannerRouteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteplannerRouteButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRouteplannerRouteButtonsBinding)bind(component, view, R.layout.item_routeplanner_route_buttons);
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRouteplannerRouteButtonsBinding)inflateInternal(inflater, R.layout.item_routeplanner_route_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteplannerRouteButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated with a null root and not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteplannerRouteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the parentless overload above, with the caller's
    // component instead of the default.
    return (ItemRouteplannerRouteButtonsBinding)inflateInternal(inflater, R.layout.item_routeplanner_route_buttons, null, false, component);
  }
}
