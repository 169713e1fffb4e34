/*
 * Abstract binding for the signpost layout that holds its views as public final fields and
 * provides static inflate and bind factories. Each factory either passes the default
 * DataBindingComponent or uses the one given, then hands off to ViewDataBinding with
 * R.layout.layout_signpost. The concrete subclass built for the layout variant fills the fields
 * through the protected constructor.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.views.laneassist.SimpleLaneAssistView;
import com.brilabex.navi.views.signpost.RoadSignsView;

public abstract class LayoutSignpostBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final ImageView primaryDirectionView;

  @NonNull
  public final RoadSignsView roadSignView;

  @NonNull
  public final TextView secondaryDirectionTextView;

  @NonNull
  public final ImageView secondaryDirectionView;

  @NonNull
  public final LinearLayout secondaryDirectionViewWrapper;

  @NonNull
  public final ConstraintLayout signpostGroup;

  @NonNull
  public final ImageView signpostPictogram;

  @NonNull
  public final SimpleLaneAssistView simpleLaneAssistView;

  @NonNull
  public final View simpleLaneAssistViewDivider;

  /**
   * Nullable because not every layout variant has this barrier; LayoutSignpostBindingImpl passes
   * null and LayoutSignpostBindingLandImpl passes a Barrier.
   */
  @Nullable
  public final Barrier barrierTop;

  /**
   * _localFieldCount is the number of observed fields; both subclasses pass 0.
   */
  protected LayoutSignpostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @Nullable Barrier barrierTop, TextView distanceTextView, TextView instructionTextView,
      ImageView primaryDirectionView, RoadSignsView roadSignView,
      TextView secondaryDirectionTextView, ImageView secondaryDirectionView,
      LinearLayout secondaryDirectionViewWrapper, ConstraintLayout signpostGroup,
      ImageView signpostPictogram, SimpleLaneAssistView simpleLaneAssistView,
      View simpleLaneAssistViewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.distanceTextView = distanceTextView;
    this.instructionTextView = instructionTextView;
    this.primaryDirectionView = primaryDirectionView;
    this.roadSignView = roadSignView;
    this.secondaryDirectionTextView = secondaryDirectionTextView;
    this.secondaryDirectionView = secondaryDirectionView;
    this.secondaryDirectionViewWrapper = secondaryDirectionViewWrapper;
    this.signpostGroup = signpostGroup;
    this.signpostPictogram = signpostPictogram;
    this.simpleLaneAssistView = simpleLaneAssistView;
    this.simpleLaneAssistViewDivider = simpleLaneAssistViewDivider;
  }

  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutSignpostBinding>inflateInternal(inflater, R.layout.layout_signpost, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutSignpostBinding>inflateInternal(inflater, R.layout.layout_signpost, null, false, component);
  }

  /**
   * Binds views that already exist; the view must have been inflated from layout_signpost.
   */
  public static LayoutSignpostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSignpostBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignpostBinding)bind(component, view, R.layout.layout_signpost);
  }
}
