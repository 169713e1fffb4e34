/*
 * Declares the typed view handle for one row of the bike list layout: a description text, an
 * image, a colour text and a model-year text. It keeps three bindable variables, namely the
 * selection state, the bike data item and the adapter's item listener, and leaves their setters to
 * a subclass that schedules rebinds. Static inflate and bind helpers pass this layout's id and,
 * unless one is supplied, the default component to ViewDataBinding.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.model.impl.AppBikeData;
import com.veldanix.bikeapp.ui.adapter.BikeListAdapter;

/**
 * Subclasses have to override all three abstract setters; each getter here only returns the stored
 * field.
 */
public abstract class ItemBikeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleDescriptionTextView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView modelColourTextView;

  @NonNull
  public final TextView modelYearTextView;

  /**
   * A Boolean, not a boolean, so it can be null before a value is set; the getter passes that null
   * through.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected AppBikeData mItem;

  /**
   * Kept so that a row click can be passed on to the adapter's listener along with the row's item.
   */
  @Bindable
  protected BikeListAdapter.BikeListItemListener mListener;

  /**
   * Stores the four resolved views in final fields so callers can use them without lookups;
   * _localFieldCount sets how many observable slots the superclass reserves.
   */
  protected ItemBikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleDescriptionTextView, ImageView articleImageView, TextView modelColourTextView,
      TextView modelYearTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDescriptionTextView = articleDescriptionTextView;
    this.articleImageView = articleImageView;
    this.modelColourTextView = modelColourTextView;
    this.modelYearTextView = modelYearTextView;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable AppBikeData item);

  @Nullable
  public AppBikeData getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable BikeListAdapter.BikeListItemListener listener);

  @Nullable
  public BikeListAdapter.BikeListItemListener getListener() {
    return mListener;
  }

  /**
   * Inflates a detached row by way of the deprecated overload, which uses a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ItemBikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent RecyclerView or other container as root with attachToRoot false to get correct
   * layout parameters and leave attaching to the caller.
   */
  @NonNull
  public static ItemBikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBikeListBinding>inflateInternal(inflater, R.layout.item_bike_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBikeListBinding>inflateInternal(inflater, R.layout.item_bike_list, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_bike_list with the default component.
   */
  public static ItemBikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBikeListBinding)bind(component, view, R.layout.item_bike_list);
  }
}
