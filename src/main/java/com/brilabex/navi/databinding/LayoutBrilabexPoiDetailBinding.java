/*
 * Wraps the views of layout_brilabex_poi_detail as typed final fields and carries the view model
 * the layout's expressions read. Every static factory ends in one of two ViewDataBinding calls:
 * bind for a view that already exists, or inflateInternal to build a new tree. The overloads
 * without a component first fetch DataBindingUtil's default component and pass it on. The views
 * are fixed once in the constructor, so an instance always points at the same tree, while the view
 * model can change through the getter and setter pair.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;

/**
 * Binding for layout_brilabex_poi_detail that exposes its views by id. The view model is handed in
 * through setPoiDetailViewModel, which a concrete subclass implements.
 */
public abstract class LayoutBrilabexPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout poiDetail;

  @NonNull
  public final AppCompatButton poiDetailButton;

  @NonNull
  public final FrameLayout poiDetailButtonContainer;

  @NonNull
  public final LinearLayout poiDetailHeader;

  @NonNull
  public final NestedScrollView poiDetailNestedScrollView;

  @NonNull
  public final RecyclerView poiDetailRecycler;

  @NonNull
  public final TextView poiDetailTitle;

  @NonNull
  public final AppCompatImageView poiDetailTitleIcon;

  @NonNull
  public final FrameLayout poiIcon;

  @Bindable
  protected BrilabexPoiDetailViewModel mPoiDetailViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it. Each view argument is stored once and never reassigned.
   */
  protected LayoutBrilabexPoiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout poiDetail, AppCompatButton poiDetailButton,
      FrameLayout poiDetailButtonContainer, LinearLayout poiDetailHeader,
      NestedScrollView poiDetailNestedScrollView, RecyclerView poiDetailRecycler,
      TextView poiDetailTitle, AppCompatImageView poiDetailTitleIcon, FrameLayout poiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiDetail = poiDetail;
    this.poiDetailButton = poiDetailButton;
    this.poiDetailButtonContainer = poiDetailButtonContainer;
    this.poiDetailHeader = poiDetailHeader;
    this.poiDetailNestedScrollView = poiDetailNestedScrollView;
    this.poiDetailRecycler = poiDetailRecycler;
    this.poiDetailTitle = poiDetailTitle;
    this.poiDetailTitleIcon = poiDetailTitleIcon;
    this.poiIcon = poiIcon;
  }

  /**
   * bind(v) gives the same result as bind(v, DataBindingUtil.getDefaultComponent()).
   */
  public static LayoutBrilabexPoiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrilabexPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrilabexPoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_brilabex_poi_detail. Binding a view
    // from any other layout does not produce this type.
    return (LayoutBrilabexPoiDetailBinding)bind(component, view, R.layout.layout_brilabex_poi_detail);
  }

  @Deprecated
  @NonNull
  public static LayoutBrilabexPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBrilabexPoiDetailBinding)inflateInternal(inflater, R.layout.layout_brilabex_poi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrilabexPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrilabexPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean the returned view has no parent until the caller adds it
    // somewhere.
    return (LayoutBrilabexPoiDetailBinding)inflateInternal(inflater, R.layout.layout_brilabex_poi_detail, null, false, component);
  }

  @Nullable
  public BrilabexPoiDetailViewModel getPoiDetailViewModel() {
    // Returns the field as last stored, with no fallback, so callers must handle null.
    return mPoiDetailViewModel;
  }

  /**
   * Being abstract here, only the concrete subclass decides how a new model reaches the layout's
   * bindings.
   */
  public abstract void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel poiDetailViewModel);
}
