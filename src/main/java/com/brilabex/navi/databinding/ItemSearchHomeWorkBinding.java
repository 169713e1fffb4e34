/*
 * Declares the binding surface for the home/work search item: static factories that inflate
 * R.layout.item_search_home_work or bind an existing view, and one bindable BaseHomeWorkViewModel
 * slot. All inflate and bind overloads funnel through ViewDataBinding.inflateInternal or bind,
 * using DataBindingUtil.getDefaultComponent() when no component is passed. setViewModel is
 * abstract and is implemented by ItemSearchHomeWorkBindingImpl; getViewModel reads back the same
 * field.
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
import com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel;

public abstract class ItemSearchHomeWorkBinding extends ViewDataBinding {
  @Bindable
  protected BaseHomeWorkViewModel mViewModel;

  /**
   * localFieldCount is the number of observed fields the subclass tracks. The implementation
   * passes 1, for the view model.
   */
  protected ItemSearchHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHomeWorkBinding>inflateInternal(inflater, R.layout.item_search_home_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHomeWorkBinding>inflateInternal(inflater, R.layout.item_search_home_work, null, false, component);
  }

  public static ItemSearchHomeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHomeWorkBinding)bind(component, view, R.layout.item_search_home_work);
  }

  @Nullable
  public BaseHomeWorkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * ItemSearchHomeWorkBindingImpl's version registers for the model's change notifications and
   * schedules a rebind. Passing null resets the views to default values.
   */
  public abstract void setViewModel(@Nullable BaseHomeWorkViewModel viewModel);
}
