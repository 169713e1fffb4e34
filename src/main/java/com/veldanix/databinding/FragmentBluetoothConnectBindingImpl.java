/*
 * Wires the Bluetooth connect screen. The connect button and the cancel text send clicks to a
 * BluetoothConnectViewModel, and the inner layout gets a minimum width equal to the system display
 * width. No flows or observables are registered, so dirty bits come only from setViewModel and
 * invalidateAll. executeBindings acts only on the full-refresh bit. The view model is read when a
 * click fires, not while binding.
 */
package com.veldanix.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentBluetoothConnectBindingImpl extends FragmentBluetoothConnectBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views take slots 4 and 5. They follow the root scroll view at slot 0, its
        // inner layout at slot 1 and the two clickable views at slots 2 and 3.
        sViewsWithIds.put(R.id.errorImage, 4);
        sViewsWithIds.put(R.id.textViewAttentionText, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentBluetoothConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnConnect.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept because executeBindings sets its minimum width; no public field
        // exposes it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Invalidate (make "dirty") all the observables to fire the callback once data in whichever observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the only bit executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 232, the view model. Other ids return false without changing state.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but no binding step tests it. Clicks pick up the new view model
            // because they read mViewModel when fired.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to handle, so every change reports that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidUtilDisplayMetricsWidthPixels = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // read android.content.res.Resources.getSystem().getDisplayMetrics()
            DisplayMetrics resourcesGetSystemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
            if (resourcesGetSystemDisplayMetrics != null) {
                androidUtilDisplayMetricsWidthPixels = resourcesGetSystemDisplayMetrics.widthPixels;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The connect button goes through the app's BindingAdapters helper, while the cancel
            // TextView uses plain setOnClickListener.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.btnConnect, mCallback32);
            this.cancelButton.setOnClickListener(mCallback33);
            this.mboundView1.setMinWidth(androidUtilDisplayMetricsWidthPixels);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel viewModel = mViewModel;



                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.connect();
                }
                break;
            }
            // Source id 2 is the cancel text and calls onCloseClick.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.veldanix.bikeapp.viewmodel.BluetoothConnectViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
