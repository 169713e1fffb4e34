/*
 * Concrete binding for the download-progress dialog that locates its four views in one pass and,
 * on each rebind, sets the outer layout's minimum width to the full screen width. The only dirty
 * bit it ever sets is 0x2, which comes from invalidateAll and is first set by the constructor.
 * setViewModel only stores the model, so executeBindings depends solely on the system display
 * metrics.
 */
package com.veldanix.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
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
import com.veldanix.bikeapp.viewmodel.dialog.ConnectingProgressDialog;

public class DialogProgressDownloadCuoLogBindingImpl extends DialogProgressDownloadCuoLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 holds the root, which is located
        // without an id here, so the array has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationAround, 1);
        sViewsWithIds.put(R.id.actualProgress, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
    }
    /**
     * Bit 0x2 means a full rebind is due; the initial -1 lasts only until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public DialogProgressDownloadCuoLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogProgressDownloadCuoLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the tag that was used to locate the root during mapBindings, then setRootTag
        // records this binding on the root view.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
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
        // Only variable id 232 is accepted; any other id returns false so the caller knows this
        // layout does not declare that variable.
        if (232 == variableId) {
            setViewModel((ConnectingProgressDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectingProgressDialog ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving after this
            // point schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelGetWidthPx = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                    // read android.content.res.Resources.getSystem().getDisplayMetrics()
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    if (displayMetrics != null) {
                        // Takes the system display width, for example 1080 on a 1080-pixel-wide
                        // screen, so the dialog root is at least that wide; the width stays 0 if
                        // the metrics are null.
                        ViewModelGetWidthPx = displayMetrics.widthPixels;
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.outerLayout.setMinWidth(ViewModelGetWidthPx);
        }
    }
}
