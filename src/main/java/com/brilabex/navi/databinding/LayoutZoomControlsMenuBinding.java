/*
 * Declares handles to the four zoom-control buttons of the zoom controls menu layout, plus static
 * factories. These either inflate R.layout.layout_zoom_controls_menu or bind to views already
 * inflated from it. The layout has no data variables, so the class exposes only the buttons. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMapViewModeButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsZoomInButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsZoomOutButton;

public abstract class LayoutZoomControlsMenuBinding extends ViewDataBinding {
    @NonNull
    public final ZoomControlsMenuButton menuButton;
    @NonNull
    public final ZoomControlsMapViewModeButton viewModeButton;
    @NonNull
    public final ZoomControlsZoomInButton zoomInButton;
    @NonNull
    public final ZoomControlsZoomOutButton zoomOutButton;

    /**
     * The subclass looks up the buttons and passes them in; _localFieldCount tells the parent how
     * many observable objects may be registered, which is 0 here.
     */
    protected LayoutZoomControlsMenuBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ZoomControlsMenuButton menuButton,
        ZoomControlsMapViewModeButton viewModeButton, ZoomControlsZoomInButton zoomInButton,
        ZoomControlsZoomOutButton zoomOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.viewModeButton = viewModeButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    @NonNull
    public static LayoutZoomControlsMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutZoomControlsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the buttons with no parent and does not attach them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutZoomControlsMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutZoomControlsMenuBinding>inflateInternal(inflater, R.layout.layout_zoom_controls_menu, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutZoomControlsMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root, which also supplies their
        // layout params.
        return ViewDataBinding.<LayoutZoomControlsMenuBinding>inflateInternal(inflater, R.layout.layout_zoom_controls_menu, root, attachToRoot, bindingComponent);
    }

    public static LayoutZoomControlsMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutZoomControlsMenuBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this layout.
        return (LayoutZoomControlsMenuBinding)bind(bindingComponent, view, R.layout.layout_zoom_controls_menu);
    }
}
