/*
 * Binds one PoiDetailItem.Simple to a row made of a ConstraintLayout root, a CircleImageView icon
 * and two TextViews for title and subtitle. setItem stores the item, raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll raises bit 0x2. Later, executeBindings takes and clears the
 * flags, reads each item property once, derives the subtitle's line limits and visibility, and
 * pushes every value to the views through the project's binding adapters. mDirtyFlags is the only
 * state shared between the setter side and the binding pass, so every access to it is
 * synchronized.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;

public class ItemPoiDetailRowSimpleBindingImpl extends ItemPoiDetailRowSimpleBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone; mapBindings locates all four views by their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPoiDetailRowSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slot 0 is the root, 1 the icon, 2 the title and 3 the subtitle,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPoiDetailRowSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The base constructor
        // takes icon, subtitle and title in that order, so the slots are passed as 1, 3, 2.
        super(bindingComponent, root, 0
            , (com.brilabex.navi.views.imageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This value only lasts until invalidateAll below replaces it with 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag slot
        // free for other code.
        this.rootLayout.setTag(null);
        this.poiDetailItemIcon.setTag(null);
        this.poiDetailItemSubtitle.setTag(null);
        this.poiDetailItemTitle.setTag(null);
        // Registers this binding on the root view, so a later bind of the same root can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for "rebind everything". executeBindings tests the mask 0x3, so
                // either this bit or the item bit 0x1 causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged. A
        // value that is not a PoiDetailItem.Simple fails the cast.
        if (BR.item == variableId) {
            setItem((com.brilabex.navi.poidetail.PoiDetailItem.Simple) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilabex.navi.poidetail.PoiDetailItem.Simple Item) {
        // The item is stored before the flag is raised, so a pass triggered by the flag reads the
        // new item. Observers of this binding are notified of item, and then a rebind is
        // scheduled.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItem that runs during the pass
        // therefore raises fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.poidetail.PoiDetailItem.Simple item = mItem;
        int poiDetailItemSubtitleMaxLines = 0;
        boolean isMultiline = false;
        com.brilabex.navi.utils.ColorInfo iconColor = null;
        android.view.View.OnLongClickListener itemLongClickListener = null;
        com.brilabex.navi.utils.ColorInfo iconBorderColor = null;
        int itemIcon = 0;
        com.brilabex.navi.utils.FormattedString title = null;
        int poiDetailItemSubtitleVisibility = 0;
        com.brilabex.navi.utils.ColorInfo subtitleColor = null;
        android.view.View.OnClickListener itemClickListener = null;
        com.brilabex.navi.utils.ColorInfo titleColor = null;
        com.brilabex.navi.utils.FormattedString subtitle = null;
        boolean poiDetailItemSubtitleSingleLine = false;
        com.brilabex.navi.utils.ColorInfo iconBackgroundColor = null;

        // With a null item, every local keeps its default: null listeners, text and colors, icon
        // 0, one subtitle line, and a GONE subtitle.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.clickListener
                    itemClickListener = item.getClickListener();
                    // read item.multiline
                    isMultiline = item.isMultiline();
                    // read item.title
                    title = item.getTitle();
                    // read item.subtitle
                    subtitle = item.getSubtitle();
                    // read item.titleColor
                    titleColor = item.getTitleColor();
                    // read item.subtitleColor
                    subtitleColor = item.getSubtitleColor();
                    // read item.iconBackgroundColor
                    iconBackgroundColor = item.getIconBackgroundColor();
                    // read item.iconColor
                    iconColor = item.getIconColor();
                    // read item.iconBorderColor
                    iconBorderColor = item.getIconBorderColor();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.longClickListener
                    itemLongClickListener = item.getLongClickListener();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: multiline true gives maxLines Integer.MAX_VALUE and singleLine false.
                // With false, maxLines is 1 and singleLine is true.
                if(isMultiline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !item.multiline
                poiDetailItemSubtitleSingleLine = !isMultiline;
                // read item.multiline ? Integer.MAX_VALUE : 1
                poiDetailItemSubtitleMaxLines = isMultiline ? Integer.MAX_VALUE : 1;
            if((dirtyFlags & 0x3L) != 0) {
                // A null subtitle hides the subtitle view with GONE, which frees its space, so the
                // row shows only the title; any non-null subtitle makes the view VISIBLE.
                if(subtitle != null) {
                        // read subtitle != null
                        dirtyFlags |= 0x4L;
                }
                else {
                        // read subtitle == null
                        dirtyFlags |= 0x8L;
                }
            }


                // read subtitle == null ? View.GONE : View.VISIBLE
                poiDetailItemSubtitleVisibility = (subtitle == null) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listeners go on the root so the whole row responds; a null listener from the
            // item removes the previous one.
            this.rootLayout.setOnClickListener(itemClickListener);
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setBorderColor(this.poiDetailItemIcon, iconBorderColor);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setBackgroundTint(this.poiDetailItemIcon, iconBackgroundColor);
            // setTint receives the icon resource together with its color, so both change in the
            // same call.
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.poiDetailItemIcon, itemIcon, iconColor);
            this.poiDetailItemSubtitle.setMaxLines(poiDetailItemSubtitleMaxLines);
            this.poiDetailItemSubtitle.setSingleLine(poiDetailItemSubtitleSingleLine);
            this.poiDetailItemSubtitle.setVisibility(poiDetailItemSubtitleVisibility);
            // The text is set even when the view is GONE, so a null subtitle also clears any old
            // text.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.poiDetailItemSubtitle, subtitle);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.poiDetailItemSubtitle, subtitleColor);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.poiDetailItemTitle, title);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.poiDetailItemTitle, titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): subtitle != null
        flag 3 (0x8L): subtitle == null
        flag 4 (0x10L): !item.multiline
        flag 5 (0x20L): item.multiline
    flag mapping end*/
}
