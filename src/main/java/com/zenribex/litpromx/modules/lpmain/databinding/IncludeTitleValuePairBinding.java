/*
 * Declares the binding for include_title_value_pair: two TextViews plus two bindable String
 * properties, boundTitle and boundValueString. The factories forward to bind or inflateInternal
 * with this layout's id, defaulting the component to DataBindingUtil.getDefaultComponent(). The
 * getters read the protected fields directly. The abstract setters leave it to the subclass to
 * store the value, mark its dirty bit and schedule the view update.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public abstract class IncludeTitleValuePairBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Written only by the subclass setter and may be null. A null value is handed to the TextView
   * adapter, which leaves the title empty.
   */
  @Bindable
  protected String mBoundTitle;

  /**
   * Shown in tvValue; it follows the same null rule as mBoundTitle.
   */
  @Bindable
  protected String mBoundValueString;

  protected IncludeTitleValuePairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * The view must come from include_title_value_pair, because the layout id is checked against it
   * when the binding is created.
   */
  public static IncludeTitleValuePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitleValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleValuePairBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleValuePairBinding)bind(component, view, R.layout.include_title_value_pair);
  }

  @Deprecated
  @NonNull
  public static IncludeTitleValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeTitleValuePairBinding)inflateInternal(inflater, R.layout.include_title_value_pair, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleValuePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is detached and has no parent-derived
    // layout params.
    return (IncludeTitleValuePairBinding)inflateInternal(inflater, R.layout.include_title_value_pair, null, false, component);
  }

  @Nullable
  public String getBoundTitle() {
    return mBoundTitle;
  }

  @Nullable
  public String getBoundValueString() {
    return mBoundValueString;
  }

  /**
   * Calling the setter only schedules the TextView update; the text changes on the next binding
   * pass, not at once.
   */
  public abstract void setBoundTitle(@Nullable String BoundTitle);

  public abstract void setBoundValueString(@Nullable String BoundValueString);
}
