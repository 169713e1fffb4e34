package com.zenribex.sharedsync.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.sharedsync.R;

public final class IncludeSyncProgressBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.LinearLayout cardWrapper;

  private IncludeSyncProgressBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View bg, @NonNull android.widget.LinearLayout cardWrapper) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardWrapper = cardWrapper;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSyncProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_sync_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSyncProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      android.view.View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardWrapper;
      android.widget.LinearLayout cardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper == null) {
        break missingId;
      }

      return new IncludeSyncProgressBinding((android.widget.FrameLayout) rootView, bg, cardWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
