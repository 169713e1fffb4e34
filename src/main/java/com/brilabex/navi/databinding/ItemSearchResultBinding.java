package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the item_search_result layout: one search result row.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageButton queryCompleteArrow;

  @NonNull
  public final TextView searchItemSubtitle;

  @NonNull
  public final TextView searchItemSubtitle2;

  @NonNull
  public final TextView searchItemTitle;

  @NonNull
  public final AppCompatImageView subtitleIcon;

  @NonNull
  public final AppCompatImageView titleIcon;

  @Bindable
  protected BaseResultItemViewModel mResultViewModel;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      AppCompatImageView icon,
      AppCompatImageButton queryCompleteArrow,
      TextView searchItemSubtitle,
      TextView searchItemSubtitle2,
      TextView searchItemTitle,
      AppCompatImageView subtitleIcon,
      AppCompatImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.queryCompleteArrow = queryCompleteArrow;
    this.searchItemSubtitle = searchItemSubtitle;
    this.searchItemSubtitle2 = searchItemSubtitle2;
    this.searchItemTitle = searchItemTitle;
    this.subtitleIcon = subtitleIcon;
    this.titleIcon = titleIcon;
  }

  public abstract void setResultViewModel(@Nullable BaseResultItemViewModel resultViewModel);

  @Nullable
  public BaseResultItemViewModel getResultViewModel() {
    return mResultViewModel;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
