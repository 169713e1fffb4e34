/*
 * Holds typed references to an arrow image, a start image, a progress bar and a title text in the
 * item_bluetooth_device_hrm layout. Static factories either wrap an existing view or inflate that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_bluetooth_device_hrm and cast the result. ItemBluetoothDeviceHrmBindingImpl
 * supplies the views to the constructor, the only place the final fields are set.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class ItemBluetoothDeviceHrmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewStartImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Arguments are stored as given, so a caller must pass them in this order: arrow, start image,
   * progress bar, title.
   */
  protected ItemBluetoothDeviceHrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow, ImageView imageViewStartImage, ProgressBar progressBar,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageViewStartImage = imageViewStartImage;
    this.progressBar = progressBar;
    this.textViewTitle = textViewTitle;
  }

  public static ItemBluetoothDeviceHrmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBluetoothDeviceHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothDeviceHrmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not an
    // ItemBluetoothDeviceHrmBinding.
    return (ItemBluetoothDeviceHrmBinding)bind(component, view, R.layout.item_bluetooth_device_hrm);
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothDeviceHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return (ItemBluetoothDeviceHrmBinding)inflateInternal(inflater, R.layout.item_bluetooth_device_hrm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothDeviceHrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothDeviceHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBluetoothDeviceHrmBinding)inflateInternal(inflater, R.layout.item_bluetooth_device_hrm, null, false, component);
  }
}
