/*
 * Implements the error list item binding by copying three plain String variables into three
 * TextViews. Each setter stores its value, sets its own bit in mDirtyFlags, notifies property
 * observers and requests a rebind. executeBindings then reads and clears the bits and calls
 * setText only for the views whose own bit or the full-rebind bit 0x8 is set. No LiveData or
 * observable field is involved, so onFieldChange has nothing to handle.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BikeErrorListItemBindingImpl extends BikeErrorListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no extra id map, because all four views are taken from tagged slots in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BikeErrorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, and 1 to 3 are the timestamp, description and
        // explanation views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BikeErrorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.HQVErrorExplanation.setTag(null);
        this.errorDescriptionTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeStampTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so a full invalidation
                // rewrites every text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id selects one String setter; a non-String value makes the cast throw
        // ClassCastException, and an unknown id returns false.
        if (210 == variableId) {
            setTimestamp((String) variable);
        }
        else if (84 == variableId) {
            setExplanationHQV((String) variable);
        }
        else if (62 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable String Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            // Bit 0x1 pairs with mask 0x9 in executeBindings, so only the timestamp view is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setExplanationHQV(@Nullable String ExplanationHQV) {
        this.mExplanationHQV = ExplanationHQV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered fields no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that races with this pass is
        // therefore either seen now or has already set a bit that schedules another pass.
        java.lang.String timestamp = mTimestamp;
        java.lang.String explanationHQV = mExplanationHQV;
        java.lang.String description = mDescription;
        // For example, after setExplanationHQV alone the flags are 0x2. 0x2 & 0xa is nonzero while
        // 0x2 & 0xc and 0x2 & 0x9 are zero, so only HQVErrorExplanation is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.HQVErrorExplanation, explanationHQV);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDescriptionTextView, description);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStampTextView, timestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): explanationHQV
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
