/*
 * Binds a LinearLayout root and one TextView whose text follows the welcomeName LiveData.
 * setWelcomeName observes the LiveData as local field 0, sets dirty bit 0x1 and asks for a rebind,
 * and a later value change arrives through onFieldChange and sets the same bit. executeBindings
 * takes and clears mDirtyFlags under the lock, then, if bit 0x1 or 0x2 is set, reads the current
 * value and sets the text. Variable id 243 is the only one setVariable accepts.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class UserWelcomeBindingImpl extends UserWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UserWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the layout's two bound views into an array, index 0 the root and 1 the
        // TextView; there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass write the text, which is null until a LiveData holding a value is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x2 marks a full
                // refresh.
                mDirtyFlags = 0x2L;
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
        if (243 == variableId) {
            setWelcomeName((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeName(@Nullable androidx.lifecycle.LiveData<java.lang.String> WelcomeName) {
        // Drops the observer on any previous LiveData and observes the new one, so a replaced
        // LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, (LiveData<String>) WelcomeName);
        this.mWelcomeName = WelcomeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeName(androidx.lifecycle.LiveData<java.lang.String> WelcomeName, int fieldId) {
        // Only fieldId 0 marks the variable dirty; returning true lets the base class schedule the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String welcomeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> welcomeName = mWelcomeName;

        // 0x3 covers both bits; for example, right after construction the flags are 0x2, so a null
        // value is written to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (welcomeName != null) {
                    // read welcomeName.getValue()
                    welcomeNameGetValue = welcomeName.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welcomeNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeName
        flag 1 (0x2L): null
    flag mapping end*/
}
