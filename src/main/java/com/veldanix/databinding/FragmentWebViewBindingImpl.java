/*
 * Connects the web view fragment layout to an AbstractWebViewModel, using three LiveData values
 * from the model to set the error text, its visibility, and the visibility of an included progress
 * dialog layout. The included layout has its own binding, mboundView1, which this binding holds as
 * a contained child. Invalidation, pending-binding checks, the lifecycle owner and execution are
 * each passed on to that child. setViewModel and the LiveData change handlers only set bits in
 * mDirtyFlags, and executeBindings consumes those bits to decide which values to read and which
 * views to update.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the bindings array size. Slot 1 (layoutContainer) holds one include,
        // dialog_indeterminate_progress, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_indeterminate_progress"},
            new int[] {3},
            new int[] {R.layout.dialog_indeterminate_progress});
        // Slots 4 to 8 are views found by id; slots 0 to 2 are the tagged views handled in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.topBarDivider, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.veldanix.databinding.DialogIndeterminateProgressBinding mboundView1;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields serve the three LiveData slots used in executeBindings. Slot 3 is not
        // passed here because it holds the included binding rather than a view.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.errorText.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the included layout's binding object, not a view.
        this.mboundView1 = (com.veldanix.databinding.DialogIndeterminateProgressBinding) bindings[3];
        // Registering it as contained lets the base class treat it as a child of this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the progress
        // layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 232 is the view model, as in setViewModel; any other id is rejected with false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.AbstractWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.AbstractWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in all three masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 for error text visibility, 1 for progress visibility and 2 for the error
        // text resource id. Each handler below sets bit 0x1, 0x2 or 0x4 when fieldId is 0 and
        // returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTextViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorTextViewTextId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorTextViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressIndicatorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextViewTextId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorTextViewTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorTextViewVisibility = null;
        int viewModelErrorTextViewVisibilityInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressIndicatorVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorTextViewTextId = null;
        int viewModelProgressIndicatorVisibilityInt0 = 0;
        com.veldanix.bikeapp.viewmodel.AbstractWebViewModel viewModel = mViewModel;
        int viewModelErrorTextViewTextIdInt0 = 0;
        java.lang.String viewModelErrorTextViewTextIdString = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers full invalidation, a new model and a visibility change. With flags 0x1
            // alone this test passes while the 0x1a and 0x1c tests fail, so only the error text
            // visibility is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTextViewVisibility
                        viewModelErrorTextViewVisibility = viewModel.getErrorTextViewVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelErrorTextViewVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorTextViewVisibility)
                    viewModelErrorTextViewVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorTextViewVisibility != null ? viewModelErrorTextViewVisibility.getValue() : null);
            }
            // 0x1a covers full invalidation, a new model and a progress visibility change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressIndicatorVisibility
                        viewModelProgressIndicatorVisibility = viewModel.getProgressIndicatorVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProgressIndicatorVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressIndicatorVisibility)
                    viewModelProgressIndicatorVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressIndicatorVisibility != null ? viewModelProgressIndicatorVisibility.getValue() : null);
            }
            // 0x1c covers the error text id. safeUnbox maps a null LiveData or value to 0, and the
            // resulting id is resolved to a string with the root view's context.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTextViewTextId
                        viewModelErrorTextViewTextId = viewModel.getErrorTextViewTextId();
                    }
                    updateLiveDataRegistration(2, viewModelErrorTextViewTextId);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorTextViewTextId)
                    viewModelErrorTextViewTextIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorTextViewTextId != null ? viewModelErrorTextViewTextId.getValue() : null);


                    // resolve the string resource through the root view's context
                    viewModelErrorTextViewTextIdString = getRoot().getContext().getResources().getString(viewModelErrorTextViewTextIdInt0);
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorTextViewTextIdString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is applied directly as a View visibility constant; a null value unboxes
            // to 0, which is View.VISIBLE.
            this.errorText.setVisibility(viewModelErrorTextViewVisibilityInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Progress visibility applies to the included layout's root view, not to
            // layoutContainer.
            this.mboundView1.getRoot().setVisibility(viewModelProgressIndicatorVisibilityInt0);
        }
        // Runs on every pass, even when none of this binding's own bits were set, so the included
        // binding's pending changes are applied too.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorTextViewVisibility
        flag 1 (0x2L): viewModel.progressIndicatorVisibility
        flag 2 (0x4L): viewModel.errorTextViewTextId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
