/*
 * Base type for the no-results search layout: it holds the top guideline view and the bindable
 * SearchResultsListViewModel, and offers static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.layout_search_no_results, and the bind overloads
 * cast the binding found for an existing view. The concrete subclass supplies setResultViewModel
 * and the view updates.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class LayoutSearchNoResultsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    /**
     * Read by getResultViewModel; the subclass setter assigns it and then schedules a rebind.
     */
    @Bindable
    protected SearchResultsListViewModel mResultViewModel;

    protected LayoutSearchNoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.constraintlayout.widget.Guideline guidelineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
    }
    /**
     * The getter reads mResultViewModel, so an implementation must assign that field for
     * getResultViewModel to return the new model.
     */
    public abstract void setResultViewModel(@Nullable SearchResultsListViewModel resultViewModel);

    @Nullable
    public SearchResultsListViewModel getResultViewModel() {
        return mResultViewModel;
    }

    @NonNull
    public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the overload below accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchNoResultsBinding>inflateInternal(inflater, R.layout.layout_search_no_results, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached, with no
        // layout parameters taken from a parent.
        return ViewDataBinding.<LayoutSearchNoResultsBinding>inflateInternal(inflater, R.layout.layout_search_no_results, null, false, component);
    }
    public static LayoutSearchNoResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSearchNoResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the no-results layout id, so the view must be the root of that
        // layout.
        return (LayoutSearchNoResultsBinding)bind(component, view, R.layout.layout_search_no_results);
    }
}
