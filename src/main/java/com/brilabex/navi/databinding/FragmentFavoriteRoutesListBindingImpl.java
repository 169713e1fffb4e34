package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel;

/**
 * Binding of the fragment_favorite_routes_list layout: slot 0 is the root, 1 the route count, 2 the
 * routes list and 3 the included empty state, shown while there are no routes.
 */
public class FragmentFavoriteRoutesListBindingImpl extends FragmentFavoriteRoutesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_favorites_empty_state"}, new int[]{3}, new int[]{R.layout.layout_favorites_empty_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentFavoriteRoutesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteRoutesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot; slot 0 holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoutesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RoutesFragmentViewModel ViewModel) {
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
                return onChangeViewModel((RoutesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RoutesFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.countText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.countTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.itemCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.brilabex.navi.utils.FormattedString viewModelCountText = null;
        int viewModelCountTextVisibility = 0;
        boolean viewModelItemCountInt0 = false;
        com.brilabex.navi.favorites.adapter.RoutesAdapter viewModelAdapter = null;
        com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent viewModelEmptyStateViewComponent = null;
        RoutesFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                if ((dirtyFlags & 0x11L) != 0) {
                    // read viewModel.adapter, viewModel.emptyStateViewComponent
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelEmptyStateViewComponent = viewModel.getEmptyStateViewComponent();
                }
                // read viewModel.countText, viewModel.countTextVisibility
                viewModelCountText = viewModel.getCountText();
                viewModelCountTextVisibility = viewModel.getCountTextVisibility();
                // read viewModel.itemCount == 0: the empty state instead of the list
                viewModelItemCountInt0 = viewModel.getItemCount() == 0;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.mboundView1, viewModelCountText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setVisibility(viewModelCountTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView01.getRoot().setVisibility(viewModelItemCountInt0 ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(viewModelItemCountInt0 ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView01.setComponent(viewModelEmptyStateViewComponent);
            com.brilabex.navi.utils.results.SelectableDraggableAdapterKt.setRecyclerAdapter(this.mboundView2, viewModelAdapter);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.countText
        flag 2 (0x4L): viewModel.countTextVisibility
        flag 3 (0x8L): viewModel.itemCount
        flag 4 (0x10L): null
    flag mapping end*/
}
