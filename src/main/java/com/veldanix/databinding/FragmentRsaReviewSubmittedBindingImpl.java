/*
 * Binds the fragment_rsa_review_submitted views to a SingleEventViewModel. The view model's only
 * use here is a click on factoryResetButton, which calls triggerRefresh on whichever view model is
 * set at that moment. Two dirty flags exist: setViewModel raises 0x1 and invalidateAll raises 0x2,
 * but executeBindings acts only on 0x2, where it attaches the click listener. No observable fields
 * are registered, so onFieldChange never asks for a rebind.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.generated.callback.OnClickListener;

public class FragmentRsaReviewSubmittedBindingImpl extends FragmentRsaReviewSubmittedBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 of the bindings array are filled by id. Slot 0 holds the root and slot 1
        // holds factoryResetButton.
        sViewsWithIds.put(com.veldanix.R.id.appBarLayoutContainer, 2);
        sViewsWithIds.put(com.veldanix.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.veldanix.R.id.toolbar, 4);
        sViewsWithIds.put(com.veldanix.R.id.startAssistanceLayout, 5);
        sViewsWithIds.put(com.veldanix.R.id.processingRequestImageView, 6);
        sViewsWithIds.put(com.veldanix.R.id.processingRequestHeadline, 7);
        sViewsWithIds.put(com.veldanix.R.id.startRsaGuideline, 8);
        sViewsWithIds.put(com.veldanix.R.id.endRsaGuideline, 9);
        sViewsWithIds.put(com.veldanix.R.id.startGuideline, 10);
        sViewsWithIds.put(com.veldanix.R.id.endGuideline, 11);
        sViewsWithIds.put(com.veldanix.R.id.topListDivider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;


    public FragmentRsaReviewSubmittedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 through 12, one for each view the constructor reads back out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRsaReviewSubmittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing here is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[12]
            );
        this.factoryResetButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // The first bind runs with 0x2, which attaches the click listener. Until executeBindings
        // runs, a click on the button does not reach the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 232 leaves the binding unchanged and returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.SingleEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.SingleEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is read by no branch in executeBindings. The listener is already attached
            // and looks up mViewModel on each click, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because with no local fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a flag raised during binding for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation, since mCallback31 is built once in the constructor
            // and never needs replacing.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.factoryResetButton, mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.SingleEventViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel at click time makes a click with no view model a no-op. sourceId is
        // ignored because the only callback is numbered 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.triggerRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
