/*
 * Abstract binding for the item_lang layout. It exposes its three child views as final fields and
 * holds a LanguageItemViewModel that subclasses assign in setViewModel. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.viewmodel.LanguageItemViewModel;
import com.brilabex.navi.views.imageview.CircleImageView;

public abstract class ItemLangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final CircleImageView flag;

  @NonNull
  public final TextView langTitle;

  @Bindable
  protected LanguageItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass registers.
   */
  protected ItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked, CircleImageView flag, TextView langTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.flag = flag;
    this.langTitle = langTitle;
  }

  public abstract void setViewModel(@Nullable LanguageItemViewModel viewModel);

  @Nullable
  public LanguageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lang into the given parent. attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<ItemLangBinding>inflateInternal(inflater, R.layout.item_lang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemLangBinding>inflateInternal(inflater, R.layout.item_lang, null, false, component);
  }

  public static ItemLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLangBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemLangBinding)bind(component, view, R.layout.item_lang);
  }
}
