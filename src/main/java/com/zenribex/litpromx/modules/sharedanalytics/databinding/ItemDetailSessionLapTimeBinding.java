/*
 * Exposes the views of the item_detail_session_lap_time layout as public final fields. It also
 * offers static methods that inflate that layout or bind an existing view to this type. It
 * declares no data variables and no setters, so callers fill the views directly through the
 * fields.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.SegmentsSimpleViewKTM;

/**
 * Abstract; inflateInternal or bind supplies the concrete binding for the layout id.
 */
public abstract class ItemDetailSessionLapTimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView lapNum;

  @NonNull
  public final TextView lapTime;

  @NonNull
  public final TextView segmentLabel;

  @NonNull
  public final SegmentsSimpleViewKTM segmentLapView;

  /**
   * The field named tag holds a ConstraintLayout; it is unrelated to the object returned by
   * View.getTag.
   */
  @NonNull
  public final ConstraintLayout tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView topSpeed;

  /**
   * Arguments are stored in the order given, so the implementing class must pass views in exactly
   * this sequence; the local field count is handed to ViewDataBinding unchanged.
   */
  protected ItemDetailSessionLapTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, TextView lapNum, TextView lapTime, TextView segmentLabel,
      SegmentsSimpleViewKTM segmentLapView, ConstraintLayout tag, TextView tagText,
      TextView topSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.lapNum = lapNum;
    this.lapTime = lapTime;
    this.segmentLabel = segmentLabel;
    this.segmentLapView = segmentLapView;
    this.tag = tag;
    this.tagText = tagText;
    this.topSpeed = topSpeed;
  }

  /**
   * Inflates with the default component and no parent, so the returned root is unattached.
   */
  @NonNull
  public static ItemDetailSessionLapTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailSessionLapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailSessionLapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if inflateInternal maps this layout id to a subclass of this type.
    return (ItemDetailSessionLapTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_session_lap_time, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDetailSessionLapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemDetailSessionLapTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_session_lap_time, null, false, bindingComponent);
  }

  public static ItemDetailSessionLapTimeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one; the view must come from
    // item_detail_session_lap_time for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSessionLapTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDetailSessionLapTimeBinding)bind(bindingComponent, view, R.layout.item_detail_session_lap_time);
  }
}
