/*
 * Holds the eleven views of the layout_ktm_twelve_week_target_dialog layout as public final fields
 * and provides static factories that inflate that layout or bind an existing view to it. Each
 * inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload passes
 * the layout id to ViewDataBinding. No bindable variables are declared, so callers work through
 * the view fields directly.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class LayoutKtmTwelveWeekTargetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ButtonKTM closeButton;

  @NonNull
  public final TextView colorRingStatusInfo;

  @NonNull
  public final TextView colorRingStatusTitle;

  @NonNull
  public final ImageView dialogFrame;

  @NonNull
  public final ProfilePicView profile1;

  @NonNull
  public final ProfilePicView profile2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView thumbsUpStatusInfo;

  @NonNull
  public final TextView thumbsUpStatusTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores each resolved view once; the local field count goes straight to ViewDataBinding.
   */
  protected LayoutKtmTwelveWeekTargetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonKTM closeButton, TextView colorRingStatusInfo,
      TextView colorRingStatusTitle, ImageView dialogFrame, ProfilePicView profile1,
      ProfilePicView profile2, TextView text1, TextView text2, TextView thumbsUpStatusInfo,
      TextView thumbsUpStatusTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.colorRingStatusInfo = colorRingStatusInfo;
    this.colorRingStatusTitle = colorRingStatusTitle;
    this.dialogFrame = dialogFrame;
    this.profile1 = profile1;
    this.profile2 = profile2;
    this.text1 = text1;
    this.text2 = text2;
    this.thumbsUpStatusInfo = thumbsUpStatusInfo;
    this.thumbsUpStatusTitle = thumbsUpStatusTitle;
    this.title = title;
  }

  @NonNull
  public static LayoutKtmTwelveWeekTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtmTwelveWeekTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // ViewDataBinding builds the binding registered for this layout id, and the type parameter
    // assumes that binding is of this class.
    return ViewDataBinding.<LayoutKtmTwelveWeekTargetDialogBinding>inflateInternal(
        inflater
 , R.layout.layout_ktm_twelve_week_target_dialog
 , null
 , false
 , bindingComponent
    );
  }

  @NonNull
  public static LayoutKtmTwelveWeekTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtmTwelveWeekTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Passing parent lets the root's XML layout params be resolved against it even when
    // attachToParent is false.
    return ViewDataBinding.<LayoutKtmTwelveWeekTargetDialogBinding>inflateInternal(
        inflater
 , R.layout.layout_ktm_twelve_week_target_dialog
 , parent
 , attachToParent
 , bindingComponent
    );
  }

  public static LayoutKtmTwelveWeekTargetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtmTwelveWeekTargetDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this dialog layout; bind looks up the binding for that layout
    // id, and the cast narrows it to this type.
    return (LayoutKtmTwelveWeekTargetDialogBinding)bind(bindingComponent, view, R.layout.layout_ktm_twelve_week_target_dialog);
  }
}
