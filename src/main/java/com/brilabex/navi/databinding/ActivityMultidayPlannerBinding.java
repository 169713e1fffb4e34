/*
 * Gives typed access to the activity_multiday_planner layout through two FrameLayouts, one for
 * fragments and one for a map. Factories bind an existing view tree or inflate the layout. The
 * overloads lacking a component argument forward DataBindingUtil's default component to the
 * versions that pass the layout id to the ViewDataBinding base. No variables are declared, so the
 * binding holds only view references.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class ActivityMultidayPlannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Subclasses pass the two containers already found in the inflated tree, and the order must
     * match the parameters: fragment container first, then map container.
     */
    protected ActivityMultidayPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer, FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.mapContainer = mapContainer;
    }
    public static ActivityMultidayPlannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMultidayPlannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMultidayPlannerBinding)bind(component, view, R.layout.activity_multiday_planner);
    }
    @Deprecated
    @NonNull
    public static ActivityMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root, but the binding still wraps the
        // layout's own top view.
        return (ActivityMultidayPlannerBinding)inflateInternal(inflater, R.layout.activity_multiday_planner,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMultidayPlannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityMultidayPlannerBinding)inflateInternal(inflater, R.layout.activity_multiday_planner,
            null, false, component);
    }
}
