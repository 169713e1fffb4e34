/*
 * Holds typed references to the fourteen views that the bike list layout exposes, plus two
 * bindable variables: an adapter and a view model. A concrete subclass implements the setters for
 * those variables and pushes their values into the views. Callers get an instance through the
 * static inflate or bind factories. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to overloads that pass
 * R.layout.fragment_bike_list to ViewDataBinding. Callers then set the adapter and view model on
 * the returned binding.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.adapter.BikeListAdapter;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.viewmodel.BikeListViewModel;

public abstract class FragmentBikeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final RecyclerView bikeListRecyclerView;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final Button filterBikesButton;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatButton rsaConfirmButton;

  @NonNull
  public final Chip segmentFilterChip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final AppEditTextLayout vinEditText;

  @NonNull
  public final Chip yearFilterChip;

  /**
   * Backing field read by getAdapter. The subclass's setAdapter writes it and also marks the
   * binding dirty, so the RecyclerView receives the adapter on the next rebind.
   */
  @Bindable
  protected BikeListAdapter mAdapter;

  /**
   * Backing field for getViewModel. While it stays null, the subclass shows the retry and confirm
   * buttons as INVISIBLE, with retry disabled, and gives the VIN field a null state.
   */
  @Bindable
  protected BikeListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
   * view arguments arrive already resolved from the inflated tree and are kept in final public
   * fields, so callers reach them without looking them up.
   */
  protected FragmentBikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      RecyclerView bikeListRecyclerView, ConstraintLayout bottomBarLayout, Button filterBikesButton,
      ChipGroup filterChipGroup, ConstraintLayout layoutContainer, AppCompatButton retryButton,
      AppCompatButton rsaConfirmButton, Chip segmentFilterChip, Toolbar toolbar,
      ImageView topBarDivider, AppEditTextLayout vinEditText, Chip yearFilterChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.bikeListRecyclerView = bikeListRecyclerView;
    this.bottomBarLayout = bottomBarLayout;
    this.filterBikesButton = filterBikesButton;
    this.filterChipGroup = filterChipGroup;
    this.layoutContainer = layoutContainer;
    this.retryButton = retryButton;
    this.rsaConfirmButton = rsaConfirmButton;
    this.segmentFilterChip = segmentFilterChip;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.vinEditText = vinEditText;
    this.yearFilterChip = yearFilterChip;
  }

  /**
   * Implementations store the adapter, set its dirty bit and request a rebind. The views change on
   * the next rebind pass, or at once if the caller runs executePendingBindings.
   */
  public abstract void setAdapter(@Nullable BikeListAdapter adapter);

  @Nullable
  public BikeListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BikeListViewModel viewModel);

  @Nullable
  public BikeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself,
   * as a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentBikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to build params from.
   */
  @NonNull
  public static FragmentBikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. It is the DataBindingComponent that binding adapters receive.
    return ViewDataBinding.<FragmentBikeListBinding>inflateInternal(inflater, R.layout.fragment_bike_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBikeListBinding>inflateInternal(inflater, R.layout.fragment_bike_list, null, false, component);
  }

  /**
   * Wraps an already inflated view tree whose root came from fragment_bike_list, using the default
   * component.
   */
  public static FragmentBikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving the binding type from the fixed layout id
    // passed here.
    return (FragmentBikeListBinding)bind(component, view, R.layout.fragment_bike_list);
  }
}
