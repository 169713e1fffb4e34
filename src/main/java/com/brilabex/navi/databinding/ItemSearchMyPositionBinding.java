/*
 * Declares the binding for the search my-position item: static factories that inflate
 * R.layout.item_search_my_position or bind to an existing view, and one bindable
 * MyPositionViewModel slot. Every overload ends in ViewDataBinding.inflateInternal or bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. setViewModel is abstract,
 * so storing the model and refreshing the views is left to a subclass. getViewModel returns the
 * stored field, which is null until a model is set.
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
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;

public abstract class ItemSearchMyPositionBinding extends ViewDataBinding {
  @Bindable
  protected MyPositionViewModel mViewModel;

  protected ItemSearchMyPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchMyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent still supplies layout parameters for
    // the inflated root, which matters when the item sits in a list.
    return ViewDataBinding.<ItemSearchMyPositionBinding>inflateInternal(inflater, R.layout.item_search_my_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMyPositionBinding>inflateInternal(inflater, R.layout.item_search_my_position, null, false, component);
  }

  public static ItemSearchMyPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMyPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_my_position layout. The cast narrows the generic
    // binding to this type.
    return (ItemSearchMyPositionBinding)bind(component, view, R.layout.item_search_my_position);
  }

  @Nullable
  public MyPositionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyPositionViewModel viewModel);
}
