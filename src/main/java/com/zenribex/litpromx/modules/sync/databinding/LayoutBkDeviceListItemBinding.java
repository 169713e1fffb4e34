package com.zenribex.litpromx.modules.sync.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.sync.R;

public final class LayoutBkDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView deviceUdid;

  @NonNull
  public final android.widget.TextView connectBtn;

  @NonNull
  public final android.widget.ImageView batteryIcon;

  @NonNull
  public final android.widget.TextView connectedStatus;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progress;

  @NonNull
  public final android.widget.TextView activeStatusBtn;

  @NonNull
  public final android.widget.TextView activeStatus;

  @NonNull
  public final android.widget.TextView pastSyncsBtn;

  @NonNull
  public final android.widget.ImageView prefsBtn;

  private LayoutBkDeviceListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nickname, @NonNull android.widget.TextView name, @NonNull android.widget.TextView deviceUdid, @NonNull android.widget.TextView connectBtn, @NonNull android.widget.ImageView batteryIcon, @NonNull android.widget.TextView connectedStatus, @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progress, @NonNull android.widget.TextView activeStatusBtn, @NonNull android.widget.TextView activeStatus, @NonNull android.widget.TextView pastSyncsBtn, @NonNull android.widget.ImageView prefsBtn) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.name = name;
    this.deviceUdid = deviceUdid;
    this.connectBtn = connectBtn;
    this.batteryIcon = batteryIcon;
    this.connectedStatus = connectedStatus;
    this.progress = progress;
    this.activeStatusBtn = activeStatusBtn;
    this.activeStatus = activeStatus;
    this.pastSyncsBtn = pastSyncsBtn;
    this.prefsBtn = prefsBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBkDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBkDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bk_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBkDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nickname;
      android.widget.TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.deviceUdid;
      android.widget.TextView deviceUdid = ViewBindings.findChildViewById(rootView, id);
      if (deviceUdid == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      android.widget.TextView connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      android.widget.ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.connectedStatus;
      android.widget.TextView connectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectedStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      com.google.android.material.progressindicator.LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.activeStatusBtn;
      android.widget.TextView activeStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusBtn == null) {
        break missingId;
      }

      id = R.id.activeStatus;
      android.widget.TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.pastSyncsBtn;
      android.widget.TextView pastSyncsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastSyncsBtn == null) {
        break missingId;
      }

      id = R.id.prefsBtn;
      android.widget.ImageView prefsBtn = ViewBindings.findChildViewById(rootView, id);
      if (prefsBtn == null) {
        break missingId;
      }

      return new LayoutBkDeviceListItemBinding((android.widget.LinearLayout) rootView, nickname, name, deviceUdid, connectBtn, batteryIcon, connectedStatus, progress, activeStatusBtn, activeStatus, pastSyncsBtn, prefsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
