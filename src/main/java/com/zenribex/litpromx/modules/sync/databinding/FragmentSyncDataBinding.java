/*
 * Gives typed access to the views of the fragment_sync_data layout: text views, buttons, an image
 * view, two horizontal progress bars, a constraint layout and two nested bindings for included
 * layouts. Static factories inflate the layout or bind a view that already exists. Each short form
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which
 * calls the ViewDataBinding helper with this layout id and casts the result. All references are
 * final and assigned once by the protected constructor, which a concrete subclass calls
 * positionally with views it has already located.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.ProgressBarHorizontal;
import com.zenribex.litpromx.modules.sync.R;
import com.zenribex.sharedsync.databinding.IncludeConnectingDeviceBgBinding;
import com.zenribex.sharedsync.databinding.IncludeSyncProgressBinding;

public abstract class FragmentSyncDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarHorizontal batteryBar;

  @NonNull
  public final TextView batteryText;

  /**
   * This is a child binding, not a View. The concrete subclass registers it, so changes inside it
   * can mark this binding dirty.
   */
  @NonNull
  public final IncludeConnectingDeviceBgBinding connecting;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceNickname;

  @NonNull
  public final TextView deviceUdid;

  @NonNull
  public final TextView deviceUdidTxt;

  @NonNull
  public final ImageView moreOptionsBtn;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button syncBtn;

  @NonNull
  public final ConstraintLayout syncFlowLayout;

  /**
   * This is also a child binding, but the concrete subclass builds it from a plain view found by
   * id and passes null when that view is absent, so callers may see null here.
   */
  @NonNull
  public final IncludeSyncProgressBinding syncProgress;

  @NonNull
  public final TextView syncTime;

  @NonNull
  public final ProgressBarHorizontal syncTimeBar;

  @NonNull
  public final TextView syncTimeText;

  @NonNull
  public final TextView title;

  /**
   * The parameters are sorted by field name, and many share the TextView type. Passing two of them
   * in swapped order still compiles and would bind the wrong view.
   */
  protected FragmentSyncDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarHorizontal batteryBar, TextView batteryText,
      IncludeConnectingDeviceBgBinding connecting, TextView description, TextView deviceNickname,
      TextView deviceUdid, TextView deviceUdidTxt, ImageView moreOptionsBtn, Button refreshBtn,
      TextView status, TextView statusText, Button syncBtn, ConstraintLayout syncFlowLayout,
      IncludeSyncProgressBinding syncProgress, TextView syncTime,
      ProgressBarHorizontal syncTimeBar, TextView syncTimeText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryBar = batteryBar;
    this.batteryText = batteryText;
    this.connecting = connecting;
    this.description = description;
    this.deviceNickname = deviceNickname;
    this.deviceUdid = deviceUdid;
    this.deviceUdidTxt = deviceUdidTxt;
    this.moreOptionsBtn = moreOptionsBtn;
    this.refreshBtn = refreshBtn;
    this.status = status;
    this.statusText = statusText;
    this.syncBtn = syncBtn;
    this.syncFlowLayout = syncFlowLayout;
    this.syncProgress = syncProgress;
    this.syncTime = syncTime;
    this.syncTimeBar = syncTimeBar;
    this.syncTimeText = syncTimeText;
    this.title = title;
  }

  public static FragmentSyncDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered with data binding for fragment_sync_data and casts it to
    // this type.
    return (FragmentSyncDataBinding)bind(component, view, R.layout.fragment_sync_data);
  }

  @Deprecated
  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentSyncDataBinding)inflateInternal(inflater, R.layout.fragment_sync_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (FragmentSyncDataBinding)inflateInternal(inflater, R.layout.fragment_sync_data, null, false, component);
  }
}
