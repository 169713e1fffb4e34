/*
 * Exposes the views of the drift correction overlay layout as public final fields and offers
 * static factories that build a binding for that layout. Every inflate and bind overload funnels
 * into ViewDataBinding with the layout id view_drift_correction_overlay, so callers receive the
 * concrete subclass that data binding maps to that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the overloads that take a component are
 * deprecated. Fields are assigned once in the constructor, so a binding keeps pointing at the same
 * view instances for its whole lifetime.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.SimpleTrackConfig;

/**
 * Abstract, so instances only come from the factories below or from a concrete subclass that has
 * already located every view.
 */
public abstract class ViewDriftCorrectionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout driftControl;

  @NonNull
  public final ImageView driftCorrectDown;

  @NonNull
  public final ImageView driftCorrectLeft;

  @NonNull
  public final ImageView driftCorrectRight;

  @NonNull
  public final ImageView driftCorrectUp;

  @NonNull
  public final View imageBackShade;

  /**
   * This is the binding of an included layout, not a plain view; the concrete subclass registers
   * it as a child binding so that it is refreshed together with this one.
   */
  @NonNull
  public final IncludeLoadingBgBinding loading;

  @NonNull
  public final ConstraintLayout metricsPanel;

  @NonNull
  public final ConstraintLayout metricsPanelTop;

  @NonNull
  public final TextView offsetLatLabel;

  @NonNull
  public final TextView offsetLatValue;

  @NonNull
  public final TextView offsetLongLabel;

  @NonNull
  public final TextView offsetLongValue;

  @NonNull
  public final ConstraintLayout resetButton;

  @NonNull
  public final TextView resetButtonText;

  @NonNull
  public final ConstraintLayout reviewButton;

  @NonNull
  public final TextView reviewButtonText;

  @NonNull
  public final ImageView satelliteView;

  @NonNull
  public final TextView startingLatOffsetLabel;

  @NonNull
  public final TextView startingLongOffsetLabel;

  @NonNull
  public final SimpleTrackConfig trackConfig;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Receives every view already located by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable local fields the subclass tracks; the concrete subclass passes 1, reserved
   * for the loading binding.
   */
  protected ViewDriftCorrectionOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout driftControl,
      ImageView driftCorrectDown, ImageView driftCorrectLeft, ImageView driftCorrectRight,
      ImageView driftCorrectUp, View imageBackShade, IncludeLoadingBgBinding loading,
      ConstraintLayout metricsPanel, ConstraintLayout metricsPanelTop, TextView offsetLatLabel,
      TextView offsetLatValue, TextView offsetLongLabel, TextView offsetLongValue,
      ConstraintLayout resetButton, TextView resetButtonText, ConstraintLayout reviewButton,
      TextView reviewButtonText, ImageView satelliteView, TextView startingLatOffsetLabel,
      TextView startingLongOffsetLabel, SimpleTrackConfig trackConfig, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.driftControl = driftControl;
    this.driftCorrectDown = driftCorrectDown;
    this.driftCorrectLeft = driftCorrectLeft;
    this.driftCorrectRight = driftCorrectRight;
    this.driftCorrectUp = driftCorrectUp;
    this.imageBackShade = imageBackShade;
    this.loading = loading;
    this.metricsPanel = metricsPanel;
    this.metricsPanelTop = metricsPanelTop;
    this.offsetLatLabel = offsetLatLabel;
    this.offsetLatValue = offsetLatValue;
    this.offsetLongLabel = offsetLongLabel;
    this.offsetLongValue = offsetLongValue;
    this.resetButton = resetButton;
    this.resetButtonText = resetButtonText;
    this.reviewButton = reviewButton;
    this.reviewButtonText = reviewButtonText;
    this.satelliteView = satelliteView;
    this.startingLatOffsetLabel = startingLatOffsetLabel;
    this.startingLongOffsetLabel = startingLongOffsetLabel;
    this.trackConfig = trackConfig;
    this.viewContainer = viewContainer;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ViewDriftCorrectionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDriftCorrectionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same null root and no attachment as the one-argument overload, but with a binding
    // component chosen by the caller.
    return ViewDataBinding.<ViewDriftCorrectionOverlayBinding>inflateInternal(inflater, R.layout.view_drift_correction_overlay, null, false, component);
  }

  @NonNull
  public static ViewDriftCorrectionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params shape the inflated root view, and attachToRoot
    // decides whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDriftCorrectionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDriftCorrectionOverlayBinding>inflateInternal(inflater, R.layout.view_drift_correction_overlay, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout without going through these
   * factories.
   */
  public static ViewDriftCorrectionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDriftCorrectionOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id argument: the binder looked up for that id yields this
    // layout's concrete binding class.
    return (ViewDriftCorrectionOverlayBinding)bind(component, view, R.layout.view_drift_correction_overlay);
  }
}
