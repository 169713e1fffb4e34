package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View.OnTouchListener;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel;
import com.brilabex.navi.utils.results.ListControlsViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the item_favorite layout: one favourite row with icon, texts and drag handle.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dragHandle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected FavoriteSelectableItemViewModel mFavoriteViewModel;

  @Bindable
  protected OnTouchListener mDragHandleTouchListener;

  @Bindable
  protected ListControlsViewModel mControlsViewModel;

  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dragHandle,
      AppCompatImageView icon,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setFavoriteViewModel(@Nullable FavoriteSelectableItemViewModel favoriteViewModel);

  @Nullable
  public FavoriteSelectableItemViewModel getFavoriteViewModel() {
    return mFavoriteViewModel;
  }

  public abstract void setDragHandleTouchListener(@Nullable OnTouchListener dragHandleTouchListener);

  @Nullable
  public OnTouchListener getDragHandleTouchListener() {
    return mDragHandleTouchListener;
  }

  public abstract void setControlsViewModel(@Nullable ListControlsViewModel controlsViewModel);

  @Nullable
  public ListControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
  }

  public static ItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
  }
}
