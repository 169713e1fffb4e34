/*
 * Concrete binding for the success dialog that fills the title and button texts from string
 * resource ids given by a MessageDialogContract. It also widens the root to the screen width and
 * routes button clicks to the contract's fire method. Dirty bit 0x1 marks a new view model and 0x2
 * a full refresh; setViewModel and invalidateAll set these bits and request a rebind, and
 * executeBindings applies only the parts whose bits are set. The click path reads the view model
 * at click time, so replacing the model needs no new listener.
 */
package com.veldanix.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.dialog.MessageDialogContract;
import com.veldanix.generated.callback.OnClickListener;

public class DialogSuccessBindingImpl extends DialogSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Single click listener built in the constructor with source id 1; clicks reach
     * _internalCallbackOnClick through it.
     */
    @Nullable
    private final View.OnClickListener mCallback84;

    public DialogSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root, slots 1 and 2 for the title and button, and slots 3 and
        // 4 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the layout and image are looked up by id; the title, button and root are found
        // without an id entry.
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(R.id.successImage, 4);
    }
    private DialogSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags that were used to locate the button, root and title.
        this.gotItButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass (bit 0x2) can attach it to the button.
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
        // Only variable id 232 is handled; any other id returns false.
        if (232 == variableId) {
            setViewModel((MessageDialogContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageDialogContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs instead of assigning, so a pending 0x2 survives: if the view model is set before
            // the first rebind, the flags become 0x3 and every block runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that variable 232 changed, then
        // schedules executeBindings.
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
        int viewModelGetButtonRes = 0;
        int ViewModelGetWidthPx = 0;
        String title = null;
        int viewModelGetTitleRes = 0;
        String buttonRes = null;

        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the texts in this pass all come from the same view model even if it is
        // replaced meanwhile.
        MessageDialogContract viewModel = mViewModel;
        // Mask 0x3 reruns the text lookups on either a new view model or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleRes
                    viewModelGetTitleRes = viewModel.getTitleRes();
                    // read viewModel.buttonRes
                    viewModelGetButtonRes = viewModel.getButtonRes();
                }

                // read getRoot().getContext().getResources().getString(viewModel.titleRes)
                title = getRoot().getContext().getResources().getString(viewModelGetTitleRes);
                // read getRoot().getContext().getResources().getString(viewModel.buttonRes)
                buttonRes = getRoot().getContext().getResources().getString(viewModelGetButtonRes);
        }
        // Bit 0x2 alone: with flags 0x1 after a bare setViewModel, the listener and minimum width
        // keep their earlier values.
        if ((dirtyFlags & 0x2L) != 0) {
                    // read android.content.res.Resources.getSystem().getDisplayMetrics()
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    if (displayMetrics != null) {
                        ViewModelGetWidthPx = displayMetrics.widthPixels;
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.gotItButton.setOnClickListener(mCallback84);
            // Uses the system display width, for example 1080 pixels, as the root's minimum width;
            // it is 0 if the metrics are null.
            this.mboundView0.setMinWidth(ViewModelGetWidthPx);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gotItButton, buttonRes);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MessageDialogContract viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because this binding creates only the listener with id 1; with a
        // null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fire();
        }
    }
}
