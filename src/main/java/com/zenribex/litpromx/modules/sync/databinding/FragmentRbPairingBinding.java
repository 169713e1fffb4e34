/*
 * Holds typed, final references to the views of the fragment_rb_pairing layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * short factory fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes an explicit component. Those overloads call the ViewDataBinding helpers with
 * the layout id and cast the result to this type. The references are set once in the protected
 * constructor, which a concrete subclass calls after it has located the views.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentRbPairingBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator bluetoothScanningSpinner;

  @NonNull
  public final TextView instruction;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a View,
   * so the included views are reached through it.
   */
  @NonNull
  public final IncludeLoadingBgBinding loading;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView scanStatus;

  @NonNull
  public final TextView title;

  protected FragmentRbPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator bluetoothScanningSpinner, TextView instruction,
      IncludeLoadingBgBinding loading, RecyclerView recView, TextView scanStatus, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothScanningSpinner = bluetoothScanningSpinner;
    this.instruction = instruction;
    this.loading = loading;
    this.recView = recView;
    this.scanStatus = scanStatus;
    this.title = title;
  }

  public static FragmentRbPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRbPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRbPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered with data binding for fragment_rb_pairing and casts it to
    // this type.
    return (FragmentRbPairingBinding)bind(component, view, R.layout.fragment_rb_pairing);
  }

  @Deprecated
  @NonNull
  public static FragmentRbPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentRbPairingBinding)inflateInternal(inflater, R.layout.fragment_rb_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRbPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRbPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not added anywhere, so the
    // caller must place it in a container itself.
    return (FragmentRbPairingBinding)inflateInternal(inflater, R.layout.fragment_rb_pairing, null, false, component);
  }
}
