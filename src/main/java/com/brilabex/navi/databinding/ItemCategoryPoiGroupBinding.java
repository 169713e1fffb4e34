/*
 * Declares the binding type for a POI group item in category search, holding an icon view, a title
 * view and a bindable PoiGroupItemViewModel. Every inflate and bind overload resolves to
 * R.layout.item_category_poi_group, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setViewModel to store and bind the model.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel;

public abstract class ItemCategoryPoiGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView poiGroupItemIcon;

  @NonNull
  public final TextView poiGroupItemTitle;

  /**
   * The model is null until setViewModel stores one, and getViewModel returns it as stored.
   */
  @Bindable
  protected PoiGroupItemViewModel mViewModel;

  protected ItemCategoryPoiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView poiGroupItemIcon, TextView poiGroupItemTitle) {
    // The base class sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.poiGroupItemIcon = poiGroupItemIcon;
    this.poiGroupItemTitle = poiGroupItemTitle;
  }

  public abstract void setViewModel(@Nullable PoiGroupItemViewModel viewModel);

  @Nullable
  public PoiGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPoiGroupBinding>inflateInternal(inflater, R.layout.item_category_poi_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCategoryPoiGroupBinding>inflateInternal(inflater, R.layout.item_category_poi_group, null, false, component);
  }

  public static ItemCategoryPoiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryPoiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_category_poi_group instead of inflating a new one.
    return (ItemCategoryPoiGroupBinding) ViewDataBinding.bind(component, view, R.layout.item_category_poi_group);
  }
}
