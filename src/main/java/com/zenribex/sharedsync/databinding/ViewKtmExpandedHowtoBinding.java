/*
 * Exposes the title, description, cancel and minimize views of the view_ktm_expanded_howto layout
 * as public final fields. The static inflate and bind methods pass the layout id to the data
 * binding library, which creates the concrete subclass. That subclass supplies the views to the
 * protected constructor in the order cancelButton, description, minimizeButton, title.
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

public abstract class ViewKtmExpandedHowtoBinding extends ViewDataBinding {
  /**
   * cancelButton is a plain TextView while minimizeButton is a ButtonKTM; the concrete subclass
   * casts each mapped slot to exactly these types.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ButtonKTM minimizeButton;

  @NonNull
  public final TextView title;

  /**
   * Each field is set once here and never reassigned, tying the binding to the single tree it was
   * built from.
   */
  protected ViewKtmExpandedHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView description, ButtonKTM minimizeButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.description = description;
    this.minimizeButton = minimizeButton;
    this.title = title;
  }

  @NonNull
  public static ViewKtmExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers of this overload and the deprecated
    // one get the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewKtmExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call. attachToRoot decides between adding the tree
    // to root and using root only for layout parameters.
    return ViewDataBinding.<ViewKtmExpandedHowtoBinding>inflateInternal(inflater, R.layout.view_ktm_expanded_howto, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKtmExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewKtmExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so its root layout attributes take effect only once
    // the caller adds it somewhere.
    return ViewDataBinding.<ViewKtmExpandedHowtoBinding>inflateInternal(inflater, R.layout.view_ktm_expanded_howto, null, false, component);
  }

  public static ViewKtmExpandedHowtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewKtmExpandedHowtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so view has to be the root of an inflated
    // view_ktm_expanded_howto tree.
    return (ViewKtmExpandedHowtoBinding)bind(component, view, R.layout.view_ktm_expanded_howto);
  }
}
