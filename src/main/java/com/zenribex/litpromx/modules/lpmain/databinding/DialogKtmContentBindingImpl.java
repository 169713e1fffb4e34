/*
 * Shows the bound title and message strings and sizes the title text from KTMThemeHelper. Setters
 * record which string changed in mDirtyFlags (0x1 title, 0x2 message, 0x4 full refresh) and
 * request a rebind. executeBindings snapshots and clears these flags under the object's lock and
 * updates only the views whose bits are set. The constructor ends with invalidateAll, so the first
 * pass sets both texts and the title size.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.BR;

public class DialogKtmContentBindingImpl extends DialogKtmContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by ID; all three are found through binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept privately rather than in the public fields; its tag is cleared
     * in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogKtmContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for tvTitle and 2 for tvMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogKtmContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it alone drives the title text size, so only
                // invalidateAll reapplies that size.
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
        // Unknown IDs return false; a non-String value throws ClassCastException.
        if (BR.boundTitle == variableId) {
            setBoundTitle((java.lang.String) variable);
        }
        else if (BR.boundMessage == variableId) {
            setBoundMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundMessage(@Nullable java.lang.String BoundMessage) {
        this.mBoundMessage = BoundMessage;
        synchronized(this) {
            // Message bit only, so the next pass leaves the title text and its size alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boundMessage);
        super.requestRebind();
    }
    @Override
    public void setBoundTitle(@Nullable java.lang.String BoundTitle) {
        this.mBoundTitle = BoundTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundTitle);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter called during this pass set a fresh bit for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String boundTitle = mBoundTitle;
        float boundTitleBindingObj = 0f;
        java.lang.String boundMessage = mBoundMessage;

        // The theme helper is read only on a full refresh, not when a single string changes.
        if ((dirtyFlags & 0x4L) != 0) {

                    boundTitleBindingObj = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
        }
        // Mask 0x6 is message or full refresh; after setBoundTitle alone the flags are 0x1, 0x1 &
        // 0x6 is 0, and tvMessage is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, boundMessage);
        }
        // Mask 0x5 is title or full refresh; with flags 0x1, 0x1 & 0x5 is 1, so a title change
        // updates tvTitle.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, boundTitle);
        }
        // The size is reapplied only with bit 0x4, so after setBoundTitle alone (flags 0x1) the
        // size from the first pass stays.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, boundTitleBindingObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundTitle
        flag 1 (0x2L): boundMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
