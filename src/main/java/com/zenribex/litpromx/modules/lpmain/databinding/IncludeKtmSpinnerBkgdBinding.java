/*
 * Holds the two views of the include_ktm_spinner_bkgd layout, a background view and a ProgressBar,
 * with no bound variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;

public abstract class IncludeKtmSpinnerBkgdBinding extends ViewDataBinding {
    @NonNull
    public final View loadingBg;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both views come already resolved from the subclass and are kept in final fields for the
     * binding's life.
     */
    protected IncludeKtmSpinnerBkgdBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, View loadingBg, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBg = loadingBg;
        this.progressBar = progressBar;
    }

    @NonNull
    public static IncludeKtmSpinnerBkgdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, and the caller must add the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeKtmSpinnerBkgdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeKtmSpinnerBkgdBinding bind(@NonNull View view) {
        // Expects a view inflated from include_ktm_spinner_bkgd; the component overload does the
        // work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeKtmSpinnerBkgdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeKtmSpinnerBkgdBinding>inflateInternal(inflater, R.layout.include_ktm_spinner_bkgd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeKtmSpinnerBkgdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<IncludeKtmSpinnerBkgdBinding>inflateInternal(inflater, R.layout.include_ktm_spinner_bkgd, null, false, component);
    }

    @Deprecated
    public static IncludeKtmSpinnerBkgdBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding mapper builds the matching implementation, then
        // narrows the result to this type.
        return (IncludeKtmSpinnerBkgdBinding)bind(component, view, R.layout.include_ktm_spinner_bkgd);
    }
}
