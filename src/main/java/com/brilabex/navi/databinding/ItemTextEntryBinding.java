/*
 * Typed view binding for the item_text_entry layout. It exposes the layout's text view as title
 * and holds a bindable TextEntryViewModel. Every static inflate or bind overload funnels into a
 * component-taking variant that passes R.layout.item_text_entry to ViewDataBinding. The abstract
 * setViewModel leaves observation and redraws to the subclass, and getViewModel returns the stored
 * field.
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
import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel;

public abstract class ItemTextEntryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected TextEntryViewModel mViewModel;
    protected ItemTextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setViewModel(@Nullable TextEntryViewModel viewModel);
    @Nullable
    public TextEntryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the DataBindingUtil default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTextEntryBinding>inflateInternal(inflater, R.layout.item_text_entry, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and the caller must attach it.
        return ViewDataBinding.<ItemTextEntryBinding>inflateInternal(inflater, R.layout.item_text_entry, null, false, component);
    }
    @Deprecated
    public static ItemTextEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_text_entry, since bind resolves the binding by
        // that layout id.
        return (ItemTextEntryBinding)bind(component, view, R.layout.item_text_entry);
    }
}
