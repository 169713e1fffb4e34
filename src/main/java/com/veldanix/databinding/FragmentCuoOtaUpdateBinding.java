/*
 * Holds typed references to the views of the fragment_cuo_ota_update layout, including two
 * progress text views, a button, a toolbar and an app bar, plus a CuoOtaUpdateViewModel variable
 * for data binding. A concrete subclass implements setViewModel. The static inflate and bind
 * methods build or attach an instance using the fixed layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel;

public abstract class FragmentCuoOtaUpdateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CuoOtaUpdateViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout appBarLayoutContainer;
    @NonNull
    public final AppCompatButton appCompatButton3;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final TextView otaProgressText;
    @NonNull
    public final TextView otaProgressTextDebug;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topBarDivider;

    /**
     * Keeps each view reference as given. _localFieldCount is handed to the base class, which
     * sizes its observed-field table from it.
     */
    protected FragmentCuoOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer, AppCompatButton appCompatButton3, FrameLayout frameLayout, LinearLayout linearLayout5, TextView otaProgressText, TextView otaProgressTextDebug, Toolbar toolbar, ImageView topBarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.appCompatButton3 = appCompatButton3;
        this.frameLayout = frameLayout;
        this.linearLayout5 = linearLayout5;
        this.otaProgressText = otaProgressText;
        this.otaProgressTextDebug = otaProgressTextDebug;
        this.toolbar = toolbar;
        this.topBarDivider = topBarDivider;
    }
    /**
     * getViewModel returns whatever an implementation stores in mViewModel, and null before then.
     */
    public abstract void setViewModel(@Nullable CuoOtaUpdateViewModel viewModel);

    @Nullable
    public CuoOtaUpdateViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCuoOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only provides layout parameters and the view is not
        // attached to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCuoOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCuoOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here with R.layout.fragment_cuo_ota_update, so the result is
        // tied to that layout.
        return androidx.databinding.ViewDataBinding.<FragmentCuoOtaUpdateBinding>inflateInternal(inflater, R.layout.fragment_cuo_ota_update, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCuoOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCuoOtaUpdateBinding>inflateInternal(inflater, R.layout.fragment_cuo_ota_update, null, false, component);
    }
    public static FragmentCuoOtaUpdateBinding bind(@NonNull View view) {
        // view should be the root of an already inflated fragment_cuo_ota_update layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCuoOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id matches this binding type.
        return (FragmentCuoOtaUpdateBinding)bind(component, view, R.layout.fragment_cuo_ota_update);
    }
}
