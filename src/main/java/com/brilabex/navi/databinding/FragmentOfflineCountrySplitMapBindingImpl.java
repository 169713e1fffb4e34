/*
 * Binds an OfflineCountrySplitMapFragmentViewModel to the split map layout. Model changes set bits
 * in mDirtyFlags, and requestRebind schedules executeBindings. That method reads only the
 * properties whose bits are set and pushes them into the toolbar and the floating action button.
 * Bit 0x1 marks the whole model, 0x2 selectionMode, 0x4 toolbarTitle and 0x8 the full pass that
 * also attaches click listeners. Clicks on the toolbar's navigation icon and on the button both
 * reach _internalCallbackOnClick, tagged 1 and 2, and are passed on to the current model when it
 * is not null.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.views.NaviIconToolbar;
import com.brilabex.navi.views.NaviIconToolbarKt;

public class FragmentOfflineCountrySplitMapBindingImpl extends FragmentOfflineCountrySplitMapBinding implements OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds gives slot numbers in the bindings array to views that
     * carry an id but no binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 hold the root, toolbar and button, whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FloatingActionButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfflineCountrySplitMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array, matching the slot indexes 0 to 4
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineCountrySplitMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, which setViewModel registers at index 0.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (NaviIconToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The lookup tags on these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        // Schedules the first pass with 0x8 so listeners get attached and both model properties
        // are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits. 0x8 alone still passes the 0xf,
                // 0xd and 0xb masks, because each of them includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, so the caller learns
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((OfflineCountrySplitMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineCountrySplitMapFragmentViewModel ViewModel) {
        // Moves observation from the previous model to the new one, so later property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is inside both the 0xd and 0xb masks, so a new model re-reads the title and the
            // selection mode.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the model registered in setViewModel; changes from any other index do not
        // cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OfflineCountrySplitMapFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OfflineCountrySplitMapFragmentViewModel ViewModel, int fieldId) {
        // A change to all properties is treated like a new model, and returning true requests a
        // rebind.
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
        // Changes to other model properties return false and leave the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive during this pass set fresh
            // bits for a later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormattedString viewModelToolbarTitle = null;
        CharSequence viewModelToolbarTitleGetFormattedStringContext = null;
        boolean viewModelSelectionModeGet = false;
        int viewModelSelectionModeGetBoolean201 = 0;
        OfflineCountrySplitMapFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together; a change to selectionMode alone (0x2) skips
            // re-reading the title.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }

                    // A null model or null title leaves the text null, and the toolbar title is
                    // then set to null.
                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getFormattedString(context)
                        viewModelToolbarTitleGetFormattedStringContext = viewModelToolbarTitle.getFormattedString(getRoot().getContext());
                    }
            }
            // 0xb is 0x1, 0x2 and 0x8 together; a title-only change (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectionMode
                        viewModelSelectionModeGet = viewModel.getSelectionMode();
                    }

                    if ((dirtyFlags & 0xbL) != 0) {
                        // Records in the local flags which branch of the visibility choice was
                        // taken.
                        dirtyFlags |= viewModelSelectionModeGet ? 0x20L : 0x10L;
                    }

                // read viewModel.selectionMode ? View.VISIBLE : View.GONE
                viewModelSelectionModeGetBoolean201 = ((viewModelSelectionModeGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners do not depend on model values, so they are attached only on the full pass;
            // they read mViewModel when clicked.
            this.mboundView2.setOnClickListener(mCallback17);
            this.toolbar.setNavigationOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null model the flag stays false, so the button is GONE and the toolbar leaves
            // selection mode.
            this.mboundView2.setVisibility(viewModelSelectionModeGetBoolean201);
            NaviIconToolbarKt.selectionMode(this.toolbar, viewModelSelectionModeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title text was resolved with the root view's context.
            this.toolbar.setTitle(viewModelToolbarTitleGetFormattedStringContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OfflineCountrySplitMapFragmentViewModel viewModel = mViewModel;

        // Source 1 is the toolbar's navigation icon and 2 the floating action button, as wired in
        // the constructor; clicks before any model is set do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNavigationClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFabClick();
                }
                break;
            }
        }
    }
}
