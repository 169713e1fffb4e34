/*
 * Declares the binding for an overlay layout with a confirmation check box and an upgrade button,
 * exposing those views plus the content container and the title as fields. It keeps the last
 * NavNandAttentionViewModel given to the subclass setter. Static factories inflate
 * R.layout.fragment_overlay_nand_attention or bind an existing view, all routed through
 * ViewDataBinding with either the default or a given component.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel;

public abstract class FragmentOverlayNandAttentionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonUpgrade;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView titleHeader;

  /**
   * Holds the view model last passed to setViewModel. It is null until one is set, and the
   * check-box and button handlers do nothing while it is null.
   */
  @Bindable
  protected NavNandAttentionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the base class tracks. The views are
   * stored in the order the subclass passes them.
   */
  protected FragmentOverlayNandAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonUpgrade, CheckBox checkBox,
      LinearLayout linearLayoutContent, TextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpgrade = buttonUpgrade;
    this.checkBox = checkBox;
    this.linearLayoutContent = linearLayoutContent;
    this.titleHeader = titleHeader;
  }

  public abstract void setViewModel(@Nullable NavNandAttentionViewModel viewModel);

  @Nullable
  public NavNandAttentionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new view is added to
   * root or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOverlayNandAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverlayNandAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout. The cast in the two-argument overload assumes
   * the view came from this layout id.
   */
  public static FragmentOverlayNandAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverlayNandAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverlayNandAttentionBinding>inflateInternal(inflater, R.layout.fragment_overlay_nand_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOverlayNandAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverlayNandAttentionBinding>inflateInternal(inflater, R.layout.fragment_overlay_nand_attention, null, false, component);
  }

  @Deprecated
  public static FragmentOverlayNandAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOverlayNandAttentionBinding)bind(component, view, R.layout.fragment_overlay_nand_attention);
  }
}
