package com.zenribex.litpromx.modules.sync.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.sync.R;

public final class LayoutDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.TextView deviceType;

  @NonNull
  public final android.widget.TextView pastSyncsBtn;

  @NonNull
  public final android.widget.TextView syncDataBtn;

  private LayoutDeviceListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nickname, @NonNull android.widget.TextView deviceType, @NonNull android.widget.TextView pastSyncsBtn, @NonNull android.widget.TextView syncDataBtn) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.deviceType = deviceType;
    this.pastSyncsBtn = pastSyncsBtn;
    this.syncDataBtn = syncDataBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nickname;
      android.widget.TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.deviceType;
      android.widget.TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.pastSyncsBtn;
      android.widget.TextView pastSyncsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastSyncsBtn == null) {
        break missingId;
      }

      id = R.id.syncDataBtn;
      android.widget.TextView syncDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncDataBtn == null) {
        break missingId;
      }

      return new LayoutDeviceListItemBinding((android.widget.LinearLayout) rootView, nickname, deviceType, pastSyncsBtn, syncDataBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
