/*
 * Typed view binding for the item_simple_lane layout, holding one bindable SimpleLaneItem. Every
 * static inflate or bind overload funnels into a component-taking variant, which passes
 * R.layout.item_simple_lane to ViewDataBinding so the caller gets the concrete subclass for that
 * layout. Storing the item and scheduling a redraw are left to the abstract setLaneItem;
 * getLaneItem only reads the stored field.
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
import com.brilabex.navi.views.laneassist.SimpleLaneItem;

public abstract class ItemSimpleLaneBinding extends ViewDataBinding {
    @Bindable
    protected SimpleLaneItem mLaneItem;
    protected ItemSimpleLaneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLaneItem(@Nullable SimpleLaneItem laneItem);
    @Nullable
    public SimpleLaneItem getLaneItem() {
        return mLaneItem;
    }
    @NonNull
    public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSimpleLaneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleLaneBinding>inflateInternal(inflater, R.layout.item_simple_lane, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ItemSimpleLaneBinding>inflateInternal(inflater, R.layout.item_simple_lane, null, false, component);
    }
    @Deprecated
    public static ItemSimpleLaneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_simple_lane, because bind
        // resolves the binding class by that layout id.
        return (ItemSimpleLaneBinding)bind(component, view, R.layout.item_simple_lane);
    }
}
