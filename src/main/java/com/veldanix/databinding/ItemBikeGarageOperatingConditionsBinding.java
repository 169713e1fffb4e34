/*
 * Declares the typed view handle for the garage operating-conditions item layout, which lays out a
 * title, a mapping row, an hourmeter row and a clickable zone with a group. The constructor
 * receives every view already resolved and stores it in a final field, so callers can read views
 * without lookups. The class owns one bindable variable, the garage view model, whose setter is
 * left to a subclass. Static inflate and bind helpers route through ViewDataBinding with this
 * layout's resource id, and the default data binding component is used when none is given.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.model.GaragePageViewModelable;

/**
 * Subclasses must implement setViewModel and schedule a rebind, because this base only holds the
 * views and the variable.
 */
public abstract class ItemBikeGarageOperatingConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View hourmeterSeparator;

  @NonNull
  public final View mappingSeparator;

  @NonNull
  public final ImageView ocpHourmeterSymbol;

  @NonNull
  public final TextView ocpHourmeterTitle;

  @NonNull
  public final TextView ocpHourmeterValue;

  @NonNull
  public final ImageView ocpMappingSymbol;

  @NonNull
  public final TextView ocpMappingTitle;

  @NonNull
  public final TextView ocpSinceLastSync;

  @NonNull
  public final View operatingConditionClickableZone;

  @NonNull
  public final Group operatingConditionsGroup;

  @NonNull
  public final View operatingConditionsPanelHandle;

  @NonNull
  public final TextView operatingConditionsTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Written only through setViewModel in a subclass; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected GaragePageViewModelable mViewModel;

  /**
   * The view arguments come in the order the subclass resolves them from the inflated hierarchy,
   * and each one is assigned exactly once to a final field; _localFieldCount tells the superclass
   * how many observable slots to reserve.
   */
  protected ItemBikeGarageOperatingConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, View hourmeterSeparator, View mappingSeparator,
      ImageView ocpHourmeterSymbol, TextView ocpHourmeterTitle, TextView ocpHourmeterValue,
      ImageView ocpMappingSymbol, TextView ocpMappingTitle, TextView ocpSinceLastSync,
      View operatingConditionClickableZone, Group operatingConditionsGroup,
      View operatingConditionsPanelHandle, TextView operatingConditionsTitle,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.hourmeterSeparator = hourmeterSeparator;
    this.mappingSeparator = mappingSeparator;
    this.ocpHourmeterSymbol = ocpHourmeterSymbol;
    this.ocpHourmeterTitle = ocpHourmeterTitle;
    this.ocpHourmeterValue = ocpHourmeterValue;
    this.ocpMappingSymbol = ocpMappingSymbol;
    this.ocpMappingTitle = ocpMappingTitle;
    this.ocpSinceLastSync = ocpSinceLastSync;
    this.operatingConditionClickableZone = operatingConditionClickableZone;
    this.operatingConditionsGroup = operatingConditionsGroup;
    this.operatingConditionsPanelHandle = operatingConditionsPanelHandle;
    this.operatingConditionsTitle = operatingConditionsTitle;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable GaragePageViewModelable viewModel);

  @Nullable
  public GaragePageViewModelable getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a detached hierarchy by passing the default component down to the deprecated overload,
   * which inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemBikeGarageOperatingConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is used for layout parameters and, if attachToRoot is true, the new hierarchy is
   * added to it.
   */
  @NonNull
  public static ItemBikeGarageOperatingConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikeGarageOperatingConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned binding's root has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemBikeGarageOperatingConditionsBinding>inflateInternal(inflater, R.layout.item_bike_garage_operating_conditions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBikeGarageOperatingConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBikeGarageOperatingConditionsBinding>inflateInternal(inflater, R.layout.item_bike_garage_operating_conditions, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ItemBikeGarageOperatingConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeGarageOperatingConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the superclass resolving a binding for this layout id; a view from
    // another layout would not give this type.
    return (ItemBikeGarageOperatingConditionsBinding)bind(component, view, R.layout.item_bike_garage_operating_conditions);
  }
}
