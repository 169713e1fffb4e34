package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.search.viewmodel.items.SearchPoiPanelViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the item_search_poi_panel layout: the panel of POI categories in search.
 */
public abstract class ItemSearchPoiPanelBinding extends ViewDataBinding {
  @Bindable
  protected SearchPoiPanelViewModel mPoiPanelViewModel;

  protected ItemSearchPoiPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoiPanelViewModel(@Nullable SearchPoiPanelViewModel poiPanelViewModel);

  @Nullable
  public SearchPoiPanelViewModel getPoiPanelViewModel() {
    return mPoiPanelViewModel;
  }

  @NonNull
  public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPoiPanelBinding>inflateInternal(inflater, R.layout.item_search_poi_panel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPoiPanelBinding>inflateInternal(inflater, R.layout.item_search_poi_panel, root, attachToRoot, component);
  }

  public static ItemSearchPoiPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPoiPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchPoiPanelBinding)bind(component, view, R.layout.item_search_poi_panel);
  }
}
