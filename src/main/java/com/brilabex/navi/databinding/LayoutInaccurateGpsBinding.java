/*
 * Typed binding for the inaccurate-GPS layout. It exposes only the compass icon view and declares
 * no bound variables, so nothing needs to be set after inflation. Its inflate and bind variants
 * all reach ViewDataBinding.inflateInternal or bind with the layout_inaccurate_gps resource, and
 * the data binding library supplies the concrete instance for that layout.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutInaccurateGpsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView compassIcon;

  /**
   * Receives the icon view already located in the inflated layout.
   */
  protected LayoutInaccurateGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView compassIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassIcon = compassIcon;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInaccurateGpsBinding>inflateInternal(inflater, R.layout.layout_inaccurate_gps, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the view to a container.
   */
  @NonNull
  @Deprecated
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInaccurateGpsBinding>inflateInternal(inflater, R.layout.layout_inaccurate_gps, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LayoutInaccurateGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInaccurateGpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInaccurateGpsBinding)bind(component, view, R.layout.layout_inaccurate_gps);
  }
}
