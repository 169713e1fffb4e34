package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel;

/**
 * Binding of the layout_action_menu_item layout: slot 0 is the root, the views with ids follow in field order,
 * then the item's icon (2) and title (3); the observed item view model picks the switcher's child.
 */
public class LayoutActionMenuItemBindingImpl extends LayoutActionMenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.actionMenuViewSwitcher, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutActionMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActionMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ViewSwitcher) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        if (BR.quickMenuItemViewModel == variableId) {
            setQuickMenuItemViewModel((ActionMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuickMenuItemViewModel(@Nullable ActionMenuItemViewModel QuickMenuItemViewModel) {
        updateRegistration(0, QuickMenuItemViewModel);
        this.mQuickMenuItemViewModel = QuickMenuItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickMenuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickMenuItemViewModel((ActionMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickMenuItemViewModel(ActionMenuItemViewModel QuickMenuItemViewModel, int fieldId) {
        // The view model only ever notifies a change of all its properties (a new item).
        if (fieldId == BR._all) {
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
        ActionMenuItemViewModel quickMenuItemViewModel = mQuickMenuItemViewModel;
        int quickMenuItemViewModelChildIndex = 0;
        int quickMenuItemViewModelIcon = 0;
        com.brilabex.navi.utils.ColorInfo quickMenuItemViewModelTintColor = null;
        int quickMenuItemViewModelTitle = 0;
        boolean quickMenuItemViewModelIsEnabled = false;
        boolean quickMenuItemViewModelIsSelected = false;

        // The item's properties are read only once update() has given it an item (a notified
        // change), never on the first full rebind, where its lateinit item is still unset.
        if ((dirtyFlags & 0x1L) != 0) {

                if (quickMenuItemViewModel != null) {
                    // read quickMenuItemViewModel.childIndex
                    quickMenuItemViewModelChildIndex = quickMenuItemViewModel.getChildIndex();
                    // read quickMenuItemViewModel.icon
                    quickMenuItemViewModelIcon = quickMenuItemViewModel.getIcon();
                    // read quickMenuItemViewModel.tintColor
                    quickMenuItemViewModelTintColor = quickMenuItemViewModel.getTintColor();
                    // read quickMenuItemViewModel.title
                    quickMenuItemViewModelTitle = quickMenuItemViewModel.getTitle();
                    // read quickMenuItemViewModel.isEnabled
                    quickMenuItemViewModelIsEnabled = quickMenuItemViewModel.isEnabled();
                    // read quickMenuItemViewModel.isSelected
                    quickMenuItemViewModelIsSelected = quickMenuItemViewModel.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0 && quickMenuItemViewModel != null) {

            this.actionMenuViewSwitcher.setDisplayedChild(quickMenuItemViewModelChildIndex);
            this.mboundView0.setEnabled(quickMenuItemViewModelIsEnabled);
            this.mboundView0.setSelected(quickMenuItemViewModelIsSelected);
            this.mboundView2.setImageResource(quickMenuItemViewModelIcon);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.mboundView2, quickMenuItemViewModelTintColor);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setText(this.mboundView3, quickMenuItemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
