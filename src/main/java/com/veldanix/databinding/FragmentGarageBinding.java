/*
 * Declares typed handles for the garage screen's layout and a GarageViewModel slot, plus static
 * bind and inflate entry points for R.layout.fragment_garage. The convenience overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's bind or inflateInternal with this layout id. The concrete subclass passes
 * every view in through the constructor and supplies setViewModel.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.GarageScrollView;
import com.veldanix.bikeapp.ui.pageindicator.PageIndicatorRecyclerView;
import com.veldanix.bikeapp.viewmodel.GarageViewModel;

public abstract class FragmentGarageBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorRecyclerView fixedPageIndicator;

  @NonNull
  public final LottieAnimationView garagePageProgress;

  @NonNull
  public final ViewPager2 garageViewPager;

  @NonNull
  public final PageIndicatorRecyclerView movingPageIndicator;

  @NonNull
  public final GarageScrollView outerScroll;

  @NonNull
  public final LinearLayout outerScrollContent;

  @NonNull
  public final FrameLayout outermostLayout;

  @NonNull
  public final ViewPager2 pluginsCarouselPager;

  @NonNull
  public final TextView pluginsTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Unlike the other fields this holds a UserWelcomeBinding rather than a view, so the views
   * inside it are reached through that object.
   */
  @NonNull
  public final UserWelcomeBinding welcomeUserLayout;

  /**
   * Holds whatever setViewModel last stored; null until it is called.
   */
  @Bindable
  protected GarageViewModel mViewModel;

  /**
   * Views arrive in a fixed order; fixedPageIndicator and movingPageIndicator, and garageViewPager
   * and pluginsCarouselPager, share types, so a swapped pair would still compile.
   */
  protected FragmentGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorRecyclerView fixedPageIndicator, LottieAnimationView garagePageProgress,
      ViewPager2 garageViewPager, PageIndicatorRecyclerView movingPageIndicator,
      GarageScrollView outerScroll, LinearLayout outerScrollContent, FrameLayout outermostLayout,
      ViewPager2 pluginsCarouselPager, TextView pluginsTitle, SwipeRefreshLayout swipeRefresh,
      UserWelcomeBinding welcomeUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixedPageIndicator = fixedPageIndicator;
    this.garagePageProgress = garagePageProgress;
    this.garageViewPager = garageViewPager;
    this.movingPageIndicator = movingPageIndicator;
    this.outerScroll = outerScroll;
    this.outerScrollContent = outerScrollContent;
    this.outermostLayout = outermostLayout;
    this.pluginsCarouselPager = pluginsCarouselPager;
    this.pluginsTitle = pluginsTitle;
    this.swipeRefresh = swipeRefresh;
    this.welcomeUserLayout = welcomeUserLayout;
  }

  /**
   * The concrete binding supplies this so it can flag the model as changed and request a new
   * binding pass.
   */
  public abstract void setViewModel(@Nullable GarageViewModel viewModel);

  @Nullable
  public GarageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds to a view already inflated from fragment_garage, using the default component.
   */
  public static FragmentGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in the overload that uses no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being given this layout's id; component may be null.
    return (FragmentGarageBinding)bind(component, view, R.layout.fragment_garage);
  }

  @Deprecated
  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGarageBinding)inflateInternal(inflater, R.layout.fragment_garage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal.
    return (FragmentGarageBinding)inflateInternal(inflater, R.layout.fragment_garage, null, false, component);
  }
}
