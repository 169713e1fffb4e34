/*
 * Declares the binding for the resume button layout, with static factories and two views set once
 * at construction: an AutoCloseProgressBar and a FloatingActionButton. Inflate overloads that lack
 * a component supply DataBindingUtil's default one and end in inflateInternal with
 * layout_resume_button. Bind overloads cast the binding for a view already inflated from that
 * layout.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.views.AutoCloseProgressBar;

public abstract class LayoutResumeButtonBinding extends ViewDataBinding {
  @NonNull
  public final AutoCloseProgressBar autoCloseProgress;

  @NonNull
  public final FloatingActionButton resumeFAB;

  /**
   * Subclasses pass the two views in this order: the progress bar first, then the button.
   */
  protected LayoutResumeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCloseProgressBar autoCloseProgress, FloatingActionButton resumeFAB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCloseProgress = autoCloseProgress;
    this.resumeFAB = resumeFAB;
  }

  @NonNull
  public static LayoutResumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutResumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a layout
    // itself.
    return ViewDataBinding.<LayoutResumeButtonBinding>inflateInternal(inflater, R.layout.layout_resume_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutResumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResumeButtonBinding>inflateInternal(inflater, R.layout.layout_resume_button, root, attachToRoot, component);
  }

  public static LayoutResumeButtonBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below then assumes the view comes from
    // layout_resume_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResumeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutResumeButtonBinding)bind(component, view, R.layout.layout_resume_button);
  }
}
