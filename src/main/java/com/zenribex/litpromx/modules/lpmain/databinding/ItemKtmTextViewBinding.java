/*
 * Declares the binding type for the item_ktm_text_view layout, holding one bindable String item
 * whose setter each subclass must supply. Its static inflate and bind entry points lead to the
 * three deprecated overloads, which take an explicit binding component. The shorter overloads pass
 * in DataBindingUtil's default component. inflateInternal creates the view tree and its binding
 * together, while bind attaches a binding to a view that already exists.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

@SuppressWarnings("unchecked")
public abstract class ItemKtmTextViewBinding extends ViewDataBinding {
  /**
   * Backing value returned by getItem; it is written only through the subclass's setItem.
   */
  @Bindable
  protected String mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the implementation in this document
   * passes 0 because it observes no fields.
   */
  protected ItemKtmTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKtmTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKtmTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKtmTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKtmTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // A null root with attachToParent false yields a detached view tree; the binding is created
    // for the item_ktm_text_view layout id.
    return ViewDataBinding.<ItemKtmTextViewBinding>inflateInternal(inflater, R.layout.item_ktm_text_view, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemKtmTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemKtmTextViewBinding>inflateInternal(inflater, R.layout.item_ktm_text_view, null, false, component);
  }

  @Deprecated
  public static ItemKtmTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKtmTextViewBinding)bind(component, view, R.layout.item_ktm_text_view);
  }
}
