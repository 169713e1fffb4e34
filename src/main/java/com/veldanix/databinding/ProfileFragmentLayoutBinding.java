/*
 * Exposes the profile layout's single FragmentContainerView and the static ways to create its
 * binding. The constructor, called by the concrete subclass, only stores the container view; the
 * layout declares no variables, so no view model field exists. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.profile_fragment_layout, passing
 * DataBindingUtil's default component when none is given.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.veldanix.R;

public abstract class ProfileFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected ProfileFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 0 here, so this container is also the layout's root view.
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_layout, null, false, component);
  }

  public static ProfileFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from profile_fragment_layout.
    return (ProfileFragmentLayoutBinding)bind(component, view, R.layout.profile_fragment_layout);
  }
}
