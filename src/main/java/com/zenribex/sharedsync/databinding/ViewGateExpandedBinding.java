/*
 * Gives typed access to the five child views of the view_gate_expanded layout: two drag handles
 * and the valid, how-to and error panels. Callers get an instance only through the static inflate
 * and bind methods. These pass the layout id to the data binding library, which builds the
 * concrete subclass and hands the found views to the protected constructor. The constructor stores
 * them in public final fields that are never reassigned.
 */
package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.R;
import com.zenribex.sharedsync.views.ExpandedGateErrorView;
import com.zenribex.sharedsync.views.ExpandedGateHowToView;
import com.zenribex.sharedsync.views.ExpandedValidGateView;

public abstract class ViewGateExpandedBinding extends ViewDataBinding {
  @NonNull
  public final View dragIcon;

  @NonNull
  public final View dragIconClickable;

  @NonNull
  public final ExpandedGateErrorView expandedGateErrorView;

  @NonNull
  public final ExpandedGateHowToView expandedHowToView;

  @NonNull
  public final ExpandedValidGateView expandedValidGateView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0 because nothing here is observed.
   */
  protected ViewGateExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragIcon, View dragIconClickable, ExpandedGateErrorView expandedGateErrorView,
      ExpandedGateHowToView expandedHowToView, ExpandedValidGateView expandedValidGateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragIcon = dragIcon;
    this.dragIconClickable = dragIconClickable;
    this.expandedGateErrorView = expandedGateErrorView;
    this.expandedHowToView = expandedHowToView;
    this.expandedValidGateView = expandedValidGateView;
  }

  @NonNull
  public static ViewGateExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, so callers need not pass one and all
    // entry points end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewGateExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. When attachToRoot is true the
    // new tree is added to root; when false, root only supplies layout parameters.
    return ViewDataBinding.<ViewGateExpandedBinding>inflateInternal(inflater, R.layout.view_gate_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGateExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewGateExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree stays detached and the root element's
    // layout attributes have no parent to resolve against until the caller adds it.
    return ViewDataBinding.<ViewGateExpandedBinding>inflateInternal(inflater, R.layout.view_gate_expanded, null, false, component);
  }

  public static ViewGateExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGateExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view must be the root of an inflated
    // view_gate_expanded tree.
    return (ViewGateExpandedBinding)bind(component, view, R.layout.view_gate_expanded);
  }
}
