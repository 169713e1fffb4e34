/*
 * Connects a SearchResultsListViewModel to a search toolbar layout made of a root FrameLayout, a
 * SearchToolbar, a second FrameLayout and a divider View. Setting the view model, or a property
 * change it reports, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and clears them under the lock. It re-reads only the view-model values whose bits are
 * set and pushes them into the views. Four reusable listener holders forward toolbar clicks and
 * editor actions to whichever view model was bound last, and every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.utils.SimpleTextWatcher;

public class LayoutSearchToolbarInternalBindingImpl extends LayoutSearchToolbarInternalBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views located by id,
     * so the four views come only from the bindings slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // OnClickListener
    private OnClickListenerImpl mSearchViewModelClearSearchAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first rebind that needs it and then reused, with only
     * its view model swapped through setValue.
     */
    private OnEditorActionListenerImpl mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener;
    private OnClickListenerImpl1 mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener;

    public LayoutSearchToolbarInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound slots: 0 is the root FrameLayout, 1 the SearchToolbar, 2 the
        // second FrameLayout and 3 the divider View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSearchToolbarInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilabex.navi.views.SearchToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag reset to null once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view even before any
        // view model is set: hint 0, both extra views GONE, and null listeners and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-bindings flag, and every mask tested in executeBindings (0x41,
                // 0x43, 0x45, 0x49, 0x51, 0x61) contains it. Assigning instead of OR-ing therefore
                // loses no pending work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some flags still wait for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only searchViewModel belongs to this binding; any other id leaves state untouched and
        // returns false.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.search.viewmodel.SearchResultsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.search.viewmodel.SearchResultsListViewModel SearchViewModel) {
        // Moves observation in slot 0 to the new view model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new or null view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot are ignored and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((com.brilabex.navi.search.viewmodel.SearchResultsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.search.viewmodel.SearchResultsListViewModel SearchViewModel, int fieldId) {
        // Each property id maps to its own bit so that only the views reading it are redone. For
        // example, BR.loading sets 0x10, which only the 0x51 mask picks up, so only mboundView2's
        // visibility is rewritten. BR._all is treated like a new view model. Returning true asks
        // for a rebind, and unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.elevateToolbar) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.actionViewIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showSearchDivider) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: false, 0, GONE or
        // null.
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelElevateToolbar = false;
        int androidxDatabindingViewDataBindingSafeUnboxSearchViewModelActionViewIndex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelShowSearchDivider = false;
        int androidxDatabindingViewDataBindingSafeUnboxSearchViewModelHint = 0;
        SimpleTextWatcher searchViewModelOnTextChangedListener = null;
        boolean searchViewModelIsLoading = false;
        int ifTernaryResult0 = 0;
        int ifTernaryResult1 = 0;
        java.lang.String searchViewModelText = null;
        com.brilabex.navi.search.viewmodel.SearchResultsListViewModel searchViewModel = mSearchViewModel;
        android.view.View.OnClickListener searchViewModelClearSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = null;
        android.widget.TextView.OnEditorActionListener searchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener = null;
        android.view.View.OnClickListener searchViewModelOpenVoiceSearchAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6, which are all that can be set before this method runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 is a new view model or a full invalidate. The hint, the text-change listener
            // and the four forwarding listeners have no property bit of their own, so they are
            // re-read only in that case.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (searchViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getHint())
                        androidxDatabindingViewDataBindingSafeUnboxSearchViewModelHint = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getHint());
                    }


                    // setValue returns null when the view model is null, so the toolbar then
                    // receives null listeners rather than a holder with nothing to call.
                    if (mSearchViewModelClearSearchAndroidViewViewOnClickListener == null) {
                        mSearchViewModelClearSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    searchViewModelClearSearchAndroidViewViewOnClickListener = mSearchViewModelClearSearchAndroidViewViewOnClickListener.setValue(searchViewModel);
                    if (mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener == null) {
                        mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener.setValue(searchViewModel);
                    if (mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener == null) {
                        mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
                    }
                    searchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener = mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener.setValue(searchViewModel);
                    if (searchViewModel != null) {
                        // read searchViewModel.getOnTextChangedListener()
                        searchViewModelOnTextChangedListener = searchViewModel.getOnTextChangedListener();
                    }
                    if (mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener == null) {
                        mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    searchViewModelOpenVoiceSearchAndroidViewViewOnClickListener = mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener.setValue(searchViewModel);
            }

            // Re-reads actionViewIndex on its own bit 0x4, or when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (searchViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getActionViewIndex())
                        androidxDatabindingViewDataBindingSafeUnboxSearchViewModelActionViewIndex = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getActionViewIndex());
                    }
            }

            // Re-reads showSearchDivider on bit 0x20. true maps to VISIBLE and false or a null
            // view model to GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (searchViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getShowSearchDivider())
                        androidxDatabindingViewDataBindingSafeUnboxSearchViewModelShowSearchDivider = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getShowSearchDivider());
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelShowSearchDivider) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getShowSearchDivider()) ? View.VISIBLE : View.GONE
                    ifTernaryResult1 = ((androidxDatabindingViewDataBindingSafeUnboxSearchViewModelShowSearchDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Re-reads text on bit 0x8. A null view model leaves the text null.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.getText()
                        searchViewModelText = searchViewModel.getText();
                    }
            }

            // Re-reads loading on bit 0x10. For example, loading true gives VISIBLE for
            // mboundView2, and false gives GONE.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (searchViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.isLoading())
                        searchViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.isLoading());
                    }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(searchViewModelIsLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.isLoading()) ? View.VISIBLE : View.GONE
                    ifTernaryResult0 = ((searchViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Re-reads elevateToolbar on bit 0x2, defaulting to false without a view model.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (searchViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getElevateToolbar())
                        androidxDatabindingViewDataBindingSafeUnboxSearchViewModelElevateToolbar = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.getElevateToolbar());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // The root shows elevateToolbar through its selected state.
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelElevateToolbar);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The second FrameLayout is visible only while the view model reports loading.
            this.mboundView2.setVisibility(ifTernaryResult0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The divider follows showSearchDivider.
            this.mboundView3.setVisibility(ifTernaryResult1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With no view model, index 0 is passed.
            this.toolbar.setActionViewChild(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelActionViewIndex);
        }
        // These six toolbar settings share the 0x41 mask because they all depend only on which
        // view model is bound.
        if ((dirtyFlags & 0x41L) != 0) {

            this.toolbar.addTextChangedListener(searchViewModelOnTextChangedListener);
            this.toolbar.setClearClick(searchViewModelClearSearchAndroidViewViewOnClickListener);
            this.toolbar.setHint(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelHint);
            this.toolbar.setNavigationOnClickListener(searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener);
            this.toolbar.setOnEditorActionListener(searchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener);
            this.toolbar.setVoiceClick(searchViewModelOpenVoiceSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The text is set only when its own bit or the view model changes; a loading change
            // alone (0x10 plus nothing else) leaves the typed text untouched.
            this.toolbar.setText(searchViewModelText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on every rebind that sees bit
         * 0x41.
         */
        private com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to clearSearch on the stored view model.
            this.value.clearSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value;
        public OnClickListenerImpl1 setValue(com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toolbar navigation-icon click to the stored view model.
            this.value.onToolbarNavigationIconClick(arg0); 
        }
    }
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value;
        public OnEditorActionListenerImpl setValue(com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // The view model's return value is passed back as the editor-action result, where true
            // tells the TextView the action was consumed.
            return this.value.onEditorActionEvent(arg0, arg1, arg2); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value;
        public OnClickListenerImpl2 setValue(com.brilabex.navi.search.viewmodel.SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the voice button click to openVoiceSearch on the stored view model.
            this.value.openVoiceSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): searchViewModel.elevateToolbar
        flag 2 (0x4L): searchViewModel.actionViewIndex
        flag 3 (0x8L): searchViewModel.text
        flag 4 (0x10L): searchViewModel.loading
        flag 5 (0x20L): searchViewModel.showSearchDivider
        flag 6 (0x40L): all bindings (set by invalidateAll)
        flag 7 (0x80L): searchViewModel.loading is false
        flag 8 (0x100L): searchViewModel.loading is true
        flag 9 (0x200L): searchViewModel.showSearchDivider is false
        flag 10 (0x400L): searchViewModel.showSearchDivider is true
    flag mapping end*/
}
