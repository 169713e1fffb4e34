/*
 * Declares the binding type for the dialog_ktm_confirm_leaderboard layout: six non-null view
 * references fixed at construction, plus static factories that wrap an existing view or inflate
 * the layout. Each factory ends in ViewDataBinding.bind or inflateInternal with this layout's id,
 * so the mapper chooses the concrete subclass and checks the root tag. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.sharedsync.R;

/**
 * Subclasses supply the views. Here positiveBtn is typed as ButtonKTM rather than TextView, unlike
 * the same field in DialogLpConfirmLeaderboardBinding.
 */
public abstract class DialogKtmConfirmLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final ButtonKTM positiveBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the slots for observed
   * fields; DialogKtmConfirmLeaderboardBindingImpl passes 0.
   */
  protected DialogKtmConfirmLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView description, ImageView icon,
      TextView negativeBtn, ButtonKTM positiveBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  public static DialogKtmConfirmLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKtmConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtmConfirmLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; a root with a different tag makes
    // the mapper throw IllegalArgumentException before the cast is reached.
    return (DialogKtmConfirmLeaderboardBinding)bind(component, view, R.layout.dialog_ktm_confirm_leaderboard);
  }

  @Deprecated
  @NonNull
  public static DialogKtmConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogKtmConfirmLeaderboardBinding)inflateInternal(inflater, R.layout.dialog_ktm_confirm_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKtmConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtmConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must attach the returned root itself.
    return (DialogKtmConfirmLeaderboardBinding)inflateInternal(inflater, R.layout.dialog_ktm_confirm_leaderboard, null, false, component);
  }
}
