/*
 * Declares the typed handle for a notification center collapse/expand item. It exposes the
 * clickable collapseItem container and its imageView, and holds one bindable item view model whose
 * setter a subclass implements to schedule view updates. Every inflate and bind overload passes
 * R.layout.layout_notification_center_collapse_expand to ViewDataBinding's shared helpers, and the
 * overloads lacking a component use DataBindingUtil's default.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel;

public abstract class LayoutNotificationCenterCollapseExpandBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the implementation sets the item background and the click handling on
   * it.
   */
  @NonNull
  public final FrameLayout collapseItem;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected NotificationCenterItemViewModel mViewModel;

  protected LayoutNotificationCenterCollapseExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout collapseItem, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseItem = collapseItem;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable NotificationCenterItemViewModel viewModel);

  @Nullable
  public NotificationCenterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNotificationCenterCollapseExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree with no parent view.
   */
  @NonNull
  public static LayoutNotificationCenterCollapseExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationCenterCollapseExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNotificationCenterCollapseExpandBinding>inflateInternal(inflater, R.layout.layout_notification_center_collapse_expand, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationCenterCollapseExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNotificationCenterCollapseExpandBinding>inflateInternal(inflater, R.layout.layout_notification_center_collapse_expand, root, attachToRoot, bindingComponent);
  }

  public static LayoutNotificationCenterCollapseExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the shared helper's result, so the view must be the root of this layout's tree.
   */
  @Deprecated
  public static LayoutNotificationCenterCollapseExpandBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutNotificationCenterCollapseExpandBinding)bind(bindingComponent, view, R.layout.layout_notification_center_collapse_expand);
  }
}
