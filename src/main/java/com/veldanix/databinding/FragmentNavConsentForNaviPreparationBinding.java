/*
 * Declares the typed view fields and factory methods for the
 * fragment_nav_consent_for_navi_preparation layout, which is bound to a ConsentViewModel3. Callers
 * get an instance through inflate or bind; both hand that layout id to ViewDataBinding and cast
 * the result. The caller then attaches a model with setViewModel, whose behavior is left to a
 * subclass because it is abstract here. The view fields are assigned once in the constructor and
 * are final after that.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.ConsentViewModel3;

public abstract class FragmentNavConsentForNaviPreparationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar activityIndicator;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout appBarLayoutContainer;
    @NonNull
    public final CheckBox cbTermsConditions;
    @NonNull
    public final TextView cbText;
    @NonNull
    public final AppCompatButton rsaConfirmButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topBarDivider;
    /**
     * Holds the current model. getViewModel returns this field as it is, so it stays null until a
     * subclass assigns it.
     */
    @Bindable
    protected ConsentViewModel3 mViewModel;

    /**
     * Passes the local field count on to ViewDataBinding and stores each view exactly as given, in
     * the same order as the parameters.
     */
    protected FragmentNavConsentForNaviPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar activityIndicator, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
        CheckBox cbTermsConditions, TextView cbText, AppCompatButton rsaConfirmButton, Toolbar toolbar,
        ImageView topBarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIndicator = activityIndicator;
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.cbTermsConditions = cbTermsConditions;
        this.cbText = cbText;
        this.rsaConfirmButton = rsaConfirmButton;
        this.toolbar = toolbar;
        this.topBarDivider = topBarDivider;
    }

    /**
     * Implementations are expected to store the model in mViewModel so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(@Nullable ConsentViewModel3 viewModel);

    @Nullable
    public ConsentViewModel3 getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentNavConsentForNaviPreparationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit component that may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentNavConsentForNaviPreparationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNavConsentForNaviPreparationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_nav_consent_for_navi_preparation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNavConsentForNaviPreparationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches the result, so the caller must add the root view
     * to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentNavConsentForNaviPreparationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentNavConsentForNaviPreparationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_nav_consent_for_navi_preparation, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentNavConsentForNaviPreparationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNavConsentForNaviPreparationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNavConsentForNaviPreparationBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_nav_consent_for_navi_preparation);
    }
}
