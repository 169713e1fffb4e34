/*
 * Holds typed references to four views of the item_bike_plugin layout and offers static entry
 * points that either wrap a view that is already inflated or inflate the layout anew. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Those in turn call the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.item_bike_plugin and cast the result. The final view fields are set only by the
 * constructor, which ItemBikePluginBindingImpl calls with views it has already looked up.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class ItemBikePluginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pluginFrame;

  @NonNull
  public final ImageView pluginImage;

  @NonNull
  public final ImageView pluginShadow;

  @NonNull
  public final TextView pluginTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged,
   * so a subclass must pass the views in exactly this parameter order.
   */
  protected ItemBikePluginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout pluginFrame, ImageView pluginImage, ImageView pluginShadow,
      TextView pluginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pluginFrame = pluginFrame;
    this.pluginImage = pluginImage;
    this.pluginShadow = pluginShadow;
    this.pluginTitle = pluginTitle;
  }

  public static ItemBikePluginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikePluginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for view as a plain ViewDataBinding, so this cast throws
    // ClassCastException if that binding is of another class.
    return (ItemBikePluginBinding)bind(component, view, R.layout.item_bike_plugin);
  }

  @Deprecated
  @NonNull
  public static ItemBikePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBikePluginBinding)inflateInternal(inflater, R.layout.item_bike_plugin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBikePluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikePluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and its root
    // layout attributes are not resolved against any parent.
    return (ItemBikePluginBinding)inflateInternal(inflater, R.layout.item_bike_plugin, null, false, component);
  }
}
