/*
 * Keeps the collapse/expand layout's root frame and image view in step with a
 * NotificationCenterItemViewModel and forwards frame clicks to it. setViewModel and the
 * property-change callbacks only record stale parts as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the matching view-model
 * values and pushes them through binding adapters. The click callback reads the current view model
 * when the click happens, so replacing the view model needs no new listener.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class LayoutNotificationCenterCollapseExpandHorizontalBindingImpl extends LayoutNotificationCenterCollapseExpandHorizontalBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public LayoutNotificationCenterCollapseExpandHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root frame and index 1 the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationCenterCollapseExpandHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so that the first executeBindings sets the image, the background and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind: it is the only bit that attaches the click listener,
                // and both masks 0x7 and 0x5 include it, so every view gets set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel ViewModel) {
        // Moves the change observer to the new view model as local field 0, so its later property
        // changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a replaced view model and refreshes both the image and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids other than _all and icon return false, so changes to other properties of the view
     * model cause no rebind.
     */
    private boolean onChangeViewModel(com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    // An icon change sets only bit 0x2, which refreshes the image but not the
                    // background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes arriving during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel viewModel = mViewModel;
        // With a null view model these defaults reach the adapters: icon 0 and a null background.
        int viewModelIcon = 0;
        android.graphics.drawable.Drawable viewModelItemBackgroundItemView0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
            // Example: an icon-only change gives flags 0x2; 0x2 & 0x7 is non-zero so the icon is
            // read and set, but 0x2 & 0x5 is zero so the background is neither read nor set.
            if ((dirtyFlags & 0x5L) != 0) {
                // read viewModel.getItemBackground(itemView.context)
                if (viewModel != null) {
                    viewModelItemBackgroundItemView0 = viewModel.getItemBackground(getRoot().getContext());
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.imageView, viewModelIcon, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelItemBackgroundItemView0);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local, so a click while none is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
