/*
 * Gives typed access to the premium-required overlay's views and holds its
 * PremiumRequiredViewModel. An instance comes either from one of the inflate overloads, which all
 * end in inflateInternal with R.layout.fragment_overlay_premium_required, or from bind on a view
 * already inflated from that layout. The view fields are final and set once in the constructor, so
 * a subclass must find each view before calling it. setViewModel is abstract, so the subclass
 * decides how a new model schedules a rebind.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel;

public abstract class FragmentOverlayPremiumRequiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final AppCompatButton buttonUpgrade;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView titleHeader;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected PremiumRequiredViewModel mViewModel;

  /**
   * The four views arrive already found by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentOverlayPremiumRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, AppCompatButton buttonUpgrade,
      LinearLayout linearLayoutContent, TextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonUpgrade = buttonUpgrade;
    this.linearLayoutContent = linearLayoutContent;
    this.titleHeader = titleHeader;
  }

  public abstract void setViewModel(@Nullable PremiumRequiredViewModel viewModel);

  @Nullable
  public PremiumRequiredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOverlayPremiumRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverlayPremiumRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverlayPremiumRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverlayPremiumRequiredBinding>inflateInternal(inflater, R.layout.fragment_overlay_premium_required, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverlayPremiumRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentOverlayPremiumRequiredBinding>inflateInternal(inflater, R.layout.fragment_overlay_premium_required, null, false, component);
  }

  public static FragmentOverlayPremiumRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverlayPremiumRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the lookup goes by this
    // layout id.
    return (FragmentOverlayPremiumRequiredBinding)bind(component, view, R.layout.fragment_overlay_premium_required);
  }
}
