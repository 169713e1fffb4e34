/*
 * Binds a ConsentViewModel3 to a consent screen. Six LiveData values from the view model drive the
 * progress bar's visibility, the terms checkbox's checked, enabled and visible state, the consent
 * text and the confirm button's enabled state. Each LiveData is registered under a local field id
 * from 0 to 5, and a change to it sets a matching bit in mDirtyFlags. executeBindings later reads
 * and applies only the values whose bits are set. Two more bits, 0x40 for a new view model and
 * 0x80 for a full invalidation, appear in every mask, so either one refreshes everything. Input
 * flows back the other way: toggling the checkbox writes checkBoxChecked, and tapping the confirm
 * button calls submit.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.veldanix.R;

/**
 * The class is also the click target: the OnClickListener built in the constructor hands taps back
 * to _internalCallbackOnClick with its source id.
 */
public class FragmentNavConsentForNaviPreparationBindingImpl extends FragmentNavConsentForNaviPreparationBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are filled by looking up these ids. Slots 0 to 4 hold the bound views,
        // which is why only those have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topBarDivider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener, with source id 1. It is reused in every pass but attached only in a
     * full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Bit layout: 0x1 to 0x20 stand for LiveData field ids 0 to 5, 0x40 for a replaced view model
     * and 0x80 for a full invalidation. The field starts with every bit set, so the binding counts
     * as pending until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNavConsentForNaviPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 to 8, and matches the highest index used
        // in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNavConsentForNaviPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields. It matches the six updateLiveDataRegistration
        // ids 0 to 5 and the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.activityIndicator.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.cbText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rsaConfirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; the views show no view model data until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only 0x80 is left. Every mask in
                // executeBindings contains 0x80, so one pass refreshes all views and also runs the
                // listener setup that only this bit triggers.
                mDirtyFlags = 0x80L;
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
        // 232 is the id this binding accepts for the view model, the same id setViewModel passes
        // to notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails at the cast.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.ConsentViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.ConsentViewModel3 ViewModel) {
        // The field is stored before the bit is set so the next pass reads the new model. 0x40 is
        // in every read mask. For example, a swap sets 0x40, and 0x40 & 0xc1 is not 0, so all six
        // LiveData are read again and registered again. With null, every registration is replaced
        // by null and the views fall back to 0, false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Each case sets one dirty
        // bit. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCbEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckBoxChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelConsentText((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckBoxVisibility, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts. Returning true leads to a
        // pass that touches only the checkbox visibility, since only bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCbEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCbEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckBoxChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentText(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelConsentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the change handlers use. A change
        // that arrives during the pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldanix.bikeapp.viewmodel.ConsentViewModel3 viewModel = mViewModel;
        int viewModelCheckBoxVisibilityViewVisibilityInt = 0;
        int viewModelLoadingIndicatorVisibilityViewVisibilityInt = 0;
        boolean viewModelCheckBoxCheckedGet = false;
        java.lang.Integer viewModelCheckBoxVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Integer viewModelLoadingIndicatorVisibilityGetValue = null;
        android.text.Spanned viewModelConsentTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCbEnabled = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelConsentText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBoxChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckBoxVisibility = null;
        boolean viewModelButtonEnabledGetValue = false;
        boolean viewModelCbEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;

        // 0xff covers all eight bits. Each read block below and its write block after "batch
        // finished" use the same mask, so a view is written only in a pass where its value was
        // just read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. If only checkBoxVisibility changed, the flags are 0x1, so
            // this block and the checkbox visibility write run and the other five pairs are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxVisibility
                        viewModelCheckBoxVisibility = viewModel.getCheckBoxVisibility();
                    }
                    // Registration also happens when the value is null, which replaces whatever
                    // LiveData was held under id 0. A previous view model's LiveData therefore
                    // stops setting bit 0x1.
                    updateLiveDataRegistration(0, viewModelCheckBoxVisibility);


                    if (viewModelCheckBoxVisibility != null) {
                        // read viewModel.checkBoxVisibility.getValue()
                        viewModelCheckBoxVisibilityGetValue = viewModelCheckBoxVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkBoxVisibility.getValue())
                viewModelCheckBoxVisibilityViewVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cbEnabled
                        viewModelCbEnabled = viewModel.getCbEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelCbEnabled);


                    if (viewModelCbEnabled != null) {
                        // read viewModel.cbEnabled.getValue()
                        viewModelCbEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCbEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LoadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingIndicatorVisibility);


                    if (viewModelLoadingIndicatorVisibility != null) {
                        // read viewModel.LoadingIndicatorVisibility.getValue()
                        viewModelLoadingIndicatorVisibilityGetValue = viewModelLoadingIndicatorVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.LoadingIndicatorVisibility.getValue())
                viewModelLoadingIndicatorVisibilityViewVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibilityGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxChecked
                        viewModelCheckBoxChecked = viewModel.getCheckBoxChecked();
                    }
                    updateLiveDataRegistration(4, viewModelCheckBoxChecked);


                    if (viewModelCheckBoxChecked != null) {
                        // read viewModel.checkBoxChecked.getValue()
                        viewModelCheckBoxCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consentText
                        viewModelConsentText = viewModel.getConsentText();
                    }
                    updateLiveDataRegistration(5, viewModelConsentText);


                    if (viewModelConsentText != null) {
                        // read viewModel.consentText.getValue()
                        viewModelConsentTextGetValue = viewModelConsentText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            this.activityIndicator.setVisibility(viewModelLoadingIndicatorVisibilityViewVisibilityInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // In the first pass this runs before the inverse listener is attached under 0x80, so
            // the initial state is applied before toggles are reported back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsConditions, viewModelCheckBoxCheckedGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.cbTermsConditions.setEnabled(viewModelCbEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cbTermsConditions.setVisibility(viewModelCheckBoxVisibilityViewVisibilityInt);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The regular checked-change slot is passed as null, and the inverse listener is
            // attached as the attribute-changed callback. Because this runs only under 0x80,
            // swapping the view model does not attach it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsConditionsandroidCheckedAttrChanged);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.rsaConfirmButton, mCallback74);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // When there is no view model or the LiveData holds null, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbText, viewModelConsentTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rsaConfirmButton.setEnabled(viewModelButtonEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener cbTermsConditionsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxChecked.getValue()
            //         is viewModel.checkBoxChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbTermsConditions.isChecked();
            // localize variables for thread safety
            // viewModel
            com.veldanix.bikeapp.viewmodel.ConsentViewModel3 viewModel = mViewModel;
            // viewModel.checkBoxChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckBoxChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkBoxChecked != null
            boolean viewModelCheckBoxCheckedJavaLangObjectNull = false;



            // If the view model or its checkBoxChecked is null, the toggle stays on screen but is
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCheckBoxChecked = viewModel.getCheckBoxChecked();

                viewModelCheckBoxCheckedJavaLangObjectNull = (viewModelCheckBoxChecked) != (null);
                if (viewModelCheckBoxCheckedJavaLangObjectNull) {




                    viewModelCheckBoxChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.ConsentViewModel3 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
}
