/*
 * Holds typed references to seven views of the item_multiday layout so callers can fill them
 * directly. The class declares no binding variable, so it has no setters. The inflate overloads
 * without a component pass DataBindingUtil's default component on to inflateInternal. bind wraps a
 * view already inflated from item_multiday instead of creating a new one.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMultidayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView daysNumberText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final View mapSnapshot;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Each reference is stored once in a final field, so it stays the same for the life of the
   * binding.
   */
  protected ItemMultidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView daysNumberText, AppCompatTextView distanceText,
      ImageView editIcon, View mapSnapshot, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.daysNumberText = daysNumberText;
    this.distanceText = distanceText;
    this.editIcon = editIcon;
    this.mapSnapshot = mapSnapshot;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ItemMultidayBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.item_multiday, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as part of inflation.
    return ViewDataBinding.<ItemMultidayBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.item_multiday, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an item_multiday layout, since bind is given that layout id to
   * build the binding.
   */
  public static ItemMultidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultidayBinding)bind(component, view, com.brilabex.navi.R.layout.item_multiday);
  }
}
