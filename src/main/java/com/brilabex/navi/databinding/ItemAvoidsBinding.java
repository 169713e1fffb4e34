/*
 * Abstract binding for the item_avoids layout. It holds a TextView, a SwitchCompat and one
 * bindable AvoidItemViewModel. The static inflate and bind overloads supply the item_avoids
 * resource and hand the work to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. setViewModel must be supplied by the subclass, and getViewModel returns the
 * stored field.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel;

public abstract class ItemAvoidsBinding extends ViewDataBinding {
    @NonNull
    public final TextView STextView;
    @NonNull
    public final SwitchCompat avoidItemSwitch;

    /**
     * Assigned only by the subclass's setViewModel, so getViewModel returns null until a view
     * model is set.
     */
    @Bindable
    protected AvoidItemViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the two views arrive already located
     * by the subclass.
     */
    protected ItemAvoidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView STextView, SwitchCompat avoidItemSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.STextView = STextView;
        this.avoidItemSwitch = avoidItemSwitch;
    }
    public abstract void setViewModel(@Nullable AvoidItemViewModel viewModel);
    @Nullable
    public AvoidItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated row root stays detached until the caller adds it to
        // a container.
        return ViewDataBinding.<ItemAvoidsBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.item_avoids, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAvoidsBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.item_avoids, root, attachToRoot, bindingComponent);
    }
    public static ItemAvoidsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAvoidsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from item_avoids and casts the result to
        // this type.
        return (ItemAvoidsBinding)bind(bindingComponent, view, com.brilabex.navi.R.layout.item_avoids);
    }
}
