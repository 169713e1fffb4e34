/*
 * Binds a debug-menu screen to a DeviceControlViewModel: nine buttons, seven AppEditTextLayout
 * inputs and one error TextView. Twenty LiveData values of the view model are observed under local
 * field ids 0 to 19, and a change to one of them sets a single bit in mDirtyFlags through
 * onFieldChange; setViewModel sets bit 20 and invalidateAll sets bit 21, and each of these paths
 * requests a rebind. executeBindings then takes and clears the bits, re-reads only the values
 * whose bit is set (or all of them when bit 20 or 21 is set), and pushes them into error texts,
 * success texts, enabled states, view states, a label and a visibility. Button clicks come back
 * through _internalCallbackOnClick with ids 1 to 9, each routed to one view model action. A null
 * view model is allowed: reads then give null or false, and clicks do nothing.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

/**
 * Extends FragmentCuoDebugMenuBinding, which receives the twenty views passed to its constructor
 * and owns the inherited mViewModel field; implementing the click Listener lets one method,
 * _internalCallbackOnClick, serve all nine buttons by id.
 */
public class FragmentCuoDebugMenuBindingImpl extends FragmentCuoDebugMenuBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no nested included layouts whose bindings need resolving.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots of the bindings array built by mapBindings; only slots 18 to
     * 21 are located by id, while slots 0 to 17 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load; the same two tables serve every instance of this binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor reads: 18 is cast to
        // ConstraintLayout, 19 to AppBarLayout, 20 to Toolbar and 21 to ImageView, so changing one
        // side without the other gives a ClassCastException or a wrong view.
        sViewsWithIds.put(R.id.appBarLayoutContainer, 18);
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.topBarDivider, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The TextView in slot 15 that shows the Wi-Fi control error text; it is visible only while
     * wifiControlFailed holds true and takes no space otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Built with id 6 and attached to the enableWifi button, so a click ends in enableWifiControl;
     * the numeric suffix of the field name does not decide routing, the constructor id does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Built with id 2 and attached to the getValue button; a click calls readDatapointValue.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Built with id 7 and attached to the disableWifi button; a click calls disableWifiControl.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    /**
     * Built with id 3 and attached to the setValue button; a click calls writeDatapointValue.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Built with id 4 and attached to the telemetry button; a click calls toggleTelemetry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Built with id 8 and attached to the startLogging button; a click calls enableLogger.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Built with id 5 and attached to the applyWifiConfig button; a click calls the view model's
     * applyWifiConfig.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Built with id 1 and attached to the removeCuoAuthKeys button; a click calls loadDeviceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Built with id 9 and attached to the stopLogging button; a click calls disableLogger.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the root and returns an array of 22 slots, indices 0 to 21, which the
     * private constructor then unpacks by index.
     */
    public FragmentCuoDebugMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of observed LiveData slots, matching local field ids 0
     * to 19 used by updateLiveDataRegistration and onFieldChange; raising or lowering it without
     * changing those ids breaks observation.
     */
    private FragmentCuoDebugMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[3]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[9]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[8]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[7]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[11]
            , (com.veldanix.bikeapp.ui.customviews.AppEditTextLayout) bindings[10]
            );
        // Clears the tag of every view that mapBindings filled from slots 0 to 17; the views in
        // slots 18 to 21, found by resource id, are left untouched.
        this.applyWifiConfig.setTag(null);
        this.datapointId.setTag(null);
        this.disableWifi.setTag(null);
        this.enableWifi.setTag(null);
        this.getValue.setTag(null);
        // The root ScrollView in slot 0 and the TextView in slot 15 are kept here because the
        // superclass constructor takes neither of them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.removeCuoAuthKeys.setTag(null);
        this.setValue.setTag(null);
        this.startLogging.setTag(null);
        this.stopLogging.setTag(null);
        this.telemetry.setTag(null);
        this.values.setTag(null);
        this.wifiIP.setTag(null);
        this.wifiPassword.setTag(null);
        this.wifiSSID.setTag(null);
        this.wifiWebserverPassword.setTag(null);
        this.wifiWebserverUser.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.veldanix.generated.callback.OnClickListener(this, 6);
        // All nine listener objects must exist before invalidateAll below, because the first
        // executeBindings pass attaches them to their buttons; the ids 1 to 9 match the cases in
        // _internalCallbackOnClick.
        mCallback124 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.veldanix.generated.callback.OnClickListener(this, 7);
        mCallback125 = new com.veldanix.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.veldanix.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.veldanix.generated.callback.OnClickListener(this, 8);
        mCallback127 = new com.veldanix.generated.callback.OnClickListener(this, 5);
        mCallback123 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.veldanix.generated.callback.OnClickListener(this, 9);
        // Starts the first bind with only bit 21 set, which every mask in executeBindings
        // contains, so every value is read and every click handler attached on that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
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
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.DeviceControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.DeviceControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells property-change listeners on this binding that variable 232 changed, then
        // schedules executeBindings.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebserverPasswordStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWebserverUserError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDatapointIdStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanWatch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDatapointIdError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIpStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCanGet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIpError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHasWifiError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelWifiError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSsidStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSetValueError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelWatchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSetValueStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSsidError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelWebserverPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelWebserverUserStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the twenty handlers ORs exactly one bit equal to 1 shifted left by its slot, here
     * slot 0 giving 0x1 and at the far end slot 19 giving 0x80000; only fieldId 0 marks the bit
     * and returns true, any other fieldId returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelWebserverPasswordStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebserverPasswordStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the usernameError value, which ends up as the error text of
     * wifiWebserverUser.
     */
    private boolean onChangeViewModelWebserverUserError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebserverUserError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the datapointName value, shown as the success text of datapointId.
     */
    private boolean onChangeViewModelDatapointIdStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatapointIdStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: controlsEnabled, which drives the enabled state of the telemetry button.
     */
    private boolean onChangeViewModelCanWatch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: telemetryControlsEnabled, which drives the enabled state of the setValue
     * button.
     */
    private boolean onChangeViewModelCanSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: errorMessage, shown as the error text of datapointId.
     */
    private boolean onChangeViewModelDatapointIdError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatapointIdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: netmaskMessage, shown as the success text of wifiPassword.
     */
    private boolean onChangeViewModelPasswordStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIpStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIpStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: valueControlsEnabled, which drives the enabled state of the getValue
     * button.
     */
    private boolean onChangeViewModelCanGet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIpError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIpError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: wifiControlFailed, which decides whether mboundView15 is VISIBLE or
     * GONE.
     */
    private boolean onChangeViewModelHasWifiError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasWifiError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: wifiControlError, the text placed into mboundView15; its visibility is
     * driven separately by slot 10.
     */
    private boolean onChangeViewModelWifiError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsidStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSsidStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetValueError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSetValueError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: telemetryButtonLabel, the text of the telemetry button.
     */
    private boolean onChangeViewModelWatchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWatchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetValueStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSetValueStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsidError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSsidError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebserverPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebserverPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: netmaskError, shown as the error text of wifiPassword.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: filled from getUsernameMessage and shown as the success text of
     * wifiWebserverUser.
     */
    private boolean onChangeViewModelWebserverUserStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebserverUserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the handlers use, so a LiveData
        // change that arrives while this pass runs sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that a concurrent setViewModel cannot switch
        // models in the middle of a pass.
        com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
        // Every local keeps its null or false default when its block is skipped; that is harmless
        // because each setter further down is guarded by the same mask as the block that fills its
        // value.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWebserverPasswordStatus = null;
        java.lang.String viewModelWebserverPasswordStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWebserverUserError = null;
        java.lang.String viewModelWebserverUserErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatapointIdStatus = null;
        java.lang.String viewModelDatapointIdStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanWatch = null;
        java.lang.Boolean viewModelCanWatchGetValue = null;
        boolean safeUnboxViewModelCanWatch = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSet = null;
        java.lang.Boolean viewModelCanSetGetValue = null;
        boolean safeUnboxViewModelCanSet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatapointIdError = null;
        java.lang.String viewModelDatapointIdErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordStatus = null;
        java.lang.String viewModelPasswordStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpStatus = null;
        java.lang.String viewModelIpStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanGet = null;
        java.lang.Boolean viewModelCanGetGetValue = null;
        boolean safeUnboxViewModelCanGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpError = null;
        java.lang.String viewModelIpErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasWifiError = null;
        java.lang.Boolean viewModelHasWifiErrorGetValue = null;
        boolean safeUnboxViewModelHasWifiError = false;
        int viewModelHasWifiErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWifiError = null;
        java.lang.String viewModelWifiErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsidStatus = null;
        java.lang.String viewModelSsidStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSetValueError = null;
        java.lang.String viewModelSetValueErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWatchText = null;
        java.lang.String viewModelWatchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSetValueStatus = null;
        java.lang.String viewModelSetValueStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsidError = null;
        java.lang.String viewModelSsidErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWebserverPasswordError = null;
        java.lang.String viewModelWebserverPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWebserverUserStatus = null;
        java.lang.String viewModelWebserverUserStatusGetValue = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelSsidInput = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelValuesState = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelNetmaskInput = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelPasswordInput = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelDatapointIdInput = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelWebserverUserInput = null;
        com.veldanix.bikeapp.ui.customviews.EnabledStateHolder viewModelIpAddressInput = null;

        // 0x3fffff covers bits 0 to 21, every bit that the handlers, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each read mask joins one value's own bit with bits 20 and 21. Example: with only 0x1
            // set, 0x1 & 0x300001 is nonzero and this block runs; with only 0x40 set the result is
            // zero and it is skipped.
            if (((dirtyFlags & 0x300001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.webserverPasswordMessage
                        viewModelWebserverPasswordStatus = viewModel.getWebserverPasswordMessage();
                    }
                    // Called even when the LiveData is null, as it is with no view model, so the
                    // observer in slot 0 always follows the current model's LiveData or is
                    // released.
                    updateLiveDataRegistration(0, viewModelWebserverPasswordStatus);


                    if (viewModelWebserverPasswordStatus != null) {
                        // read viewModel.webserverPasswordMessage.getValue()
                        viewModelWebserverPasswordStatusGetValue = viewModelWebserverPasswordStatus.getValue();
                    }
            }
            // The input view states are plain holder objects, not LiveData, so no slot is
            // registered for them; they are read only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (viewModel != null) {
                        // read the view states of the input fields
                        viewModelSsidInput = viewModel.getSsidInput();
                        viewModelValuesState = viewModel.getValuesState();
                        viewModelNetmaskInput = viewModel.getNetmaskInput();
                        viewModelPasswordInput = viewModel.getPasswordInput();
                        viewModelDatapointIdInput = viewModel.getDatapointIdInput();
                        viewModelWebserverUserInput = viewModel.getWebserverUserInput();
                        viewModelIpAddressInput = viewModel.getIpAddressInput();
                    }
            }
            if (((dirtyFlags & 0x300002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.usernameError
                        viewModelWebserverUserError = viewModel.getUsernameError();
                    }
                    updateLiveDataRegistration(1, viewModelWebserverUserError);


                    if (viewModelWebserverUserError != null) {
                        // read viewModel.usernameError.getValue()
                        viewModelWebserverUserErrorGetValue = viewModelWebserverUserError.getValue();
                    }
            }
            if (((dirtyFlags & 0x300004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.datapointName
                        viewModelDatapointIdStatus = viewModel.getDatapointName();
                    }
                    updateLiveDataRegistration(2, viewModelDatapointIdStatus);


                    if (viewModelDatapointIdStatus != null) {
                        // read viewModel.datapointName.getValue()
                        viewModelDatapointIdStatusGetValue = viewModelDatapointIdStatus.getValue();
                    }
            }
            // Read into locals named for watching, but the value comes from controlsEnabled and
            // only feeds the telemetry button.
            if (((dirtyFlags & 0x300008L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.controlsEnabled
                        viewModelCanWatch = viewModel.getControlsEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelCanWatch);


                    if (viewModelCanWatch != null) {
                        // read viewModel.controlsEnabled.getValue()
                        viewModelCanWatchGetValue = viewModelCanWatch.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so with no model, no LiveData or no
                // value yet the telemetry button is disabled.
                safeUnboxViewModelCanWatch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanWatchGetValue);
            }
            if (((dirtyFlags & 0x300010L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.telemetryControlsEnabled
                        viewModelCanSet = viewModel.getTelemetryControlsEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelCanSet);


                    if (viewModelCanSet != null) {
                        // read viewModel.telemetryControlsEnabled.getValue()
                        viewModelCanSetGetValue = viewModelCanSet.getValue();
                    }

                // Same null-to-false rule: the setValue button stays disabled until
                // telemetryControlsEnabled holds true.
                safeUnboxViewModelCanSet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSetGetValue);
            }
            if (((dirtyFlags & 0x300020L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelDatapointIdError = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(5, viewModelDatapointIdError);


                    if (viewModelDatapointIdError != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelDatapointIdErrorGetValue = viewModelDatapointIdError.getValue();
                    }
            }
            // netmaskMessage is read into locals named for a password status; it becomes the
            // success text of wifiPassword.
            if (((dirtyFlags & 0x300040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.netmaskMessage
                        viewModelPasswordStatus = viewModel.getNetmaskMessage();
                    }
                    updateLiveDataRegistration(6, viewModelPasswordStatus);


                    if (viewModelPasswordStatus != null) {
                        // read viewModel.netmaskMessage.getValue()
                        viewModelPasswordStatusGetValue = viewModelPasswordStatus.getValue();
                    }
            }
            if (((dirtyFlags & 0x300080L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ipAddressMessage
                        viewModelIpStatus = viewModel.getIpAddressMessage();
                    }
                    updateLiveDataRegistration(7, viewModelIpStatus);


                    if (viewModelIpStatus != null) {
                        // read viewModel.ipAddressMessage.getValue()
                        viewModelIpStatusGetValue = viewModelIpStatus.getValue();
                    }
            }
            if (((dirtyFlags & 0x300100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.valueControlsEnabled
                        viewModelCanGet = viewModel.getValueControlsEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelCanGet);


                    if (viewModelCanGet != null) {
                        // read viewModel.valueControlsEnabled.getValue()
                        viewModelCanGetGetValue = viewModelCanGet.getValue();
                    }

                // A null valueControlsEnabled value leaves the getValue button disabled.
                safeUnboxViewModelCanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGetGetValue);
            }
            if (((dirtyFlags & 0x300200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ipAddressError
                        viewModelIpError = viewModel.getIpAddressError();
                    }
                    updateLiveDataRegistration(9, viewModelIpError);


                    if (viewModelIpError != null) {
                        // read viewModel.ipAddressError.getValue()
                        viewModelIpErrorGetValue = viewModelIpError.getValue();
                    }
            }
            // wifiControlFailed is unboxed with the same null-to-false rule and then mapped to a
            // visibility.
            if (((dirtyFlags & 0x300400L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.wifiControlFailed
                        viewModelHasWifiError = viewModel.getWifiControlFailed();
                    }
                    updateLiveDataRegistration(10, viewModelHasWifiError);


                    if (viewModelHasWifiError != null) {
                        // read viewModel.wifiControlFailed.getValue()
                        viewModelHasWifiErrorGetValue = viewModelHasWifiError.getValue();
                    }

                safeUnboxViewModelHasWifiError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasWifiErrorGetValue);
            if((dirtyFlags & 0x300400L) != 0) {
                if(safeUnboxViewModelHasWifiError) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // True gives VISIBLE; false or null gives GONE, so mboundView15 takes no space in
                // the layout while there is no failure.
                viewModelHasWifiErrorViewVISIBLEViewGONE = safeUnboxViewModelHasWifiError? android.view.View.VISIBLE:android.view.View.GONE;
            }
            if (((dirtyFlags & 0x300800L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.wifiControlError
                        viewModelWifiError = viewModel.getWifiControlError();
                    }
                    updateLiveDataRegistration(11, viewModelWifiError);


                    if (viewModelWifiError != null) {
                        // read viewModel.wifiControlError.getValue()
                        viewModelWifiErrorGetValue = viewModelWifiError.getValue();
                    }
            }
            if (((dirtyFlags & 0x301000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ssidMessage
                        viewModelSsidStatus = viewModel.getSsidMessage();
                    }
                    updateLiveDataRegistration(12, viewModelSsidStatus);


                    if (viewModelSsidStatus != null) {
                        // read viewModel.ssidMessage.getValue()
                        viewModelSsidStatusGetValue = viewModelSsidStatus.getValue();
                    }
            }
            if (((dirtyFlags & 0x302000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.setValueError
                        viewModelSetValueError = viewModel.getSetValueError();
                    }
                    updateLiveDataRegistration(13, viewModelSetValueError);


                    if (viewModelSetValueError != null) {
                        // read viewModel.setValueError.getValue()
                        viewModelSetValueErrorGetValue = viewModelSetValueError.getValue();
                    }
            }
            // telemetryButtonLabel is read into locals named for watching text; it becomes the
            // telemetry button's label.
            if (((dirtyFlags & 0x304000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.telemetryButtonLabel
                        viewModelWatchText = viewModel.getTelemetryButtonLabel();
                    }
                    updateLiveDataRegistration(14, viewModelWatchText);


                    if (viewModelWatchText != null) {
                        // read viewModel.telemetryButtonLabel.getValue()
                        viewModelWatchTextGetValue = viewModelWatchText.getValue();
                    }
            }
            if (((dirtyFlags & 0x308000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.setValueResult
                        viewModelSetValueStatus = viewModel.getSetValueResult();
                    }
                    updateLiveDataRegistration(15, viewModelSetValueStatus);


                    if (viewModelSetValueStatus != null) {
                        // read viewModel.setValueResult.getValue()
                        viewModelSetValueStatusGetValue = viewModelSetValueStatus.getValue();
                    }
            }
            if (((dirtyFlags & 0x310000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ssidError
                        viewModelSsidError = viewModel.getSsidError();
                    }
                    updateLiveDataRegistration(16, viewModelSsidError);


                    if (viewModelSsidError != null) {
                        // read viewModel.ssidError.getValue()
                        viewModelSsidErrorGetValue = viewModelSsidError.getValue();
                    }
            }
            if (((dirtyFlags & 0x320000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelWebserverPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(17, viewModelWebserverPasswordError);


                    if (viewModelWebserverPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelWebserverPasswordErrorGetValue = viewModelWebserverPasswordError.getValue();
                    }
            }
            // netmaskError is read into locals named for a password error; it becomes the error
            // text of wifiPassword.
            if (((dirtyFlags & 0x340000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.netmaskError
                        viewModelPasswordError = viewModel.getNetmaskError();
                    }
                    updateLiveDataRegistration(18, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.netmaskError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            // Slot 19 is filled from getUsernameMessage and becomes the success text of
            // wifiWebserverUser.
            if (((dirtyFlags & 0x380000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.usernameStatus
                        viewModelWebserverUserStatus = viewModel.getUsernameMessage();
                    }
                    updateLiveDataRegistration(19, viewModelWebserverUserStatus);


                    if (viewModelWebserverUserStatus != null) {
                        // read viewModel.usernameStatus.getValue()
                        viewModelWebserverUserStatusGetValue = viewModelWebserverUserStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
            // Click handlers are attached only when bit 21 is set, because the listener fields are
            // final and do not depend on the model; setViewModel alone does not reattach them.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.applyWifiConfig, mCallback127);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.disableWifi, mCallback129);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.enableWifi, mCallback128);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.getValue, mCallback124);
            // The removeCuoAuthKeys button gets the id 1 listener, whose case calls loadDeviceId.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.removeCuoAuthKeys, mCallback123);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.setValue, mCallback125);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.startLogging, mCallback130);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.stopLogging, mCallback131);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.telemetry, mCallback126);
        }
        // From here each setter is guarded by the exact mask of the read block that computed its
        // value; changing one mask without the other would push a default null or false into the
        // view.
        if ((dirtyFlags & 0x300020L) != 0) {

            // A null errorMessage, as with no model, is passed straight to setErrorText.
            this.datapointId.setErrorText(viewModelDatapointIdErrorGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            this.datapointId.setSuccessText(viewModelDatapointIdStatusGetValue);
        }
        if ((dirtyFlags & 0x300000L) != 0) {

            // Each input layout gets its holder from the model, or null when there is none:
            // wifiPassword receives the netmask input holder, wifiWebserverPassword the password
            // input holder and values the values state.
            this.datapointId.setViewState(viewModelDatapointIdInput);
            this.values.setViewState(viewModelValuesState);
            this.wifiIP.setViewState(viewModelIpAddressInput);
            this.wifiPassword.setViewState(viewModelNetmaskInput);
            this.wifiSSID.setViewState(viewModelSsidInput);
            this.wifiWebserverPassword.setViewState(viewModelPasswordInput);
            this.wifiWebserverUser.setViewState(viewModelWebserverUserInput);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // Enabled state of getValue comes from valueControlsEnabled, false when absent.
            this.getValue.setEnabled(safeUnboxViewModelCanGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // mboundView15 gets the wifiControlError text; its visibility is set separately below
            // from wifiControlFailed, so text can be present while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelWifiErrorGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            // Uses the VISIBLE or GONE value computed in the wifiControlFailed block under the
            // same mask.
            this.mboundView15.setVisibility(viewModelHasWifiErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // Enabled state of setValue comes from telemetryControlsEnabled.
            this.setValue.setEnabled(safeUnboxViewModelCanSet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            // The telemetry button takes both its enabled state here, from controlsEnabled, and
            // its label in the next block, from telemetryButtonLabel, under separate bits.
            this.telemetry.setEnabled(safeUnboxViewModelCanWatch);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telemetry, viewModelWatchTextGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            // The values layout shows setValueError as error text and setValueResult as success
            // text, each under its own bit.
            this.values.setErrorText(viewModelSetValueErrorGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            this.values.setSuccessText(viewModelSetValueStatusGetValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            // wifiIP gets ipAddressError as error text and ipAddressMessage as success text.
            this.wifiIP.setErrorText(viewModelIpErrorGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.wifiIP.setSuccessText(viewModelIpStatusGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            // wifiPassword is fed from the netmask values: netmaskError here and netmaskMessage in
            // the next block.
            this.wifiPassword.setErrorText(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.wifiPassword.setSuccessText(viewModelPasswordStatusGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            // wifiSSID gets ssidError as error text and ssidMessage as success text.
            this.wifiSSID.setErrorText(viewModelSsidErrorGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.wifiSSID.setSuccessText(viewModelSsidStatusGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            // wifiWebserverPassword gets passwordError here and webserverPasswordMessage, from
            // slot 0, as success text.
            this.wifiWebserverPassword.setErrorText(viewModelWebserverPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.wifiWebserverPassword.setSuccessText(viewModelWebserverPasswordStatusGetValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // wifiWebserverUser gets usernameError here and the username message from slot 19 as
            // success text.
            this.wifiWebserverUser.setErrorText(viewModelWebserverUserErrorGetValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.wifiWebserverUser.setSuccessText(viewModelWebserverUserStatusGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id outside 1 to 9
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null model at click time makes the click a no-op instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1, from the removeCuoAuthKeys button.
                    viewModel.loadDeviceId();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2, from the getValue button; that button is enabled only while
                    // valueControlsEnabled holds true.
                    viewModel.readDatapointValue();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3, from the setValue button, enabled only while telemetryControlsEnabled
                    // holds true.
                    viewModel.writeDatapointValue();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4, from the telemetry button, enabled only while controlsEnabled holds
                    // true.
                    viewModel.toggleTelemetry();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5, from the applyWifiConfig button.
                    viewModel.applyWifiConfig();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6, from the enableWifi button.
                    viewModel.enableWifiControl();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 7, from the disableWifi button.
                    viewModel.disableWifiControl();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8, from the startLogging button.
                    viewModel.enableLogger();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.DeviceControlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 9, from the stopLogging button.
                    viewModel.disableLogger();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webserverPasswordMessage
        flag 1 (0x2L): viewModel.usernameError
        flag 2 (0x4L): viewModel.datapointName
        flag 3 (0x8L): viewModel.controlsEnabled
        flag 4 (0x10L): viewModel.telemetryControlsEnabled
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel.netmaskMessage
        flag 7 (0x80L): viewModel.ipAddressMessage
        flag 8 (0x100L): viewModel.valueControlsEnabled
        flag 9 (0x200L): viewModel.ipAddressError
        flag 10 (0x400L): viewModel.wifiControlFailed
        flag 11 (0x800L): viewModel.wifiControlError
        flag 12 (0x1000L): viewModel.ssidMessage
        flag 13 (0x2000L): viewModel.setValueError
        flag 14 (0x4000L): viewModel.telemetryButtonLabel
        flag 15 (0x8000L): viewModel.setValueResult
        flag 16 (0x10000L): viewModel.ssidError
        flag 17 (0x20000L): viewModel.passwordError
        flag 18 (0x40000L): viewModel.netmaskError
        flag 19 (0x80000L): viewModel.usernameStatus
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): safeUnbox(viewModel.wifiControlFailed) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): safeUnbox(viewModel.wifiControlFailed) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
