/*
 * Concrete binding for the riding coach settings layout: it resolves the views, attaches click
 * listeners to the terms, leaderboard and privacy buttons, and forwards each click to the current
 * ConnectionViewModel. Construction maps the view tree into a 12-slot array, creates three
 * callback listeners with source ids 1 to 3, and marks the listener bit dirty so the first
 * executeBindings pass attaches them. mDirtyFlags is shared state guarded by synchronizing on
 * this: setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes
 * and clears them. A click reaches _internalCallbackOnClick with its source id, which picks the
 * handler that reads mViewModel at that moment.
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

public class FragmentSettingsRidingCoachBindingImpl extends FragmentSettingsRidingCoachBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.listDivider, 6);
        sViewsWithIds.put(R.id.termsDivider, 7);
        sViewsWithIds.put(R.id.leaderboardDivider, 8);
        sViewsWithIds.put(R.id.privacyDivider, 9);
        sViewsWithIds.put(R.id.startGuideline, 10);
        sViewsWithIds.put(R.id.endGuideline, 11);
    }

    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @Nullable
    private final android.view.View.OnClickListener leaderboardClickListener;
    @Nullable
    private final android.view.View.OnClickListener privacyClickListener;
    @Nullable
    private final android.view.View.OnClickListener termsClickListener;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks the listeners for attachment; starting at -1L
     * keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsRidingCoachBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each array index filled here must match the cast at the same index in the private
        // constructor, for example slot 2 as the leaderboard TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsRidingCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that data binding used to locate these views while mapping the tree.
        this.leaderboardButton.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        // Stores this binding on the root view, which is how a later bind call on that view finds
        // it.
        setRootTag(root);
        // listeners
        this.leaderboardClickListener = new com.veldanix.generated.callback.OnClickListener(this, 2);
        this.privacyClickListener = new com.veldanix.generated.callback.OnClickListener(this, 3);
        this.termsClickListener = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Has to follow the listener assignments, because the rebind it requests sets those
        // listeners on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings has no
                // work for that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though executeBindings does
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 232 is accepted; any other id returns false and changes nothing, and a
        // non-null value of another type throws ClassCastException at the cast.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 does not reattach listeners, which is not needed since each click
            // handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are watched and there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit set while the rest of this
            // method runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction, so the listeners are attached then; a later
        // setViewModel alone, which sets only 0x1, leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leaderboardButton.setOnClickListener(this.leaderboardClickListener);
            this.privacyButton.setOnClickListener(this.privacyClickListener);
            this.termsButton.setOnClickListener(this.termsClickListener);
        }
    }
    // callback impls
    private void onPrivacyClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once so the null check and the call use the same reference; with no view
        // model the click is ignored.
        com.veldanix.bikeapp.viewmodel.ConnectionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.postStart();
        }
    }
    private void onTermsClick(int sourceId , android.view.View callbackArg_0) {
        com.veldanix.bikeapp.viewmodel.ConnectionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.postStop();
        }
    }
    private void onLeaderboardClick(int sourceId , android.view.View callbackArg_0) {
        com.veldanix.bikeapp.viewmodel.ConnectionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                viewModel.postResume();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1, 2 and 3 match no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                onTermsClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                onLeaderboardClick(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                onPrivacyClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
