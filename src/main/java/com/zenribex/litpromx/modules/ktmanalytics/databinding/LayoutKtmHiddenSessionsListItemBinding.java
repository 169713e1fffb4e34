/*
 * Declares the binding type for the layout_ktm_hidden_sessions_list_item layout, a list row with a
 * date, a track name, lap texts and an arrow image inside a ConstraintLayout container. It
 * declares no bindable variables and keeps only final references to six views. The static inflate
 * and bind methods pass this layout id and a binding component, DataBindingUtil's default when
 * none is given, to ViewDataBinding.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;

/**
 * The six fields are fixed at construction, so code that uses the binding sets text and images on
 * them directly.
 */
public abstract class LayoutKtmHiddenSessionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionTrackName;

  @NonNull
  public final ImageView sessionsArrowImg;

  @NonNull
  public final TextView sessionsLapsText;

  @NonNull
  public final TextView sessionsNumLaps;

  /**
   * Only stores the view references that the caller has already resolved; the superclass keeps the
   * root and the local field count.
   */
  protected LayoutKtmHiddenSessionsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container1, TextView sessionDate,
      TextView sessionTrackName, ImageView sessionsArrowImg, TextView sessionsLapsText,
      TextView sessionsNumLaps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.sessionDate = sessionDate;
    this.sessionTrackName = sessionTrackName;
    this.sessionsArrowImg = sessionsArrowImg;
    this.sessionsLapsText = sessionsLapsText;
    this.sessionsNumLaps = sessionsNumLaps;
  }

  /**
   * Inflates with no parent and does not attach the view, so the root is created without a
   * container's layout params.
   */
  @NonNull
  public static LayoutKtmHiddenSessionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtmHiddenSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtmHiddenSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id, so the returned type always matches
    // the hierarchy that was inflated.
    return ViewDataBinding.<LayoutKtmHiddenSessionsListItemBinding>inflateInternal(inflater, R.layout.layout_ktm_hidden_sessions_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtmHiddenSessionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtmHiddenSessionsListItemBinding>inflateInternal(inflater, R.layout.layout_ktm_hidden_sessions_list_item, null, false, component);
  }

  /**
   * Reuses a view that has already been inflated from this layout, and uses the default component.
   */
  public static LayoutKtmHiddenSessionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtmHiddenSessionsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the superclass result to this layout's binding type. It relies on the view
    // having been built from layout_ktm_hidden_sessions_list_item.
    return (LayoutKtmHiddenSessionsListItemBinding)bind(component, view, R.layout.layout_ktm_hidden_sessions_list_item);
  }
}
