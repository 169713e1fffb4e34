/*
 * Binds a notification center item view model to its container and icon. Bit 0x1 in mDirtyFlags
 * marks a new or wholly changed view model, 0x2 a change of only the icon property, and 0x4 a full
 * refresh from invalidateAll. executeBindings takes and clears the bits under the lock, then
 * re-reads the icon on any bit, the background only on 0x1 or 0x4, and sets the click callback
 * only on 0x4. Clicks reach onItemClick through mCallback43, which looks up the current view model
 * when fired.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel;

public class LayoutNotificationCenterCollapseExpandBindingImpl extends LayoutNotificationCenterCollapseExpandBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNotificationCenterCollapseExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by index: 0 the root FrameLayout, 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationCenterCollapseExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model observation slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.collapseItem.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; 0x4 alone still satisfies every mask
                // tested in executeBindings.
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
            setViewModel((NotificationCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationCenterItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotificationCenterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationCenterItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel viewModel = mViewModel;
        int icon = 0;
        // Left null when there is no view model, so null is passed as the container's background.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingViewModelItemBackgroundGetRootContext = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.icon
                icon = viewModel.getIcon();
            }
            // Nested mask 0x5 skips the background lookup when only the icon changed; the drawable
            // is built from the root view's context.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemBackground(root.context)
                    androidxDatabindingViewDataBindingViewModelItemBackgroundGetRootContext = viewModel.getItemBackground(getRoot().getContext());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: flags of 0x2 fail this 0x5 test, while the 0x7 test below passes and
            // updates only the icon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collapseItem, androidxDatabindingViewDataBindingViewModelItemBackgroundGetRootContext);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full refresh, since mCallback43 reads mViewModel when clicked and needs
            // no rebinding when it changes.
            this.collapseItem.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the icon id passed here is 0.
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.imageView, icon, false);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // callback impl com.brilabex.navi.databinding.LayoutNotificationCenterCollapseExpandBindingImpl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Checked at click time, so a click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick();
        }
    }
}
