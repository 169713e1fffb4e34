package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ViewSwitcher;
import com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the layout_action_menu_item layout: one quick menu entry.
 */
public abstract class LayoutActionMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewSwitcher actionMenuViewSwitcher;

  @Bindable
  protected ActionMenuItemViewModel mQuickMenuItemViewModel;

  protected LayoutActionMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher actionMenuViewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuViewSwitcher = actionMenuViewSwitcher;
  }

  public abstract void setQuickMenuItemViewModel(@Nullable ActionMenuItemViewModel quickMenuItemViewModel);

  @Nullable
  public ActionMenuItemViewModel getQuickMenuItemViewModel() {
    return mQuickMenuItemViewModel;
  }

  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionMenuItemBinding>inflateInternal(inflater, R.layout.layout_action_menu_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionMenuItemBinding>inflateInternal(inflater, R.layout.layout_action_menu_item, root, attachToRoot, component);
  }

  public static LayoutActionMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionMenuItemBinding)bind(component, view, R.layout.layout_action_menu_item);
  }
}
