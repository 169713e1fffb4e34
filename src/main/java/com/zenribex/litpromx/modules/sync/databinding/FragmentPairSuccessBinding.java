/*
 * Exposes the views of the fragment_pair_success layout as typed final fields, with static inflate
 * and bind entry points that resolve to that layout. Each inflate overload ends in inflateInternal
 * with the same layout resource, and each bind overload ends in the inherited bind call. A
 * concrete subclass then passes the located views in through the protected constructor. The
 * shorter overloads only fill in DataBindingUtil's default component and, for the single-argument
 * inflate, a null root with attachToRoot false.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentPairSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView deviceNickname;

  @NonNull
  public final TextView disableSharingBtn;

  /**
   * Typed as a plain View rather than a TextView, so callers get only View methods on it unless
   * they cast.
   */
  @NonNull
  public final View enableSharingBtn;

  @NonNull
  public final ConstraintLayout enableSharingLayout;

  @NonNull
  public final TextView enableSharingTxt;

  @NonNull
  public final TextView helpTxt;

  @NonNull
  public final TextView recommendedTxt;

  @NonNull
  public final TextView title;

  /**
   * Receives views that a subclass has already located and stores them once; because the fields
   * are final, the binding never points at a different view afterwards.
   */
  protected FragmentPairSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardWrapper, TextView descriptionTxt, TextView deviceNickname,
      TextView disableSharingBtn, View enableSharingBtn, ConstraintLayout enableSharingLayout,
      TextView enableSharingTxt, TextView helpTxt, TextView recommendedTxt, TextView title) {
    // Hands the root and the count of observed local fields to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWrapper = cardWrapper;
    this.descriptionTxt = descriptionTxt;
    this.deviceNickname = deviceNickname;
    this.disableSharingBtn = disableSharingBtn;
    this.enableSharingBtn = enableSharingBtn;
    this.enableSharingLayout = enableSharingLayout;
    this.enableSharingTxt = enableSharingTxt;
    this.helpTxt = helpTxt;
    this.recommendedTxt = recommendedTxt;
    this.title = title;
  }

  @NonNull
  public static FragmentPairSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is currently registered as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPairSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the inflated tree; with attachToRoot true the
   * tree is also added to that root.
   */
  @NonNull
  @Deprecated
  public static FragmentPairSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPairSuccessBinding>inflateInternal(inflater, R.layout.fragment_pair_success, root, attachToRoot, component);
  }

  /**
   * Passing a null root with attachToRoot false leaves the inflated tree detached and without
   * parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPairSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPairSuccessBinding>inflateInternal(inflater, R.layout.fragment_pair_success, null, false, component);
  }

  public static FragmentPairSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding keyed by this layout, and the cast narrows it
    // to this type.
    return (FragmentPairSuccessBinding)bind(component, view, R.layout.fragment_pair_success);
  }
}
