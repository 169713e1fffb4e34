/*
 * Declares the binding for the junction view layout, which exposes three ImageViews and a center
 * Guideline and has no bindable variables. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which have ViewDataBinding inflate
 * or bind R.layout.layout_junction_view and cast the result to this type.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutJunctionViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views a subclass passes in.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView directionImageView;

  @NonNull
  public final ImageView roadImageView;

  /**
   * The four views arrive in the same order as the fields and are stored as given.
   */
  protected LayoutJunctionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView, Guideline centerGuideline, ImageView directionImageView,
      ImageView roadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.centerGuideline = centerGuideline;
    this.directionImageView = directionImageView;
    this.roadImageView = roadImageView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent may be null; the cast assumes the binding built for this layout is a
    // LayoutJunctionViewBinding.
    return (LayoutJunctionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_junction_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutJunctionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_junction_view, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_junction_view instead of inflating a new one.
   */
  public static LayoutJunctionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJunctionViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutJunctionViewBinding)bind(bindingComponent, view, R.layout.layout_junction_view);
  }
}
