/*
 * Exposes the title, description and three buttons of the view_ktm_expanded_valid layout as public
 * final fields. The static inflate and bind methods give the layout id to the data binding
 * library, which builds a concrete subclass. That subclass passes the found views to the protected
 * constructor in the order defaultBtn, description, specialBtn, title, tryAgainBtn.
 */
package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;
import com.zenribex.sharedsync.R;

public abstract class ViewKtmExpandedValidBinding extends ViewDataBinding {
  /**
   * defaultBtn and specialBtn are ButtonKTM views, while tryAgainBtn is a plain TextView; the
   * views in the layout must match these types for the casts made when the binding is built.
   */
  @NonNull
  public final ButtonKTM defaultBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ButtonKTM specialBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAgainBtn;

  /**
   * All five fields are assigned once here and never change afterward, so the binding always
   * refers to its original tree.
   */
  protected ViewKtmExpandedValidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonKTM defaultBtn, TextView description, ButtonKTM specialBtn, TextView title,
      TextView tryAgainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBtn = defaultBtn;
    this.description = description;
    this.specialBtn = specialBtn;
    this.title = title;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static ViewKtmExpandedValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload and the deprecated
    // four-argument form inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewKtmExpandedValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. attachToRoot decides whether the tree is
    // added to root or whether root only provides layout parameters.
    return ViewDataBinding.<ViewKtmExpandedValidBinding>inflateInternal(inflater, R.layout.view_ktm_expanded_valid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKtmExpandedValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewKtmExpandedValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the tree is detached and its root layout attributes
    // apply only after the caller gives it a parent.
    return ViewDataBinding.<ViewKtmExpandedValidBinding>inflateInternal(inflater, R.layout.view_ktm_expanded_valid, null, false, component);
  }

  public static ViewKtmExpandedValidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewKtmExpandedValidBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be the root of an inflated
    // view_ktm_expanded_valid tree.
    return (ViewKtmExpandedValidBinding)bind(component, view, R.layout.view_ktm_expanded_valid);
  }
}
