/*
 * Abstract data-binding type for R.layout.already_claimed_bike_dialog_body, holding twelve views:
 * two intro texts, five point texts, four point images and a conclusion text. It declares no
 * bindable variables, so it only gives callers direct view references. Static inflate and bind
 * overloads either fill in DataBindingUtil.getDefaultComponent() or take an explicit component.
 * The deprecated ones pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * This class holds all view objects with ids in the corresponding layout.
 *
 * @see DataBindingUtil
 */
public abstract class AlreadyClaimedBikeDialogBodyBinding extends ViewDataBinding {

    @NonNull
    public final TextView conclusion;

    @NonNull
    public final ImageView imagePoint1;

    @NonNull
    public final ImageView imagePoint3;

    @NonNull
    public final ImageView imagePoint4;

    /**
     * Name matches the view id R.id.impagePoint2 that the implementation's slot table uses.
     */
    @NonNull
    public final ImageView impagePoint2;

    @NonNull
    public final TextView intro1;

    @NonNull
    public final TextView intro2;

    @NonNull
    public final TextView point1;

    @NonNull
    public final TextView point2;

    @NonNull
    public final TextView point3;

    @NonNull
    public final TextView point4;

    @NonNull
    public final TextView point5;

    /**
     * Parameters run in alphabetical field order, not layout order, so impagePoint2 follows
     * imagePoint4; the implementation must pass its array slots in this same order.
     */
    protected AlreadyClaimedBikeDialogBodyBinding(Object bindingComponent, View view, int localFieldCount,
            TextView conclusion, ImageView imagePoint1, ImageView imagePoint3, ImageView imagePoint4,
            ImageView impagePoint2, TextView intro1, TextView intro2, TextView point1, TextView point2,
            TextView point3, TextView point4, TextView point5) {
        super(bindingComponent, view, localFieldCount);
        this.conclusion = conclusion;
        this.imagePoint1 = imagePoint1;
        this.imagePoint3 = imagePoint3;
        this.imagePoint4 = imagePoint4;
        this.impagePoint2 = impagePoint2;
        this.intro1 = intro1;
        this.intro2 = intro2;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.point5 = point5;
    }

    @NonNull
    public static AlreadyClaimedBikeDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlreadyClaimedBikeDialogBodyBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlreadyClaimedBikeDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // The cast is valid because the layout id selects this binding's implementation.
        return (AlreadyClaimedBikeDialogBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.already_claimed_bike_dialog_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlreadyClaimedBikeDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlreadyClaimedBikeDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent
    ) {
        // Passes a null parent and attachToRoot false, so the inflated root is returned
        // unattached.
        return (AlreadyClaimedBikeDialogBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.already_claimed_bike_dialog_body, null, false, bindingComponent);
    }

    @Deprecated
    public static AlreadyClaimedBikeDialogBodyBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from already_claimed_bike_dialog_body.
        return (AlreadyClaimedBikeDialogBodyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.already_claimed_bike_dialog_body);
    }


}
