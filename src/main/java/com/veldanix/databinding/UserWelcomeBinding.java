/*
 * Declares the binding for the user_welcome layout, which has one bindable LiveData<String>
 * variable, welcomeName, whose setter a subclass supplies. Each static factory without a component
 * argument passes DataBindingUtil's default component to the matching overload. That overload then
 * inflates or binds using R.layout.user_welcome.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.veldanix.R;

public abstract class UserWelcomeBinding extends ViewDataBinding {
  /**
   * Holds the LiveData last given to setWelcomeName, or null if none has been set.
   */
  @Bindable
  protected LiveData<String> mWelcomeName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete class passes
   * 1.
   */
  protected UserWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWelcomeName(@Nullable LiveData<String> welcomeName);

  @Nullable
  public LiveData<String> getWelcomeName() {
    return mWelcomeName;
  }

  @NonNull
  public static UserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserWelcomeBinding>inflateInternal(inflater, R.layout.user_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned unattached.
    return ViewDataBinding.<UserWelcomeBinding>inflateInternal(inflater, R.layout.user_welcome, null, false, component);
  }

  @Deprecated
  public static UserWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserWelcomeBinding)bind(component, view, R.layout.user_welcome);
  }
}
