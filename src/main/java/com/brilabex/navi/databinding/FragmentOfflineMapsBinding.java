/*
 * Declares the typed binding for the offline maps layout, exposing its coordinator layout,
 * recycler, toolbar and view animator together with the bindable OfflineMapsFragmentViewModel. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * overloads that take one. Those inflate or bind fragment_offline_maps through ViewDataBinding.
 * Assigning the model and updating views is left to subclasses through the abstract setViewModel.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

@SuppressWarnings("unchecked")
public abstract class FragmentOfflineMapsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * assigned.
     */
    @Bindable
    protected OfflineMapsFragmentViewModel mViewModel;
    @NonNull
    public final CoordinatorLayout manageMapsContent;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NaviIconToolbar toolbar;
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Receives views that the subclass has already found in the layout; the local field count
     * sizes the observable registrations.
     */
    protected FragmentOfflineMapsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatorLayout manageMapsContent, RecyclerView recycler,
            NaviIconToolbar toolbar, ViewAnimator viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manageMapsContent = manageMapsContent;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Subclasses must update mViewModel and schedule a rebind so the views reflect the new model.
     */
    public abstract void setViewModel(@Nullable OfflineMapsFragmentViewModel viewModel);

    @Nullable
    public OfflineMapsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOfflineMapsBinding bind(@NonNull View view) {
        // Works only on a view inflated from fragment_offline_maps, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentOfflineMapsBinding>inflateInternal(inflater, R.layout.fragment_offline_maps, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return ViewDataBinding.<FragmentOfflineMapsBinding>inflateInternal(inflater, R.layout.fragment_offline_maps, null, false, component);
    }

    @Deprecated
    public static FragmentOfflineMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already tied to the view when one exists, otherwise creates one for
        // this layout.
        return (FragmentOfflineMapsBinding) bind(component, view, R.layout.fragment_offline_maps);
    }
}
