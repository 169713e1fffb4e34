/*
 * Keeps the bike-log download screen's views in step with a BikeLogDownloadViewModel. Four
 * StateFlows from the view model drive the status text, the share button's enabled state, the
 * share button's visibility and the file-name text. Two click callbacks send the download and
 * share buttons back to the view model. Every method shares one dirtyFlags bit set, guarded by
 * synchronizing on this: setters and flow handlers only set bits and request a rebind, and
 * executeBindings later takes the bits, clears them and updates only the views whose bits were
 * set.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

/**
 * Implementing OnClickListener.Listener lets both button callbacks arrive in
 * _internalCallbackOnClick with a source id.
 */
public class FragmentBikeLogDownloadBindingImpl extends FragmentBikeLogDownloadBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression go to slots 5 to 8. They follow the root at slot 0 and
        // the four expression views at slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topBarDivider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public FragmentBikeLogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 9 views into an array indexed by slot before handing off to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBikeLogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each StateFlow registered in
        // executeBindings. Each cast must match the slot that sViewsWithIds and the layout give
        // that view.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonDownload.setTag(null);
        this.buttonShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSharableFileName.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Invalidate (make "dirty") all the observables to fire the callback once data in whichever observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, but every mask in executeBindings includes 0x20. The next
                // pass therefore re-reads all four flows and reattaches both listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a flow change that has not been
            // bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the only id this binding accepts, and it is routed to setViewModel. Any other id
        // leaves state untouched and returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four flow masks. Replacing the view model therefore re-reads
            // every flow and moves each registration to the new model's flows.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 status, 1 share
        // enabled, 2 share visibility, 3 file summary. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShareButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShareButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSharableFileSummary((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelStatusText, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class schedule a
        // rebind, which refreshes only the views under mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShareButtonEnabled, int fieldId) {
        // Bit 0x2 makes the next pass recompute only the share button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelShareButtonVisible, int fieldId) {
        // Bit 0x4 makes the next pass recompute only the share button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharableFileSummary(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSharableFileSummary, int fieldId) {
        // Bit 0x8 makes the next pass recompute only the file summary text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A flow change that arrives while views are
        // updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads mViewModel once, so every branch below works on the same instance.
        com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelStatusText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShareButtonVisible = 0;
        java.lang.String viewModelStatusTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShareButtonEnabled = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSharableFileSummary = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShareButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelShareButtonVisible = null;
        java.lang.Integer viewModelShareButtonVisibleGetValue = null;
        java.lang.Boolean viewModelShareButtonEnabledGetValue = null;
        java.lang.String viewModelSharableFileSummaryGetValue1 = null;

        // 0x3f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 joins the status bit 0x1 with bits 0x10 and 0x20. For example, dirtyFlags
            // 0x2 skips this block and leaves the status text alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusMessage();
                    }
                    // Registering the flow in slot 0 makes its later emissions reach onFieldChange
                    // case 0. When there is no view model, the flow is null and nothing is
                    // observed in that slot.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.getValue()
                        viewModelStatusTextGetValue = viewModelStatusText.getValue();
                    }
            }
            // The flow from getHasLogFilesFlow sets whether the share button is enabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareButtonEnabled
                        viewModelShareButtonEnabled = viewModel.getHasLogFilesFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShareButtonEnabled);


                    // safeUnbox below turns a missing Boolean into false, so a null view model or
                    // a null value leaves the share button disabled.
                    if (viewModelShareButtonEnabled != null) {
                        // read viewModel.shareButtonEnabled.getValue()
                        viewModelShareButtonEnabledGetValue = viewModelShareButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShareButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareButtonEnabledGetValue);
            }
            // The flow from getLogLimitFlow supplies the value passed directly to setVisibility.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareButtonVisible
                        viewModelShareButtonVisible = viewModel.getLogLimitFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShareButtonVisible);


                    // safeUnbox below turns a missing Integer into 0, which setVisibility treats
                    // as View.VISIBLE.
                    if (viewModelShareButtonVisible != null) {
                        // read viewModel.shareButtonVisible.getValue()
                        viewModelShareButtonVisibleGetValue = viewModelShareButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShareButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareButtonVisibleGetValue);
            }
            // The flow from getStatusFlow supplies the text for textViewSharableFileName.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharableFileSummary
                        viewModelSharableFileSummary = viewModel.getStatusFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSharableFileSummary);


                    if (viewModelSharableFileSummary != null) {
                        // read viewModel.sharableFileSummary.getValue()
                        viewModelSharableFileSummaryGetValue1 = viewModelSharableFileSummary.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a
        // new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonDownload, mCallback146);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonShare, mCallback147);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.buttonShare.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelShareButtonEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.buttonShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShareButtonVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSharableFileName, viewModelSharableFileSummaryGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, viewModelStatusTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel viewModel = mViewModel;



                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownloadRequested();
                }
                break;
            }
            // Source id 2 comes from the share button and calls filterExistingLogFiles.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterExistingLogFiles();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.shareButtonEnabled
        flag 2 (0x4L): viewModel.shareButtonVisible
        flag 3 (0x8L): viewModel.sharableFileSummary
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
