/*
 * Declares the binding for the preference item layout, with static factories and seven views fixed
 * at construction: an action image, an icon image, title, message and description texts, and a
 * horizontal and a vertical divider. The inflate overloads that lack a component fill in
 * DataBindingUtil's default one and end in inflateInternal with the layout id. The bind overloads
 * wrap a view that is already inflated. The concrete subclass decides which inflated view goes
 * into which field.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutPreferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView preferenceAction;

  @NonNull
  public final AppCompatTextView preferenceDescription;

  @NonNull
  public final View preferenceHorizontalDivider;

  @NonNull
  public final AppCompatImageView preferenceIcon;

  @NonNull
  public final AppCompatTextView preferenceMessage;

  @NonNull
  public final AppCompatTextView preferenceTitle;

  @NonNull
  public final View preferenceVerticalDivider;

  /**
   * Each field is set once here and never changes; subclasses must pass the views in this
   * parameter order.
   */
  protected LayoutPreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView preferenceAction, AppCompatTextView preferenceDescription,
      View preferenceHorizontalDivider, AppCompatImageView preferenceIcon,
      AppCompatTextView preferenceMessage, AppCompatTextView preferenceTitle,
      View preferenceVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceAction = preferenceAction;
    this.preferenceDescription = preferenceDescription;
    this.preferenceHorizontalDivider = preferenceHorizontalDivider;
    this.preferenceIcon = preferenceIcon;
    this.preferenceMessage = preferenceMessage;
    this.preferenceTitle = preferenceTitle;
    this.preferenceVerticalDivider = preferenceVerticalDivider;
  }

  @NonNull
  public static LayoutPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not added to
    // any ViewGroup.
    return ViewDataBinding.<LayoutPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_preference_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_preference_item, root, attachToRoot, component);
  }

  public static LayoutPreferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_preference_item.
    return (LayoutPreferenceItemBinding)bind(component, view, R.layout.layout_preference_item);
  }
}
