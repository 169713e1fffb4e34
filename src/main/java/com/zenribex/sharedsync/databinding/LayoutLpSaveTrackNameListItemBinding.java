package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.sharedsync.R;

public abstract class LayoutLpSaveTrackNameListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView trackName;

  @NonNull
  public final android.widget.TextView suggestionTypeLabel;

  protected LayoutLpSaveTrackNameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView trackName, android.widget.TextView suggestionTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackName = trackName;
    this.suggestionTypeLabel = suggestionTypeLabel;
  }

  @NonNull
  public static LayoutLpSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLpSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLpSaveTrackNameListItemBinding>inflateInternal(inflater, R.layout.layout_lp_save_track_name_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLpSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLpSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLpSaveTrackNameListItemBinding>inflateInternal(inflater, R.layout.layout_lp_save_track_name_list_item, null, false, component);
  }

  public static LayoutLpSaveTrackNameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLpSaveTrackNameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLpSaveTrackNameListItemBinding)bind(component, view, R.layout.layout_lp_save_track_name_list_item);
  }
}
