/*
 * Declares the view handles and the VoiceEntryViewModel slot for the voice entry item layout, plus
 * static factories. Each inflate overload ends in inflateInternal with
 * R.layout.layout_voice_entry_item, and bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). LayoutVoiceEntryItemBindingImpl
 * supplies setVoiceEntryViewModel, storing the model in mVoiceEntryViewModel and scheduling a
 * rebind.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel;

public abstract class LayoutVoiceEntryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView action;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    @Bindable
    protected VoiceEntryViewModel mVoiceEntryViewModel;

    /**
     * The subclass finds the views in the inflated hierarchy and passes them in; _localFieldCount
     * tells the parent how many observable objects may be registered.
     */
    protected LayoutVoiceEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView action, TextView title, ViewSwitcher viewSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.title = title;
        this.viewSwitcher = viewSwitcher;
    }

    public abstract void setVoiceEntryViewModel(@Nullable VoiceEntryViewModel voiceEntryViewModel);

    @Nullable
    public VoiceEntryViewModel getVoiceEntryViewModel() {
        return mVoiceEntryViewModel;
    }

    @NonNull
    public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutVoiceEntryItemBinding>inflateInternal(inflater, R.layout.layout_voice_entry_item, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new views are added to root; root also supplies their layout
        // params.
        return ViewDataBinding.<LayoutVoiceEntryItemBinding>inflateInternal(inflater, R.layout.layout_voice_entry_item, root, attachToRoot, bindingComponent);
    }

    public static LayoutVoiceEntryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVoiceEntryItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds to an existing view inflated from R.layout.layout_voice_entry_item; the cast
        // relies on the lookup returning a binding for that layout.
        return (LayoutVoiceEntryItemBinding)bind(bindingComponent, view, R.layout.layout_voice_entry_item);
    }
}
