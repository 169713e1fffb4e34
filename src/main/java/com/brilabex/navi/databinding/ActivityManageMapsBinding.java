/*
 * Gives typed access to the views of the activity_manage_maps layout, here a single FrameLayout
 * that holds fragments. Static factories either bind an already inflated view or inflate the
 * layout. The short overloads fill in DataBindingUtil's default component and delegate to the
 * overloads that take a component, which pass the layout id to the ViewDataBinding base. The
 * concrete subclass supplies view lookup and rebinding.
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

public abstract class ActivityManageMapsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Only a subclass calls this, after it has located the container view; _localFieldCount tells
     * the base how many observable fields the subclass will register.
     */
    protected ActivityManageMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public static ActivityManageMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManageMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManageMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base result is cast, so the layout id passed here must map to this binding type.
        return (ActivityManageMapsBinding)bind(component, view, R.layout.activity_manage_maps);
    }
    @Deprecated
    @NonNull
    public static ActivityManageMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityManageMapsBinding)inflateInternal(inflater, R.layout.activity_manage_maps, 
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityManageMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityManageMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return (ActivityManageMapsBinding)inflateInternal(inflater, R.layout.activity_manage_maps,
            null, false, component);
    }
}
