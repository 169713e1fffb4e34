package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel;

/**
 * Binding of the fragment_search_results_list layout: slot 0 is the root, the views with ids follow in field order;
 * the list shows the observed view model's current adapter (recents, results or none) and asks the
 * view model for the next page of recents as it scrolls (loadListener).
 */
public class FragmentSearchResultsListBindingImpl extends FragmentSearchResultsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.container, 1);
        sViewsWithIds.put(com.brilabex.navi.R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentSearchResultsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((SearchResultsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable SearchResultsListViewModel SearchViewModel) {
        updateRegistration(0, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((SearchResultsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(SearchResultsListViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        SearchResultsListViewModel searchViewModel = mSearchViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> searchViewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.adapter
                    searchViewModelAdapter = searchViewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.recycler.setAdapter(searchViewModelAdapter);
        }
        if ((dirtyFlags & 0x3L) != 0 && searchViewModel != null) {

            com.brilabex.navi.utils.binding.RecyclerViewBindingAdaptersKt.setLoadListener(this.recycler, searchViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): searchViewModel.adapter
    flag mapping end*/
}
