/*
 * Typed view binding for the item_trip_tab layout, holding one bindable TripViewModel nested in
 * TripAdapter.TripViewHolder. Every static inflate or bind overload funnels into a
 * component-taking variant that passes R.layout.item_trip_tab to ViewDataBinding. Click wiring,
 * dirty tracking and the abstract setter are left to the subclass.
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
import com.brilabex.navi.multiday.adapter.TripAdapter;

public abstract class ItemTripTabBinding extends ViewDataBinding {
    @Bindable
    protected TripAdapter.TripViewHolder.TripViewModel mViewModel;
    protected ItemTripTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view is exposed as a public field, so only the layout's root is known at this level.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TripAdapter.TripViewHolder.TripViewModel viewModel);
    @Nullable
    public TripAdapter.TripViewHolder.TripViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTripTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the DataBindingUtil default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTripTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTripTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTripTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTripTabBinding>inflateInternal(inflater, R.layout.item_trip_tab, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTripTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent for layout params; the caller must add the view.
        return ViewDataBinding.<ItemTripTabBinding>inflateInternal(inflater, R.layout.item_trip_tab, null, false, component);
    }
    @Deprecated
    public static ItemTripTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_trip_tab, because bind resolves the
        // binding by that layout id.
        return (ItemTripTabBinding)bind(component, view, R.layout.item_trip_tab);
    }
}
