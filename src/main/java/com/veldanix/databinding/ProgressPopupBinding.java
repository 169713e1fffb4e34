/*
 * Holds typed references to the progress popup layout's image, progress bar and header text, and
 * offers static factories for its binding. A concrete subclass passes the three views to the
 * constructor, which stores them once the base class is set up. The inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.progress_popup, taking
 * DataBindingUtil's default component when none is given.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class ProgressPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressHeaderText;

  /**
   * The base class receives _localFieldCount before anything else; the views are only stored, with
   * no lookups here.
   */
  protected ProgressPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ProgressBar progressBar, TextView progressHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.progressHeaderText = progressHeaderText;
  }

  @NonNull
  public static ProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup view is added to root; with false it stays detached and
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressPopupBinding>inflateInternal(inflater, R.layout.progress_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ProgressPopupBinding>inflateInternal(inflater, R.layout.progress_popup, null, false, component);
  }

  public static ProgressPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from progress_popup.
    return (ProgressPopupBinding)bind(component, view, R.layout.progress_popup);
  }
}
