/*
 * Wraps the inflated item_line_divider layout and exposes its one view, divider, to callers.
 * Instances come from the inflate overloads, which build the view hierarchy and the binding
 * together, or from bind, which attaches a binding to a view already inflated from that layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the form that takes a component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ItemLineDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ItemLineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the returned root gets no layout parameters from a container
    // and is not attached anywhere.
    return ViewDataBinding.<ItemLineDividerBinding>inflateInternal(inflater, R.layout.item_line_divider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineDividerBinding>inflateInternal(inflater, R.layout.item_line_divider, root, attachToRoot, component);
  }

  public static ItemLineDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // library's general result to this type.
    return (ItemLineDividerBinding)bind(component, view, R.layout.item_line_divider);
  }
}
