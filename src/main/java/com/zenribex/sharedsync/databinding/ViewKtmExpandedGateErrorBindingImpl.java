/*
 * Concrete binding for view_ktm_expanded_gate_error that styles its three text views from a shared
 * theme helper singleton. The root and the three text views are found by their binding tags, and
 * the cancel button by its id. Each rebind copies and clears the dirty flags under the lock. When
 * bit 0 is set, it then reads a color, a size and two typefaces from the helper and applies them.
 * Theme values are read only at rebind time, so a later theme change shows only after
 * invalidateAll.
 */
package com.zenribex.sharedsync.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.R;

public class ViewKtmExpandedGateErrorBindingImpl extends ViewKtmExpandedGateErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cancelButton is found by id, in slot 4. Slots 1 to 3 are filled from binding tags
        // on the text views and slot 0 holds the root, giving the array size 5.
        sViewsWithIds.put(R.id.cancelButton, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ViewKtmExpandedGateErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewKtmExpandedGateErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is title, 2 is subTitle and 3 is subTitleDescription, so the argument order does
        // not follow slot order.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Clears the mapping tags on the three text views once their views have been found, as is
        // done for the root.
        this.subTitle.setTag(null);
        this.subTitleDescription.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use; executeBindings tests it to decide whether
                // to reapply the theme values.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll that arrives while the
            // views are updated sets the flag again and schedules another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodyTextColor = 0;
        float themedSP15 = 0f;
        Typeface mediumOrItalicTypeface = null;
        Typeface bodyTextTypeface = null;

        // Example: after construction dirtyFlags is 1, and 1 & 0x1 is nonzero, so the helper is
        // queried; if this runs with flags 0, the test fails and the views keep their last
        // styling.
        if ((dirtyFlags & 0x1L) != 0) {
                bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                themedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                bodyTextTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                mediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.subTitle.setTextColor(bodyTextColor);
            // The adapter applies the size in pixels, so themedSP15 is taken as an already
            // converted pixel value. title gets no size here and keeps the layout's.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.subTitle, themedSP15);
            this.subTitle.setTypeface(bodyTextTypeface);
            this.subTitleDescription.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.subTitleDescription, themedSP15);
            this.subTitleDescription.setTypeface(bodyTextTypeface);
            this.title.setTextColor(bodyTextColor);
            // title uses the medium-or-italic typeface, while both subtitles share the body
            // typeface and color.
            this.title.setTypeface(mediumOrItalicTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
