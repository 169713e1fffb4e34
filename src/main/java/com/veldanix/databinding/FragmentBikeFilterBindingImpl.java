/*
 * Connects the bike filter screen to its adapter and view model: setting an adapter puts it on the
 * RecyclerView, and pressing the confirm button asks the view model to search. setAdapter and
 * setViewModel set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under a lock and applies only the parts whose masks match. No LiveData is observed, so
 * onFieldChange never marks anything. The click path reads mAdapter and mViewModel when the click
 * happens, not at bind time, so values set after the last rebind are still used.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;

/**
 * The OnClickListener from com.veldanix.generated.callback forwards clicks to _internalCallbackOnClick
 * along with its source id.
 */
public class FragmentBikeFilterBindingImpl extends FragmentBikeFilterBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids mapped to their indexes in the 12-slot bindings array; the root (0),
     * bikeListRecyclerView (1) and rsaConfirmButton (2) are not listed and have their tags cleared
     * after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topBarDivider, 6);
        sViewsWithIds.put(R.id.layoutContainer, 7);
        sViewsWithIds.put(R.id.textInputLayout_year, 8);
        sViewsWithIds.put(R.id.autoComplete_year, 9);
        sViewsWithIds.put(R.id.filterCategoriestextView, 10);
        sViewsWithIds.put(R.id.bottomBarLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public FragmentBikeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBikeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing here is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.bikeListRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rsaConfirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // mCallback117 is created first so it exists when the 0x4 branch of the first
        // executeBindings installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click listener, so the button gets
                // mCallback117 on the first pass and again after any later invalidateAll.
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 232 are the same ones that setAdapter and setViewModel pass to
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setAdapter((com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter) variable);
        }
        else if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.BikeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BikeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model changes no view; it is
            // picked up only when the button is next clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter adapter = mAdapter;

        // 0x5 is the adapter bit 0x1 plus 0x4; for example dirtyFlags 0x1 after setAdapter gives a
        // nonzero result and the RecyclerView receives the new adapter, null included.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bikeListRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.rsaConfirmButton, mCallback117);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter adapter = mAdapter;
        // viewModel
        com.veldanix.bikeapp.viewmodel.BikeListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter.getSelectedItem()
        androidx.lifecycle.LiveData<java.lang.String> adapterGetSelectedItem = null;
        // adapter.getSelectedItem() != null
        boolean adapterGetSelectedItemJavaLangObjectNull = false;
        // adapter.getSelectedItem().getValue()
        java.lang.String adapterGetSelectedItemGetValue = null;

        // sourceId is not checked, as mCallback117 with id 1 is the only callback wired to this
        // method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        adapterJavaLangObjectNull = (adapter) != (null);

        // A click with no view model or no adapter does nothing.
        if ((viewModelJavaLangObjectNull) && (adapterJavaLangObjectNull)) {


            adapterGetSelectedItem = adapter.getSelectedItem();

            adapterGetSelectedItemJavaLangObjectNull = (adapterGetSelectedItem) != (null);
            // Only the presence of the selected-item LiveData is checked, not whether it holds a
            // value, before notifySearch is called with no arguments.
            if (adapterGetSelectedItemJavaLangObjectNull) {




                adapterGetSelectedItemGetValue = adapterGetSelectedItem.getValue();

                viewModel.notifySearch();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
