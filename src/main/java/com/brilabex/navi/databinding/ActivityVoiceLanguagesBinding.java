/*
 * Binding for the activity_voice_languages layout, which exposes no view fields and carries one
 * bindable variable, a VoiceLanguagesActivityViewModel. The factory overloads without a component
 * argument use DataBindingUtil's default component. They delegate to the overloads that pass the
 * layout id to the ViewDataBinding base, either wrapping an existing view or inflating the layout.
 * The setter is abstract, so the concrete subclass decides how a new model triggers rebinding; the
 * getter returns the stored field.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel;

public abstract class ActivityVoiceLanguagesBinding extends ViewDataBinding {
    public static ActivityVoiceLanguagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoiceLanguagesBinding)bind(component, view, R.layout.activity_voice_languages);
    }
    @Deprecated
    @NonNull
    public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVoiceLanguagesBinding)inflateInternal(inflater, R.layout.activity_voice_languages,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityVoiceLanguagesBinding)inflateInternal(inflater, R.layout.activity_voice_languages,
            null, false, component);
    }

    /**
     * Takes no view arguments, since this class declares no view fields.
     */
    protected ActivityVoiceLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the model in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel viewModel);
    @Nullable
    public BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    protected BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel mViewModel;
}
