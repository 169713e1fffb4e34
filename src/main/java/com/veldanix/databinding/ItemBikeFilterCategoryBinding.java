/*
 * Holds the single text view of a bike filter category item plus three bindable values: a
 * selection flag, a String item, and a BikeFilterCategoryAdapter click listener. Subclasses
 * implement the three setters, and the getters return the stored fields, each of which can be
 * null. The static inflate and bind methods create or attach the binding for
 * R.layout.item_bike_filter_category. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter;

public abstract class ItemBikeFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleDescriptionTextView;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mItem;

  @Bindable
  protected BikeFilterCategoryAdapter.BikeFilterClickListener mListener;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the text view comes
   * from the subclass's mapped views.
   */
  protected ItemBikeFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDescriptionTextView = articleDescriptionTextView;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable BikeFilterCategoryAdapter.BikeFilterClickListener listener);

  @Nullable
  public BikeFilterCategoryAdapter.BikeFilterClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemBikeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBikeFilterCategoryBinding>inflateInternal(inflater, R.layout.item_bike_filter_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemBikeFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBikeFilterCategoryBinding>inflateInternal(inflater, R.layout.item_bike_filter_category, null, false, bindingComponent);
  }

  public static ItemBikeFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_bike_filter_category.
   */
  @Deprecated
  public static ItemBikeFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemBikeFilterCategoryBinding)bind(bindingComponent, view, R.layout.item_bike_filter_category);
  }
}
