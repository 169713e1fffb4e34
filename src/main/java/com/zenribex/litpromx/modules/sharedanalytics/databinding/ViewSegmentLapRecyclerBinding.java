/*
 * Binding class for the segment lap layout. It holds that layout's single bound view, a
 * RecyclerView, and provides static factories that inflate or bind view_segment_lap_recycler.
 * Every factory routes to ViewDataBinding with that layout id; overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated. The concrete
 * subclass supplies the RecyclerView through the constructor, and the field never changes
 * afterwards.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class ViewSegmentLapRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView segmentLapsRecycler;

  protected ViewSegmentLapRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView segmentLapsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentLapsRecycler = segmentLapsRecycler;
  }

  @NonNull
  public static ViewSegmentLapRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSegmentLapRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSegmentLapRecyclerBinding>inflateInternal(inflater, R.layout.view_segment_lap_recycler, null, false, component);
  }

  @NonNull
  public static ViewSegmentLapRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSegmentLapRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSegmentLapRecyclerBinding>inflateInternal(inflater, R.layout.view_segment_lap_recycler, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout.
   */
  public static ViewSegmentLapRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSegmentLapRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given to the binder, which selects this layout's concrete
    // binding class.
    return (ViewSegmentLapRecyclerBinding)bind(component, view, R.layout.view_segment_lap_recycler);
  }
}
