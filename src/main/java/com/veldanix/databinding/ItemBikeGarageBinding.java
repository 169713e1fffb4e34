/*
 * Holds the binding for the garage card layout item_bike_garage: one final reference for each view
 * with an id, including a nested binding for the operating conditions panel, plus a bindable view
 * model. The constructor assigns every view once, so each reference stays fixed for the life of
 * the binding. Callers get an instance either from the static inflate methods, which build the
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view that already
 * exists. A subclass implements setViewModel to store the model and trigger view updates.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veldanix.R;
import com.veldanix.bikeapp.model.GaragePageViewModelable;

public abstract class ItemBikeGarageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bikeImageView;

  @NonNull
  public final ImageView connIndicator;

  @NonNull
  public final ImageView connIndicatorClickableArea;

  @NonNull
  public final TextView connIndicatorText;

  @NonNull
  public final ImageView favoriteImageButton;

  @NonNull
  public final ConstraintLayout garageCard;

  @NonNull
  public final LinearLayout garagePageLayout;

  @NonNull
  public final LottieAnimationView garagePageProgress;

  @NonNull
  public final View hrmActiveIndication;

  @NonNull
  public final ItemBikeGarageOperatingConditionsBinding operatingConditionsPanel;

  @NonNull
  public final FrameLayout settingsIcon;

  @NonNull
  public final View settingsIconClickableArea;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A subclass's setViewModel stores the value in this field; it stays null until that call, and
   * getViewModel returns whatever is held.
   */
  @Bindable
  protected GaragePageViewModelable mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size the set of observable
   * fields the subclass watches.
   */
  protected ItemBikeGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bikeImageView, ImageView connIndicator, ImageView connIndicatorClickableArea,
      TextView connIndicatorText, ImageView favoriteImageButton, ConstraintLayout garageCard,
      LinearLayout garagePageLayout, LottieAnimationView garagePageProgress,
      View hrmActiveIndication, ItemBikeGarageOperatingConditionsBinding operatingConditionsPanel,
      FrameLayout settingsIcon, View settingsIconClickableArea, TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeImageView = bikeImageView;
    this.connIndicator = connIndicator;
    this.connIndicatorClickableArea = connIndicatorClickableArea;
    this.connIndicatorText = connIndicatorText;
    this.favoriteImageButton = favoriteImageButton;
    this.garageCard = garageCard;
    this.garagePageLayout = garagePageLayout;
    this.garagePageProgress = garagePageProgress;
    this.hrmActiveIndication = hrmActiveIndication;
    this.operatingConditionsPanel = operatingConditionsPanel;
    this.settingsIcon = settingsIcon;
    this.settingsIconClickableArea = settingsIconClickableArea;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable GaragePageViewModelable viewModel);

  @Nullable
  public GaragePageViewModelable getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBikeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that supply no component get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bike_garage and adds it to root only when attachToRoot is true; otherwise root
    // serves only to supply layout parameters.
    return ViewDataBinding.<ItemBikeGarageBinding>inflateInternal(inflater, R.layout.item_bike_garage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBikeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left detached and no parent layout
    // parameters are applied, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemBikeGarageBinding>inflateInternal(inflater, R.layout.item_bike_garage, null, false, component);
  }

  public static ItemBikeGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_bike_garage; ViewDataBinding.bind picks the
    // binding class from the layout id given here.
    return (ItemBikeGarageBinding)bind(component, view, R.layout.item_bike_garage);
  }
}
