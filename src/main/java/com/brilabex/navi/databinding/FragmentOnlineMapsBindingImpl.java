/*
 * Keeps the online-maps screen's views in step with an OnlineMapsFragmentViewModel. Property
 * changes on the view model set bits in a dirty mask, and executeBindings later reads only the
 * dirty properties and pushes them into the view animator, the swipe-refresh layout, the recycler
 * view and the toolbar. setViewModel and onChangeViewModel write the mask under the object's lock,
 * and executeBindings takes and clears it under the same lock before working from its copy. Bit
 * 0x20 marks a full pass, which also applies fixed swipe-refresh tints and the toolbar's
 * navigation listener. Toolbar navigation clicks come back through _internalCallbackOnClick and go
 * to the view model's onNavigationClick.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

public class FragmentOnlineMapsBindingImpl extends FragmentOnlineMapsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the coordinator layout is found by its id, into slot 5 of the six-entry bindings
        // array; slots 0 to 4 are read by index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ViewAnimator contentAnimator;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener navigationClickListener;

    public FragmentOnlineMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, matching the slots 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the view model alone, held in registration
        // slot 0, which is why updateRegistration and onFieldChange both use 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked this view for binding leaves the view's tag free; the same
        // is done for each bound view below.
        this.rootLayout.setTag(null);
        this.contentAnimator = (android.widget.ViewAnimator) bindings[2];
        this.contentAnimator.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        navigationClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, so pending bits are dropped; nothing is lost
                // because every branch in executeBindings tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from invalidateAll, means executeBindings still has
            // work.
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
            setViewModel((com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel) variable);
        }
        else {
            // Returns false for any id other than BR.viewModel, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel ViewModel) {
        // Moves property-change observation from the previous view model to this one, or drops it
        // for null, so later changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask tested in executeBindings, so a new view model
            // refreshes every view it drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel ViewModel, int fieldId) {
        // BR._all marks every property as changed and maps to 0x1, the bit shared by all masks;
        // each named property below sets only its own bit. No case covers continent, so a change
        // to it alone leaves the toolbar title unchanged until 0x1 or 0x20 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayedViewIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.refreshingEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property is ignored, and returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model is null: child 0 is shown, refreshing
        // is disabled and off, and the adapter and title are cleared.
        int viewModelDisplayedViewIndex = 0;
        boolean viewModelRefreshingEnabled = false;
        com.brilabex.navi.managemaps.Continent viewModelContinent = null;
        com.brilabex.navi.managemaps.adapter.MapEntriesAdapter viewModelAdapter = null;
        boolean viewModelRefreshing = false;
        java.lang.String viewModelContinentName = null;
        com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {



            // Example: after only a displayedViewIndex notification the mask is 0x2, so this 0x21
            // test fails and the continent is not read, while both 0x23 tests pass and only
            // setDisplayedChild runs.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read viewModel.continent
                    viewModelContinent = viewModel.getContinent();
                }


                // A null continent leaves the name null, which clears the toolbar title.
                if (viewModelContinent != null) {
                    // read viewModel.continent.name
                    viewModelContinentName = viewModelContinent.getName();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayedViewIndex
                    viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshingEnabled
                    viewModelRefreshingEnabled = viewModel.getRefreshingEnabled();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.contentAnimator.setDisplayedChild(viewModelDisplayedViewIndex);
        }
        // Runs only when bit 0x20 is set, as on the pass after invalidateAll; no property change
        // sets this bit.
        if ((dirtyFlags & 0x20L) != 0) {

            com.brilabex.navi.utils.binding.SwipeRefreshLayoutBindingAdaptersKt.discTint(this.swipeRefreshLayout, com.brilabex.navi.utils.ColorInfo.PRIMARY);
            com.brilabex.navi.utils.binding.SwipeRefreshLayoutBindingAdaptersKt.progressTint(this.swipeRefreshLayout, com.brilabex.navi.utils.ColorInfo.SECONDARY);
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.swipeRefreshLayout.setEnabled(viewModelRefreshingEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.toolbar.setTitle(viewModelContinentName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onNavigationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.displayedViewIndex
        flag 2 (0x4L): viewModel.refreshingEnabled
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
