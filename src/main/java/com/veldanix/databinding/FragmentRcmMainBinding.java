package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * Binding of fragment_rcm_main (portrait and landscape share the ids): logo, title, menu path and the menu container.
 */
public abstract class FragmentRcmMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final TextView textViewPath;

  @NonNull
  public final TextView textViewTitle;

  protected FragmentRcmMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewLogo, FrameLayout menuContainer, TextView textViewPath, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.menuContainer = menuContainer;
    this.textViewPath = textViewPath;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentRcmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcmMainBinding>inflateInternal(inflater, R.layout.fragment_rcm_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcmMainBinding>inflateInternal(inflater, R.layout.fragment_rcm_main, null, false, component);
  }

  public static FragmentRcmMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcmMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcmMainBinding)bind(component, view, R.layout.fragment_rcm_main);
  }
}
