/*
 * Declares the binding type for the layout_ktm_bottom_sheet_fragment_item layout, exposing its
 * TextView as optionsListItem; unlike the item text view bindings, it has no bindable variable.
 * The convenience inflate and bind methods supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads either inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view through bind. attachToRoot keeps
 * LayoutInflater's meaning of adding the new view to root.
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

@SuppressWarnings("unchecked")
public abstract class LayoutKtmBottomSheetFragmentItemBinding extends ViewDataBinding {
  /**
   * Fixed in the constructor from the view the subclass maps. The implementation in this document
   * applies the theme styling to this view.
   */
  @NonNull
  public final TextView optionsListItem;

  /**
   * The subclass supplies optionsListItem from its mapped views, so the field is set before any
   * rebind can read it.
   */
  protected LayoutKtmBottomSheetFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionsListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsListItem = optionsListItem;
  }

  @NonNull
  public static LayoutKtmBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtmBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKtmBottomSheetFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtmBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument of inflateInternal is inferred from the return type. The layout id selects
    // which binding is created for the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktm_bottom_sheet_fragment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtmBottomSheetFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and no attaching, so the view
    // comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktm_bottom_sheet_fragment_item, null, false, component);
  }

  @Deprecated
  public static LayoutKtmBottomSheetFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKtmBottomSheetFragmentItemBinding)bind(component, view, R.layout.layout_ktm_bottom_sheet_fragment_item);
  }
}
