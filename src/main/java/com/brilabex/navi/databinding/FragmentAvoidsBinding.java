package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.brilabex.navi.routescreen.viewmodel.AvoidsViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the fragment_avoids layout: the list of route avoids.
 */
public abstract class FragmentAvoidsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avoidsRecycler;

  @Bindable
  protected AvoidsViewModel mViewModel;

  protected FragmentAvoidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avoidsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidsRecycler = avoidsRecycler;
  }

  public abstract void setViewModel(@Nullable AvoidsViewModel viewModel);

  @Nullable
  public AvoidsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvoidsBinding>inflateInternal(inflater, R.layout.fragment_avoids, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvoidsBinding>inflateInternal(inflater, R.layout.fragment_avoids, root, attachToRoot, component);
  }

  public static FragmentAvoidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvoidsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvoidsBinding)bind(component, view, R.layout.fragment_avoids);
  }
}
