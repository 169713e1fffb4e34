/*
 * Gives typed access to the activity_multiday_list layout, whose only bound view is a FrameLayout
 * used as a fragment container. The static factories either wrap an already inflated view or
 * inflate the layout. Each overload without a component argument passes DataBindingUtil's default
 * component to its counterpart, which hands the layout id to the ViewDataBinding base and casts
 * the result.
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

public abstract class ActivityMultidayListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Only subclasses call this, after resolving fragmentContainer; the base keeps the root view
     * and the count of observable fields.
     */
    protected ActivityMultidayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public static ActivityMultidayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMultidayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMultidayListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMultidayListBinding)bind(component, view, R.layout.activity_multiday_list);
    }
    @Deprecated
    @NonNull
    public static ActivityMultidayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMultidayListBinding)inflateInternal(inflater, R.layout.activity_multiday_list,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultidayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMultidayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot leave the returned root detached, so the caller
        // must place it, for example with setContentView.
        return (ActivityMultidayListBinding)inflateInternal(inflater, R.layout.activity_multiday_list,
            null, false, component);
    }
}
