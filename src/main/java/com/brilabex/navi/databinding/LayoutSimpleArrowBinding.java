/*
 * Gives typed access to the single image view of layout_simple_arrow, with no bindable variables
 * of its own. The short bind and inflate overloads fetch DataBindingUtil's default component and
 * defer to the deprecated forms. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_simple_arrow and cast the result to this type.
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

public abstract class LayoutSimpleArrowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  protected LayoutSimpleArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageView is final and set only here, so it names the same view for the binding's whole
    // life.
    this.imageView = imageView;
  }

  public static LayoutSimpleArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleArrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimpleArrowBinding)bind(component, view, R.layout.layout_simple_arrow);
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSimpleArrowBinding)inflateInternal(inflater, R.layout.layout_simple_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach return a view without a parent, and its top-level layout
    // attributes are not resolved against any container.
    return (LayoutSimpleArrowBinding)inflateInternal(inflater, R.layout.layout_simple_arrow, null, false, component);
  }
}
