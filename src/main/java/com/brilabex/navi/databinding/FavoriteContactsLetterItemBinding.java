package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.String;

import com.brilabex.navi.R;

/**
 * Binding for the favorite_contacts_letter_item layout: the letter heading a group of contacts.
 */
public abstract class FavoriteContactsLetterItemBinding extends ViewDataBinding {
  @Bindable
  protected String mValue;

  protected FavoriteContactsLetterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static FavoriteContactsLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteContactsLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteContactsLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteContactsLetterItemBinding>inflateInternal(inflater, R.layout.favorite_contacts_letter_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FavoriteContactsLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteContactsLetterItemBinding>inflateInternal(inflater, R.layout.favorite_contacts_letter_item, root, attachToRoot, component);
  }

  public static FavoriteContactsLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteContactsLetterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteContactsLetterItemBinding)bind(component, view, R.layout.favorite_contacts_letter_item);
  }
}
