/*
 * Typed view binding for the item_twisty_road layout. It exposes an image view, a switch and a
 * title text view as public final fields and holds a bindable TwistyRoadViewModel. Every static
 * inflate or bind overload funnels into a component-taking variant that passes
 * R.layout.item_twisty_road to ViewDataBinding, and the abstract setViewModel leaves dirty
 * tracking and view updates to a subclass. getViewModel returns the stored field.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.routescreen.viewmodel.TwistyRoadViewModel;

public abstract class ItemTwistyRoadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final SwitchCompat avoidItemSwitch;
    @NonNull
    public final AppCompatTextView modeTitle;

    @Bindable
    protected TwistyRoadViewModel mViewModel;
    protected ItemTwistyRoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView, SwitchCompat avoidItemSwitch, AppCompatTextView modeTitle) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.avoidItemSwitch = avoidItemSwitch;
        this.modeTitle = modeTitle;
    }
    public abstract void setViewModel(@Nullable TwistyRoadViewModel viewModel);
    @Nullable
    public TwistyRoadViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTwistyRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the DataBindingUtil default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTwistyRoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTwistyRoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTwistyRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_twisty_road and returns the binding registered for that
        // layout, with the given component.
        return ViewDataBinding.<ItemTwistyRoadBinding>inflateInternal(inflater, R.layout.item_twisty_road, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTwistyRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached and the caller must attach it.
        return ViewDataBinding.<ItemTwistyRoadBinding>inflateInternal(inflater, R.layout.item_twisty_road, null, false, component);
    }
    @Deprecated
    public static ItemTwistyRoadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_twisty_road, because bind resolves the binding
        // class by that layout id.
        return (ItemTwistyRoadBinding)bind(component, view, R.layout.item_twisty_road);
    }
}
