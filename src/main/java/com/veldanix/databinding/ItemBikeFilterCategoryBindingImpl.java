/*
 * Binds one list row for a bike filter category: a category name, a selected flag and a click
 * listener. The text view shows the name, the root layout's activated state follows the flag, and
 * a tap on the root passes the name to the listener. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the changed values to the views. The click callback reads the fields when the tap
 * happens, so a changed name or listener needs no rebinding of the click handler.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBikeFilterCategoryBindingImpl extends ItemBikeFilterCategoryBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBikeFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 makes mapBindings return an array holding the root layout at index 0 and
        // the text view at index 1, which the private constructor reads by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBikeFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.articleDescriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with id 1, this callback sends clicks to _internalCallbackOnClick; it is
        // attached to the root only when the 0x8 bit is set.
        mCallback1 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the click listener would never be attached, since only
        // the 0x8 bit set here leads to that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing also clears the all-ones start value. Every
                // check in executeBindings still passes, because 0x9 and 0xa both contain 0x8, so
                // a full bind reapplies the text, the click listener and the activated state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (104 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setListener((com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter.BikeFilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter.BikeFilterClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No step in executeBindings tests 0x4, because the click callback reads mListener at
            // click time, so a new listener works with no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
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
            // Taking and clearing the bits inside the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String item = mItem;
        boolean isSelectedUnboxed = false;

        // 0x9 covers the selected bit (0x1) or a full bind (0x8); safeUnbox turns a null Boolean
        // into false, so the row shows as not activated.
        if ((dirtyFlags & 0x9L) != 0) {
                isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // 0xa is the item bit (0x2) or a full bind (0x8); a null item is passed on to setText
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescriptionTextView, item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.veldanix.bikeapp.binding.BindingAdapters.setViewActivated(this.mboundView0, isSelectedUnboxed);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        final java.lang.String item = mItem;
        com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter.BikeFilterClickListener listener = mListener;
        // With no listener set, a tap does nothing; the item is passed as it stands, even when
        // null.
        boolean androidDatabindingLibExprListenerStub0 = (listener != null);
        if (androidDatabindingLibExprListenerStub0) {
            listener.onItemSelected(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
