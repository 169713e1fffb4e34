/*
 * Holds the title and message text views of the dialog_ktm_content layout, plus two bindable
 * strings: a bound title and a bound message. Static bind and inflate methods supply the default
 * binding component to the deprecated overloads that name the layout. Callers then set the strings
 * through the abstract setters, and the getters return the stored fields.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public abstract class DialogKtmContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setBoundMessage; null until set.
   */
  @Bindable
  protected String mBoundMessage;

  /**
   * Last value passed to setBoundTitle; null until set.
   */
  @Bindable
  protected String mBoundTitle;

  protected DialogKtmContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can flag only the message for the next update.
   */
  public abstract void setBoundMessage(@Nullable String boundMessage);

  @Nullable
  public String getBoundMessage() {
    return mBoundMessage;
  }

  /**
   * Abstract; the concrete binding flags only the title and leaves the message as it is.
   */
  public abstract void setBoundTitle(@Nullable String boundTitle);

  @Nullable
  public String getBoundTitle() {
    return mBoundTitle;
  }

  public static DialogKtmContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the view is added to root; root may be null.
   */
  @NonNull
  public static DialogKtmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtmContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKtmContentBinding)bind(component, view, R.layout.dialog_ktm_content);
  }

  @Deprecated
  @NonNull
  public static DialogKtmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogKtmContentBinding)inflateInternal(inflater, R.layout.dialog_ktm_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKtmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @Deprecated
  @NonNull
  public static DialogKtmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogKtmContentBinding)inflateInternal(inflater, R.layout.dialog_ktm_content, null, false, component);
  }
}
