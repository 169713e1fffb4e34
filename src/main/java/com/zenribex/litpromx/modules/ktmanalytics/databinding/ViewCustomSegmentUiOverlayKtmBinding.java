/*
 * Declares the typed handle to the custom segment overlay layout: five public final view
 * references stored once by the constructor, plus static factories that inflate the layout or wrap
 * an existing view. Every inflate overload funnels into the four-argument one, which passes the
 * layout resource to inflateInternal and casts the result. The bind overloads do the same through
 * the base class's bind. Building the views and applying theme styling is left to a concrete
 * subclass.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCustomSegmentUiOverlayKtmBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton acceptButton;
    @NonNull
    public final android.view.View acceptDisableShade;
    @NonNull
    public final com.zenribex.litpromx.modules.lpmain.views.ButtonKTM cancelButton;
    @NonNull
    public final android.widget.TextView prompt;
    @NonNull
    public final com.zenribex.litpromx.modules.lpmain.views.CustomSegmentSelectionLapView segmentSelectionLapView;
    /**
     * Subclasses pass each view already cast to its field type. _localFieldCount sizes the base
     * class's tracking of observable fields.
     */
    protected ViewCustomSegmentUiOverlayKtmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton acceptButton, android.view.View acceptDisableShade, com.zenribex.litpromx.modules.lpmain.views.ButtonKTM cancelButton
        , android.widget.TextView prompt, com.zenribex.litpromx.modules.lpmain.views.CustomSegmentSelectionLapView segmentSelectionLapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.acceptDisableShade = acceptDisableShade;
        this.cancelButton = cancelButton;
        this.prompt = prompt;
        this.segmentSelectionLapView = segmentSelectionLapView;
    }
    @NonNull
    public static ViewCustomSegmentUiOverlayKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCustomSegmentUiOverlayKtmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCustomSegmentUiOverlayKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null , false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewCustomSegmentUiOverlayKtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout resource is of this type; any other
        // type would throw ClassCastException.
        return ((ViewCustomSegmentUiOverlayKtmBinding)inflateInternal(inflater, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_custom_segment_ui_overlay_ktm, root, attachToRoot, component));
    }


    /**
     * Wraps an overlay view that was already inflated, using the default binding component.
     */
    public static ViewCustomSegmentUiOverlayKtmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCustomSegmentUiOverlayKtmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewCustomSegmentUiOverlayKtmBinding)bind(bindingComponent, view, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_custom_segment_ui_overlay_ktm);
    }

}
