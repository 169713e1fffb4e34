/*
 * Holds typed references to the views of the fragment_bike_filter layout together with two
 * bindable variables, a BikeFilterCategoryAdapter and a BikeListViewModel. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_bike_filter, and the short forms supply DataBindingUtil.getDefaultComponent()
 * as the component. A concrete subclass passes in the mapped views and implements both setters,
 * which store the values and schedule the view updates.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter;
import com.veldanix.bikeapp.viewmodel.BikeListViewModel;

public abstract class FragmentBikeFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final AutoCompleteTextView autoCompleteYear;

  @NonNull
  public final RecyclerView bikeListRecyclerView;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final TextView filterCategoriestextView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatButton rsaConfirmButton;

  @NonNull
  public final TextInputLayout textInputLayoutYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  /**
   * Written by the subclass's setAdapter and returned by getAdapter; null until an adapter is set.
   */
  @Bindable
  protected BikeFilterCategoryAdapter mAdapter;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected BikeListViewModel mViewModel;

  protected FragmentBikeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      AutoCompleteTextView autoCompleteYear, RecyclerView bikeListRecyclerView,
      ConstraintLayout bottomBarLayout, TextView filterCategoriestextView,
      ConstraintLayout layoutContainer, AppCompatButton rsaConfirmButton,
      TextInputLayout textInputLayoutYear, Toolbar toolbar, ImageView topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.autoCompleteYear = autoCompleteYear;
    this.bikeListRecyclerView = bikeListRecyclerView;
    this.bottomBarLayout = bottomBarLayout;
    this.filterCategoriestextView = filterCategoriestextView;
    this.layoutContainer = layoutContainer;
    this.rsaConfirmButton = rsaConfirmButton;
    this.textInputLayoutYear = textInputLayoutYear;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  /**
   * Abstract so the subclass can both store the adapter and flag the RecyclerView for re-binding.
   */
  public abstract void setAdapter(@Nullable BikeFilterCategoryAdapter adapter);

  @Nullable
  public BikeFilterCategoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BikeListViewModel viewModel);

  @Nullable
  public BikeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the deprecated overload below with the default component; with attachToRoot
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBikeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBikeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBikeFilterBinding>inflateInternal(inflater, R.layout.fragment_bike_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBikeFilterBinding>inflateInternal(inflater, R.layout.fragment_bike_filter, null, false, component);
  }

  @Deprecated
  public static FragmentBikeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from fragment_bike_filter.
    return (FragmentBikeFilterBinding)bind(component, view, R.layout.fragment_bike_filter);
  }
}
