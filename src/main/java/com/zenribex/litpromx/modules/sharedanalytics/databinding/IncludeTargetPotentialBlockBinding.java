/*
 * Declares the abstract binding for the include_target_potential_block layout. It holds typed
 * references to the layout's text views, dividers and guidelines, plus two bindable inputs: a
 * TargetPotentialBlockParameters object and a title string. The static inflate and bind methods
 * ask the data binding runtime to create or attach a binding for that layout. Callers then supply
 * data through setParams and setBoundTitle, which subclasses implement.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters;

/**
 * Views are public final fields fixed at construction, so callers reach them directly instead of
 * looking them up by id.
 */
public abstract class IncludeTargetPotentialBlockBinding extends ViewDataBinding {

    @NonNull
    public final TextView cornerImprovementDesc;
    @NonNull
    public final View cornerImprovementDivider;
    @NonNull
    public final TextView cornerImprovementSubtitle;
    @NonNull
    public final TextView cornerImprovementTimeGains;
    @NonNull
    public final TextView cornerImprovementTimeGainsExtra;
    @NonNull
    public final ImageView dividerRule;
    @NonNull
    public final View dividerStrip;
    @NonNull
    public final Guideline guideline30;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView speedImprovementDesc;
    @NonNull
    public final View speedImprovementDivider;
    @NonNull
    public final TextView speedImprovementSubtitle;
    @NonNull
    public final TextView speedImprovementTimeGains;
    @NonNull
    public final TextView speedImprovementTimeGainsExtra;
    @NonNull
    public final TextView targetTime;
    @NonNull
    public final TextView targetTimeDiff;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected TargetPotentialBlockParameters mParams;
    @Bindable
    protected String mBoundTitle;

    /**
     * The view arguments arrive in the order the subclass unpacks them from its bindings array.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected IncludeTargetPotentialBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cornerImprovementDesc
            , View cornerImprovementDivider
            , TextView cornerImprovementSubtitle
            , TextView cornerImprovementTimeGains
            , TextView cornerImprovementTimeGainsExtra
            , ImageView dividerRule
            , View dividerStrip
            , Guideline guideline30
            , Guideline guidelineEnd
            , Guideline guidelineStart
            , TextView speedImprovementDesc
            , View speedImprovementDivider
            , TextView speedImprovementSubtitle
            , TextView speedImprovementTimeGains
            , TextView speedImprovementTimeGainsExtra
            , TextView targetTime
            , TextView targetTimeDiff
            , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornerImprovementDesc = cornerImprovementDesc;
        this.cornerImprovementDivider = cornerImprovementDivider;
        this.cornerImprovementSubtitle = cornerImprovementSubtitle;
        this.cornerImprovementTimeGains = cornerImprovementTimeGains;
        this.cornerImprovementTimeGainsExtra = cornerImprovementTimeGainsExtra;
        this.dividerRule = dividerRule;
        this.dividerStrip = dividerStrip;
        this.guideline30 = guideline30;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.speedImprovementDesc = speedImprovementDesc;
        this.speedImprovementDivider = speedImprovementDivider;
        this.speedImprovementSubtitle = speedImprovementSubtitle;
        this.speedImprovementTimeGains = speedImprovementTimeGains;
        this.speedImprovementTimeGainsExtra = speedImprovementTimeGainsExtra;
        this.targetTime = targetTime;
        this.targetTimeDiff = targetTimeDiff;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns mParams as currently held, which may be null.
     */
    @Nullable
    public TargetPotentialBlockParameters getParams() {
        return mParams;
    }

    /**
     * Abstract here, so this base class has no rebinding logic of its own for params.
     */
    public abstract void setParams(@Nullable TargetPotentialBlockParameters Params);

    @Nullable
    public String getBoundTitle() {
        return mBoundTitle;
    }

    public abstract void setBoundTitle(@Nullable String BoundTitle);

    @NonNull
    public static IncludeTargetPotentialBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static IncludeTargetPotentialBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent
     * to avoid a dependency directly on data binding annotation classes from base library.
     */
    @Deprecated
    @NonNull
    public static IncludeTargetPotentialBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.include_target_potential_block.
        return (IncludeTargetPotentialBlockBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_target_potential_block, null, false, bindingComponent);

    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent
     * to avoid a dependency directly on data binding annotation classes from base library.
     */
    @Deprecated
    @NonNull
    public static IncludeTargetPotentialBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same path as the detached form, except that root and attachToRoot are passed through to
        // inflation.
        return (IncludeTargetPotentialBlockBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_target_potential_block, root, attachToRoot, bindingComponent);

    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type DataBindingComponent
     * to avoid a dependency directly on data binding annotation classes from base library.
     */
    @Deprecated
    public static IncludeTargetPotentialBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast holds only if that view came from
        // R.layout.include_target_potential_block.
        return (IncludeTargetPotentialBlockBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.include_target_potential_block);

    }

    /**
     * Shorthand that binds with whatever default component DataBindingUtil holds.
     */
    public static IncludeTargetPotentialBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }
}
