/*
 * Keeps the in-progress roadside assistance screen in step with a RoadsideAssistanceViewModel.
 * Four TextViews show case id, location, provider and ETA strings read from the view model's
 * LiveData, and an ImageView's visibility and click are tied to the view model. Setting the view
 * model, or a change in any observed LiveData, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under a lock and re-reads and re-applies only
 * the values whose bits are set. Bit 5 marks a new view model and bit 6 a full invalidation, and
 * each value's mask includes both bits, so either one refreshes every value. A tap on the
 * ImageView goes through mCallback62 to the view model.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.viewmodel.RoadsideAssistanceViewModel;
import com.veldanix.generated.callback.OnClickListener;

public class FragmentRsaAssistanceInProgressBindingImpl extends FragmentRsaAssistanceInProgressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to the slot it fills in the
        // bindings array. Slots 6 to 20 come from here, while slots 0 to 5 hold the root and the
        // views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.assistanceMapView, 9);
        sViewsWithIds.put(R.id.assistanceLayout, 10);
        sViewsWithIds.put(R.id.assistanceCaseIdHeadline, 11);
        sViewsWithIds.put(R.id.assistanceUserLocationHeadline, 12);
        sViewsWithIds.put(R.id.assistanceProviderHeadline, 13);
        sViewsWithIds.put(R.id.etaEllipseImage, 14);
        sViewsWithIds.put(R.id.assistanceEtaHeadline, 15);
        sViewsWithIds.put(R.id.startRsaGuideline, 16);
        sViewsWithIds.put(R.id.endRsaGuideline, 17);
        sViewsWithIds.put(R.id.startGuideline, 18);
        sViewsWithIds.put(R.id.endGuideline, 19);
        sViewsWithIds.put(R.id.topListDivider, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback62;

    public FragmentRsaAssistanceInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array, one slot for each index from 0 to 20, and the private
        // constructor then casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRsaAssistanceInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching the five LiveData cases 0 to 4
        // in onFieldChange. Each cast index must match the slot its view was mapped to.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (MapView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (Guideline) bindings[19]
            , (Guideline) bindings[17]
            , (ImageView) bindings[14]
            , (Guideline) bindings[18]
            , (Guideline) bindings[16]
            , (Toolbar) bindings[8]
            , (ImageView) bindings[20]
            );
        // The bound views have their tags cleared once mapped. setRootTag then tags the root with
        // this binding so the binding can be found again from the root view.
        this.assistanceCaseIdBody.setTag(null);
        this.assistanceEtaBody.setTag(null);
        this.assistanceProviderBody.setTag(null);
        this.assistanceUserLocationBody.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Sets bit 6, which is enough for the first pass to bind every value and attach the click
        // listener, since every mask in executeBindings contains 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, because bit 6 alone already
                // covers every branch of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, that is, between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the only variable id this binding accepts, and it is used for the view model. For
        // any other id nothing is set and false is returned so the caller knows the value was not
        // applied.
        if (232 == variableId) {
            setViewModel((RoadsideAssistanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoadsideAssistanceViewModel ViewModel) {
        // The field is written before the dirty bit so that the pass that follows reads the new
        // view model. Bit 0x20 refreshes all five LiveData values but not the click listener (mask
        // 0x40). That listener reads mViewModel at click time, so it needs no rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // getAddressSource, 1 getProgressData, 2 getEtaData, 3 getCaseIdSource and 4
        // getCompanyNameSource. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHelpCallVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEtaText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCaseIdText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelProviderText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationText(LiveData<String> ViewModelLocationText, int fieldId) {
        // Only fieldId 0, the id LiveData changes arrive with, sets a bit; any other id is
        // reported as unhandled. The four handlers below follow the same rule, each with its own
        // bit from 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpCallVisibility(LiveData<Integer> ViewModelHelpCallVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtaText(LiveData<String> ViewModelEtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaseIdText(LiveData<String> ViewModelCaseIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderText(LiveData<String> ViewModelProviderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change recorded while this pass
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEtaTextGet = null;
        String viewModelLocationTextGet = null;
        LiveData<String> viewModelEtaText = null;
        String viewModelProviderTextGet = null;
        LiveData<String> viewModelProviderText = null;
        LiveData<Integer> viewModelHelpCallVisibility = null;
        int viewModelHelpCallVisibilityGetValue = 0;
        LiveData<String> viewModelCaseIdText = null;
        LiveData<String> viewModelLocationText = null;
        RoadsideAssistanceViewModel viewModel = mViewModel;
        String viewModelCaseIdTextGet = null;

        // 0x7f covers bits 0 to 6. When none of them is set every local stays null or 0, but no
        // setter below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after the getAddressSource LiveData changes, the flags are 0x1. 0x1 & 0x61
            // is nonzero, so only this branch and the location setText run; 0x1 & 0x64 is 0, so
            // the ETA text is left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationText
                        viewModelLocationText = viewModel.getAddressSource();
                    }
                    // Registration runs even with a null view model. It switches slot 0 to observe
                    // the LiveData just read, or nothing, so a replaced view model's LiveData no
                    // longer dirties this binding.
                    updateLiveDataRegistration(0, viewModelLocationText);


                    if (viewModelLocationText != null) {
                        // read viewModel.locationText.getValue()
                        viewModelLocationTextGet = viewModelLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helpCallVisibility
                        viewModelHelpCallVisibility = viewModel.getProgressData();
                    }
                    updateLiveDataRegistration(1, viewModelHelpCallVisibility);


                    if (viewModelHelpCallVisibility != null) {
                        // read viewModel.helpCallVisibility.getValue()
                        viewModelHelpCallVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelHelpCallVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.etaText
                        viewModelEtaText = viewModel.getEtaData();
                    }
                    updateLiveDataRegistration(2, viewModelEtaText);


                    if (viewModelEtaText != null) {
                        // read viewModel.etaText.getValue()
                        viewModelEtaTextGet = viewModelEtaText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.caseIdText
                        viewModelCaseIdText = viewModel.getCaseIdSource();
                    }
                    updateLiveDataRegistration(3, viewModelCaseIdText);


                    if (viewModelCaseIdText != null) {
                        // read viewModel.caseIdText.getValue()
                        viewModelCaseIdTextGet = viewModelCaseIdText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.providerText
                        viewModelProviderText = viewModel.getCompanyNameSource();
                    }
                    updateLiveDataRegistration(4, viewModelProviderText);


                    if (viewModelProviderText != null) {
                        // read viewModel.providerText.getValue()
                        viewModelProviderTextGet = viewModelProviderText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // A null string, as when there is no view model, clears the case id text rather than
            // keeping the old value.
            TextViewBindingAdapter.setText(this.assistanceCaseIdBody, viewModelCaseIdTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.assistanceEtaBody, viewModelEtaTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.assistanceProviderBody, viewModelProviderTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.assistanceUserLocationBody, viewModelLocationTextGet);
        }
        // Runs only on a pass that includes bit 6, which invalidateAll sets. The listener is
        // therefore attached once rather than on each view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setImageViewOnClick(this.mboundView1, mCallback62);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The integer from getProgressData is used directly as the visibility, so that
            // LiveData has to hold a View visibility constant such as VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelHelpCallVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RoadsideAssistanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback62 is the only callback. mViewModel is copied to a
        // local so the null check and the postPhoneNumber call use the same object, and a tap with
        // no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.postPhoneNumber();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationText
        flag 1 (0x2L): viewModel.helpCallVisibility
        flag 2 (0x4L): viewModel.etaText
        flag 3 (0x8L): viewModel.caseIdText
        flag 4 (0x10L): viewModel.providerText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
