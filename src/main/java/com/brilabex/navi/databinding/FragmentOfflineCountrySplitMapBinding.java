/*
 * Declares the typed binding for the offline country split map layout. It holds the coordinator
 * layout, recycler view and toolbar, plus the bindable view model, and offers static inflate and
 * bind entry points. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, and those inflate or bind fragment_offline_country_split_map
 * through ViewDataBinding. Storing a model and refreshing views is left to a subclass through the
 * abstract setViewModel.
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
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentOfflineCountrySplitMapBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can assign it; null until a model is set.
     */
    @Bindable
    protected OfflineCountrySplitMapFragmentViewModel mViewModel;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NaviIconToolbar toolbar;

    /**
     * The views arrive already located by the subclass, and _localFieldCount tells ViewDataBinding
     * how many observable fields it may register.
     */
    protected FragmentOfflineCountrySplitMapBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
            NaviIconToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable OfflineCountrySplitMapFragmentViewModel viewModel);

    @Nullable
    public OfflineCountrySplitMapFragmentViewModel getViewModel() {
        // Returns the stored model without re-reading anything from the views.
        return mViewModel;
    }

    @NonNull
    public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this matches calling the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOfflineCountrySplitMapBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast in the two-argument bind to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step; the returned binding's root is the inflated
        // layout.
        return ViewDataBinding
                .<FragmentOfflineCountrySplitMapBinding>inflateInternal(inflater, R.layout.fragment_offline_country_split_map, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so layout parameters from a parent are not applied.
        return ViewDataBinding
                .<FragmentOfflineCountrySplitMapBinding>inflateInternal(inflater, R.layout.fragment_offline_country_split_map, null, false, component);
    }

    @Deprecated
    public static FragmentOfflineCountrySplitMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type.
        return (FragmentOfflineCountrySplitMapBinding) bind(component, view, R.layout.fragment_offline_country_split_map);
    }
}
