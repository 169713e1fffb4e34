/*
 * Gives typed access to the fragment_past_syncs layout: text views for the title, device nickname
 * and description, a scroll container and a list, plus nested bindings for a refresh menu card and
 * a loading overlay. Every inflate and bind overload resolves to that layout resource and
 * substitutes DataBindingUtil's default component when none is given. A concrete subclass passes
 * the resolved children in through the protected constructor.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentPastSyncsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceNickname;

  /**
   * Holds the binding of the included loading background, which the subclass registers as a
   * contained binding.
   */
  @NonNull
  public final IncludeLoadingBgBinding loading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the binding of an included menu card rather than its root view.
   */
  @NonNull
  public final IncludeMenuCardBinding refreshDataCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Stores the located views and nested bindings once; all fields are final.
   */
  protected FragmentPastSyncsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView deviceNickname, IncludeLoadingBgBinding loading,
      RecyclerView recycler, IncludeMenuCardBinding refreshDataCard, NestedScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.deviceNickname = deviceNickname;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshDataCard = refreshDataCard;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static FragmentPastSyncsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPastSyncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastSyncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_past_syncs; a non-null root provides layout parameters and, with
    // attachToRoot true, receives the tree.
    return ViewDataBinding.<FragmentPastSyncsBinding>inflateInternal(inflater, R.layout.fragment_past_syncs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPastSyncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentPastSyncsBinding>inflateInternal(inflater, R.layout.fragment_past_syncs, null, false, component);
  }

  public static FragmentPastSyncsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastSyncsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited ViewDataBinding result, keyed by this layout, to this type.
    return (FragmentPastSyncsBinding)bind(component, view, R.layout.fragment_past_syncs);
  }
}
