/*
 * Typed access to the layout_lp_bottom_sheet_fragment_item layout, which exposes its one TextView
 * as optionsListItem. Every inflate overload ends in inflateInternal with this layout id. The
 * shorter overloads fill in DataBindingUtil's default component, and the inflater-only form also
 * passes a null parent without attaching. bind wraps a view already inflated from this layout. The
 * class is abstract, so the view references reach the final fields through the protected
 * constructor of a subclass.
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

public abstract class LayoutLpBottomSheetFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionsListItem;

  protected LayoutLpBottomSheetFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionsListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final, so the reference never changes for the life of the
    // binding.
    this.optionsListItem = optionsListItem;
  }

  @NonNull
  public static LayoutLpBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with a null parent and attachToRoot
    // false, so the view is not added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLpBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of the non-deprecated API never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLpBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the binding is still what
    // is returned, not root.
    return ViewDataBinding.<LayoutLpBottomSheetFragmentItemBinding>inflateInternal(inflater, R.layout.layout_lp_bottom_sheet_fragment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLpBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLpBottomSheetFragmentItemBinding>inflateInternal(inflater, R.layout.layout_lp_bottom_sheet_fragment_item, null, false, component);
  }

  public static LayoutLpBottomSheetFragmentItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must come from this layout for
    // the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLpBottomSheetFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLpBottomSheetFragmentItemBinding)bind(component, view, R.layout.layout_lp_bottom_sheet_fragment_item);
  }
}
