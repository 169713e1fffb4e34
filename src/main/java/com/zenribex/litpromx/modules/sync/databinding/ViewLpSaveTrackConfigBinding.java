/*
 * Holds final references to the eight views of the view_lp_save_track_config layout and provides
 * static entry points that inflate that layout or attach to a view tree already built from it. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor is protected, so a subclass fills the view fields once,
 * and they cannot be reassigned afterward.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenribex.litpromx.modules.sync.R;

public abstract class ViewLpSaveTrackConfigBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView clearBtn;

    @NonNull
    public final View dividerEditTxt;

    @NonNull
    public final TextInputLayout editTrackNameLayout;

    @NonNull
    public final TextInputEditText editTrackNameTxt;

    @NonNull
    public final View panelBG;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final TextView saveBtn;

    /**
     * The views are stored exactly as passed in, and their order here is the order a subclass must
     * follow when it calls this constructor. _localFieldCount goes straight to ViewDataBinding and
     * sets how many observable local fields the base class tracks.
     */
    protected ViewLpSaveTrackConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelBtn, TextView clearBtn, View dividerEditTxt, TextInputLayout editTrackNameLayout,
            TextInputEditText editTrackNameTxt, View panelBG, RecyclerView recView, TextView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.clearBtn = clearBtn;
        this.dividerEditTxt = dividerEditTxt;
        this.editTrackNameLayout = editTrackNameLayout;
        this.editTrackNameTxt = editTrackNameTxt;
        this.panelBG = panelBG;
        this.recView = recView;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ViewLpSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added
        // to root. When root is null, the layout's own root layout params are not resolved against
        // a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLpSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the four-argument form with a null root and attachToRoot false. The
        // returned view therefore has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLpSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type, so callers receive this binding type
        // without a cast.
        return ViewDataBinding
                .<ViewLpSaveTrackConfigBinding>inflateInternal(inflater, R.layout.view_lp_save_track_config, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLpSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewLpSaveTrackConfigBinding>inflateInternal(inflater, R.layout.view_lp_save_track_config, null, false, component);
    }

    public static ViewLpSaveTrackConfigBinding bind(@NonNull View view) {
        // Use this when the view already exists, for example one inflated by a plain
        // LayoutInflater call. No new views are created here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLpSaveTrackConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type. A view not built from this layout id cannot
        // give a matching binding here.
        return (ViewLpSaveTrackConfigBinding)bind(component, view, R.layout.view_lp_save_track_config);
    }
}
