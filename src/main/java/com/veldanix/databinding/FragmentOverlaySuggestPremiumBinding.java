/*
 * Gives typed access to the premium-suggestion overlay's views and stores a
 * PremiumSuggestionViewModel for them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_overlay_suggest_premium, and bind wraps a view already inflated from that
 * layout. The subclass resolves the four views and passes them to the constructor, which assigns
 * them once to final fields. Setting the model is left abstract so the subclass can mark its own
 * rebind state.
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
import com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel;

public abstract class FragmentOverlaySuggestPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final AppCompatButton buttonUpgrade;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView titleHeader;

  /**
   * Starts null and is changed only through the subclass's setViewModel; getViewModel returns it
   * without a copy or check.
   */
  @Bindable
  protected PremiumSuggestionViewModel mViewModel;

  /**
   * The four view arguments must already be found in the inflated hierarchy; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected FragmentOverlaySuggestPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, AppCompatButton buttonUpgrade,
      LinearLayout linearLayoutContent, TextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonUpgrade = buttonUpgrade;
    this.linearLayoutContent = linearLayoutContent;
    this.titleHeader = titleHeader;
  }

  public abstract void setViewModel(@Nullable PremiumSuggestionViewModel viewModel);

  @Nullable
  public PremiumSuggestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOverlaySuggestPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, possibly null, and delegates to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverlaySuggestPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverlaySuggestPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverlaySuggestPremiumBinding>inflateInternal(inflater, R.layout.fragment_overlay_suggest_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverlaySuggestPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentOverlaySuggestPremiumBinding>inflateInternal(inflater, R.layout.fragment_overlay_suggest_premium, null, false, component);
  }

  public static FragmentOverlaySuggestPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverlaySuggestPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, so the cast succeeds only for the root of a view inflated
    // from this layout.
    return (FragmentOverlaySuggestPremiumBinding)bind(component, view, R.layout.fragment_overlay_suggest_premium);
  }
}
