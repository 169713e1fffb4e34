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

public abstract class LayoutKtmSaveTrackNameListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView trackName;

  @NonNull
  public final android.widget.TextView suggestionTypeLabel;

  protected LayoutKtmSaveTrackNameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView trackName, android.widget.TextView suggestionTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackName = trackName;
    this.suggestionTypeLabel = suggestionTypeLabel;
  }

  @NonNull
  public static LayoutKtmSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtmSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtmSaveTrackNameListItemBinding>inflateInternal(inflater, R.layout.layout_ktm_save_track_name_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKtmSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtmSaveTrackNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtmSaveTrackNameListItemBinding>inflateInternal(inflater, R.layout.layout_ktm_save_track_name_list_item, null, false, component);
  }

  public static LayoutKtmSaveTrackNameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtmSaveTrackNameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKtmSaveTrackNameListItemBinding)bind(component, view, R.layout.layout_ktm_save_track_name_list_item);
  }
}
