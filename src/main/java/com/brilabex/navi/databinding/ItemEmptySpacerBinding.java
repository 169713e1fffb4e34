package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.brilabex.navi.R;

/**
 * Binding for the item_empty_spacer layout: an empty row closing a list.
 */
public abstract class ItemEmptySpacerBinding extends ViewDataBinding {
  protected ItemEmptySpacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptySpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptySpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptySpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptySpacerBinding>inflateInternal(inflater, R.layout.item_empty_spacer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmptySpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptySpacerBinding>inflateInternal(inflater, R.layout.item_empty_spacer, root, attachToRoot, component);
  }

  public static ItemEmptySpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptySpacerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptySpacerBinding)bind(component, view, R.layout.item_empty_spacer);
  }
}
