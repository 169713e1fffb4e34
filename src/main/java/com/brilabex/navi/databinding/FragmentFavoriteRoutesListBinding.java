package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the fragment_favorite_routes_list layout, bound to the saved routes view model.
 */
public abstract class FragmentFavoriteRoutesListBinding extends ViewDataBinding {
  @Bindable
  protected RoutesFragmentViewModel mViewModel;

  protected FragmentFavoriteRoutesListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RoutesFragmentViewModel viewModel);

  @Nullable
  public RoutesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteRoutesListBinding>inflateInternal(inflater, R.layout.fragment_favorite_routes_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteRoutesListBinding>inflateInternal(inflater, R.layout.fragment_favorite_routes_list, root, attachToRoot, component);
  }

  public static FragmentFavoriteRoutesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteRoutesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoriteRoutesListBinding)bind(component, view, R.layout.fragment_favorite_routes_list);
  }
}
