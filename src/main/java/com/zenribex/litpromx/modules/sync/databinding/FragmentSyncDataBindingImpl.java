/*
 * Concrete binding for the sync data layout. Its constructor maps the view tree into nineteen
 * slots, casts each slot into the superclass constructor, registers the connecting include as a
 * child binding and marks everything dirty through invalidateAll. Only the connecting child takes
 * part in dirty tracking, pending checks, lifecycle forwarding and executeBindings. The sync
 * progress view is wrapped in its own binding but is not registered. Nothing here writes values to
 * views, so a rebind only runs the connecting child's pending bindings.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.sync.BR;
import com.zenribex.sharedsync.R;

public class FragmentSyncDataBindingImpl extends FragmentSyncDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nineteen slots are the root at 0, the id-mapped sync progress view at 1, the
        // connecting include at 2 and the remaining id-mapped views at 3 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The included layout comes from the sharedsync R imported above, while the view ids below
        // use the sync module R by its full name.
        sIncludes.setIncludes(0,
            new String[] {"include_connecting_device_bg"},
            new int[] {2},
            new int[] {R.layout.include_connecting_device_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds a plain View found by this id, not a binding; the constructor wraps it
        // afterwards.
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.syncProgress, 1);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.sync_flow_layout, 3);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.title, 4);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.deviceNickname, 5);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.description, 6);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.deviceUdidTxt, 7);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.deviceUdid, 8);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.battery_bar, 9);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.battery_text, 10);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.sync_time_bar, 11);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.sync_time_text, 12);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.sync_time, 13);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.refresh_btn, 14);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.sync_btn, 15);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.moreOptionsBtn, 16);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.statusText, 17);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sync.R.id.status, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSyncDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nineteen-slot array in one pass over the tree, and the private
        // constructor reads the slots by the numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSyncDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the connecting child handled as
        // id 0 in onFieldChange. bindings[1] is wrapped with IncludeSyncProgressBinding.bind when
        // present; otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.zenribex.litpromx.modules.lpmain.views.ProgressBarHorizontal) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zenribex.sharedsync.databinding.IncludeConnectingDeviceBgBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (bindings[1] != null) ? com.zenribex.sharedsync.databinding.IncludeSyncProgressBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[13]
            , (com.zenribex.litpromx.modules.lpmain.views.ProgressBarHorizontal) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Registering connecting lets its changes reach onFieldChange. syncProgress is not
        // registered, so its changes do not mark this binding dirty.
        setContainedBinding(this.connecting);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the mapping tag on the root view; setRootTag then links root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidate bit, and so overwrites the all-ones start
                // value of mDirtyFlags. Flag 0 is reserved for changes in connecting. The child is
                // invalidated as well before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        connecting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the connecting child counts as pending here even when this binding's
        // flags are zero; syncProgress is not consulted.
        if (connecting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are used here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded only to connecting; syncProgress does not receive it here.
        connecting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is connecting. Any other id returns false, so no rebind is scheduled for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeConnecting((com.zenribex.sharedsync.databinding.IncludeConnectingDeviceBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnecting(com.zenribex.sharedsync.databinding.IncludeConnectingDeviceBgBinding Connecting, int fieldId) {
        // Only a whole-object change sets flag 0; other field ids leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags before running the child means a change raised during
            // executeBindingsOn sets a flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(connecting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connecting
        flag 1 (0x2L): null
    flag mapping end*/
}
