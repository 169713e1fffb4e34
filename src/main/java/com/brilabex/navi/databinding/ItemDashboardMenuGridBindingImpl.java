package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

/**
 * Binds a DashboardMenuItemViewModel to a LinearLayout entry holding an icon and a title. Dirty
 * bits: 0x1 viewModel replaced, 0x2 full invalidation.
 */
public class ItemDashboardMenuGridBindingImpl extends ItemDashboardMenuGridBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDashboardMenuGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root LinearLayout, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDashboardMenuGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.map.dashboard.viewmodel.DashboardMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.map.dashboard.viewmodel.DashboardMenuItemViewModel ViewModel) {
        // The view model is a plain object: it is bound once per set, not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        com.brilabex.navi.map.dashboard.viewmodel.DashboardMenuItemViewModel viewModel = mViewModel;
        com.brilabex.navi.map.dashboard.DashboardItem viewModelDashboardItem = null;
        int viewModelDashboardItemIcon = 0;
        com.brilabex.navi.utils.ColorInfo viewModelDashboardItemIconTint = null;
        com.brilabex.navi.utils.FormattedString viewModelDashboardItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dashboardItem
                    viewModelDashboardItem = viewModel.getDashboardItem();
                }


                if (viewModelDashboardItem != null) {
                    // read viewModel.dashboardItem.icon
                    viewModelDashboardItemIcon = viewModelDashboardItem.getIcon();
                    // read viewModel.dashboardItem.iconTint
                    viewModelDashboardItemIconTint = viewModelDashboardItem.getIconTint();
                    // read viewModel.dashboardItem.title
                    viewModelDashboardItemTitle = viewModelDashboardItem.getTitle();
                }
        }
        // The listener is attached only on full invalidation. It reads mViewModel at click time,
        // so replacing the model needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.icon, viewModelDashboardItemIcon, viewModelDashboardItemIconTint);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.title, viewModelDashboardItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.navi.map.dashboard.viewmodel.DashboardMenuItemViewModel viewModel = mViewModel;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
