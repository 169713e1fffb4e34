package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

/**
 * Binds the track planner bottom sheet to its content view model: the track's length, the
 * header's scrolled state, and the list's adapter and scroll listener. The bottom sheet view model
 * binds no view here. Each bit of mDirtyFlags stands for one source, as listed in the flag mapping.
 */
public class LayoutBottomsheetTrackPlannerBindingImpl extends LayoutBottomsheetTrackPlannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_line_divider"},
            new int[] {3},
            new int[] {com.brilabex.navi.R.layout.item_line_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // header (1), length (2) and routePlannerRecyclerView (5) carry binding tags.
        sViewsWithIds.put(com.brilabex.navi.R.id.root, 4);
        sViewsWithIds.put(com.brilabex.navi.R.id.subtitle, 6);
        sViewsWithIds.put(com.brilabex.navi.R.id.titleBarrier, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutBottomsheetTrackPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomsheetTrackPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 for the content view model, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.brilabex.navi.databinding.ItemLineDividerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        this.header.setTag(null);
        this.length.setTag(null);
        setContainedBinding(this.lineDivider);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.routePlannerRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        lineDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentViewModel == variableId) {
            setContentViewModel((TrackPlannerBottomSheetContentViewModel) variable);
        }
        else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((BrilabexBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentViewModel(@Nullable TrackPlannerBottomSheetContentViewModel ContentViewModel) {
        // Slot 0 routes property changes of this model to onChangeContentViewModel.
        updateRegistration(0, ContentViewModel);
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }

    public void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel BottomSheetViewModel) {
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lineDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentViewModel((TrackPlannerBottomSheetContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentViewModel(TrackPlannerBottomSheetContentViewModel ContentViewModel, int fieldId) {
        // trackData's setter calls notifyChange, which arrives as BR._all and re-reads every
        // content field through bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contentScrolled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.trackDistance) {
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
            mDirtyFlags = 0;
        }
        // These defaults stand when contentViewModel is null: adapter, listener and length stay
        // null and the header is not selected.
        com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetContentAdapter contentViewModelItemAdapter = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener contentViewModelContentScrollListener = null;
        java.lang.CharSequence contentViewModelTrackDistance = null;
        boolean contentViewModelContentScrolled = false;
        TrackPlannerBottomSheetContentViewModel contentViewModel = mContentViewModel;

        // 0x1d covers bit 0, bits 2-3 and bit 4: every content input plus the full-invalidate bit.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Adapter and scroll listener have no bit of their own. They refresh only when the
            // model is replaced or everything is invalidated (0x11).
            if ((dirtyFlags & 0x11L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.itemAdapter
                        contentViewModelItemAdapter = contentViewModel.getItemAdapter();
                        // read contentViewModel.contentScrollListener
                        contentViewModelContentScrollListener = contentViewModel.getContentScrollListener();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.trackDistance
                        contentViewModelTrackDistance = contentViewModel.getTrackDistance();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.contentScrolled
                        contentViewModelContentScrolled = contentViewModel.isContentScrolled();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // api target 1

                this.header.setSelected(contentViewModelContentScrolled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.length, contentViewModelTrackDistance);
        }
        // This runs only on a full invalidate. The item animator is removed and a linear layout
        // manager is set once, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.routePlannerRecyclerView.setItemAnimator(null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.routePlannerRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.routePlannerRecyclerView.setAdapter(contentViewModelItemAdapter);
            this.routePlannerRecyclerView.setOnScrollListener(contentViewModelContentScrollListener);
        }
        executeBindingsOn(lineDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentViewModel
        flag 1 (0x2L): bottomSheetViewModel
        flag 2 (0x4L): contentViewModel.contentScrolled
        flag 3 (0x8L): contentViewModel.trackDistance
        flag 4 (0x10L): null
    flag mapping end*/
}
