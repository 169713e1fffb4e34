/*
 * Abstract binding type for the infobar_slots layout. It exposes two TextViews and three bindable
 * slot view models. The static inflate and bind methods supply the layout resource and hand the
 * work to ViewDataBinding, which builds the concrete subclass; the overloads without a component
 * pass DataBindingUtil's default one. The getters return the stored fields, and each setter must
 * be supplied by the subclass, which stores the value and schedules a rebind.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;

public abstract class InfobarSlotsBinding extends ViewDataBinding {
    @NonNull
    public final TextView etaWithDistance;
    @NonNull
    public final TextView time;

    /**
     * Only the subclass setters assign these fields, so the getters reflect the last value set.
     */
    @Bindable
    protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;

    @Bindable
    protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;

    @Bindable
    protected RemainingTimeSlotViewModel mRemainingTimeViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. It is passed
     * unchanged to ViewDataBinding, which sizes its listener slots from it.
     */
    protected InfobarSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etaWithDistance, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etaWithDistance = etaWithDistance;
        this.time = time;
    }
    public abstract void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);
    @Nullable
    public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
        return mEstimatedTimeViewModel;
    }

    public abstract void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);
    @Nullable
    public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
        return mRemainingDistanceViewModel;
    }

    public abstract void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel remainingTimeViewModel);
    @Nullable
    public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
        return mRemainingTimeViewModel;
    }

    @NonNull
    public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and continues in the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any
        // container.
        return ViewDataBinding.<InfobarSlotsBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.infobar_slots, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<InfobarSlotsBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.infobar_slots, root, attachToRoot, bindingComponent);
    }
    public static InfobarSlotsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InfobarSlotsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding pick the binding class for a view that is already
        // inflated; the result is cast to this type.
        return (InfobarSlotsBinding)bind(bindingComponent, view, com.brilabex.navi.R.layout.infobar_slots);
    }
}
