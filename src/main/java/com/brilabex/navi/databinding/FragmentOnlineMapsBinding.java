/*
 * Defines the binding contract for the online-maps layout. A subclass constructor supplies its
 * coordinator layout, recycler view and toolbar as final fields, and the subclass implements
 * setViewModel to store the bindable view model. The static inflate and bind methods create or
 * attach a binding for R.layout.fragment_online_maps, using the default binding component unless a
 * component is passed to the deprecated overloads.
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
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel;

public abstract class FragmentOnlineMapsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.brilabex.navi.views.NaviIconToolbar toolbar;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
     * until a view model is set.
     */
    @Bindable
    protected OnlineMapsFragmentViewModel mViewModel;
    protected FragmentOnlineMapsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.brilabex.navi.views.NaviIconToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable OnlineMapsFragmentViewModel viewModel);
    @Nullable
    public OnlineMapsFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // parent and attachToRoot have their usual LayoutInflater meaning.
        return ViewDataBinding.<FragmentOnlineMapsBinding>inflateInternal(inflater, R.layout.fragment_online_maps, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view and without attaching to one.
        return ViewDataBinding.<FragmentOnlineMapsBinding>inflateInternal(inflater, R.layout.fragment_online_maps, null, false, component);
    }
    public static FragmentOnlineMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnlineMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that are already inflated from this layout and casts the result to this
        // type.
        return (FragmentOnlineMapsBinding)bind(component, view, R.layout.fragment_online_maps);
    }
}
