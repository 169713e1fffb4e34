/*
 * Keeps the RSA consent screen in step with a ConsentViewModel2. Six LiveData values drive the
 * progress bar's visibility, the checkbox's visibility, enabled and checked state, the consent
 * text, and whether the confirm button is enabled. The checkbox is bound both ways:
 * cbTermsConditionsandroidCheckedAttrChanged writes each toggle back into the view model's checked
 * LiveData, and that change returns through onFieldChange and a rebind. Changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under a lock and
 * re-applies just the affected values. A tap on the confirm button goes through mCallback18 to the
 * view model's submit.
 */
package com.veldanix.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.viewmodel.ConsentViewModel2;
import com.veldanix.generated.callback.OnClickListener;

public class FragmentRsaConsentBindingImpl extends FragmentRsaConsentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 of the bindings array are views found by id. Slots 0 to 4 are the root and
        // the four views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topBarDivider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbTermsConditionsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes once setListeners has attached this
        // listener. It reads the new state from the view and stores it with setValue, which
        // LiveData allows only on the main thread, where check changes are delivered. With no view
        // model, or a null LiveData, the toggle stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxChecked.getValue()
            //         is viewModel.checkBoxChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbTermsConditions.isChecked();
            // localize variables for thread safety
            // viewModel.checkBoxChecked
            MutableLiveData<Boolean> viewModelCheckBoxChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkBoxChecked != null
            boolean viewModelCheckBoxCheckedJavaLangObjectNull = false;
            // viewModel
            ConsentViewModel2 viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckBoxChecked = viewModel.getCheckBoxChecked();

                viewModelCheckBoxCheckedJavaLangObjectNull = (viewModelCheckBoxChecked) != (null);
                if (viewModelCheckBoxCheckedJavaLangObjectNull) {




                    // Setting the value makes the slot 4 LiveData notify this binding, so the
                    // rebind calls setChecked with the same value.
                    // CompoundButtonBindingAdapter.setChecked skips a value equal to the current
                    // state, which keeps the round trip from looping.
                    viewModelCheckBoxChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkBoxVisibility
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel.cbEnabled
        flag 3 (0x8L): viewModel.loadingIndicatorVisibility
        flag 4 (0x10L): viewModel.checkBoxChecked
        flag 5 (0x20L): viewModel.consentText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/


    public FragmentRsaConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRsaConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local observable slots match the LiveData cases 0 to 5 in onFieldChange. Each cast
        // index must match the slot its view was mapped to.
        super(bindingComponent, root, 6
            , (ProgressBar) bindings[1]
            , (AppBarLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (Toolbar) bindings[7]
            , (ImageView) bindings[8]
            );
        this.activityIndicator.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.cbText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rsaConfirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Sets bit 7, which every mask in executeBindings includes, so the first pass reads all
        // six values and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, since bit 7 already covers every branch.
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
        // 232 is the only variable id accepted; for any other id nothing is set and false is
        // returned.
        if (232 == variableId) {
            setViewModel((ConsentViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsentViewModel2 ViewModel) {
        // Bit 0x40 refreshes all six values but not the listeners, which are attached only under
        // bit 7. Both listeners read mViewModel when they fire, so they use the new view model
        // without being reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 getDescriptionVisibility, 1 getConfirmEnabled,
        // 2 getCheckBoxEnabledLive, 3 getProgressVisibility, 4 getCheckBoxChecked, 5
        // getDescription. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCbEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingIndicatorVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckBoxChecked((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelConsentText((MutableLiveData<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxVisibility(MutableLiveData<Integer> ViewModelCheckBoxVisibility, int fieldId) {
        // Only fieldId 0, the id LiveData changes arrive with, sets a bit. Each handler below sets
        // the bit of its own slot, from 0x2 up to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(LiveData<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCbEnabled(LiveData<Boolean> ViewModelCbEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(MutableLiveData<Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxChecked(MutableLiveData<Boolean> ViewModelCheckBoxChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentText(MutableLiveData<Spanned> ViewModelConsentText, int fieldId) {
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
        // Flags are read and zeroed together under the lock, so a LiveData change during this
        // pass, including one caused by the inverse listener, sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckBoxVisibilityGetValue = 0;
        MutableLiveData<Integer> viewModelCheckBoxVisibility = null;
        Spanned viewModelConsentTextGetValue = null;
        boolean viewModelButtonEnabledGetValue = false;
        boolean viewModelCbEnabledGetValue = false;
        LiveData<Boolean> viewModelButtonEnabled = null;
        int viewModelLoadingIndicatorVisibilityGetValue = 0;
        LiveData<Boolean> viewModelCbEnabled = null;
        MutableLiveData<Boolean> viewModelCheckBoxChecked = null;
        MutableLiveData<Integer> viewModelLoadingIndicatorVisibility = null;
        MutableLiveData<Spanned> viewModelConsentText = null;
        boolean viewModelCheckBoxCheckedGetValue = false;
        ConsentViewModel2 viewModel = mViewModel;

        // 0xff covers bits 0 to 7; when none is set, every setter below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a rebind after setViewModel has flags 0x40. 0x40 & 0xc1 is nonzero, so this
            // and every other value branch runs, while 0x40 & 0x80 is 0, so the listeners are left
            // as they are.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkBoxVisibility
                        viewModelCheckBoxVisibility = viewModel.getDescriptionVisibility();
                    }
                    // Slot 0 now observes the LiveData just read, or nothing when the view model
                    // is null, so an old view model's LiveData stops dirtying this binding.
                    updateLiveDataRegistration(0, viewModelCheckBoxVisibility);


                    if (viewModelCheckBoxVisibility != null) {
                        // read viewModel.checkBoxVisibility.getValue()
                        viewModelCheckBoxVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCheckBoxVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getConfirmEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cbEnabled
                        viewModelCbEnabled = viewModel.getCheckBoxEnabledLive();
                    }
                    updateLiveDataRegistration(2, viewModelCbEnabled);


                    if (viewModelCbEnabled != null) {
                        // read viewModel.cbEnabled.getValue()
                        viewModelCbEnabledGetValue = ViewDataBinding.safeUnbox(viewModelCbEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingIndicatorVisibility);


                    if (viewModelLoadingIndicatorVisibility != null) {
                        // read viewModel.loadingIndicatorVisibility.getValue()
                        viewModelLoadingIndicatorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkBoxChecked
                        viewModelCheckBoxChecked = viewModel.getCheckBoxChecked();
                    }
                    updateLiveDataRegistration(4, viewModelCheckBoxChecked);


                    if (viewModelCheckBoxChecked != null) {
                        // read viewModel.checkBoxChecked.getValue()
                        viewModelCheckBoxCheckedGetValue = ViewDataBinding.safeUnbox(viewModelCheckBoxChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.consentText
                        viewModelConsentText = viewModel.getDescription();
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

            this.activityIndicator.setVisibility(viewModelLoadingIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // On the first pass this runs before setListeners, so the initial checked state is
            // applied before the inverse listener is attached and is not written back.
            CompoundButtonBindingAdapter.setChecked(this.cbTermsConditions, viewModelCheckBoxCheckedGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Enabled state and visibility are applied separately, so a hidden checkbox can still
            // be enabled and the reverse.
            this.cbTermsConditions.setEnabled(viewModelCbEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cbTermsConditions.setVisibility(viewModelCheckBoxVisibilityGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Passes a null OnCheckedChangeListener together with the inverse listener, so toggles
            // are reported only through cbTermsConditionsandroidCheckedAttrChanged. This runs only
            // under bit 7, once per invalidateAll.
            CompoundButtonBindingAdapter.setListeners(this.cbTermsConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsConditionsandroidCheckedAttrChanged);
            BindingAdapters.setAppCompatButtonOnClick(this.rsaConfirmButton, mCallback18);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.cbText, viewModelConsentTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Applied on its own bit, so the confirm button's enabled state follows
            // getConfirmEnabled and not the checkbox's checked state.
            this.rsaConfirmButton.setEnabled(viewModelButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConsentViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback18 is the only callback. mViewModel is copied to a
        // local so the null check and the submit call use the same object, and a tap with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
}
