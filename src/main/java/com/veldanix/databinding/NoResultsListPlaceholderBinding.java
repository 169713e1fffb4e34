package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * Base binding for the no-results list placeholder (data binding's generated class, written by
 * hand): the image and two text views with ids, and the visible variable.
 */
public abstract class NoResultsListPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected Boolean mVisible;

  protected NoResultsListPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static NoResultsListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoResultsListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NoResultsListPlaceholderBinding>inflateInternal(inflater, R.layout.no_results_list_placeholder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NoResultsListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NoResultsListPlaceholderBinding>inflateInternal(inflater, R.layout.no_results_list_placeholder, null, false, bindingComponent);
  }

  public static NoResultsListPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultsListPlaceholderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NoResultsListPlaceholderBinding)bind(bindingComponent, view, R.layout.no_results_list_placeholder);
  }
}
