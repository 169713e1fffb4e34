/*
 * Declares the public view handles and the bindable view-model field for the continents layout,
 * plus static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory returns this abstract type, and the concrete subclass supplies
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentContinentsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NaviIconToolbar toolbar;

    @Bindable
    protected ContinentsFragmentViewModel mViewModel;

    /**
     * The subclass constructor resolves the views from its slot array and passes them here.
     * _localFieldCount is how many observable slots it registers.
     */
    protected FragmentContinentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, NaviIconToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ContinentsFragmentViewModel viewModel);

    @Nullable
    public ContinentsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentContinentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContinentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContinentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false match the single-argument overload above.
        return ViewDataBinding.<FragmentContinentsBinding>inflateInternal(inflater, R.layout.fragment_continents,
                    null,
                    false,
                    component);
    }

    @NonNull
    @Deprecated
    public static FragmentContinentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContinentsBinding>inflateInternal(inflater, R.layout.fragment_continents,
                    root,
                    attachToRoot,
                    component);
    }

    public static FragmentContinentsBinding bind(@NonNull View view) {
        // The view is expected to be the root of a fragment_continents layout that is already
        // inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContinentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContinentsBinding)bind(component, view, R.layout.fragment_continents);
    }
}
