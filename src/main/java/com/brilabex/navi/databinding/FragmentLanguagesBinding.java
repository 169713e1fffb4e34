/*
 * Holds the view reference and the bindable view model for the languages layout, and offers static
 * factories that either inflate R.layout.fragment_languages or attach to a view that is already
 * inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass decides how
 * setViewModel records the change and schedules a rebind.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel;

public abstract class FragmentLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languagesRecycler;

  @Bindable
  protected LanguagesFragmentViewModel mViewModel;

  protected FragmentLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languagesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languagesRecycler = languagesRecycler;
  }

  /**
   * Abstract so the implementing subclass can mark its dirty state and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable LanguagesFragmentViewModel viewModel);

  @Nullable
  public LanguagesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<FragmentLanguagesBinding>inflateInternal(inflater, R.layout.fragment_languages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentLanguagesBinding>inflateInternal(inflater, R.layout.fragment_languages, null, false, component);
  }

  public static FragmentLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_languages, because the lookup is keyed
    // by that layout id.
    return (FragmentLanguagesBinding)bind(component, view, R.layout.fragment_languages);
  }
}
