/*
 * Declares the binding for the item_favorite_home_work layout, with typed references to its close
 * button, icon, title, subtitle and ETA divider and subtitle views, plus a bindable
 * BaseHomeWorkViewModel. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and use the default binding component when none is given. setViewModel is left
 * to a concrete subclass.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel;

public abstract class ItemFavoriteHomeWorkBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final TextView etaDivider;
    @NonNull
    public final TextView etaSubtitle;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected BaseHomeWorkViewModel mViewModel;

    /**
     * The view arguments come from the subclass after layout mapping; _localFieldCount is the
     * number of observable slots the subclass registers.
     */
    protected ItemFavoriteHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, TextView etaDivider, TextView etaSubtitle, AppCompatImageView icon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.etaDivider = etaDivider;
        this.etaSubtitle = etaSubtitle;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ItemFavoriteHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemFavoriteHomeWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteHomeWorkBinding>inflateInternal(inflater, R.layout.item_favorite_home_work, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteHomeWorkBinding>inflateInternal(inflater, R.layout.item_favorite_home_work, null, false, component);
    }

    @Deprecated
    public static ItemFavoriteHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_favorite_home_work.
        return (ItemFavoriteHomeWorkBinding)bind(component, view, R.layout.item_favorite_home_work);
    }

    public abstract void setViewModel(@Nullable BaseHomeWorkViewModel viewModel);

    @Nullable
    public BaseHomeWorkViewModel getViewModel() {
        return mViewModel;
    }
}
