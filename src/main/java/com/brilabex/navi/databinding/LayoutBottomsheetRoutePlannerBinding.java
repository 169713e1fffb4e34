/*
 * Declares the binding for the route planner bottom sheet layout. Its header texts, icons,
 * divider, recycler view and root container are exposed as fields set once by the constructor. Two
 * bindable view models, one for the sheet and one for its content, are kept in protected fields
 * whose setters the subclass implements, and the getters here only return the field. Static
 * inflate and bind methods create or attach the binding, with the shorter overloads filling in
 * DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.RouteSharingIndicatorView;

public abstract class LayoutBottomsheetRoutePlannerBinding extends ViewDataBinding {

  @Bindable
  protected BrilabexBottomSheetViewModel mBottomSheetViewModel;

  @Bindable
  protected RoutePlannerBottomSheetContentViewModel mContentViewModel;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView length;

  /**
   * This is a binding of its own for an included layout, not a plain view, so its views are
   * reached through its fields.
   */
  @NonNull
  public final ItemLineDividerBinding lineDivider;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView routePlannerRecyclerView;

  @NonNull
  public final RouteSharingIndicatorView routeShareIcon;

  @NonNull
  public final AppCompatImageView speedCamsIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final AppCompatTextView titleSeparator;

  @NonNull
  public final AppCompatImageView tollRoadsIcon;

  /**
   * Only stores the passed views. The local field count tells the superclass how many observable
   * objects the subclass may register.
   */
  protected LayoutBottomsheetRoutePlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView duration, ConstraintLayout header,
      AppCompatTextView length, ItemLineDividerBinding lineDivider, LinearLayout root,
      RecyclerView routePlannerRecyclerView, RouteSharingIndicatorView routeShareIcon,
      AppCompatImageView speedCamsIcon, AppCompatTextView subtitle, Barrier titleBarrier,
      AppCompatTextView titleSeparator, AppCompatImageView tollRoadsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.header = header;
    this.length = length;
    this.lineDivider = lineDivider;
    this.root = root;
    this.routePlannerRecyclerView = routePlannerRecyclerView;
    this.routeShareIcon = routeShareIcon;
    this.speedCamsIcon = speedCamsIcon;
    this.subtitle = subtitle;
    this.titleBarrier = titleBarrier;
    this.titleSeparator = titleSeparator;
    this.tollRoadsIcon = tollRoadsIcon;
  }

  /**
   * Abstract here. The getter below returns mBottomSheetViewModel, which stays null until
   * something assigns it.
   */
  public abstract void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel bottomSheetViewModel);

  @Nullable
  public BrilabexBottomSheetViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  public abstract void setContentViewModel(@Nullable RoutePlannerBottomSheetContentViewModel contentViewModel);

  @Nullable
  public RoutePlannerBottomSheetContentViewModel getContentViewModel() {
    return mContentViewModel;
  }

  @NonNull
  public static LayoutBottomsheetRoutePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomsheetRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bottomsheet_route_planner. When attachToRoot is false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutBottomsheetRoutePlannerBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_route_planner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomsheetRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomsheetRoutePlannerBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_route_planner, null, false, component);
  }

  /**
   * The view must come from layout_bottomsheet_route_planner, because the binding returned for
   * that layout id is cast to this type.
   */
  public static LayoutBottomsheetRoutePlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomsheetRoutePlannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomsheetRoutePlannerBinding)bind(component, view, R.layout.layout_bottomsheet_route_planner);
  }
}
