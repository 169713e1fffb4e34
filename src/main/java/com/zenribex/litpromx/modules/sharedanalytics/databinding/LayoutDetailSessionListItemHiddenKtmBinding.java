package com.zenribex.litpromx.modules.sharedanalytics.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public final class LayoutDetailSessionListItemHiddenKtmBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView sdetailHiddenViewLapNum;

  private LayoutDetailSessionListItemHiddenKtmBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView sdetailHiddenViewLapNum) {
    this.rootView = rootView;
    this.sdetailHiddenViewLapNum = sdetailHiddenViewLapNum;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailSessionListItemHiddenKtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailSessionListItemHiddenKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_session_list_item_hidden_ktm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailSessionListItemHiddenKtmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdetailHiddenViewLapNum;
      android.widget.TextView sdetailHiddenViewLapNum = ViewBindings.findChildViewById(rootView, id);
      if (sdetailHiddenViewLapNum == null) {
        break missingId;
      }

      return new LayoutDetailSessionListItemHiddenKtmBinding((android.widget.LinearLayout) rootView, sdetailHiddenViewLapNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
