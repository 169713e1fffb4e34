/*
 * Declares the typed binding for the title/value pair layout: two text view fields, two bindable
 * string fields with getters, and abstract setters that the Impl subclass implements. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;

public abstract class IncludeKtmTitleValuePairBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds the string last passed to setBoundValueString; the getter returns this field and does
   * not read the view.
   */
  @Bindable
  protected String mBoundValueString;

  /**
   * Holds the raw title last set; the Impl adds a trailing colon only when it writes the title to
   * the view.
   */
  @Bindable
  protected String mBoundTitle;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the Impl passes 0.
   */
  protected IncludeKtmTitleValuePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setBoundValueString(@Nullable String boundValueString);

  @Nullable
  public String getBoundValueString() {
    return mBoundValueString;
  }

  public abstract void setBoundTitle(@Nullable String boundTitle);

  @Nullable
  public String getBoundTitle() {
    return mBoundTitle;
  }

  @NonNull
  public static IncludeKtmTitleValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKtmTitleValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmTitleValuePairBinding>inflateInternal(inflater, R.layout.include_ktm_title_value_pair, root, attachToParent, component);
  }

  @NonNull
  public static IncludeKtmTitleValuePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKtmTitleValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmTitleValuePairBinding>inflateInternal(inflater, R.layout.include_ktm_title_value_pair, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from include_ktm_title_value_pair.
   */
  public static IncludeKtmTitleValuePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmTitleValuePairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeKtmTitleValuePairBinding)bind(component, view, R.layout.include_ktm_title_value_pair);
  }
}
