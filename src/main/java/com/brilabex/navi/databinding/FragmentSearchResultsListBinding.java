package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel;

import com.brilabex.navi.R;

/**
 * Binding for the fragment_search_results_list layout: the toolbar container and the results list.
 */
public abstract class FragmentSearchResultsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected SearchResultsListViewModel mSearchViewModel;

  protected FragmentSearchResultsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  public abstract void setSearchViewModel(@Nullable SearchResultsListViewModel searchViewModel);

  @Nullable
  public SearchResultsListViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsListBinding>inflateInternal(inflater, R.layout.fragment_search_results_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultsListBinding>inflateInternal(inflater, R.layout.fragment_search_results_list, root, attachToRoot, component);
  }

  public static FragmentSearchResultsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultsListBinding)bind(component, view, R.layout.fragment_search_results_list);
  }
}
