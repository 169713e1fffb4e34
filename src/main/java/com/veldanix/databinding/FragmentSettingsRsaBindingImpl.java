/*
 * Concrete binding for the rsa settings layout: it resolves the views, attaches click listeners to
 * the terms and privacy buttons, and forwards each click to the current RidingViewModel. The
 * constructor maps the tree into a 10-slot array, creates two callback listeners with source ids 1
 * and 2, and marks the listener bit dirty so the first executeBindings pass attaches them.
 * mDirtyFlags, guarded by synchronizing on this, is set by setViewModel and invalidateAll and
 * taken and cleared by executeBindings. Each click arrives at _internalCallbackOnClick with its
 * source id, and the chosen handler reads mViewModel at that moment.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.generated.callback.OnClickListener;

public class FragmentSettingsRsaBindingImpl extends FragmentSettingsRsaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listDivider, 5);
        sViewsWithIds.put(R.id.termsDivider, 6);
        sViewsWithIds.put(R.id.privacyDivider, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideline, 9);
    }

    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @Nullable
    private final android.view.View.OnClickListener privacyClickListener;
    @Nullable
    private final android.view.View.OnClickListener termsClickListener;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks the listeners for attachment; -1L keeps all
     * bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsRsaBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each index filled here must agree with the cast at the same index in the private
        // constructor, for example slot 1 as the terms TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsRsaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Clears the tags that data binding used to locate these views while mapping the tree.
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        // listeners
        this.termsClickListener = new com.veldanix.generated.callback.OnClickListener(this, 1);
        this.privacyClickListener = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Has to follow the listener assignments, because the rebind it requests sets those
        // listeners on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, which loses nothing
                // because executeBindings ignores that bit.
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
        // Only variable id 232 is accepted; other ids return false with no change, and a non-null
        // value of another type throws ClassCastException.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.RidingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.RidingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so listeners are not reattached; the handlers read mViewModel at
            // click time and pick up the new value anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps any bit set during the rest of this method for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction; a later setViewModel alone leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.privacyButton.setOnClickListener(this.privacyClickListener);
            this.termsButton.setOnClickListener(this.termsClickListener);
        }
    }
    // callback impls
    private void onTermsClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once so the check and the call use one reference; with no view model the
        // click is ignored.
        com.veldanix.bikeapp.viewmodel.RidingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.postOpen();
        }
    }
    private void onPrivacyClick(int sourceId , android.view.View callbackArg_0) {
        com.veldanix.bikeapp.viewmodel.RidingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.postClose();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case, so such a click does nothing.
        switch(sourceId) {
            case 1: {
                onTermsClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                onPrivacyClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
