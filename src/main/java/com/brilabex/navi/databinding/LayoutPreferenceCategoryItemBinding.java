/*
 * Exposes the preference category item layout's title TextView and holds the category title string
 * bound to it. Static bind and inflate factories build the binding from an existing view or by
 * inflating the layout resource, the component-free forms passing DataBindingUtil's default
 * component on. Writing the title into the view is left to the concrete subclass through
 * setPreferenceCategoryItemTitle.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutPreferenceCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Returned by getPreferenceCategoryItemTitle; only the subclass setter assigns it, and null is
   * allowed.
   */
  @Bindable
  protected String mPreferenceCategoryItemTitle;

  /**
   * The title view arrives already looked up, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutPreferenceCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setPreferenceCategoryItemTitle(
      @Nullable String preferenceCategoryItemTitle);

  @Nullable
  public String getPreferenceCategoryItemTitle() {
    return mPreferenceCategoryItemTitle;
  }

  public static LayoutPreferenceCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreferenceCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPreferenceCategoryItemBinding)bind(component, view, R.layout.layout_preference_category_item);
  }

  @NonNull
  public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters, as with
    // LayoutInflater.
    return (LayoutPreferenceCategoryItemBinding)inflateInternal(inflater, R.layout.layout_preference_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and lacks parent layout parameters.
    return (LayoutPreferenceCategoryItemBinding)inflateInternal(inflater, R.layout.layout_preference_category_item, null, false, component);
  }
}
