/*
 * Gives typed access to the fragment_pair_xgps layout: plain views for the title, description,
 * scroll container and list, and nested bindings for two menu cards and a loading overlay. The
 * static inflate and bind overloads all resolve to that layout resource and fill in
 * DataBindingUtil's default component when none is passed. A concrete subclass supplies the
 * resolved children through the protected constructor.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentPairXgpsBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included menu card rather than a View; that binding's own fields reach
   * the card's children.
   */
  @NonNull
  public final IncludeMenuCardBinding bluetoothSettingsCard;

  @NonNull
  public final TextView description;

  /**
   * Holds the binding of the included loading background, which the subclass also registers as a
   * contained binding.
   */
  @NonNull
  public final IncludeLoadingBgBinding loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IncludeMenuCardBinding refreshDataCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Stores views and nested bindings once; all fields are final.
   */
  protected FragmentPairXgpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMenuCardBinding bluetoothSettingsCard, TextView description,
      IncludeLoadingBgBinding loading, RecyclerView recycler, IncludeMenuCardBinding refreshDataCard,
      NestedScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothSettingsCard = bluetoothSettingsCard;
    this.description = description;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshDataCard = refreshDataCard;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static FragmentPairXgpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPairXgpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairXgpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pair_xgps; a non-null root supplies layout parameters and, with
    // attachToRoot true, also receives the new tree.
    return ViewDataBinding.<FragmentPairXgpsBinding>inflateInternal(inflater, R.layout.fragment_pair_xgps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPairXgpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached.
    return ViewDataBinding.<FragmentPairXgpsBinding>inflateInternal(inflater, R.layout.fragment_pair_xgps, null, false, component);
  }

  public static FragmentPairXgpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairXgpsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited ViewDataBinding result, keyed by this layout, to this type.
    return (FragmentPairXgpsBinding)bind(component, view, R.layout.fragment_pair_xgps);
  }
}
