package com.zenribex.litpromx.modules.lpmain.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenribex.litpromx.modules.lpmain.R;

public final class ViewSubscriptionPanelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding limitedCard;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding unlimitedCard;

  @NonNull
  public final android.widget.TextView bypassButton;

  private ViewSubscriptionPanelBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding limitedCard, @NonNull com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding unlimitedCard, @NonNull android.widget.TextView bypassButton) {
    this.rootView = rootView;
    this.limitedCard = limitedCard;
    this.unlimitedCard = unlimitedCard;
    this.bypassButton = bypassButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limitedCard;
      View limitedCard = ViewBindings.findChildViewById(rootView, id);
      if (limitedCard == null) {
        break missingId;
      }
      com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding binding_limitedCard = com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding.bind(limitedCard);

      id = R.id.unlimitedCard;
      View unlimitedCard = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedCard == null) {
        break missingId;
      }
      com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding binding_unlimitedCard = com.zenribex.litpromx.modules.lpmain.databinding.CardSubscriptionBinding.bind(unlimitedCard);

      id = R.id.bypassButton;
      android.widget.TextView bypassButton = ViewBindings.findChildViewById(rootView, id);
      if (bypassButton == null) {
        break missingId;
      }

      return new ViewSubscriptionPanelBinding((android.widget.LinearLayout) rootView, binding_limitedCard, binding_unlimitedCard, bypassButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
