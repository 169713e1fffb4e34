package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.lpmain.R;

public abstract class ViewSwipableRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ViewSwipableRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiper, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swiper = swiper;
    this.recycler = recycler;
  }

  @NonNull
  public static ViewSwipableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwipableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSwipableRecyclerBinding>inflateInternal(inflater, R.layout.view_swipable_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSwipableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwipableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSwipableRecyclerBinding>inflateInternal(inflater, R.layout.view_swipable_recycler, null, false, component);
  }

  public static ViewSwipableRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwipableRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSwipableRecyclerBinding)bind(component, view, R.layout.view_swipable_recycler);
  }
}
