/*
 * Connects a contacts view model to a ViewAnimator that switches between a RecyclerView and three
 * ScrollViews, each wrapping a nested empty-state binding. Changes are tracked in a bitmask.
 * setViewModel and property callbacks set bits, and requestRebind schedules a pass.
 * executeBindings then takes and clears the mask, calls only the getters the set bits need, pushes
 * the values into views and flushes the nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the nested bindings, so the whole tree changes together.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.favorites.adapter.ContactsAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the contacts screen: a ViewAnimator whose children are a loading indicator, the contacts list and three
 * ScrollViews, each hosting an included empty-state layout.
 */
public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Indices 0 to 4 are the root ViewAnimator, the RecyclerView and the
        // three ScrollViews. Indices 5 to 7 hold the nested bindings included inside ScrollViews
        // 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"layout_favorites_empty_state"}, new int[]{5}, new int[]{R.layout.layout_favorites_empty_state});
        sIncludes.setIncludes(3, new String[]{"layout_favorites_empty_state"}, new int[]{6}, new int[]{R.layout.layout_favorites_empty_state});
        sIncludes.setIncludes(4, new String[]{"layout_favorites_empty_state"}, new int[]{7}, new int[]{R.layout.layout_favorites_empty_state});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the view model was replaced or all of its properties changed, 0x2 means only
     * childIndex changed, and 0x4 means a full rebind. The start value of -1 marks everything
     * dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ViewAnimator mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding mboundView21;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding mboundView31;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding mboundView41;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ViewAnimator) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // setContainedBinding ties each nested binding to this one, so its rebind requests go
        // through this binding.
        this.mboundView21 = (com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.brilabex.navi.databinding.LayoutFavoritesEmptyStateBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into the nested
        // bindings; it schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone makes every branch in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setViewModel and onChangeViewModel write the flags;
            // after that, a single nested binding with pending work is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested layouts get the same lifecycle owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel ViewModel) {
        // Registering on slot 0 moves the change listener to the new model, so its property
        // changes reach onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets the same bit as a new view model, while childIndex gets its own bit so only
        // the displayed child is refreshed. Any other property id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.childIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model is null: child 0, a null adapter and
        // null components.
        int viewModelChildIndex = 0;
        ContactsAdapter viewModelContactsAdapter = null;
        com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent viewModelMissingPermissionSettingsComponent = null;
        com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent viewModelMissingPermissionAllowAccessComponent = null;
        com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent viewModelEmptyStateComponent = null;
        com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // A childIndex-only change gives flags 0x2 and 0x2 & 0x5 == 0, so this block is
            // skipped and only getChildIndex runs.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.missingPermissionSettingsComponent
                    viewModelMissingPermissionSettingsComponent = viewModel.getMissingPermissionSettingsComponent();
                    // read viewModel.emptyStateComponent
                    viewModelEmptyStateComponent = viewModel.getEmptyStateComponent();
                    // read viewModel.missingPermissionAllowAccessComponent
                    viewModelMissingPermissionAllowAccessComponent = viewModel.getMissingPermissionAllowAccessComponent();
                    // read viewModel.contactsAdapter
                    viewModelContactsAdapter = viewModel.getContactsAdapter();
                }
            }
            // childIndex is read for any dirty bit, because all three bits lead to
            // setDisplayedChild below.
            if (viewModel != null) {
                // read viewModel.childIndex
                viewModelChildIndex = viewModel.getChildIndex();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setDisplayedChild(viewModelChildIndex);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager is set only on a full rebind, not when the view model is
            // replaced.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setAdapter(viewModelContactsAdapter);
            this.mboundView21.setComponent(viewModelEmptyStateComponent);
            this.mboundView31.setComponent(viewModelMissingPermissionSettingsComponent);
            this.mboundView41.setComponent(viewModelMissingPermissionAllowAccessComponent);
        }
        // The nested bindings are flushed in this same pass, so the components just assigned reach
        // their views right away.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }

}
