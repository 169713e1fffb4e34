/*
 * Renders one notification-center item: a clickable row whose background, a ViewSwitcher, two
 * image views and a value text view all follow a NotificationCenterItemViewModel. Setting the item
 * or receiving one of its property changes only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, reads only the properties whose masks are hit and
 * hands them to binding adapters. Row clicks go to onItemClick on whichever item is bound when the
 * click happens.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class LayoutNotificationCenterItemBindingImpl extends LayoutNotificationCenterItemBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views by mapping index: 0 the root row, 1 the switcher, 2 the icon image, 3 the pin view
     * that also shows a label, 4 the value text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ViewSwitcher mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.brilabex.navi.views.PinImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public LayoutNotificationCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets a local field count of 1 because only the bound item is observed.
     */
    private LayoutNotificationCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.PinImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so every view, including the click listener, is set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-rebind bit; every mask tested in executeBindings contains
                // it, so all views are refreshed.
                mDirtyFlags = 0x100L;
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
        // Only the notificationCenterItem variable is accepted; any other id returns false and
        // changes nothing.
        if (BR.notificationCenterItem == variableId) {
            setNotificationCenterItem((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationCenterItem(@Nullable com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel NotificationCenterItem) {
        // Re-registers the observer on the new item as local field 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, NotificationCenterItem);
        this.mNotificationCenterItem = NotificationCenterItem;
        synchronized(this) {
            // Bit 0x1 is in every mask except the click-listener one, so a new item refreshes
            // every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationCenterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationCenterItem((com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the properties this layout uses, each setting its own bit; an unknown
     * field id returns false and causes no rebind.
     */
    private boolean onChangeNotificationCenterItem(com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel NotificationCenterItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pinIconVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pinIconLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.titleValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive mid-binding
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item produces; textType 0 in particular makes
        // textTypeZero true and hides the value text.
        char notificationCenterItemPinIconLabel = '\0';
        android.graphics.drawable.Drawable notificationCenterItemItemBackgroundItemView0 = null;
        int notificationCenterItemTextType = 0;
        int notificationCenterItemTitleValue = 0;
        com.brilabex.navi.utils.ColorInfo notificationCenterItemTintColor = null;
        int notificationCenterItemIcon = 0;
        com.brilabex.navi.utils.ColorInfo notificationCenterItemTextColor = null;
        com.brilabex.navi.managers.settings.SettingsManager.DistanceFormatType notificationCenterItemDistanceFormatType = null;
        boolean notificationCenterItemTextTypeZero = false;
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel notificationCenterItem = mNotificationCenterItem;
        boolean notificationCenterItemPinIconVisible = false;
        int notificationCenterItemBindingValue = 0;
        int textVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x111 is full rebind, new item or a pinIconLabel change.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.pinIconLabel
                        notificationCenterItemPinIconLabel = notificationCenterItem.getPinIconLabel();
                    }
            }
            // The background depends on no observed property, so it is re-read only on a full
            // rebind or a new item.
            if (((dirtyFlags & 0x101L) != 0)) {
                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.getItemBackground(itemView.context)
                        notificationCenterItemItemBackgroundItemView0 = notificationCenterItem.getItemBackground(getRoot().getContext());
                    }
            }
            // Mask 0x1a1 covers textType and titleValue changes; the three values are read
            // together because updateItemValue needs all of them.
            if (((dirtyFlags & 0x1a1L) != 0)) {
                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.textType
                        notificationCenterItemTextType = notificationCenterItem.getTextType();
                        // read notificationCenterItem.titleValue
                        notificationCenterItemTitleValue = notificationCenterItem.getTitleValue();
                        // read notificationCenterItem.distanceFormatType
                        notificationCenterItemDistanceFormatType = notificationCenterItem.getDistanceFormatType();
                    }


                    // read notificationCenterItem.textType == 0x0
                    notificationCenterItemTextTypeZero = (notificationCenterItemTextType) == (0x0);
                if((dirtyFlags & 0x121L) != 0) {
                    if(notificationCenterItemTextTypeZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.textColor
                        notificationCenterItemTextColor = notificationCenterItem.getTextColor();
                    }
            }
            // Icon and tint are read together because the icon view needs both, so a tint-only
            // change also re-reads the icon.
            if (((dirtyFlags & 0x10dL) != 0)) {
                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.icon
                        notificationCenterItemIcon = notificationCenterItem.getIcon();
                        // read notificationCenterItem.tintColor
                        notificationCenterItemTintColor = notificationCenterItem.getTintColor();
                    }
            }
            // Example: pinIconVisible true gives switcher child 1, false gives child 0.
            if (((dirtyFlags & 0x103L) != 0)) {


                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.pinIconVisible
                        notificationCenterItemPinIconVisible = notificationCenterItem.isPinIconVisible();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(notificationCenterItemPinIconVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read notificationCenterItem.pinIconVisible ? 0x1 : 0x0
                    notificationCenterItemBindingValue = ((notificationCenterItemPinIconVisible) ? (0x1) : (0x0));
            }


                // read notificationCenterItem.textType == 0x0 ? View.GONE : View.VISIBLE
                textVisibility = ((notificationCenterItemTextTypeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x141L) != 0) {
                com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.mboundView4, notificationCenterItemTextColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, notificationCenterItemItemBackgroundItemView0);
        }
        // The listener object is fixed, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView0.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x103L) != 0) {
                this.mboundView1.setDisplayedChild(notificationCenterItemBindingValue);
        }
        // The pin view takes only the tint, so its mask 0x109 leaves out the icon bit 0x4.
        if ((dirtyFlags & 0x109L) != 0) {
                com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.mboundView3, notificationCenterItemTintColor);
        }
        if ((dirtyFlags & 0x111L) != 0) {
                this.mboundView3.setText(notificationCenterItemPinIconLabel);
        }
        // Example: a tint change alone gives flags 0x8; 0x8 & 0x10d and 0x8 & 0x109 are non-zero,
        // so both image views are re-tinted, while 0x111, 0x1a1, 0x141 and 0x103 all give zero and
        // leave label, text and switcher untouched.
        if ((dirtyFlags & 0x10dL) != 0) {
                com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.mboundView2, notificationCenterItemIcon, notificationCenterItemTintColor);
        }
        // Visibility is applied only under 0x121, a subset of 0x1a1, so textTypeZero has just been
        // read from the item; outside that branch it would still be false.
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView4.setVisibility(textVisibility);
        }
        // A titleValue change (0x80) updates the value text without touching its visibility, since
        // 0x80 & 0x121 is zero.
        if ((dirtyFlags & 0x1a1L) != 0) {
                com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.updateItemValue(this.mboundView4, notificationCenterItemTitleValue, notificationCenterItemDistanceFormatType, notificationCenterItemTextType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterItemViewModel notificationCenterItem = mNotificationCenterItem;
        // notificationCenterItem != null
        boolean notificationCenterItemJavaLangObjectNull = false;

        // The bound item is read once into a local; with none bound the click is ignored.
        notificationCenterItemJavaLangObjectNull = (notificationCenterItem) != (null);
        if (notificationCenterItemJavaLangObjectNull) {
            notificationCenterItem.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
