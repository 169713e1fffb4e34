/*
 * Binds the heart-rate-monitor setup screen's views to an HrmSetupViewModel: eight LiveData values
 * drive text, visibility, text color and an icon-color adapter, and one click callback calls
 * unpairSensor. Change notifications from setViewModel, onFieldChange or invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData whose bits are set, re-registers observation of them, and pushes the
 * values to views. The 0x100 bit (new view model) and the 0x200 bit (initial binding) are in every
 * read mask, so either one forces every value to be re-read.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

/**
 * Implements the callback listener interface so that mCallback145, built with this as its target,
 * routes clicks back into _internalCallbackOnClick.
 */
public class FragmentHrmSetupBindingImpl extends FragmentHrmSetupBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the app bar container, app bar, toolbar, divider and progress indicator to
     * slots 10 to 14 of the bindings array; these views are found by id and passed to the
     * superclass, but executeBindings binds no values to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.topBarDivider, 13);
        sViewsWithIds.put(R.id.progressIndicator, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 through mboundView8 are bound views that have no ids, so they are kept here by
     * their slot in the bindings array: the root layout at 0, text views at 1, 2 and 4, and an
     * image at 8.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * The only click callback, created with source id 1; it is installed on removeBikeButton only
     * in a pass where the initial-binding bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    /**
     * mapBindings walks the inflated tree into a 15-slot array, indices 0 to 14, which the private
     * constructor then casts slot by slot.
     */
    public FragmentHrmSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 8 reserves one observation slot per LiveData, numbered 0 to 7, the
     * same numbers used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentHrmSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Once captured, each bound view's tag is reset to null so it no longer carries the marker
        // that mapBindings used to locate it.
        this.connIndicator.setTag(null);
        this.layoutSearchConnectBle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewHrmDevices.setTag(null);
        this.removeBikeButton.setTag(null);
        this.tvBtScanStatus.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback145 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-binding bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than OR-ing it in; because 0x200 is in every read mask,
     * the next pass re-reads all values and also reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 232 is handled; any other id returns false and leaves the binding
     * unchanged, while a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.HrmSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x100, which is in all eight read masks, so the next pass re-reads every LiveData
     * from the new model and re-points each observation slot. Passing null unregisters all eight
     * slots and binds null text, false visibilities and the not-connected color. The click
     * listener is not reattached, because the 0x200 bit is not set here.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.HrmSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; slot n sets bit 1 << n, so
     * slot 7 sets 0x80. Returning true asks the base class for a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHrmConnectionStateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHrmConnectionState((androidx.lifecycle.MutableLiveData<com.veldanix.bikeapp.util.BikeConnectionState>) object, fieldId);
            case 2 :
                return onChangeViewModelClaimedHrm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanUnpairHrm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHrmConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHrmCorrectlyPaired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDetectedHrms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHrmSearchState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks the slot dirty; any other field
     * id is ignored and returns false.
     */
    private boolean onChangeViewModelHrmConnectionStateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHrmConnectionStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrmConnectionState(androidx.lifecycle.MutableLiveData<com.veldanix.bikeapp.util.BikeConnectionState> ViewModelHrmConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimedHrm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClaimedHrm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUnpairHrm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanUnpairHrm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrmConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHrmConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrmCorrectlyPaired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHrmCorrectlyPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetectedHrms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDetectedHrms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHrmSearchState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHrmSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives while views are being
     * set raises fresh bits for a later pass instead of being wiped out. The method first reads
     * values for each matching section, then applies them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0 and are replaced only inside their own section, so
        // views are set only from sections that actually ran.
        java.lang.String viewModelHrmConnectionStateTextGetValue = null;
        com.veldanix.bikeapp.util.BikeConnectionState viewModelHrmConnectionStateGetValue = null;
        java.lang.String viewModelConnectedHeartRateSensorAddressGetValue = null;
        boolean viewModelClaimedHrmGetValue = false;
        int viewModelClaimedHrmViewVISIBLEViewGONE = 0;
        boolean viewModelHrmConnectedGetValue = false;
        boolean viewModelHrmCorrectlyPairedGetValue = false;
        int viewModelHrmCorrectlyPairedViewVISIBLEViewGONE = 0;
        boolean viewModelShowDetectedHrmsGetValue = false;
        int viewModelShowDetectedHrmsViewVISIBLEViewINVISIBLE = 0;
        com.veldanix.bikeapp.viewmodel.HrmSetupViewModel viewModel = mViewModel;
        java.lang.String viewModelHrmSearchStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHrmConnectedGetValueViewBluetooth_bike_3_connectedViewBluetooth_bike_1_supported = 0;

        // 0x3ff covers the eight LiveData bits plus 0x100 and 0x200; when none of them is set
        // there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a new connection-state text sets only 0x1, and 0x1 & 0x301 is nonzero, so
            // only this section and the mboundView4 text update run. After setViewModel (0x100)
            // every section's mask matches.
            if ((dirtyFlags & 0x301L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelGetHrmConnectionStateText = null;
                    if (viewModel != null) {
                        // read viewModel.getHrmConnectionStateText()
                        viewModelGetHrmConnectionStateText = viewModel.getHrmConnectionStateText();
                    }

                // Points slot 0 at the LiveData the current model returns, or at null when there
                // is no model, so a replaced model's LiveData is the one observed from now on.
                updateLiveDataRegistration(0, viewModelGetHrmConnectionStateText);


                    if (viewModelGetHrmConnectionStateText != null) {
                        // read viewModel.getHrmConnectionStateText().getValue()
                        viewModelHrmConnectionStateTextGetValue = viewModelGetHrmConnectionStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    androidx.lifecycle.LiveData<com.veldanix.bikeapp.util.BikeConnectionState> viewModelGetHrmConnectionState = null;
                    if (viewModel != null) {
                        // read viewModel.getHrmConnectionState()
                        viewModelGetHrmConnectionState = viewModel.getHrmConnectionState();
                    }

                updateLiveDataRegistration(1, viewModelGetHrmConnectionState);


                    if (viewModelGetHrmConnectionState != null) {
                        // read viewModel.getHrmConnectionState().getValue()
                        viewModelHrmConnectionStateGetValue = viewModelGetHrmConnectionState.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelGetConnectedHeartRateSensorAddress = null;
                    if (viewModel != null) {
                        // read viewModel.getConnectedHeartRateSensorAddress()
                        viewModelGetConnectedHeartRateSensorAddress = viewModel.getConnectedHeartRateSensorAddress();
                    }

                updateLiveDataRegistration(2, viewModelGetConnectedHeartRateSensorAddress);


                    if (viewModelGetConnectedHeartRateSensorAddress != null) {
                        // read viewModel.getConnectedHeartRateSensorAddress().getValue()
                        viewModelConnectedHeartRateSensorAddressGetValue = viewModelGetConnectedHeartRateSensorAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetClaimedHrm = null;
                    if (viewModel != null) {
                        // read viewModel.getClaimedHrm()
                        viewModelGetClaimedHrm = viewModel.getClaimedHrm();
                    }

                updateLiveDataRegistration(3, viewModelGetClaimedHrm);


                    java.lang.Boolean viewModelGetClaimedHrmGetValue = null;
                    if (viewModelGetClaimedHrm != null) {
                        // read viewModel.getClaimedHrm().getValue()
                        viewModelGetClaimedHrmGetValue = viewModelGetClaimedHrm.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getClaimedHrm().getValue())
                    viewModelClaimedHrmGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetClaimedHrmGetValue);
            // safeUnbox has turned a null Boolean into false, so an unset claimed value hides
            // mboundView8 and removeBikeButton with GONE. The bits set below record the true or
            // false branch, as in the flag mapping.
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelClaimedHrmGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read viewModel.getClaimedHrm().getValue() ? View.VISIBLE : View.GONE
                viewModelClaimedHrmViewVISIBLEViewGONE = (viewModelClaimedHrmGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetHrmConnected = null;
                    if (viewModel != null) {
                        // read viewModel.getHrmConnected()
                        viewModelGetHrmConnected = viewModel.getHrmConnected();
                    }

                updateLiveDataRegistration(4, viewModelGetHrmConnected);


                    java.lang.Boolean viewModelGetHrmConnectedGetValue = null;
                    if (viewModelGetHrmConnected != null) {
                        // read viewModel.getHrmConnected().getValue()
                        viewModelGetHrmConnectedGetValue = viewModelGetHrmConnected.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHrmConnected().getValue())
                    viewModelHrmConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetHrmConnectedGetValue);
            // True selects bluetooth_bike_3_connected and null or false selects
            // bluetooth_bike_1_supported; the color is resolved through mboundView4's resources
            // and later applied as that view's text color.
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelHrmConnectedGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read viewModel.getHrmConnected().getValue() ? @color/bluetooth_bike_3_connected : @color/bluetooth_bike_1_supported
            androidxDatabindingViewDataBindingSafeUnboxViewModelHrmConnectedGetValueViewBluetooth_bike_3_connectedViewBluetooth_bike_1_supported = ((viewModelHrmConnectedGetValue) ? (getColorFromResource(mboundView4, R.color.bluetooth_bike_3_connected)) : (getColorFromResource(mboundView4, R.color.bluetooth_bike_1_supported)));
        }
            if ((dirtyFlags & 0x320L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetHrmCorrectlyPaired = null;
                    if (viewModel != null) {
                        // read viewModel.getHrmCorrectlyPaired()
                        viewModelGetHrmCorrectlyPaired = viewModel.getHrmCorrectlyPaired();
                    }

                updateLiveDataRegistration(5, viewModelGetHrmCorrectlyPaired);


                    java.lang.Boolean viewModelGetHrmCorrectlyPairedGetValue = null;
                    if (viewModelGetHrmCorrectlyPaired != null) {
                        // read viewModel.getHrmCorrectlyPaired().getValue()
                        viewModelGetHrmCorrectlyPairedGetValue = viewModelGetHrmCorrectlyPaired.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHrmCorrectlyPaired().getValue())
                    viewModelHrmCorrectlyPairedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetHrmCorrectlyPairedGetValue);
            // When pairing is false or unknown, GONE removes mboundView1 and mboundView2 from the
            // layout entirely.
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelHrmCorrectlyPairedGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.getHrmCorrectlyPaired().getValue() ? View.VISIBLE : View.GONE
                viewModelHrmCorrectlyPairedViewVISIBLEViewGONE = (viewModelHrmCorrectlyPairedGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetShowDetectedHrms = null;
                    if (viewModel != null) {
                        // read viewModel.getShowDetectedHrms()
                        viewModelGetShowDetectedHrms = viewModel.getShowDetectedHrms();
                    }

                updateLiveDataRegistration(6, viewModelGetShowDetectedHrms);


                    java.lang.Boolean viewModelGetShowDetectedHrmsGetValue = null;
                    if (viewModelGetShowDetectedHrms != null) {
                        // read viewModel.getShowDetectedHrms().getValue()
                        viewModelGetShowDetectedHrmsGetValue = viewModelGetShowDetectedHrms.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowDetectedHrms().getValue())
                    viewModelShowDetectedHrmsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetShowDetectedHrmsGetValue);
            // Unlike the other booleans, false here maps to INVISIBLE, so the search layout and
            // the device list keep their space while hidden.
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelShowDetectedHrmsGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowDetectedHrms().getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelShowDetectedHrmsViewVISIBLEViewINVISIBLE = (viewModelShowDetectedHrmsGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // A missing model, LiveData or value leaves null here, and null is what tvBtScanStatus
            // is given.
            if ((dirtyFlags & 0x380L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelGetHrmSearchState = null;
                    if (viewModel != null) {
                        // read viewModel.getHrmSearchState()
                        viewModelGetHrmSearchState = viewModel.getHrmSearchState();
                    }

                updateLiveDataRegistration(7, viewModelGetHrmSearchState);


                    if (viewModelGetHrmSearchState != null) {
                        // read viewModel.getHrmSearchState().getValue()
                        viewModelHrmSearchStateGetValue = viewModelGetHrmSearchState.getValue();
                    }
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // local that was not refreshed in this pass is never written to a view.
        if ((dirtyFlags & 0x340L) != 0) {

            this.layoutSearchConnectBle.setVisibility(viewModelShowDetectedHrmsViewVISIBLEViewINVISIBLE);
            this.recyclerViewHrmDevices.setVisibility(viewModelShowDetectedHrmsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView8.setVisibility(viewModelClaimedHrmViewVISIBLEViewGONE);
            this.removeBikeButton.setVisibility(viewModelClaimedHrmViewVISIBLEViewGONE);
        }
        // Attached only in an initial-binding pass; the callback reads mViewModel when the click
        // happens, so it still reaches a model set later.
        if ((dirtyFlags & 0x200L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.removeBikeButton, mCallback145);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView1.setVisibility(viewModelHrmCorrectlyPairedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelHrmCorrectlyPairedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setBluetoothIconColor(this.connIndicator, viewModelHrmConnectionStateGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtScanStatus, viewModelHrmSearchStateGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelConnectedHeartRateSensorAddressGetValue);
        }
        // mboundView4 takes its color from slot 4 and its text from slot 0 in separate branches,
        // so either one can change without the other being rewritten.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHrmConnectedGetValueViewBluetooth_bike_3_connectedViewBluetooth_bike_1_supported);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHrmConnectionStateTextGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback145, with id 1, is the only callback. With no model
     * set the click does nothing; otherwise unpairSensor runs on the model current at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.veldanix.bikeapp.viewmodel.HrmSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.unpairSensor();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getHrmConnectionStateText()
        0x2L: viewModel.getHrmConnectionState()
        0x4L: viewModel.getConnectedHeartRateSensorAddress()
        0x8L: viewModel.getClaimedHrm()
        0x10L: viewModel.getHrmConnected()
        0x20L: viewModel.getHrmCorrectlyPaired()
        0x40L: viewModel.getShowDetectedHrms()
        0x80L: viewModel.getHrmSearchState()
        0x100L: viewModel
        0x200L: initial binding
        0x400L / 0x800L: getHrmConnected() value false / true
        0x1000L / 0x2000L: getClaimedHrm() value false / true
        0x4000L / 0x8000L: getShowDetectedHrms() value false / true
        0x10000L / 0x20000L: getHrmCorrectlyPaired() value false / true
    flag mapping end*/
}
