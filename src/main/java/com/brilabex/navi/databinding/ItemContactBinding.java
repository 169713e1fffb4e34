/*
 * Declares the views and bindable variables of the item_contact layout for a contact result row,
 * along with static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.item_contact to ViewDataBinding's inflateInternal or bind and cast the result. A
 * concrete subclass implements the two setters and receives the already located views through the
 * constructor.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;
import com.brilabex.navi.views.imageview.CircleImageView;

public abstract class ItemContactBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView titleIcon;

    /**
     * Getters return whatever these fields hold; both start null until a subclass setter assigns
     * them.
     */
    @Bindable
    protected Boolean mIsPremium;

    @Bindable
    protected BaseResultItemViewModel mResultViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the view
     * references arrive already located from the inflated layout.
     */
    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CircleImageView circleImageView, AppCompatImageView icon, TextView subtitle, TextView title,
                                 AppCompatImageView titleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageView = circleImageView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    public abstract void setIsPremium(@Nullable Boolean isPremium);

    @Nullable
    public Boolean getIsPremium() {
        return mIsPremium;
    }

    public abstract void setResultViewModel(@Nullable BaseResultItemViewModel resultViewModel);

    @Nullable
    public BaseResultItemViewModel getResultViewModel() {
        return mResultViewModel;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of an inflated item_contact layout.
     */
    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
    }

    @Deprecated
    public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactBinding)bind(component, view, R.layout.item_contact);
    }
}
