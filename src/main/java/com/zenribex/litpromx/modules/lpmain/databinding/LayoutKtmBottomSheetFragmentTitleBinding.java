/*
 * Declares the binding type for the layout_ktm_bottom_sheet_fragment_title layout, exposing two
 * TextViews, title and description, with no bindable variables. A subclass hands both views in
 * through the constructor, and they stay fixed for the binding's life. The convenience inflate and
 * bind methods fill in DataBindingUtil's default component. They forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout's id.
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
public abstract class LayoutKtmBottomSheetFragmentTitleBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor, so callers may set its text directly without
   * a rebind.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The argument order matters: description comes before title. A subclass passing views from its
   * mapped array must keep that order, or the two fields are swapped.
   */
  protected LayoutKtmBottomSheetFragmentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static LayoutKtmBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtmBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutKtmBottomSheetFragmentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtmBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout and returns its binding. With attachToRoot false, root only
    // affects layout params and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktm_bottom_sheet_fragment_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKtmBottomSheetFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ktm_bottom_sheet_fragment_title, null, false, component);
  }

  @Deprecated
  public static LayoutKtmBottomSheetFragmentTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an already inflated view of this layout, using the given component in
    // place of the default.
    return (LayoutKtmBottomSheetFragmentTitleBinding)bind(component, view, R.layout.layout_ktm_bottom_sheet_fragment_title);
  }
}
