/*
 * Binds the login screen's two buttons to a LoginViewModel. Their enabled state follows the
 * loginButtonsEnabled LiveData, and clicks on either button call onLoginClicked on the current
 * model. Three dirty bits, for that LiveData (0x1), a new model (0x2) and the initial binding
 * (0x4), are set by onFieldChange, setViewModel and invalidateAll and are consumed by
 * executeBindings.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id table is null as well, so all three slots come from binding tags: the root
        // FrameLayout at 0, loginButton at 1 and registerButton at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Callbacks with source ids 1 and 2, for loginButton and registerButton, which arrive in
     * _internalCallbackOnClick as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * One local field slot, slot 0, is reserved for observing loginButtonsEnabled.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the initial-binding bit alone; 0x4 lies inside the 0x7
                // mask, so the next pass reads the enabled state and also attaches both click
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Only variable id 232 is accepted; any other id returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed LiveData; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginButtonsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock so changes made during the pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoginButtonsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginButtonsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginButtonsEnabledGetValue = false;
        com.veldanix.bikeapp.viewmodel.LoginViewModel viewModel = mViewModel;

        // 0x7 is all three bits, so any change re-reads the LiveData and re-points slot 0.
        // Example: a null model or a null value gives false from safeUnbox, and both buttons are
        // disabled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginButtonsEnabled
                    viewModelLoginButtonsEnabled = viewModel.getLoginButtonsEnabled();
                }

            updateLiveDataRegistration(0, viewModelLoginButtonsEnabled);


                if (viewModelLoginButtonsEnabled != null) {
                    // read viewModel.loginButtonsEnabled.getValue()
                    viewModelLoginButtonsEnabledGetValue = viewModelLoginButtonsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginButtonsEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginButtonsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginButtonsEnabledGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginButtonsEnabledGetValue);
            this.registerButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginButtonsEnabledGetValue);
        }
        // Listeners are attached only in an initial-binding pass; the callbacks look up mViewModel
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.loginButton, mCallback27);
            this.registerButton.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.LoginViewModel viewModel = mViewModel;



        // With no model set, either click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loginButtonsEnabled
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
