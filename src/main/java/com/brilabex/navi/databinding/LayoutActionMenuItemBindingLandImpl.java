/*
 * Binds an action menu item view model to a constraint-layout row that holds a view switcher, an
 * image and a text. Setting the view model registers a listener on it. Each property change it
 * reports sets one bit in mDirtyFlags. A requested rebind later runs executeBindings, which
 * snapshots and clears those bits and updates only the views whose inputs changed. Every read and
 * write of the flags happens while holding the binding's own lock.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;

public class LayoutActionMenuItemBindingLandImpl extends LayoutActionMenuItemBinding {

    /**
     * Both lookup tables are null, so mapBindings relies only on the views' binding tags to fill
     * its four slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects the root's tagged views into a four-element array indexed by tag number and hands
     * it to the private constructor.
     */
    public LayoutActionMenuItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActionMenuItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that
        // setQuickMenuItemViewModel registers. Slot 1 of the array is the switcher, which the
        // superclass stores as actionMenuViewSwitcher.
        super(bindingComponent, root, 1
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // Tags are cleared once the views are captured, since they only served as markers for
        // mapBindings.
        this.actionMenuViewSwitcher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 appears in every mask tested by executeBindings, so this one bit forces
                // every view update; for example 0x80 & 0x89 is nonzero, so the switcher is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the quickMenuItemViewModel id is accepted, and the cast throws ClassCastException
        // for any other object type. Every other id returns false, so the caller knows nothing was
        // set.
        if (BR.quickMenuItemViewModel == variableId) {
            setQuickMenuItemViewModel((com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuItemViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel QuickMenuItemViewModel) {
        // The listener is registered on local field 0 before the field is stored, so property
        // changes from the new model reach onFieldChange.
        updateRegistration(0, QuickMenuItemViewModel);
        this.mQuickMenuItemViewModel = QuickMenuItemViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes all five view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickMenuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object. Any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickMenuItemViewModel((com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickMenuItemViewModel(com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel QuickMenuItemViewModel, int fieldId) {
        // BR._all means every property may have changed, so it sets the whole-model bit 0x1
        // instead of the individual bits. Each matched id returns true to request a rebind, and
        // unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.childIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int childIndex = 0;
        com.brilabex.navi.utils.ColorInfo tintColor = null;
        int icon = 0;
        com.brilabex.navi.quickmenu.viewmodel.item.ActionMenuItemViewModel QuickMenuItemViewModel = mQuickMenuItemViewModel;
        int title = 0;
        boolean enabled = false;
        boolean selected = false;

        // 0xff covers all eight flags. Getters are called only when a relevant flag is set and a
        // model is present, so with a null model the locals keep 0, null and false, and those
        // defaults are still passed to the views.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x89L) != 0) && (QuickMenuItemViewModel != null)) {
                // read quickMenuItemViewModel.childIndex
                childIndex = QuickMenuItemViewModel.getChildIndex();
            }
            // Mask 0xb1 combines 0x80, 0x1, icon 0x10 and tint 0x20, because setTint needs both
            // values. A tintColor change sets 0x20, which also re-reads the icon.
            if (((dirtyFlags & 0xb1L) != 0) && (QuickMenuItemViewModel != null)) {
                // read quickMenuItemViewModel.tintColor
                tintColor = QuickMenuItemViewModel.getTintColor();
                // read quickMenuItemViewModel.icon
                icon = QuickMenuItemViewModel.getIcon();
            }
            if (((dirtyFlags & 0x83L) != 0) && (QuickMenuItemViewModel != null)) {
                // read quickMenuItemViewModel.enabled
                enabled = QuickMenuItemViewModel.isEnabled();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (QuickMenuItemViewModel != null)) {
                // read quickMenuItemViewModel.title
                title = QuickMenuItemViewModel.getTitle();
            }
            if (((dirtyFlags & 0x85L) != 0) && (QuickMenuItemViewModel != null)) {
                // read quickMenuItemViewModel.selected
                selected = QuickMenuItemViewModel.isSelected();
            }
        }
        // Each view update repeats its read mask. For example, a title change sets only 0x40,
        // which passes 0xc1 but fails 0x89, 0x83, 0x85 and 0xb1, so only the text view is touched.
        if ((dirtyFlags & 0x89L) != 0) {
            this.actionMenuViewSwitcher.setDisplayedChild(childIndex);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView0.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView0.setSelected(selected);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.mboundView2, icon, tintColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView3.setText(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuItemViewModel
        flag 1 (0x2L): quickMenuItemViewModel.enabled
        flag 2 (0x4L): quickMenuItemViewModel.selected
        flag 3 (0x8L): quickMenuItemViewModel.childIndex
        flag 4 (0x10L): quickMenuItemViewModel.icon
        flag 5 (0x20L): quickMenuItemViewModel.tintColor
        flag 6 (0x40L): quickMenuItemViewModel.title
        flag 7 (0x80L): null
    flag mapping end*/
}
