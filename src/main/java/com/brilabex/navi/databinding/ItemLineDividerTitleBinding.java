/*
 * Wraps the inflated item_line_divider_title layout and exposes its TextView as title, so callers
 * can set the text directly. inflate builds the views and the binding in one step, while bind
 * attaches a binding to a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the form that takes a component, which
 * does the work through ViewDataBinding.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ItemLineDividerTitleBinding extends ViewDataBinding {
  // Set once in the constructor and never reassigned, since the field is final.
  @NonNull
  public final TextView title;

  protected ItemLineDividerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemLineDividerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineDividerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineDividerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineDividerTitleBinding>inflateInternal(inflater, R.layout.item_line_divider_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLineDividerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters. The binding is returned in both cases.
    return ViewDataBinding.<ItemLineDividerTitleBinding>inflateInternal(inflater, R.layout.item_line_divider_title, root, attachToRoot, component);
  }

  public static ItemLineDividerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineDividerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineDividerTitleBinding)bind(component, view, R.layout.item_line_divider_title);
  }
}
