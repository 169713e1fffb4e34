package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the layout_action_menu_internal layout: the action menu's button and item grid.
 */
public abstract class LayoutActionMenuInternalBinding extends ViewDataBinding {
  @NonNull
  public final View button;

  @NonNull
  public final RecyclerView quickMenuRecycler;

  @Bindable
  protected ActionMenuViewModel mQuickMenuViewModel;

  protected LayoutActionMenuInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button,
      RecyclerView quickMenuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.quickMenuRecycler = quickMenuRecycler;
  }

  public abstract void setQuickMenuViewModel(@Nullable ActionMenuViewModel quickMenuViewModel);

  @Nullable
  public ActionMenuViewModel getQuickMenuViewModel() {
    return mQuickMenuViewModel;
  }

  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionMenuInternalBinding>inflateInternal(inflater, R.layout.layout_action_menu_internal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionMenuInternalBinding>inflateInternal(inflater, R.layout.layout_action_menu_internal, root, attachToRoot, component);
  }

  public static LayoutActionMenuInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionMenuInternalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionMenuInternalBinding)bind(component, view, R.layout.layout_action_menu_internal);
  }
}
