/*
 * Declares the binding type for the dialog_lp_confirm_leaderboard layout, holding six non-null
 * views that the constructor sets once. Its static bind and inflate overloads mirror
 * DialogKtmConfirmLeaderboardBinding's and end in ViewDataBinding.bind or inflateInternal with
 * this layout's id. The mapper checks the root tag "layout/dialog_lp_confirm_leaderboard_0",
 * returns DialogLpConfirmLeaderboardBindingImpl, and the result is cast here.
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

import com.zenribex.sharedsync.R;

public abstract class DialogLpConfirmLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView negativeBtn;

  /**
   * Unlike the other confirm dialog binding, positiveBtn here is a plain TextView.
   */
  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  protected DialogLpConfirmLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView description, ImageView icon,
      TextView negativeBtn, TextView positiveBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  /**
   * Uses DataBindingUtil's default component; a view not inflated from this layout fails the
   * mapper's tag check and throws.
   */
  public static DialogLpConfirmLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLpConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLpConfirmLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning DialogLpConfirmLeaderboardBindingImpl for this
    // layout id and tag.
    return (DialogLpConfirmLeaderboardBinding)bind(component, view, R.layout.dialog_lp_confirm_leaderboard);
  }

  @Deprecated
  @NonNull
  public static DialogLpConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLpConfirmLeaderboardBinding)inflateInternal(inflater, R.layout.dialog_lp_confirm_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLpConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLpConfirmLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return (DialogLpConfirmLeaderboardBinding)inflateInternal(inflater, R.layout.dialog_lp_confirm_leaderboard, null, false, component);
  }
}
