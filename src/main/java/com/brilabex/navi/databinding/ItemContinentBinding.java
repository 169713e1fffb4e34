/*
 * Declares the single title view and the bindable ContinentEntryViewModel of the item_continent
 * layout, along with static factories that inflate or bind it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those give
 * R.layout.item_continent to ViewDataBinding's inflateInternal or bind and cast the result.
 * setViewModel is left to a concrete subclass, and getViewModel returns whatever mViewModel holds,
 * null until it is assigned.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel;

public abstract class ItemContinentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected ContinentEntryViewModel mViewModel;

    /**
     * The title view arrives already located from the inflated layout; _localFieldCount is the
     * number of observable objects the subclass watches.
     */
    protected ItemContinentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ContinentEntryViewModel viewModel);

    @Nullable
    public ContinentEntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemContinentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContinentBinding>inflateInternal(inflater, R.layout.item_continent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no parent-derived layout params.
        return ViewDataBinding.<ItemContinentBinding>inflateInternal(inflater, R.layout.item_continent, null, false, component);
    }

    @Deprecated
    public static ItemContinentBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated item_continent layout.
        return (ItemContinentBinding)bind(component, view, R.layout.item_continent);
    }
}
