/*
 * Abstract binding base for the fragment_hrm_setup layout. It holds final references to ten views
 * and a bindable HrmSetupViewModel, and leaves setViewModel to a subclass. The static inflate and
 * bind factories all resolve through ViewDataBinding with R.layout.fragment_hrm_setup; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.HrmSetupViewModel;

/**
 * Base class for layout fragment_hrm_setup.xml.
 */
public abstract class FragmentHrmSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final ImageView connIndicator;

  @NonNull
  public final LinearLayout layoutSearchConnectBle;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final RecyclerView recyclerViewHrmDevices;

  @NonNull
  public final AppCompatButton removeBikeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final TextView tvBtScanStatus;

  @Bindable
  protected HrmSetupViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. Callers must pass
   * the views in exactly this order.
   */
  protected FragmentHrmSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer, ImageView connIndicator,
      LinearLayout layoutSearchConnectBle, LottieAnimationView progressIndicator,
      RecyclerView recyclerViewHrmDevices, AppCompatButton removeBikeButton, Toolbar toolbar,
      ImageView topBarDivider, TextView tvBtScanStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.connIndicator = connIndicator;
    this.layoutSearchConnectBle = layoutSearchConnectBle;
    this.progressIndicator = progressIndicator;
    this.recyclerViewHrmDevices = recyclerViewHrmDevices;
    this.removeBikeButton = removeBikeButton;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.tvBtScanStatus = tvBtScanStatus;
  }

  public abstract void setViewModel(@Nullable HrmSetupViewModel viewModel);

  @Nullable
  public HrmSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHrmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHrmSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static FragmentHrmSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHrmSetupBinding>inflateInternal(inflater, R.layout.fragment_hrm_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHrmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is not attached and no parent supplies layout params
    // for its root.
    return ViewDataBinding.<FragmentHrmSetupBinding>inflateInternal(inflater, R.layout.fragment_hrm_setup, null, false, component);
  }

  @Deprecated
  public static FragmentHrmSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against R.layout.fragment_hrm_setup and the result is cast to this
    // type.
    return (FragmentHrmSetupBinding)bind(component, view, R.layout.fragment_hrm_setup);
  }
}
