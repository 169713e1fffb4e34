/*
 * Declares the view fields and the Session variable for a session list row, plus static factories
 * that inflate the row layout or bind an existing view. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one. That overload hands the layout id to ViewDataBinding. A subclass supplies setSession.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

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

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.models.Session;

public abstract class LayoutKtmSessionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionNumLaps;

  @NonNull
  public final TextView sessionTrackName;

  @NonNull
  public final ImageView sessionsArrowImg;

  /**
   * Held here for getSession; only the subclass's setSession writes it, and it stays null until
   * then.
   */
  @Bindable
  protected Session mSession;

  /**
   * The views arrive already resolved from the inflated layout; each is stored once in a final
   * field.
   */
  protected LayoutKtmSessionsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ranking, TextView sessionDate, TextView sessionNumLaps, TextView sessionTrackName,
      ImageView sessionsArrowImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ranking = ranking;
    this.sessionDate = sessionDate;
    this.sessionNumLaps = sessionNumLaps;
    this.sessionTrackName = sessionTrackName;
    this.sessionsArrowImg = sessionsArrowImg;
  }

  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  @NonNull
  public static LayoutKtmSessionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtmSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutKtmSessionsListItemBinding>inflateInternal(
        inflater
 , R.layout.layout_ktm_sessions_list_item
 , null
 , false
 , bindingComponent
    );
  }

  @NonNull
  public static LayoutKtmSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtmSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent; the parent is also used to resolve the
    // root's XML layout params.
    return ViewDataBinding.<LayoutKtmSessionsListItemBinding>inflateInternal(
        inflater
 , R.layout.layout_ktm_sessions_list_item
 , parent
 , attachToParent
 , bindingComponent
    );
  }

  public static LayoutKtmSessionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtmSessionsListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of the session list item layout; bind looks up the binding for
    // that layout id, and the cast narrows it to this type.
    return (LayoutKtmSessionsListItemBinding)bind(bindingComponent, view, R.layout.layout_ktm_sessions_list_item);
  }
}
