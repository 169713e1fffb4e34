/*
 * Base binding for the layout that wraps a SearchToolbar, carrying a bindable
 * SearchResultsListViewModel for it. The toolbar reference is fixed at construction. The model is
 * read through getSearchViewModel and written by the subclass's setSearchViewModel. Every static
 * inflate and bind overload resolves against R.layout.layout_search_toolbar_internal.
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
import com.brilabex.navi.views.SearchToolbar;

@SuppressWarnings("WeakerAccess")
public abstract class LayoutSearchToolbarInternalBinding extends ViewDataBinding {

    @NonNull
    public final SearchToolbar toolbar;
    /**
     * Null until a model is stored; the getter returns whatever value was assigned last.
     */
    @Bindable
    protected SearchResultsListViewModel mSearchViewModel;

    protected LayoutSearchToolbarInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 SearchToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * The getter reads mSearchViewModel, so an implementation must assign that field for
     * getSearchViewModel to see the new model.
     */
    public abstract void setSearchViewModel(@Nullable SearchResultsListViewModel searchViewModel);

    @Nullable
    public SearchResultsListViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the views stay
        // detached.
        return ViewDataBinding.<LayoutSearchToolbarInternalBinding>inflateInternal(inflater, R.layout.layout_search_toolbar_internal, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached.
        return ViewDataBinding.<LayoutSearchToolbarInternalBinding>inflateInternal(inflater, R.layout.layout_search_toolbar_internal, null, false, component);
    }
    public static LayoutSearchToolbarInternalBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSearchToolbarInternalBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the internal toolbar layout id, so the view must be the root of
        // that layout.
        return (LayoutSearchToolbarInternalBinding)bind(component, view, R.layout.layout_search_toolbar_internal);
    }
}
