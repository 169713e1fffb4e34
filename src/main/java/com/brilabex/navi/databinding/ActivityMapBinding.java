/*
 * Gives typed access to the activity_map layout: a DrawerLayout, two FrameLayout containers and a
 * NavigationView, plus a bindable DashboardViewModel. Static factories bind an existing view or
 * inflate the layout. The short overloads fill in DataBindingUtil's default component before
 * delegating to the versions that take one. The view model setter is abstract, so the concrete
 * subclass decides how assigning it triggers rebinding; the getter only returns the stored field.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.brilabex.navi.R;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;

public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final NavigationView navigationView;

    /**
     * Receives views already resolved by the subclass; the base stores the root and the number of
     * observable fields the subclass will register.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, FrameLayout fragmentContainer, FrameLayout mapContainer,
        NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.mapContainer = mapContainer;
        this.navigationView = navigationView;
    }
    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
    }
    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root, but the returned binding still wraps
        // the layout's own top view, not root.
        return (ActivityMapBinding)inflateInternal(inflater, R.layout.activity_map, root,
            attachToRoot, component);
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityMapBinding)inflateInternal(inflater, R.layout.activity_map, null, false,
            component);
    }

    /**
     * Implementations must store the value in mDashboardViewModel, because getDashboardViewModel
     * reads only that field.
     */
    public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);
    @Nullable
    public DashboardViewModel getDashboardViewModel() {
        return mDashboardViewModel;
    }
    @Bindable
    protected DashboardViewModel mDashboardViewModel;
}
