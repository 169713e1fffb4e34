/*
 * Connects the result screen's layout to five view models. It looks up the layout's views, watches
 * the view models and their properties for change notices, and pushes fresh values into the views.
 * Each setter or change notice sets bits in one shared mDirtyFlags word and asks for a rebind.
 * executeBindings later takes that word under the object lock, reads only the view-model values
 * whose bits are set, and writes them to the views. An included detail layout has its own binding,
 * which is invalidated, given the lifecycle owner and the detail view model, and run in step with
 * this one. Clicks on the compass and the center button return through _internalCallbackOnClick,
 * which forwards them to the current view models.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

/**
 * Implements the click-listener interface so the two callbacks created in the constructor can
 * report back by source id: 1 for the compass and 2 for the center button.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 0, the root, holds one included layout whose binding is stored
     * in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; mapBindings stores them in slots 9 to 11 so
     * the base class can hold them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the slot count passed to mapBindings; every slot index used below, 0
        // through 11, must fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_brilabex_poi_detail"},
            new int[] {8},
            new int[] {R.layout.layout_brilabex_poi_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainerWrapper, 9);
        sViewsWithIds.put(R.id.toolbarContainer, 10);
        sViewsWithIds.put(R.id.halfScreenGuideline, 11);
    }
    // views
    @Nullable
    private final com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding poiDetailBinding;
    /**
     * View references kept only here, because the base class constructor takes no parameter for
     * them.
     */
    @NonNull
    private final com.brilabex.navi.views.compass.CompassView compassView;
    @NonNull
    private final android.view.View toolbarDivider;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout emptyView;
    // listeners
    private OnPeekHoleSizeChangedListenerImpl peekHoleSizeListener;
    /**
     * Click listeners are built once in the constructor, and each carries the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 12-slot array with the views and the included binding,
     * and the private constructor then casts them by slot index.
     */
    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, used by updateRegistration
        // and onFieldChange below; the cast slots are the views that the base class holds.
        super(bindingComponent, root, 6
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0]
            , (com.brilabex.navi.views.PeekHole) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.centerButton.setTag(null);
        this.mainContainer.setTag(null);
        this.poiDetailBinding = (com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding) bindings[8];
        // Registers the included binding as a child of this one, so that rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.poiDetailBinding);
        this.compassView = (com.brilabex.navi.views.compass.CompassView) bindings[1];
        this.compassView.setTag(null);
        this.toolbarDivider = (android.view.View) bindings[5];
        this.toolbarDivider.setTag(null);
        this.emptyView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.emptyView.setTag(null);
        this.peekHole.setTag(null);
        this.searchBottomSheet.setTag(null);
        this.searchRecyclerView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Sets the first dirty state and schedules a pass, so the views get their static setup and
        // default values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80000 alone makes executeBindings enter
                // every block, because each mask it tests contains 0x80000; the one exception is
                // the 0x200000 test, whose bit the pass sets itself.
                mDirtyFlags = 0x80000L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views as well.
        poiDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while either this binding or the included one still has work pending.
        if (poiDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for an id this layout
     * does not declare, leaving everything unchanged. A value of the wrong type fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resultFragmentViewModel == variableId) {
            setResultFragmentViewModel((com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel) variable);
        }
        else if (BR.recyclerBottomSheetViewModel == variableId) {
            setRecyclerBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.compassViewModel == variableId) {
            setCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every observable setter follows the same order: it registers the new object under its local
     * field id, which replaces the previous registration for that id, then stores it, sets its
     * dirty bit, notifies, and schedules a rebind.
     */
    @Override
    public void setResultFragmentViewModel(@Nullable com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel ResultFragmentViewModel) {
        // Local field id 0; change notices from this object arrive in onFieldChange case 0.
        updateRegistration(0, ResultFragmentViewModel);
        this.mResultFragmentViewModel = ResultFragmentViewModel;
        synchronized(this) {
            // Bit 0x1 drives every read from this view model in executeBindings, such as the
            // adapter, the divider LiveData and the center button flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultFragmentViewModel);
        super.requestRebind();
    }
    @Override
    public void setRecyclerBottomSheetViewModel(@Nullable com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel RecyclerBottomSheetViewModel) {
        // Local field id 1 maps to bit 0x2.
        updateRegistration(1, RecyclerBottomSheetViewModel);
        this.mRecyclerBottomSheetViewModel = RecyclerBottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerBottomSheetViewModel);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel) {
        // Local field id 3 maps to bit 0x8; id 2 is taken by the toolbar divider LiveData.
        updateRegistration(3, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        // Only stores the reference. Nothing is registered and no dirty bit is set, so this call
        // alone schedules no rebind.
        this.mSearchViewModel = SearchViewModel;
    }
    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel) {
        // Local field id 5 maps to bit 0x20, which also causes executeBindings to hand this view
        // model to the included binding.
        updateRegistration(5, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's LiveData observers follow the same
        // lifecycle.
        poiDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local field id of the object that changed. A true result means a dirty bit
     * was set and a rebind is needed; false means the property is not one this layout reads.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultFragmentViewModel((com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeRecyclerBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) object, fieldId);
            case 2 :
                return onChangeResultFragmentViewModelShowToolbarDivider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) object, fieldId);
            case 4 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 5 :
                return onChangePoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole object changed and sets the object's own bit, 0x1. Each named
     * property sets a narrower bit. For example, emptyViewVisibility sets 0x40, which
     * executeBindings tests in the masks for the empty view and for the center button translation.
     */
    private boolean onChangeResultFragmentViewModel(com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel ResultFragmentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.centerMyPositionButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.centerMyPositionButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.recyclerBottomSheetHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the bottom sheet view model: 0x400 is peek height, 0x800 state, 0x1000
     * draggable, 0x2000 expandable and 0x4000 hideable.
     */
    private boolean onChangeRecyclerBottomSheetViewModel(com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel RecyclerBottomSheetViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetDraggable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetExpandable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHideable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The divider LiveData has no named properties, so any notice counts as a whole-value change
     * on bit 0x4.
     */
    private boolean onChangeResultFragmentViewModelShowToolbarDivider(androidx.lifecycle.LiveData<java.lang.Boolean> ResultFragmentViewModelShowToolbarDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Heading changes set 0x8000 and visibility changes set 0x10000, so each compass setter in
     * executeBindings runs only for its own property.
     */
    private boolean onChangeCompassViewModel(com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.heading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notices are recognised for local field id 4.
     */
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same BR ids as in the bottom sheet handler land on different bits here, 0x20000 and
     * 0x40000, because the local field id differs. This keeps the two sheets' peek height and
     * state apart.
     */
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Three phases run in order. First, view-model values are read under dirty masks and branch
     * bits are derived. Next, the values are written to views under their own masks. Last, the
     * included binding runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that notices arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> resultFragmentViewModelShowToolbarDivider = null;
        // Each field is read once into a local, so the whole pass works on one set of view models;
        // the defaults below are what views receive when a view model is null.
        com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel resultFragmentViewModel = mResultFragmentViewModel;
        boolean resultFragmentViewModelCenterMyPositionButtonEnabled = false;
        boolean resultFragmentViewModelCenterMyPositionButtonVisible = false;
        com.brilabex.navi.search.ResultsAdapter resultFragmentViewModelResultsAdapter = null;
        int resultFragmentViewModelRecyclerBottomSheetHeight = 0;
        com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel recyclerBottomSheetViewModel = mRecyclerBottomSheetViewModel;
        boolean recyclerBottomSheetViewModelBottomSheetExpandable = false;
        int recyclerBottomSheetViewModelBottomSheetPeekHeight = 0;
        int recyclerBottomSheetViewModelBottomSheetState = 0;
        boolean recyclerBottomSheetViewModelBottomSheetDraggable = false;
        boolean recyclerBottomSheetViewModelBottomSheetHideable = false;
        com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener resultFragmentViewModelOnMapMarginChangedListener = null;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback recyclerBottomSheetViewModelBottomSheetCallback = null;
        com.brilabex.navi.compass.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        com.brilabex.navi.compass.CompassVisibility compassViewModelVisibility = null;
        com.brilabex.navi.compass.CompassHeading compassViewModelHeading = null;
        com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        int poiDetailViewModelBottomSheetState = 0;
        int poiDetailViewModelBottomSheetPeekHeight1 = 0;
        boolean resultFragmentViewModelShowToolbarDividerValue = false;
        int toolbarDividerVisibility = 0;
        int emptyViewVisibility = 0;
        boolean centerMyPositionButtonVisible = false;
        int centerButtonVisibility = 0;

        // The outer mask gathers every bit that needs a value from resultFragmentViewModel, so
        // these reads are skipped when only compass bits are set.
        if ((dirtyFlags & 0xe0fe7L) != 0) {


            // Mask 0x80181 covers full refresh, the whole object, and the enabled and visible
            // properties. A change to visibility alone still re-reads enabled, because the final
            // visibility depends on both.
            if ((dirtyFlags & 0x80181L) != 0) {

                        // read resultFragmentViewModel.getCenterMyPositionButtonEnabled()
                        resultFragmentViewModelCenterMyPositionButtonEnabled = (resultFragmentViewModel != null) ? resultFragmentViewModel.getCenterMyPositionButtonEnabled() : false;
                    // Records which branch was taken: 0x200000 when enabled and 0x100000
                    // otherwise. Only 0x200000 leads to reading the visible flag further down.
                    if((dirtyFlags & 0x80181L) != 0) {
                        if(resultFragmentViewModelCenterMyPositionButtonEnabled) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x80001L) != 0) {

                    // The peek hole listener is created lazily and then reused. With a null view
                    // model this block is skipped and both locals stay null, and those nulls are
                    // what get passed to the peek hole and the recycler.
                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.getResultsAdapter()
                        resultFragmentViewModelResultsAdapter = resultFragmentViewModel.getResultsAdapter();

                        // read resultFragmentViewModel::onMapMarginChanged
                        resultFragmentViewModelOnMapMarginChangedListener = ((peekHoleSizeListener == null) ? (peekHoleSizeListener = new OnPeekHoleSizeChangedListenerImpl()) : peekHoleSizeListener).setValue(resultFragmentViewModel);
                    }
            }
            if ((dirtyFlags & 0x80005L) != 0) {

                        // read resultFragmentViewModel.showToolbarDivider()
                        resultFragmentViewModelShowToolbarDivider = (resultFragmentViewModel != null) ? resultFragmentViewModel.showToolbarDivider() : null;
                        // Observes the LiveData under local field id 2, replacing any LiveData
                        // observed before; its changes return as bit 0x4.
                        updateLiveDataRegistration(2, resultFragmentViewModelShowToolbarDivider);

                        // read resultFragmentViewModel.showToolbarDivider().getValue()
                        resultFragmentViewModelShowToolbarDividerValue = androidx.databinding.ViewDataBinding.safeUnbox((resultFragmentViewModelShowToolbarDivider != null) ? resultFragmentViewModelShowToolbarDivider.getValue() : null);
                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // divider stays GONE until the LiveData holds true.
                    if((dirtyFlags & 0x80005L) != 0) {
                        if(resultFragmentViewModelShowToolbarDividerValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read resultFragmentViewModel.showToolbarDivider().getValue() ? View.VISIBLE : View.GONE
                        toolbarDividerVisibility = (resultFragmentViewModelShowToolbarDividerValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The height falls back to 0 when the view model is null.
            if ((dirtyFlags & 0x80201L) != 0) {

                        // read resultFragmentViewModel.getRecyclerBottomSheetHeight()
                        resultFragmentViewModelRecyclerBottomSheetHeight = (resultFragmentViewModel != null) ? resultFragmentViewModel.getRecyclerBottomSheetHeight() : 0;
            }
            // The empty view visibility is read under the wider translation mask 0xe0c63, because
            // it feeds the center button translation as well as the empty view itself.
            if ((dirtyFlags & 0xe0c63L) != 0) {

                        // read resultFragmentViewModel.getEmptyViewVisibility()
                        emptyViewVisibility = (resultFragmentViewModel != null) ? resultFragmentViewModel.getEmptyViewVisibility() : 0;
            }
        }
        // Bottom sheet reads follow. Each inner mask pairs full refresh and the whole-object bit
        // 0x2 with one property bit, for example 0x82002 for expandable.
        if ((dirtyFlags & 0xe7c63L) != 0) {


            if ((dirtyFlags & 0x82002L) != 0) {

                        // read recyclerBottomSheetViewModel.getBottomSheetExpandable()
                        recyclerBottomSheetViewModelBottomSheetExpandable = (recyclerBottomSheetViewModel != null) ? recyclerBottomSheetViewModel.getBottomSheetExpandable() : false;
            }
            // Peek height and state are read together under 0xe0c63 because both feed the center
            // button translation, so a change to either detail sheet bit re-reads them as well.
            if ((dirtyFlags & 0xe0c63L) != 0) {

                        // read recyclerBottomSheetViewModel.getBottomSheetPeekHeight()
                        recyclerBottomSheetViewModelBottomSheetPeekHeight = (recyclerBottomSheetViewModel != null) ? recyclerBottomSheetViewModel.getBottomSheetPeekHeight() : 0;

                        // read recyclerBottomSheetViewModel.getBottomSheetState()
                        recyclerBottomSheetViewModelBottomSheetState = (recyclerBottomSheetViewModel != null) ? recyclerBottomSheetViewModel.getBottomSheetState() : 0;
            }
            if ((dirtyFlags & 0x81002L) != 0) {

                        // read recyclerBottomSheetViewModel.getBottomSheetDraggable()
                        recyclerBottomSheetViewModelBottomSheetDraggable = (recyclerBottomSheetViewModel != null) ? recyclerBottomSheetViewModel.getBottomSheetDraggable() : false;
            }
            if ((dirtyFlags & 0x80002L) != 0) {

                        // read recyclerBottomSheetViewModel.getBottomSheetCallback()
                        recyclerBottomSheetViewModelBottomSheetCallback = (recyclerBottomSheetViewModel != null) ? recyclerBottomSheetViewModel.getBottomSheetCallback() : null;
            }
            if ((dirtyFlags & 0x84002L) != 0) {

                        // read recyclerBottomSheetViewModel.getBottomSheetHideable()
                        recyclerBottomSheetViewModelBottomSheetHideable = (recyclerBottomSheetViewModel != null) ? recyclerBottomSheetViewModel.getBottomSheetHideable() : false;
            }
        }
        // With no compass view model both reads yield null, and those nulls are passed on to the
        // compass view's setters.
        if ((dirtyFlags & 0x98008L) != 0) {

                if((dirtyFlags & 0x88008L) != 0) {
                        // read compassViewModel.getHeading()
                        compassViewModelHeading = ((compassViewModel != null) ? compassViewModel.getHeading() : null);
                }
                if((dirtyFlags & 0x90008L) != 0) {
                        // read compassViewModel.getVisibility()
                        compassViewModelVisibility = ((compassViewModel != null) ? compassViewModel.getVisibility() : null);
                }
        }
        // The detail sheet values are used only for the translation; they default to 0 when there
        // is no view model.
        if ((dirtyFlags & 0xe0c63L) != 0) {

                    // read poiDetailViewModel.getBottomSheetState()
                    poiDetailViewModelBottomSheetState = ((poiDetailViewModel!= null) ? poiDetailViewModel.getBottomSheetState() : 0);

                    // read poiDetailViewModel.getBottomSheetPeekHeight()
                    poiDetailViewModelBottomSheetPeekHeight1 = ((poiDetailViewModel!= null) ? poiDetailViewModel.getBottomSheetPeekHeight() : 0);
        }
        // This bit is set only by the enabled branch above, so a disabled button never reads the
        // visible flag. For example, if enabled is false, 0x100000 is set, this block is skipped,
        // the flag stays false, and the button gets INVISIBLE.
        if ((dirtyFlags & 0x200000L) != 0) {

                    // read resultFragmentViewModel.getCenterMyPositionButtonVisible()
                    resultFragmentViewModelCenterMyPositionButtonVisible = ((resultFragmentViewModel!= null) ? resultFragmentViewModel.getCenterMyPositionButtonVisible() : false);
        }

        // The button shows only when both flags are true. When hidden, it uses INVISIBLE rather
        // than GONE.
        if ((dirtyFlags & 0x80181L) != 0) {

                    // read centerMyPositionButtonEnabled ? centerMyPositionButtonVisible : false
                    centerMyPositionButtonVisible = ((resultFragmentViewModelCenterMyPositionButtonEnabled)) ? (resultFragmentViewModelCenterMyPositionButtonVisible) : (false);
                if((dirtyFlags & 0x80181L) != 0) {
                        if(centerMyPositionButtonVisible) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }


                    // read centerMyPositionButtonVisible ? View.VISIBLE : View.INVISIBLE
                    centerButtonVisibility = ((centerMyPositionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

            // Setup that needs no view-model data runs only on a full refresh: the click
            // listeners, the insets margins, the gesture-inset flag and a linear layout manager.
            this.centerButton.setOnClickListener(mCallback2);
            this.compassView.setOnClickListener(mCallback1);
            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsMargin(this.compassView, false, true, false, false);
            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsMargin(this.emptyView, false, true, false, false);
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.searchBottomSheet, true);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.searchRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The center button translation combines both sheets' state and peek height with the empty
        // view visibility, so any of those bits re-runs it.
        if ((dirtyFlags & 0xe0c63L) != 0) {

            com.brilabex.navi.search.SearchThisAreaBindingAdaptersKt.setSearchThisAreaTranslation(this.centerButton, recyclerBottomSheetViewModelBottomSheetState, recyclerBottomSheetViewModelBottomSheetPeekHeight, poiDetailViewModelBottomSheetState, poiDetailViewModelBottomSheetPeekHeight1, emptyViewVisibility);
        }
        if ((dirtyFlags & 0x80181L) != 0) {

            // Visibility is applied through an animating adapter rather than a plain setVisibility
            // call.
            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setVisibilityWithAnimation(this.centerButton, centerButtonVisibility, 300l);
        }
        if ((dirtyFlags & 0x80020L) != 0) {

            // Hands the detail view model to the included binding, so the executeBindingsOn call
            // at the end can apply it in this same pass.
            this.poiDetailBinding.setPoiDetailViewModel(poiDetailViewModel);
        }
        if ((dirtyFlags & 0x88008L) != 0) {

            this.compassView.setHeading(compassViewModelHeading);
        }
        if ((dirtyFlags & 0x90008L) != 0) {

            this.compassView.setFadingVisibility(compassViewModelVisibility);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            this.toolbarDivider.setVisibility(toolbarDividerVisibility);
        }
        // The write uses 0x80041, a narrower mask than the read, so detail sheet changes re-read
        // the value for the translation without setting the view again.
        if ((dirtyFlags & 0x80041L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
        }
        // The listener and the adapter are rewritten only when the view model object itself
        // changes or on full refresh, not on its property notices.
        if ((dirtyFlags & 0x80001L) != 0) {

            this.peekHole.addOnPeekHoleSizeChangedListener(resultFragmentViewModelOnMapMarginChangedListener);
            this.searchRecyclerView.setAdapter(resultFragmentViewModelResultsAdapter);
        }
        if ((dirtyFlags & 0x80002L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.searchBottomSheet, recyclerBottomSheetViewModelBottomSheetCallback);
        }
        if ((dirtyFlags & 0x81002L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggable(this.searchBottomSheet, recyclerBottomSheetViewModelBottomSheetDraggable);
        }
        if ((dirtyFlags & 0x82002L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggableUp(this.searchBottomSheet, recyclerBottomSheetViewModelBottomSheetExpandable);
        }
        if ((dirtyFlags & 0x84002L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.searchBottomSheet, recyclerBottomSheetViewModelBottomSheetHideable);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.searchBottomSheet, resultFragmentViewModelRecyclerBottomSheetHeight);
        }
        // Peek height and state go to the sheet in one call, so the mask 0x80c02 re-runs it when
        // either one changes.
        if ((dirtyFlags & 0x80c02L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.searchBottomSheet, recyclerBottomSheetViewModelBottomSheetPeekHeight, recyclerBottomSheetViewModelBottomSheetState);
        }
        // The included binding runs last, after its view model was handed over above.
        executeBindingsOn(poiDetailBinding);
    }
    // Listener Stub Implementations
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        /**
         * Forwards peek hole margin changes to the view model most recently stored by setValue.
         * executeBindings keeps one instance in peekHoleSizeListener and re-targets it rather than
         * creating a new one.
         */
        private com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel value;
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller passes no listener at all instead
            // of one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onPeekHoleMarginChanged(int left, int top, int right, int bottom) {
            this.value.onMapMarginChanged(left, top, right, bottom);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resultFragmentViewModel != null
        boolean resultFragmentViewModelJavaLangObjectNull = false;
        // compassViewModel
        com.brilabex.navi.compass.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        // compassViewModel != null
        boolean compassViewModelJavaLangObjectNull = false;
        // resultFragmentViewModel
        com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel resultFragmentViewModel = mResultFragmentViewModel;



        // Source id 1 comes from the compass callback and 2 from the center button callback. Both
        // view models were read once into locals above, and a click that arrives while the
        // matching view model is null does nothing.
        switch(sourceId) {
            case 1: {
                // compassViewModel != null
                compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
                if (compassViewModelJavaLangObjectNull) {


                    compassViewModel.onClick();
                }
                break;
            }
            case 2: {
                // resultFragmentViewModel != null
                resultFragmentViewModelJavaLangObjectNull = (resultFragmentViewModel) != (null);
                if (resultFragmentViewModelJavaLangObjectNull) {


                    resultFragmentViewModel.onCenterMyPositionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
