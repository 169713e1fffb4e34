/*
 * Drives the continents screen from its view model: the toolbar title and navigation click, a
 * ViewAnimator's displayed child, a SwipeRefreshLayout's enabled and refreshing state, and the
 * RecyclerView adapter. Each observed property sets its own bit in mDirtyFlags. executeBindings
 * then reads and applies only the properties whose bits, or the view-model and full-rebind bits,
 * are set. Toolbar navigation clicks go through a single callback object to
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets the callback created in the constructor send clicks
 * back to this binding.
 */
public class FragmentContinentsBindingImpl extends FragmentContinentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 view model replaced or all properties changed, 0x2 title, 0x4 displayedViewIndex,
     * 0x8 refreshingEnabled, 0x10 refreshing, 0x20 adapter, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ViewAnimator mboundView2;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentContinentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 LinearLayout root, 1 toolbar, 2 ViewAnimator, 3 SwipeRefreshLayout, 4
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContinentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ViewAnimator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this value makes each
                // branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel ViewModel, int fieldId) {
        // Each named property sets only its own bit, so a change rebinds just the views that
        // depend on it. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayedViewIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.refreshingEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // Defaults for a null view model: child 0, refresh disabled and not spinning, title 0, no
        // adapter.
        int viewModelDisplayedViewIndex = 0;
        boolean viewModelRefreshingEnabled = false;
        boolean viewModelRefreshing = false;
        int viewModelTitle = 0;
        com.brilabex.navi.managemaps.adapter.ContinentsAdapter viewModelAdapter = null;
        com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property bit plus 0x1 and 0x40; for example 0x61 is 0x20 | 0x40 |
            // 0x1. If only refreshing changed, the flags are 0x10, only 0x51 matches, and only
            // getRefreshing and setRefreshing run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshingEnabled
                        viewModelRefreshingEnabled = viewModel.getRefreshingEnabled();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView2.setDisplayedChild(viewModelDisplayedViewIndex);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Tints and the navigation listener do not depend on the view model, so they are
            // applied only on a full rebind.
            com.brilabex.navi.utils.binding.SwipeRefreshLayoutBindingAdaptersKt.discTint(this.mboundView3, com.brilabex.navi.utils.ColorInfo.PRIMARY);
            com.brilabex.navi.utils.binding.SwipeRefreshLayoutBindingAdaptersKt.progressTint(this.mboundView3, com.brilabex.navi.utils.ColorInfo.SECONDARY);
            this.toolbar.setNavigationOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView3.setEnabled(viewModelRefreshingEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView3.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks while no view model is set are ignored. sourceId is not checked because this is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNavigationClick();
        }
    }

}
