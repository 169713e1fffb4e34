/*
 * Declares the binding for the select-from-map search item. Every static inflate and bind overload
 * resolves to R.layout.item_search_select_from_map, and the short forms pass DataBindingUtil's
 * default component. The binding holds a single bindable SelectFromMapViewModel whose setter is
 * left to subclasses.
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
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel;

public abstract class ItemSearchSelectFromMapBinding extends ViewDataBinding {
  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: the view is added to root only when root is
    // non-null and the flag is true.
    return ViewDataBinding.<ItemSearchSelectFromMapBinding>inflateInternal(inflater, R.layout.item_search_select_from_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and gets no parent layout params.
    return ViewDataBinding.<ItemSearchSelectFromMapBinding>inflateInternal(inflater, R.layout.item_search_select_from_map, null, false, component);
  }

  public static ItemSearchSelectFromMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSelectFromMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from this layout.
    return (ItemSearchSelectFromMapBinding)bind(component, view, R.layout.item_search_select_from_map);
  }

  /**
   * Kept in sync by subclasses' setViewModel and read back through getViewModel.
   */
  @Bindable
  protected SelectFromMapViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots subclasses may register.
   */
  protected ItemSearchSelectFromMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectFromMapViewModel viewModel);

  @Nullable
  public SelectFromMapViewModel getViewModel() {
    return mViewModel;
  }
}
