/*
 * Concrete binding for the connecting-progress dialog that finds its views and tracks whether a
 * rebind is pending; it never sets any view property from data. invalidateAll marks bit 0x2 and
 * schedules a rebind, and executeBindings only clears the flags. After the first pass,
 * hasPendingBindings returns false until the next invalidateAll.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.SyncProgressDialog;

public class DialogProgressEstablishingConnectionBindingImpl extends DialogProgressEstablishingConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3 of the bindings array; slot 0 is the root, giving 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationAround, 1);
        sViewsWithIds.put(R.id.actualProgress, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
    }
    /**
     * Replaced by 0x2 in the constructor's invalidateAll before any rebind can run.
     */
    private long mDirtyFlags = -1L;
    public DialogProgressEstablishingConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogProgressEstablishingConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Removes the tag used to locate the root, then records this binding on the root.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 232 is the only variable this layout accepts; other ids report false.
        if (232 == variableId) {
            setViewModel((SyncProgressDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SyncProgressDialog ViewModel) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, which marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
