/*
 * Exposes typed references to the views of the multiday list layout: an add button, a coordinator
 * root, a recycler, a toolbar and an empty-state text. It declares no bindable variables. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the overloads that take one, which call inflateInternal with R.layout.fragment_multiday_list.
 * bind does the same for a view that is already inflated. Callers reach the views through the
 * public final fields instead of looking them up by id.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentMultidayListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NaviIconToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtEmpty;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order after
   * casting them from their mapped slots.
   */
  protected FragmentMultidayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, CoordinatorLayout coordinator, RecyclerView recyclerView,
      NaviIconToolbar toolbar, AppCompatTextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentMultidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentMultidayListBinding>inflateInternal(inflater, R.layout.fragment_multiday_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and its layout
    // params are not resolved against a container.
    return ViewDataBinding.<FragmentMultidayListBinding>inflateInternal(inflater, R.layout.fragment_multiday_list, null, false, component);
  }

  public static FragmentMultidayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultidayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_multiday_list, because the lookup is keyed by
    // that layout id.
    return (FragmentMultidayListBinding)bind(component, view, R.layout.fragment_multiday_list);
  }
}
