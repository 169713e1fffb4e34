/*
 * Wires the general app settings buttons to a DownloadViewModel through four numbered click
 * listeners. There are no observed fields, so the dirty bits only track a full rebind and a new
 * view model. executeBindings attaches the listeners on a full rebind, and each click reads
 * mViewModel when it happens and calls one post method on it.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentSettingsGeneralAppBindingImpl extends FragmentSettingsGeneralAppBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 in the bindings array hold views that are found by id only. Slots 1 to 4
        // are the tagged buttons, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.listDivider, 7);
        sViewsWithIds.put(R.id.termsDivider, 8);
        sViewsWithIds.put(R.id.privacyDivider, 9);
        sViewsWithIds.put(R.id.imprintDivider, 10);
        sViewsWithIds.put(R.id.mobilityServiceDivider, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
        sViewsWithIds.put(R.id.endGuideline, 13);
    }
    /**
     * 0x1 marks a new view model and 0x2 marks a full rebind. The value starts at -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public FragmentSettingsGeneralAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 views, matching the highest slot 13 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsGeneralAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData or observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the binding tags on the four buttons and the root after mapBindings has used them
        // to locate the views.
        this.imprintButton.setTag(null);
        this.licenseInformationButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.veldanix.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 termsButton, 2 privacyButton, 3 imprintButton and 4
        // licenseInformationButton, as assigned in executeBindings.
        mCallback137 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.veldanix.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass can attach the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the listeners
                // get attached.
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
        // Accepts only the id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.DownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new model changes no view. Clicks
            // still see it, because they read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are ever registered, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so setViewModel calls made during this
            // pass leave bits for a later pass.
            mDirtyFlags = 0;
        }
        // Reached on the first pass and after invalidateAll. The listeners are final, so setting
        // them again is harmless.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imprintButton.setOnClickListener(mCallback138);
            this.licenseInformationButton.setOnClickListener(mCallback139);
            this.privacyButton.setOnClickListener(mCallback137);
            this.termsButton.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.DownloadViewModel viewModel = mViewModel;



        // Mapping: 1 (terms) calls postScan, 2 (privacy) calls postSave, 3 (imprint) calls
        // postCancel and 4 (license) calls postRetry. When the model is null, the click is
        // ignored.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.postRetry();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.postSave();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.postCancel();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.postScan();
                }
                break;
            }
        }
    }
}
