/*
 * Binds four view models to the select-POI-data screen and forwards them into three included
 * layouts: the select-pin layout, the POI detail layout and the search toolbar. Setters and
 * observed property changes set bits in mDirtyFlags. executeBindings snapshots and clears those
 * bits, reads model values, and touches only the views whose masks match. Bits: 0x1 compass model,
 * 0x2 search model, 0x4 main model, 0x8 POI detail model, 0x10 heading, 0x20 visibility, 0x40
 * showSearch and 0x80 full refresh. Invalidation, pending checks, lifecycle owner and execution
 * are each passed on to the included bindings, which execute after this binding's own views.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class FragmentSelectPoiDataBindingImpl extends FragmentSelectPoiDataBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root (index 0) includes the pin layout in slot 5 and
        // the POI detail layout in slot 6. The toolbar switcher (index 2) includes the search
        // toolbar in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_select_pin", "layout_brilabex_poi_detail"},
            new int[] {5, 6},
            new int[] {com.brilabex.navi.R.layout.fragment_select_pin, com.brilabex.navi.R.layout.layout_brilabex_poi_detail});
        sIncludes.setIncludes(2, 
            new String[] {"layout_toolbar_search"},
            new int[] {7},
            new int[] {com.brilabex.navi.R.layout.layout_toolbar_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout boundView0;
    /**
     * Child binding for the included pin layout; it receives the main view model.
     */
    @Nullable
    private final com.brilabex.navi.databinding.FragmentSelectPinBinding boundView01;
    /**
     * Child binding for the POI detail include; it receives mPoiDetailViewModel.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding boundView02;
    /**
     * Compass view. It gets the heading, the fading visibility and a click callback that reaches
     * the compass model.
     */
    @NonNull
    private final com.brilabex.navi.views.compass.CompassView boundView1;
    /**
     * Search toolbar include; it receives mSearchViewModel.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutToolbarSearchBinding boundView2;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    @NonNull
    private final com.brilabex.navi.views.NaviIconToolbar boundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created lazily and then reused for the toolbar navigation click. Each search model change
     * repoints it instead of allocating a new listener.
     */
    private com.brilabex.navi.databinding.FragmentSelectPoiDataBindingImpl.OnClickListenerImpl mViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener;

    public FragmentSelectPoiDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPoiDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 compass, 1 search, 2 main model and 3 POI detail. They match
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 4
            , (android.widget.ViewSwitcher) bindings[2]
            );
        this.boundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView01 = (com.brilabex.navi.databinding.FragmentSelectPinBinding) bindings[5];
        setContainedBinding(this.boundView01);
        this.boundView02 = (com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding) bindings[6];
        setContainedBinding(this.boundView02);
        this.boundView1 = (com.brilabex.navi.views.compass.CompassView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (com.brilabex.navi.databinding.LayoutToolbarSearchBinding) bindings[7];
        setContainedBinding(this.boundView2);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (com.brilabex.navi.views.NaviIconToolbar) bindings[4];
        this.boundView4.setTag(null);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings, so this forces a full refresh.
                // The children are invalidated as well because they keep their own flags.
                mDirtyFlags = 0x80L;
        }
        boundView01.invalidateAll();
        boundView02.invalidateAll();
        boundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough: an included binding with queued work still counts as
        // pending.
        if (boundView01.hasPendingBindings()) {
            return true;
        }
        if (boundView02.hasPendingBindings()) {
            return true;
        }
        if (boundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, and leaves nothing set
        // in that case.
        boolean variableSet = true;
        if (BR.compassViewModel == variableId) {
            setCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel) variable);
        }
        else if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel) {
        // The slot 0 listener moves to the new compass model. With a null model, the old listener
        // is only dropped.
        updateRegistration(0, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        updateRegistration(1, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel) {
        updateRegistration(3, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so all four bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        boundView01.setLifecycleOwner(lifecycleOwner);
        boundView02.setLifecycleOwner(lifecycleOwner);
        boundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which model fired. A true result tells ViewDataBinding to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) object, fieldId);
            case 1 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel) object, fieldId);
            case 3 :
                return onChangePoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Heading and visibility get separate bits. A heading change (mask 0x91) therefore calls only
     * setHeading, and a visibility change (mask 0xa1) calls only setFadingVisibility.
     */
    private boolean onChangeCompassViewModel(com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.heading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-model changes of the search model are tracked; none of its individual properties
     * are watched here.
     */
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * showSearch sets 0x40, which appears only in mask 0xc4. Only the toolbar switcher is updated,
     * and the pin include (mask 0x84) is left alone.
     */
    private boolean onChangeViewModel(com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showSearch) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock. Changes arriving mid-pass set new bits and
            // trigger a later pass.
            mDirtyFlags = 0;
        }
        com.brilabex.navi.compass.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        com.brilabex.navi.compass.CompassVisibility compassViewModelVisibility = null;
        com.brilabex.navi.compass.CompassHeading compassViewModelHeading = null;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel viewModel = mViewModel;
        com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        OnClickListenerImpl searchViewModelOnToolbarNavigationIconClick = null;
        boolean viewModelShowSearch = false;
        int toolbarContainerDisplayedChild = 0;

        // 0xb1 collects everything the compass reads depend on: a replaced model, heading,
        // visibility or a full refresh.
        if ((dirtyFlags & 0xb1L) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {

                if (compassViewModel != null) {
                    // read compassViewModel.visibility
                    compassViewModelVisibility = compassViewModel.getVisibility();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (compassViewModel != null) {
                    // read compassViewModel.heading
                    compassViewModelHeading = compassViewModel.getHeading();
                }
            }
        }
        // With a null search model the listener stays null, so the toolbar's navigation click
        // listener is cleared below.
        if ((dirtyFlags & 0x82L) != 0) {

                if (searchViewModel != null) {
                    if (mViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model. Otherwise it returns the shared
                    // listener, now pointing at the current search model.
                    searchViewModelOnToolbarNavigationIconClick = mViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener.setValue(searchViewModel);
                }
        }
        // Trace: a showSearch change gives 0x40 & 0xc4 = 0x40. True shows child 0 and false shows
        // child 1. A null model reads as false, so it also gives child 1.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSearch
                    viewModelShowSearch = viewModel.getShowSearch();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelShowSearch) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.showSearch ? 0 : 1
                toolbarContainerDisplayedChild = ((viewModelShowSearch) ? (0) : (1));
        }
        // The pin include only stores the model and marks itself dirty here; its views are updated
        // when it executes at the end of this pass.
        if ((dirtyFlags & 0x84L) != 0) {

            this.boundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.boundView02.setPoiDetailViewModel(poiDetailViewModel);
        }
        // 0x80 is set only by invalidateAll. The compass click listener and the inset adapters are
        // therefore applied on a full refresh, not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.boundView1.setOnClickListener(mCallback1);
            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsMargin(this.boundView1, false, true, false, false);
            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPadding(this.boundView3, false, true, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.boundView1.setHeading(compassViewModelHeading);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.boundView1.setFadingVisibility(compassViewModelVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.boundView2.setSearchViewModel(searchViewModel);
            // The listener is the shared OnClickListenerImpl or null, depending on whether a
            // search model is present.
            this.boundView4.setNavigationOnClickListener(searchViewModelOnToolbarNavigationIconClick);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.toolbarContainer.setDisplayedChild(toolbarContainerDisplayedChild);
        }
        // Included bindings run last, after their variables were set above, so they see this
        // pass's models.
        executeBindingsOn(boundView01);
        executeBindingsOn(boundView02);
        executeBindingsOn(boundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.map.viewmodel.SearchViewModel value;
        /**
         * Returns this listener only when a model is present, so the result can go straight to a
         * view and clears the listener on null.
         */
        public OnClickListenerImpl setValue(com.brilabex.navi.map.viewmodel.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue returned this listener only for a non-null model, so the binding attaches
            // it only in that case.
            value.onToolbarNavigationIconClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the compass model at click time rather than bind time, so the current model
        // handles the click; with no model the click does nothing. sourceId is not checked because
        // callback 1 is the only one.
        com.brilabex.navi.compass.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        boolean compassViewModelJavaLangObjectNull = false;

        compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
        if (compassViewModelJavaLangObjectNull) {

            compassViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
