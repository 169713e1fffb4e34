/*
 * Declares the abstract binding for view_ktm_save_track_config, which holds final references to
 * its seven views and provides static factories. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id, while bind attaches to a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ViewKtmSaveTrackConfigBindingImpl supplies the views
 * through the protected constructor.
 */
package com.zenribex.ktmsync.databinding;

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
import com.zenribex.ktmsync.R;
import com.zenribex.litpromx.modules.lpmain.views.ButtonKTM;

public abstract class ViewKtmSaveTrackConfigBinding extends ViewDataBinding {
    @NonNull
    public final ButtonKTM cancelBtn;

    @NonNull
    public final TextView clearBtn;

    @NonNull
    public final TextInputLayout editTrackNameLayout;

    @NonNull
    public final TextInputEditText editTrackNameTxt;

    @NonNull
    public final View panelBG;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final ButtonKTM saveBtn;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
     * implementation passes 0.
     */
    protected ViewKtmSaveTrackConfigBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonKTM cancelBtn, TextView clearBtn,
        TextInputLayout editTrackNameLayout, TextInputEditText editTrackNameTxt, View panelBG,
        RecyclerView recView, ButtonKTM saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.clearBtn = clearBtn;
        this.editTrackNameLayout = editTrackNameLayout;
        this.editTrackNameTxt = editTrackNameTxt;
        this.panelBG = panelBG;
        this.recView = recView;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ViewKtmSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewKtmSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return (ViewKtmSaveTrackConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ktm_save_track_config, root, attachToRoot, component);
    }

    @NonNull
    public static ViewKtmSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewKtmSaveTrackConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and nothing is attached, so the returned root view has default layout
        // parameters until the caller adds it to a hierarchy.
        return (ViewKtmSaveTrackConfigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ktm_save_track_config, null, false, component);
    }

    public static ViewKtmSaveTrackConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewKtmSaveTrackConfigBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind looks up or creates the binding for view using this layout id, and
        // the result is cast to this type.
        return (ViewKtmSaveTrackConfigBinding)bind(component, view, R.layout.view_ktm_save_track_config);
    }
}
