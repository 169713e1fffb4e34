/*
 * Implements the languages binding with a dirty-flag bitmask and, on each rebind, points the
 * RecyclerView at the view model's items and item bindings through the BindingCollectionAdapter
 * helpers. setViewModel and change callbacks from the items list set bits and request a rebind.
 * executeBindings snapshots and clears the mask under the instance lock, reads the view model,
 * moves the list listener to the current items and applies the adapter. The layout manager is set
 * only on a full rebind, while the adapter is reapplied for any dirty bit.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FragmentLanguagesBindingImpl extends FragmentLanguagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: viewModel.items changed, bit 1: viewModel changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public FragmentLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 1 slot with no id table, so bindings holds only the root, which is
        // the RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the recycler's own tag, then setRootTag stores this binding on the root so a
        // later bind on the same view can find it.
        this.languagesRecycler.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 4, so the first executeBindings installs the layout manager as
        // well as the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 4 alone still passes the 0x7 checks, so every step
                // runs on the next pass.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial -1 that the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel ViewModel) {
        // The new value is stored first, and flag 0x2 then makes the next executeBindings read
        // getItems and getItemBindings from it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only the whole-object notification BR._all sets bit 0 and returns true. Any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a change arriving during the bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
        com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel viewModel = mViewModel;
        OnItemBindClass<java.lang.Object> viewModelItemBindings = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null. The listener registration is then
                // cleared, and nulls are handed to setAdapter.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBindings
                    viewModelItemBindings = viewModel.getItemBindings();
                }
                // Re-registering on every pass moves the change listener to the current list, so
                // the list of a replaced view model no longer triggers rebinds here.
                updateRegistration(0, viewModelItems);
        }
        // Runs only when bit 2 is set. For example, setViewModel alone leaves the flags at 0x2, so
        // the existing layout manager is kept.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.languagesRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A single items change (flags 0x1) still passes the 0x7 mask, so the adapter is
            // reapplied with the current list and item bindings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.languagesRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBindings), viewModelItems, null, null, null);
        }
    }
}
