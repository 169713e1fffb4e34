/*
 * Typed access to the layout_lp_bottom_sheet_fragment_title layout, which exposes its two
 * TextViews as description and title. The protected constructor takes both views after the
 * component, root and local field count, and stores them in final fields. Every inflate overload
 * ends in inflateInternal with this layout id. The shorter overloads fill in DataBindingUtil's
 * default component, and the inflater-only form uses a null parent without attaching. bind wraps a
 * view already inflated from this layout.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public abstract class LayoutLpBottomSheetFragmentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  protected LayoutLpBottomSheetFragmentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView title) {
    // The superclass must be set up with the component, root and observed-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order matters: description comes before title, so a subclass passing its views in
    // the other order would swap the two fields.
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static LayoutLpBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false,
    // so the caller must add binding.getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLpBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, keeping the deprecated component parameter out of callers'
    // hands.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLpBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, yet the returned value is the binding, not
    // the parent.
    return ViewDataBinding.<LayoutLpBottomSheetFragmentTitleBinding>inflateInternal(inflater, R.layout.layout_lp_bottom_sheet_fragment_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLpBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLpBottomSheetFragmentTitleBinding>inflateInternal(inflater, R.layout.layout_lp_bottom_sheet_fragment_title, null, false, component);
  }

  public static LayoutLpBottomSheetFragmentTitleBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLpBottomSheetFragmentTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLpBottomSheetFragmentTitleBinding)bind(component, view, R.layout.layout_lp_bottom_sheet_fragment_title);
  }
}
