/*
 * Holds references to four views of the item_empty_garage layout plus a bindable
 * EmptyGaragePageViewModel. Static factories wrap an existing view or inflate that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on and end in
 * ViewDataBinding.bind or inflateInternal. The view model is set through the abstract
 * setViewModel, which ItemEmptyGarageBindingImpl implements by storing it in mViewModel.
 * getViewModel then returns that stored value.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.EmptyGaragePageViewModel;

public abstract class ItemEmptyGarageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBikeText;

  @NonNull
  public final ImageView bikeImageView;

  @NonNull
  public final ConstraintLayout garageCard;

  @NonNull
  public final ImageView imageView;

  /**
   * Written by ItemEmptyGarageBindingImpl.setViewModel and read at click time by its callback
   * handler. It stays null until a view model is set.
   */
  @Bindable
  protected EmptyGaragePageViewModel mViewModel;

  protected ItemEmptyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBikeText, ImageView bikeImageView, ConstraintLayout garageCard,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBikeText = addBikeText;
    this.bikeImageView = bikeImageView;
    this.garageCard = garageCard;
    this.imageView = imageView;
  }

  public static ItemEmptyGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not an
    // ItemEmptyGarageBinding.
    return (ItemEmptyGarageBinding)bind(component, view, R.layout.item_empty_garage);
  }

  @Deprecated
  @NonNull
  public static ItemEmptyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEmptyGarageBinding)inflateInternal(inflater, R.layout.item_empty_garage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEmptyGarageBinding)inflateInternal(inflater, R.layout.item_empty_garage, null, false, component);
  }

  /**
   * Subclasses must store the argument in mViewModel, because getViewModel and the click handling
   * read only that field.
   */
  public abstract void setViewModel(@Nullable EmptyGaragePageViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public EmptyGaragePageViewModel getViewModel() {
    return mViewModel;
  }
}
