package com.zenribex.sharedsync.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.sharedsync.R;

public final class ViewLpExpandedGateErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ButtonKTM cancelButton;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView subTitleDescription;

  @NonNull
  public final android.widget.TextView title;

  private ViewLpExpandedGateErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenribex.litpromx.modules.lpmain.views.ButtonKTM cancelButton, @NonNull android.widget.TextView subTitle, @NonNull android.widget.TextView subTitleDescription, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.subTitle = subTitle;
    this.subTitleDescription = subTitleDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLpExpandedGateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLpExpandedGateErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lp_expanded_gate_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLpExpandedGateErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      com.zenribex.litpromx.modules.lpmain.views.ButtonKTM cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      android.widget.TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleDescription;
      android.widget.TextView subTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (subTitleDescription == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLpExpandedGateErrorBinding((android.widget.LinearLayout) rootView, cancelButton, subTitle, subTitleDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
