/*
 * Pushes the toolbar visibility and the search view model into the map toolbar views. Setters and
 * observer callbacks only record bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates just the views whose bits are set. Bit
 * 0x1 marks the search view model, 0x2 the visibility, and 0x4 a full refresh from invalidateAll,
 * which alone installs the search click callback and the menu. The search field's click goes
 * through mCallback46, which reads the current view model at click time.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.SearchViewModel;

public class LayoutMapToolbarBindingImpl extends LayoutMapToolbarBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // listeners
    private OnClickListenerImpl mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMapToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by index: 0 the root LinearLayout, 1 the toolbar, 2 the
        // search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMapToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setSearchViewModel fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback46 is built so the first pass can install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, so the constructor's first pass carries only
                // 0x4; every mask tested in executeBindings contains 0x4, so all views are set on
                // that pass.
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
        if (BR.toolbarVisibility == variableId) {
            setToolbarVisibility((Integer) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarVisibility(@Nullable Integer ToolbarVisibility) {
        this.mToolbarVisibility = ToolbarVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarVisibility);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        // Moves observation slot 0 to the new view model, so notifications from the previous one
        // no longer mark this binding dirty.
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
                return onChangeSearchViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets 0x1 and returns true; any other property id
     * returns false and leaves the flags unchanged, so no rebind follows it.
     */
    private boolean onChangeSearchViewModel(SearchViewModel SearchViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass rather than having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer toolbarVisibility = mToolbarVisibility;
        int androidxDatabindingViewDataBindingSafeUnboxToolbarVisibility = 0;
        int menuMapMenuId = 0;
        int searchViewModelHint = 0;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        android.view.View.OnClickListener searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 means visibility changed or full refresh; a null visibility unboxes to 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarVisibility)
                androidxDatabindingViewDataBindingSafeUnboxToolbarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(toolbarVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read @menu/menu_map_menu
                menuMapMenuId = R.menu.menu_map_menu;
        }
        // Mask 0x5 means view model changed or full refresh; with no view model the listener stays
        // null and the hint stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel::onToolbarNavigationIconClick
                    searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = (((mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener == null) ? (mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener).setValue(searchViewModel));
                    // read searchViewModel.hint
                    searchViewModelHint = searchViewModel.getHint();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setToolbarVisibility the flags are 0x2, so this branch runs
            // while the 0x4 and 0x5 branches are skipped.
            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setVisibilityWithAnimation(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxToolbarVisibility, 400L);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh, since mCallback46 looks up the view model when
            // clicked and needs no rebinding when it changes.
            this.mboundView2.setOnClickListener(mCallback46);
            com.brilabex.navi.views.NaviIconToolbarKt.inflateMenu(this.toolbar, menuMapMenuId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setHint(searchViewModelHint);
            this.toolbar.setNavigationOnClickListener(searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener);
            // The view model itself serves as the menu item listener, so the listener becomes null
            // when no view model is bound.
            this.toolbar.setOnMenuItemClickListener(searchViewModel);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // listener impls
    // start callback impl com.brilabex.navi.databinding.LayoutMapToolbarBindingImpl.OnClickListenerImpl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings calls setValue only with a non-null view model, so any listener it hands
         * to the toolbar has a target.
         */
        private SearchViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onToolbarNavigationIconClick(arg0);
        }
        public OnClickListenerImpl setValue(SearchViewModel value) {
            this.value = value;
            // Returns null for a null value so a caller would clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
    }
    // end callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;

        // Reads the field at click time, so a click with no view model bound does nothing.
        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {

            searchViewModel.onSearchClicked();
        }
    }
}
