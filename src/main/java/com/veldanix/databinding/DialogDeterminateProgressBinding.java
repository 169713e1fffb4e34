/*
 * Gives typed access to five views of the dialog_determinate_progress layout: two ProgressBars, a
 * ConstraintLayout root, and title and subtitle TextViews. It also creates bindings for that
 * layout. Overloads without a component argument forward with DataBindingUtil's default component,
 * and the component-taking overloads hand R.layout.dialog_determinate_progress to inflateInternal
 * or bind. With a null root and attachToRoot false, the inflated tree is returned detached, and
 * the caller places it, for example as dialog content.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

public abstract class DialogDeterminateProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar actualProgress;

    @NonNull
    public final ProgressBar animationAround;

    @NonNull
    public final ConstraintLayout outerLayout;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters follow the fields' alphabetical order, not their order in the layout. A subclass
     * must therefore pass each array slot under the matching name. For example, actualProgress
     * comes first although DialogDeterminateProgressBindingImpl finds it in slot 2.
     */
    protected DialogDeterminateProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar actualProgress, ProgressBar animationAround,
            ConstraintLayout outerLayout, TextView subTitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualProgress = actualProgress;
        this.animationAround = animationAround;
        this.outerLayout = outerLayout;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static DialogDeterminateProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the null-root overload, so the result is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The generic argument fixes the return type. The layout id alone decides which concrete
        // binding the library creates.
        return ViewDataBinding.<DialogDeterminateProgressBinding>inflateInternal(inflater, R.layout.dialog_determinate_progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogDeterminateProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDeterminateProgressBinding>inflateInternal(inflater, R.layout.dialog_determinate_progress, null, false, component);
    }

    public static DialogDeterminateProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeterminateProgressBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // view is expected to be the root of a dialog_determinate_progress tree, because that
        // layout id is what the library matches the binding against.
        return (DialogDeterminateProgressBinding)bind(component, view, R.layout.dialog_determinate_progress);
    }
}
