/*
 * Declares the binding for the operating-condition screen layout. It holds references to the
 * layout's views and keeps the current error-list adapter and view model. Static factories either
 * inflate R.layout.fragment_operating_condition or attach to a view that already exists. The
 * subclass supplies the setters that store the two variables and schedule a rebind, so the getters
 * here only return whatever was last set. Every factory ends in the ViewDataBinding helpers,
 * passing either a given component or DataBindingUtil's default one.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter;
import com.veldanix.bikeapp.viewmodel.OperatingConditionViewModel;

public abstract class FragmentOperatingConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final RecyclerView bikeErrorRecyclerView;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView lastUpdatedHeader;

  @NonNull
  public final TextView lastUpdatedTimestampValue;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutItemsContainer;

  @NonNull
  public final ImageView listDivider;

  @NonNull
  public final AppCompatButton reloadVehicleStatusButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last adapter passed to setAdapter. It is null until one is set, and the subclass reads it when
   * bindings run to give the error list its adapter.
   */
  @Bindable
  protected BikeErrorAdapter mAdapter;

  /**
   * Last view model passed to setViewModel. Its LiveData values feed the timestamp, the message
   * visibility, the button's enabled state and the button's text. Clicks on the reload button are
   * forwarded to it.
   */
  @Bindable
  protected OperatingConditionViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores them unchanged, so the
   * parameter order must match the subclass's casts. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentOperatingConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      RecyclerView bikeErrorRecyclerView, ConstraintLayout bottomBarLayout, ImageView divider,
      TextView lastUpdatedHeader, TextView lastUpdatedTimestampValue,
      ConstraintLayout layoutContainer, ConstraintLayout layoutItemsContainer,
      ImageView listDivider, AppCompatButton reloadVehicleStatusButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.bikeErrorRecyclerView = bikeErrorRecyclerView;
    this.bottomBarLayout = bottomBarLayout;
    this.divider = divider;
    this.lastUpdatedHeader = lastUpdatedHeader;
    this.lastUpdatedTimestampValue = lastUpdatedTimestampValue;
    this.layoutContainer = layoutContainer;
    this.layoutItemsContainer = layoutItemsContainer;
    this.listDivider = listDivider;
    this.reloadVehicleStatusButton = reloadVehicleStatusButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. It does not update
   * the list at once.
   */
  public abstract void setAdapter(@Nullable BikeErrorAdapter adapter);

  @Nullable
  public BikeErrorAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable OperatingConditionViewModel viewModel);

  @Nullable
  public OperatingConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentOperatingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned binding's root is not attached to any view group.
   */
  @NonNull
  public static FragmentOperatingConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentOperatingConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperatingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperatingConditionBinding>inflateInternal(inflater, R.layout.fragment_operating_condition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOperatingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperatingConditionBinding>inflateInternal(inflater, R.layout.fragment_operating_condition, null, false, component);
  }

  @Deprecated
  public static FragmentOperatingConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentOperatingConditionBinding)bind(component, view, R.layout.fragment_operating_condition);
  }
}
