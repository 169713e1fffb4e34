/*
 * Declares the binding for one hot-lap rider row: a profile picture, four TextViews and a shaded
 * background view, plus one bindable HotLapRider item. The static factories inflate
 * item_ktm_hotlap_rider or bind an existing view, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). getItem returns the stored field. setItem is left to the
 * subclass, which stores the item, flags it dirty and schedules the view update.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class ItemKtmHotlapRiderBinding extends ViewDataBinding {
  @NonNull
  public final ProfilePicView hotLapRiderProfileImage;

  @NonNull
  public final TextView lapTimeTextView;

  @NonNull
  public final TextView optionalNote;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView riderNameTextView;

  /**
   * A plain View that receives no bound values from the binding.
   */
  @NonNull
  public final View shadedBackground;

  /**
   * May be null. In that case the subclass clears the rider's text fields instead of keeping the
   * previous values.
   */
  @Bindable
  protected HotLapRider mItem;

  /**
   * Stores the views in the order the subclass passes them; the observable field count goes to
   * ViewDataBinding.
   */
  protected ItemKtmHotlapRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfilePicView hotLapRiderProfileImage, TextView lapTimeTextView, TextView optionalNote,
      TextView positionTextView, TextView riderNameTextView, View shadedBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotLapRiderProfileImage = hotLapRiderProfileImage;
    this.lapTimeTextView = lapTimeTextView;
    this.optionalNote = optionalNote;
    this.positionTextView = positionTextView;
    this.riderNameTextView = riderNameTextView;
    this.shadedBackground = shadedBackground;
  }

  /**
   * The view must have been inflated from item_ktm_hotlap_rider for the binding lookup and cast to
   * succeed.
   */
  public static ItemKtmHotlapRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKtmHotlapRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKtmHotlapRiderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKtmHotlapRiderBinding)bind(component, view, R.layout.item_ktm_hotlap_rider);
  }

  @Deprecated
  @NonNull
  public static ItemKtmHotlapRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, which a list row typically
    // needs from its parent.
    return (ItemKtmHotlapRiderBinding)inflateInternal(inflater, R.layout.item_ktm_hotlap_rider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKtmHotlapRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKtmHotlapRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is detached and has no parent-derived layout
    // params.
    return (ItemKtmHotlapRiderBinding)inflateInternal(inflater, R.layout.item_ktm_hotlap_rider, null, false, component);
  }

  @Nullable
  public HotLapRider getItem() {
    return mItem;
  }

  /**
   * The subclass records the item and defers the view update to the next binding pass.
   */
  public abstract void setItem(@Nullable HotLapRider item);
}
