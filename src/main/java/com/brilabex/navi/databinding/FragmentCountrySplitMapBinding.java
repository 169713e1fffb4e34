/*
 * Declares the public handles for the coordinator layout, RecyclerView and toolbar of the country
 * split map layout, and a bindable view-model field that getViewModel returns. Static inflate and
 * bind factories create a binding for that layout or attach one to an existing view, and a
 * concrete subclass implements setViewModel.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentCountrySplitMapBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NaviIconToolbar toolbar;

    @Bindable
    protected CountrySplitMapFragmentViewModel mViewModel;

    /**
     * The subclass resolves the three views from its slot array and passes them here, and
     * _localFieldCount is the number of observable slots it uses.
     */
    protected FragmentCountrySplitMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, NaviIconToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CountrySplitMapFragmentViewModel viewModel);

    @Nullable
    public CountrySplitMapFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent null and attachToRoot false give the same result as the single-argument overload.
        return ViewDataBinding.<FragmentCountrySplitMapBinding>inflateInternal(inflater, R.layout.fragment_country_split_map,
                    null,
                    false,
                    component);
    }

    @NonNull
    @Deprecated
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root.
        return ViewDataBinding.<FragmentCountrySplitMapBinding>inflateInternal(inflater, R.layout.fragment_country_split_map,
                    root,
                    attachToRoot,
                    component);
    }

    public static FragmentCountrySplitMapBinding bind(@NonNull View view) {
        // The view should be the root of an inflated fragment_country_split_map layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCountrySplitMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCountrySplitMapBinding)bind(component, view, R.layout.fragment_country_split_map);
    }
}
