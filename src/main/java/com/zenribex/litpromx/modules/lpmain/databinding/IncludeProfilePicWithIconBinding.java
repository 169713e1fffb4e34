/*
 * Declares the typed view holder for the include_profile_pic_with_icon layout: seven non-null view
 * references plus static factories that either wrap an existing view tree or inflate the layout.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result. The concrete subclass supplies the
 * views through the protected constructor, so the final fields are set once and never reassigned.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class IncludeProfilePicWithIconBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline66Horizontal;

  @NonNull
  public final Guideline guideline66Vertical;

  @NonNull
  public final Guideline guideline87Horizontal;

  @NonNull
  public final Guideline guideline87Vertical;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView iconCircular;

  @NonNull
  public final ProfilePicView profilePicView;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it tracks; the subclass passes 0.
   */
  protected IncludeProfilePicWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline66Horizontal, Guideline guideline66Vertical,
      Guideline guideline87Horizontal, Guideline guideline87Vertical, ImageView icon,
      ShapeableImageView iconCircular, ProfilePicView profilePicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline66Horizontal = guideline66Horizontal;
    this.guideline66Vertical = guideline66Vertical;
    this.guideline87Horizontal = guideline87Horizontal;
    this.guideline87Vertical = guideline87Vertical;
    this.icon = icon;
    this.iconCircular = iconCircular;
    this.profilePicView = profilePicView;
  }

  /**
   * Wraps a view that was already inflated from include_profile_pic_with_icon. The layout id
   * passed on by the deprecated overload has to match the view's layout for the cast to hold.
   */
  public static IncludeProfilePicWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeProfilePicWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfilePicWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeProfilePicWithIconBinding)bind(component, view, R.layout.include_profile_pic_with_icon);
  }

  @Deprecated
  @NonNull
  public static IncludeProfilePicWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params, and the view is
    // returned unattached.
    return (IncludeProfilePicWithIconBinding)inflateInternal(inflater, R.layout.include_profile_pic_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProfilePicWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the two-argument overload, with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProfilePicWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent-derived layout params and
    // is not attached anywhere.
    return (IncludeProfilePicWithIconBinding)inflateInternal(inflater, R.layout.include_profile_pic_with_icon, null, false, component);
  }
}
