/*
 * Exposes the views of the search toolbar layout as final fields: a container, an input field, an
 * icon switcher, and clear and voice buttons. The layout has no bindable variables. Instances come
 * from the static inflate overloads, which pass R.layout.layout_search_toolbar to inflateInternal,
 * or from bind on a view that is already inflated. The concrete binding passes the view references
 * in through the constructor.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

@SuppressWarnings("WeakerAccess")
public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ViewSwitcher iconSwitcher;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final ImageButton voiceButton;

    /**
     * Each view is assigned once here, and the final fields keep the same references for the life
     * of the binding.
     */
    protected LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageButton clearButton, ViewSwitcher iconSwitcher, EditText inputField, LinearLayout searchContainer, ImageButton voiceButton) {
        super(_bindingComponent, _root, _localFieldCount);
                this.clearButton = clearButton;
                this.iconSwitcher = iconSwitcher;
                this.inputField = inputField;
                this.searchContainer = searchContainer;
                this.voiceButton = voiceButton;
    }
    @NonNull
    public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Explicit-component form; every inflate overload for this layout resolves through
        // inflateInternal with the toolbar layout id.
        return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached.
        return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
    }
    public static LayoutSearchToolbarBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the toolbar layout id, so the view must be the root of that
        // layout.
        return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
    }
}
