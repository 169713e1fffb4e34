/*
 * Declares the view fields and the bindable view-model slot for the private hot-lap panel layout,
 * which a concrete subclass fills through the protected constructor. The eleven view fields are
 * set once in that constructor and never reassigned. The static inflate and bind overloads all
 * reach ViewDataBinding with this layout's resource id, using the default binding component unless
 * one is supplied. Callers set the HotLapViewModel through setViewModel and read it back with
 * getViewModel.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

/**
 * Abstract: the base supplies the fields, accessors and factory methods, and a subclass implements
 * setViewModel.
 */
public abstract class ViewPrivateHotLapPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView checkedItem1;

    @NonNull
    public final TextView checkedItem2;

    @NonNull
    public final TextView checkedItem3;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ProfilePicView hotLapProfileImage;

    @NonNull
    public final TextView hotLapsNotPublicBody;

    @NonNull
    public final TextView hotLapsNotPublicTitle;

    /**
     * A nested binding for an included loading layout, not a plain view.
     */
    @NonNull
    public final IncludeLoadingBgBinding loading;

    @NonNull
    public final TabLayout privacyTabLayout;

    @NonNull
    public final TextView privacyTabsTitle;

    @NonNull
    public final CardView tabCard;


    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of fields the
     * subclass observes for changes. The remaining arguments must arrive in the order of the
     * fields they fill.
     */
    protected ViewPrivateHotLapPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView checkedItem1, TextView checkedItem2, TextView checkedItem3, ConstraintLayout constraintLayout,
                                            ProfilePicView hotLapProfileImage, TextView hotLapsNotPublicBody, TextView hotLapsNotPublicTitle,
                                            IncludeLoadingBgBinding loading, TabLayout privacyTabLayout, TextView privacyTabsTitle,
                                            CardView tabCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedItem1 = checkedItem1;
        this.checkedItem2 = checkedItem2;
        this.checkedItem3 = checkedItem3;
        this.constraintLayout = constraintLayout;
        this.hotLapProfileImage = hotLapProfileImage;
        this.hotLapsNotPublicBody = hotLapsNotPublicBody;
        this.hotLapsNotPublicTitle = hotLapsNotPublicTitle;
        this.loading = loading;
        this.privacyTabLayout = privacyTabLayout;
        this.privacyTabsTitle = privacyTabsTitle;
        this.tabCard = tabCard;
    }

    // variables
    @Bindable
    protected HotLapViewModel mViewModel;


    /**
     * The concrete subclass decides how a new value, including null, reaches the views.
     */
    public abstract void setViewModel(@Nullable HotLapViewModel viewModel);

    /**
     * Returns whatever is in mViewModel, which is null until a view model has been stored.
     */
    @Nullable
    public HotLapViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewPrivateHotLapPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivateHotLapPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root, attaching it when attachToRoot is true,
        // and returns the resulting binding typed as this class.
        return ViewDataBinding.<ViewPrivateHotLapPanelBinding>inflateInternal(inflater, R.layout.view_private_hot_lap_panel, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPrivateHotLapPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrivateHotLapPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the overload above, with a null root and no attaching.
        return ViewDataBinding.<ViewPrivateHotLapPanelBinding>inflateInternal(inflater, R.layout.view_private_hot_lap_panel, null, false, component);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static ViewPrivateHotLapPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrivateHotLapPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id and the given view, and the result
        // is cast to this class.
        return (ViewPrivateHotLapPanelBinding)bind(component, view, R.layout.view_private_hot_lap_panel);
    }
}
