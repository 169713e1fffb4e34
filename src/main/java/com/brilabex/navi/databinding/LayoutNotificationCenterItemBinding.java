/*
 * Abstract binding for the notification-center item layout: it holds the
 * NotificationCenterItemViewModel bound as notificationCenterItem and offers static bind and
 * inflate factories for that layout resource. Factories without a component argument forward to
 * the ones that take one, using DataBindingUtil's default component, and cast what ViewDataBinding
 * returns. No views of the layout are exposed as public fields; the subclass keeps them privately.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel;

public abstract class LayoutNotificationCenterItemBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setter; null means no item is bound.
   */
  @Bindable
  protected NotificationCenterItemViewModel mNotificationCenterItem;

  /**
   * The local field count is passed to ViewDataBinding unchanged; the subclass passes 1, for the
   * observed item.
   */
  protected LayoutNotificationCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotificationCenterItem(
      @Nullable NotificationCenterItemViewModel notificationCenterItem);

  @Nullable
  public NotificationCenterItemViewModel getNotificationCenterItem() {
    return mNotificationCenterItem;
  }

  public static LayoutNotificationCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotificationCenterItemBinding)bind(component, view, R.layout.layout_notification_center_item);
  }

  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // view.
    return (LayoutNotificationCenterItemBinding)inflateInternal(inflater, R.layout.layout_notification_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout parameters.
    return (LayoutNotificationCenterItemBinding)inflateInternal(inflater, R.layout.layout_notification_center_item, null, false, component);
  }
}
