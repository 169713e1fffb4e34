/*
 * Gives typed access to the views of the view_lap_detail_toolbar_ktm layout: a slider, an options
 * overlay and several image views. Subclasses fill the final view fields once, through the
 * protected constructor, so each field refers to the same view in the inflated tree for the life
 * of the binding. The public inflate and bind overloads only add DataBindingUtil's default
 * component and call the deprecated overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class ViewLapDetailToolbarKtmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView compareExtensionPanelIcon;
    @NonNull
    public final ImageView customSegmentIcon;
    @NonNull
    public final ImageView distanceMeasurementIcon;
    @NonNull
    public final ConstraintLayout optionsOverlay;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final ImageView primaryExtensionPanelIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final Slider slider;
    @NonNull
    public final ImageView zoomIcon;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields; each view argument is stored in the field of the same name.
     */
    protected ViewLapDetailToolbarKtmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView compareExtensionPanelIcon, ImageView customSegmentIcon,
        ImageView distanceMeasurementIcon, ConstraintLayout optionsOverlay,
        ImageView playPauseButton, ImageView primaryExtensionPanelIcon, ImageView settingsIcon,
        Slider slider, ImageView zoomIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareExtensionPanelIcon = compareExtensionPanelIcon;
        this.customSegmentIcon = customSegmentIcon;
        this.distanceMeasurementIcon = distanceMeasurementIcon;
        this.optionsOverlay = optionsOverlay;
        this.playPauseButton = playPauseButton;
        this.primaryExtensionPanelIcon = primaryExtensionPanelIcon;
        this.settingsIcon = settingsIcon;
        this.slider = slider;
        this.zoomIcon = zoomIcon;
    }

    @NonNull
    public static ViewLapDetailToolbarKtmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLapDetailToolbarKtmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a view_lap_detail_toolbar_ktm layout, because the result is
     * cast to this type.
     */
    public static ViewLapDetailToolbarKtmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLapDetailToolbarKtmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLapDetailToolbarKtmBinding>inflateInternal(inflater, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_lap_detail_toolbar_ktm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLapDetailToolbarKtmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewLapDetailToolbarKtmBinding>inflateInternal(inflater, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_lap_detail_toolbar_ktm, null, false, component);
    }

    @Deprecated
    public static ViewLapDetailToolbarKtmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type; the
        // layout id decides which concrete binding is built.
        return (ViewLapDetailToolbarKtmBinding)bind(component, view, com.zenribex.litpromx.modules.ktmanalytics.R.layout.view_lap_detail_toolbar_ktm);
    }
}
