/*
 * Binding type for item_list_handle that exposes no child views, so a caller reaches only the root
 * view through the getRoot() it inherits from ViewDataBinding. The inflate overloads create the
 * layout and its binding together, and bind wraps a view inflated earlier from the same layout.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent().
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
public abstract class ItemListHandleBinding extends ViewDataBinding {

  // Only passes its arguments to ViewDataBinding, since there are no view fields to assign.
  protected ItemListHandleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemListHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls that pass no parent end here with a null root and attachToRoot false, which leaves the
    // caller to add the returned root to a container.
    return ViewDataBinding.<ItemListHandleBinding>inflateInternal(inflater, R.layout.item_list_handle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListHandleBinding>inflateInternal(inflater, R.layout.item_list_handle, root, attachToRoot, component);
  }

  public static ItemListHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHandleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListHandleBinding)bind(component, view, R.layout.item_list_handle);
  }
}
