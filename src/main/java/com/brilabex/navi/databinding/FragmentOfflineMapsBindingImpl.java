/*
 * Binds the offline-maps screen layout to an OfflineMapsFragmentViewModel. The constructor maps
 * the inflated views, including two included sub-layouts, and then schedules a full rebind. Each
 * observable property change on the view model sets one bit in mDirtyFlags through
 * onChangeViewModel. executeBindings takes and clears that mask, reads only the properties whose
 * bit, the view-model bit or the invalidate-all bit is set, and then writes the values into the
 * toolbar, swipe-refresh layout, floating button, version text and view animator. Button,
 * navigation and swipe-refresh events are forwarded to whichever view model is current when they
 * fire, and every access to the mask is synchronized on this.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

public class FragmentOfflineMapsBindingImpl extends FragmentOfflineMapsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 10 binding slots: the root (slot 0) includes the update layout into slot 6,
     * and the view in slot 3 includes the empty layout into slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_manage_maps_update"},
            new int[] {6},
            new int[] {R.layout.layout_manage_maps_update});
        sIncludes.setIncludes(3, 
            new String[] {"layout_manage_maps_empty"},
            new int[] {7},
            new int[] {R.layout.layout_manage_maps_empty});
        // Views that carry ids but no expressions are placed in slots 8 and 9, so the private
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manageMapsContent, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutManageMapsUpdateBinding updateBinding;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mapVersionView;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutManageMapsEmptyBinding emptyBinding;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    // variables
    private OnRefreshListenerImpl onRefreshListener;
    /**
     * The callback ids 2 and 1 select the matching case in _internalCallbackOnClick, so the button
     * and the navigation icon share one dispatch method.
     */
    @Nullable
    private final android.view.View.OnClickListener fabClickCallback;
    @Nullable
    private final android.view.View.OnClickListener navigationClickCallback;

    public FragmentOfflineMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array indexed by the slot
        // numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the view model is observed, under local id 0.
        // Slots 8, 9, 1 and 3 become the base class's coordinator layout, recycler, toolbar and
        // view animator.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            , (android.widget.ViewAnimator) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that the binding library used to find this view
        // while mapping.
        this.rootLayout.setTag(null);
        this.updateBinding = (com.brilabex.navi.databinding.LayoutManageMapsUpdateBinding) bindings[6];
        // Registers the included binding as a child of this one, so it is tracked together with
        // this binding.
        setContainedBinding(this.updateBinding);
        this.mapVersionView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mapVersionView.setTag(null);
        this.emptyBinding = (com.brilabex.navi.databinding.LayoutManageMapsEmptyBinding) bindings[7];
        setContainedBinding(this.emptyBinding);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.swipeRefreshLayout.setTag(null);
        this.fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.fab.setTag(null);
        this.toolbar.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // listeners
        fabClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        navigationClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback exists, so the first executeBindings applies
        // every binding, including the one-time listeners and tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings, so every read and write runs. Plain assignment replaces the
                // initial all-ones value.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        updateBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero or if either included binding reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel ViewModel) {
        // Moves observation under local id 0 from the previous view model to the new one, so the
        // new model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is included in every property mask, so setting a new view model rereads all
            // dependent properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so they observe on the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        updateBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered. Any other id reports that
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel ViewModel, int fieldId) {
        // A change to all properties maps to the view-model bit, which forces every branch to run.
        // Returning true marks the change as relevant, and unknown property ids fall through to
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectionMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.toolbarTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectionCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.currentMapVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.upToDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.updateAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.displayedViewIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.refreshingEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.refreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.hasContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.fabBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.fabEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.fabIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means that a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitleText = null;
        boolean viewModelHasContent = false;
        java.lang.CharSequence currentMapVersionText = null;
        int viewModelFabIcon = 0;
        com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel viewModel = mViewModel;
        boolean viewModelRefreshingEnabled = false;
        boolean viewModelRefreshing = false;
        int viewModelDisplayedViewIndex = 0;
        boolean viewModelSelectionMode = false;
        com.brilabex.navi.utils.FormattedString viewModelCurrentMapVersion = null;
        int upToDateVisibility = 0;
        int viewModelSelectionCount = 0;
        com.brilabex.navi.utils.ColorInfo viewModelFabBackgroundColor = null;
        int viewModelToolbarTitle = 0;
        int hasContentVisibility = 0;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;
        boolean viewModelFabEnabled = false;
        int updateAvailableVisibility = 0;
        boolean viewModelUpToDate = false;
        boolean viewModelUpdateAvailable = false;

        // 0x7fff covers bits 0 to 14, so the reads run if any tracked bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the property bit plus 0x1 and 0x4000. For example, 0x4401 is hasContent
            // (0x400) plus the view model plus invalidate-all.
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasContent
                        viewModelHasContent = viewModel.getHasContent();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(viewModelHasContent) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // true yields VISIBLE and false yields GONE. With no view model the value stays
                // false, so the button is hidden.
                hasContentVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContent)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fabBackgroundColor
                        viewModelFabBackgroundColor = viewModel.getFabBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
            }
            // 0x400d combines toolbarTitle (0x4) and selectionCount (0x8), so a change to either
            // one reformats the title.
            if ((dirtyFlags & 0x400dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectionCount
                        viewModelSelectionCount = viewModel.getSelectionCount();
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }

                    // format the toolbar title resource with the selection count
                    toolbarTitleText = getRoot().getContext().getString(viewModelToolbarTitle, java.lang.Integer.valueOf(viewModelSelectionCount));
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
            }
            // 0x4011 is currentMapVersion plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentMapVersion
                        viewModelCurrentMapVersion = viewModel.getCurrentMapVersion();
                    }


                    // read (viewModel.currentMapVersion != null) ? (viewModel.currentMapVersion.getFormattedString(getRoot().getContext())) : (null)
                    currentMapVersionText = ((viewModelCurrentMapVersion) != (null)) ? (viewModelCurrentMapVersion.getFormattedString(getRoot().getContext())) : (null);
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.updateAvailable
                        viewModelUpdateAvailable = viewModel.getUpdateAvailable();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(viewModelUpdateAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                updateAvailableVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateAvailable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fabIcon
                        viewModelFabIcon = viewModel.getFabIcon();
                    }
            }
            // The listener is created on first use and then reused. setValue returns null for a
            // null view model, which would leave the swipe layout without a listener.
            if ((dirtyFlags & 0x4001L) != 0) {
                    if (viewModel != null) {
                        // reuse the refresh listener, bound to the current viewModel
                        viewModelOnRefreshListener = (((onRefreshListener == null) ? (onRefreshListener = new OnRefreshListenerImpl()) : onRefreshListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.upToDate
                        viewModelUpToDate = viewModel.getUpToDate();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(viewModelUpToDate) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // true yields VISIBLE and false yields GONE for the map-version text.
                upToDateVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpToDate)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x4003 is selectionMode (0x2) plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x4003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectionMode
                        viewModelSelectionMode = viewModel.getSelectionMode();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshingEnabled
                        viewModelRefreshingEnabled = viewModel.getRefreshingEnabled();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fabEnabled
                        viewModelFabEnabled = viewModel.getFabEnabled();
                    }
            }
        }
        // The writes run after all reads and are guarded by the same masks, so each view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x4021L) != 0) {

            this.mapVersionView.setVisibility(upToDateVisibility);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The included layouts share this screen's view model. They are re-pointed whenever
            // the view model itself changes.
            this.updateBinding.setViewModel(viewModel);
            this.emptyBinding.setViewModel(viewModel);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        // Runs only on invalidate-all because these values do not depend on view-model properties.
        // The click callbacks read mViewModel when clicked, so they need no rebinding.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.brilabex.navi.utils.binding.SwipeRefreshLayoutBindingAdaptersKt.discTint(this.swipeRefreshLayout, com.brilabex.navi.utils.ColorInfo.PRIMARY);
            com.brilabex.navi.utils.binding.SwipeRefreshLayoutBindingAdaptersKt.progressTint(this.swipeRefreshLayout, com.brilabex.navi.utils.ColorInfo.SECONDARY);
            this.fab.setOnClickListener(fabClickCallback);
            this.toolbar.setNavigationOnClickListener(navigationClickCallback);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // The formatted version, possibly null, fills the manage_maps_map_version format
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapVersionView, ((this.mapVersionView.getResources()).getString(com.brilabex.navi.R.string.manage_maps_map_version, currentMapVersionText)));
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // Shows or hides the whole included update layout through its root view.
            this.updateBinding.getRoot().setVisibility(updateAvailableVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.swipeRefreshLayout.setEnabled(viewModelRefreshingEnabled);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            this.fab.setVisibility(hasContentVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setBackgroundTint(this.fab, viewModelFabBackgroundColor);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.fab.setEnabled(viewModelFabEnabled);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Applies the view model's icon value to the button. It is 0 when no view model is
            // set.
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.fab, viewModelFabIcon, false);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            // Applies selection mode to the toolbar through the toolbar's binding helper.
            com.brilabex.navi.views.NaviIconToolbarKt.selectionMode(this.toolbar, viewModelSelectionMode);
        }
        if ((dirtyFlags & 0x400dL) != 0) {

            this.toolbar.setTitle(toolbarTitleText);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // Switches the animator to the child at the view model's index. The index is 0 when no
            // view model is set.
            this.viewAnimator.setDisplayedChild(viewModelDisplayedViewIndex);
        }
        // The included bindings run after this binding has passed them the current view model.
        executeBindingsOn(updateBinding);
        executeBindingsOn(emptyBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the toolbar navigation icon and source 2 is the floating button. mViewModel
        // is read at click time, so with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean hasViewModel = false;

                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {


                    viewModel.onNavigationClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean hasViewModel = false;

                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {


                    viewModel.onFabClick();
                }
                break;
            }
        }
    }
    /**
     * Forwards a swipe refresh to the view model it holds. setValue rebinds it, so one instance
     * serves successive view models.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel value;
        public OnRefreshListenerImpl setValue(com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel value) {
            this.value = value;
            // Returns this only for a non-null value, so the caller can install the result
            // directly as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // This relies on value being set, which holds because executeBindings calls setValue
            // only with a non-null view model.
            this.value.onSwipeRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): selectionMode
        flag 2 (0x4L): toolbarTitle
        flag 3 (0x8L): selectionCount
        flag 4 (0x10L): currentMapVersion
        flag 5 (0x20L): upToDate
        flag 6 (0x40L): updateAvailable
        flag 7 (0x80L): displayedViewIndex
        flag 8 (0x100L): refreshingEnabled
        flag 9 (0x200L): refreshing
        flag 10 (0x400L): hasContent
        flag 11 (0x800L): fabBackgroundColor
        flag 12 (0x1000L): fabEnabled
        flag 13 (0x2000L): fabIcon
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
