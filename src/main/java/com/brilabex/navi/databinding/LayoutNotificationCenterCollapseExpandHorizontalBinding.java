/*
 * Gives typed access to one inflated collapse/expand horizontal notification-center layout: the
 * image view it contains and the NotificationCenterItemViewModel bound to it. Static bind and
 * inflate methods build the binding from a view already in the hierarchy or by inflating the
 * layout resource. The forms without a component argument pass DataBindingUtil's default component
 * to the forms that take one, which cast what ViewDataBinding returns. Storing the view model and
 * pushing its values into the views is left to the concrete subclass through setViewModel.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel;

public abstract class LayoutNotificationCenterCollapseExpandHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Read by getViewModel; only the subclass's setViewModel assigns it, and it may be null.
   */
  @Bindable
  protected NotificationCenterItemViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable objects this binding may
   * watch; the subclass passes 1, for the view model.
   */
  protected LayoutNotificationCenterCollapseExpandHorizontalBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable NotificationCenterItemViewModel viewModel);

  @Nullable
  public NotificationCenterItemViewModel getViewModel() {
    return mViewModel;
  }

  public static LayoutNotificationCenterCollapseExpandHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationCenterCollapseExpandHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotificationCenterCollapseExpandHorizontalBinding)bind(component, view, R.layout.layout_notification_center_collapse_expand_horizontal);
  }

  /**
   * When attachToRoot is false, a non-null root still supplies layout parameters for the inflated
   * view, as with LayoutInflater.
   */
  @NonNull
  public static LayoutNotificationCenterCollapseExpandHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationCenterCollapseExpandHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutNotificationCenterCollapseExpandHorizontalBinding)inflateInternal(inflater, R.layout.layout_notification_center_collapse_expand_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationCenterCollapseExpandHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationCenterCollapseExpandHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and gets no parent
    // layout parameters.
    return (LayoutNotificationCenterCollapseExpandHorizontalBinding)inflateInternal(inflater, R.layout.layout_notification_center_collapse_expand_horizontal, null, false, component);
  }
}
