/*
 * Declares the binding for the error list item layout. It holds the three text views for the
 * timestamp, description and explanation, together with the three String variables they show, and
 * offers static inflate and bind entry points. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that calls inflateInternal or
 * bind with R.layout.bike_error_list_item. The setters are abstract, so the concrete subclass
 * decides how a new value reaches the views.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class BikeErrorListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView HQVErrorExplanation;

  @NonNull
  public final TextView errorDescriptionTextView;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mExplanationHQV;

  @Bindable
  protected String mTimestamp;

  @NonNull
  public final TextView timeStampTextView;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable fields the
   * subclass may register.
   */
  protected BikeErrorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HQVErrorExplanation, TextView errorDescriptionTextView, TextView timeStampTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HQVErrorExplanation = HQVErrorExplanation;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.timeStampTextView = timeStampTextView;
  }

  @NonNull
  public static BikeErrorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so they carry LayoutInflater's meaning
    // of parent and whether to attach to it.
    return ViewDataBinding.<BikeErrorListItemBinding>inflateInternal(inflater, R.layout.bike_error_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BikeErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<BikeErrorListItemBinding>inflateInternal(inflater, R.layout.bike_error_list_item, null, false, component);
  }

  public static BikeErrorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeErrorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated bike_error_list_item view rather than inflating
    // a new one.
    return (BikeErrorListItemBinding)bind(component, view, R.layout.bike_error_list_item);
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getExplanationHQV() {
    return mExplanationHQV;
  }

  @Nullable
  public String getTimestamp() {
    return mTimestamp;
  }

  /**
   * Implementations store the value and schedule a rebind; the getters above only return what was
   * stored.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setExplanationHQV(@Nullable String explanationHQV);

  public abstract void setTimestamp(@Nullable String timestamp);
}
