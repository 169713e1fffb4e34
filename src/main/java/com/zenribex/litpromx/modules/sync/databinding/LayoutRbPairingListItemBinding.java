package com.zenribex.litpromx.modules.sync.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.sync.R;

public final class LayoutRbPairingListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView deviceID;

  @NonNull
  public final android.widget.TextView status;

  private LayoutRbPairingListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView deviceID, @NonNull android.widget.TextView status) {
    this.rootView = rootView;
    this.deviceID = deviceID;
    this.status = status;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRbPairingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRbPairingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rb_pairing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRbPairingListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceID;
      android.widget.TextView deviceID = ViewBindings.findChildViewById(rootView, id);
      if (deviceID == null) {
        break missingId;
      }

      id = R.id.status;
      android.widget.TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new LayoutRbPairingListItemBinding((android.widget.LinearLayout) rootView, deviceID, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
