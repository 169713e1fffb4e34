/*
 * Declares the view fields and static entry points for the view_lp_valid_gate layout under the
 * data binding library: a flag image, a title text and the gateContainer root. Each inflate or
 * bind overload that takes no component fills in DataBindingUtil's default one. All overloads
 * delegate to ViewDataBinding's inflateInternal or bind with the same layout id, which builds the
 * concrete subclass. The result is then returned as this type.
 */
package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.R;

public abstract class ViewLpValidGateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout gateContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes its local field count and the three views it has already found in the
   * layout.
   */
  protected ViewLpValidGateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, ConstraintLayout gateContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.gateContainer = gateContainer;
    this.title = title;
  }

  @NonNull
  public static ViewLpValidGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLpValidGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLpValidGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_lp_valid_gate into the given root and returns the binding for
    // it; the type argument only fixes the return type.
    return ViewDataBinding.<ViewLpValidGateBinding>inflateInternal(inflater, R.layout.view_lp_valid_gate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLpValidGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLpValidGateBinding>inflateInternal(inflater, R.layout.view_lp_valid_gate, null, false, component);
  }

  public static ViewLpValidGateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLpValidGateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_lp_valid_gate, which is the layout id
    // passed to the lookup.
    return (ViewLpValidGateBinding)bind(component, view, R.layout.view_lp_valid_gate);
  }
}
