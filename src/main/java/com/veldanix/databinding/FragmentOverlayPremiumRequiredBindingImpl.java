/*
 * Wires the premium-required overlay's views to its PremiumRequiredViewModel: it finds the views
 * once, sets the cancel and upgrade click handlers, and stretches the inner ConstraintLayout to
 * the system display width. mDirtyFlags drives the work: invalidateAll sets bit 0x2, setViewModel
 * sets bit 0x1, and executeBindings clears every bit under the lock but acts only on bit 0x2.
 * Clicks go through _internalCallbackOnClick, which reads mViewModel at click time, so a model set
 * later is used without rebinding any view.
 */
package com.veldanix.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentOverlayPremiumRequiredBindingImpl extends FragmentOverlayPremiumRequiredBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // linearLayoutContent and titleHeader land in slots 4 and 5 of the array from mapBindings,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContent, 4);
        sViewsWithIds.put(R.id.titleHeader, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOverlayPremiumRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, one for each index cast below: 0 root frame, 1 inner
        // ConstraintLayout, 2 upgrade, 3 cancel, 4 and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOverlayPremiumRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which fits onFieldChange always returning false: no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonCancel.setTag(null);
        this.buttonUpgrade.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks exist, because the first executeBindings hands mCallback1
        // and mCallback2 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, which is enough because
                // executeBindings does all its view work on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bit 0x1 alone after setViewModel, even though
            // that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 232, the same id setViewModel notifies, is accepted; any other id returns false
        // and changes nothing. A non-null value of another type throws ClassCastException at the
        // cast.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings clear the flags without touching any
            // view; the click handlers pick up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while the views are updated
            // below is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int methodCallVMMetricsWidthPixels = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // Uses the system resources' metrics, not the context's; if they are null, the min
            // width stays 0. Example: on a display 1080 px wide, the ConstraintLayout becomes at
            // least 1080 px wide.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            if (displayMetrics != null) {
                methodCallVMMetricsWidthPixels = displayMetrics.widthPixels;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback2);
            // The upgrade button gets its listener through the app's binding adapter, while cancel
            // uses setOnClickListener directly.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonUpgrade, mCallback1);
            this.mboundView1.setMinWidth(methodCallVMMetricsWidthPixels);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Upgrade click: the model is read once into a local, so the null check and the call
            // see the same reference; with no model set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPurchaseClicked();
                }
                break;
            }
            // Cancel click, with the same null handling; any sourceId other than 1 or 2 falls
            // through with no effect.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.veldanix.bikeapp.viewmodel.PremiumRequiredViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissRequired();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
