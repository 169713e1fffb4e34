/*
 * Implements the layout_ktm_bottom_sheet_fragment_item binding: the single mapped TextView becomes
 * optionsListItem and is styled from KTMThemeHelper.INSTANCE. The constructor passes the mapped
 * view up, clears its tag, records the binding on the root and calls invalidateAll, which sets bit
 * 0x1 and requests a rebind. executeBindings copies and zeroes mDirtyFlags under
 * synchronized(this), reads the theme values when 0x1 was set, and applies the background, text
 * size, typeface and, on API 21 and up, the background tint. hasPendingBindings reports whether
 * that flag is still waiting.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class LayoutKtmBottomSheetFragmentItemBindingImpl extends LayoutKtmBottomSheetFragmentItemBinding {

    /**
     * Null because the layout has no includes and no extra id-bearing views, so mapBindings
     * returns one slot, the TextView passed to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutKtmBottomSheetFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutKtmBottomSheetFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The tag used to find the view is cleared once the lookup is done, and the binding is
        // then stored on the root.
        this.optionsListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the theme bit is 0x1, the one executeBindings tests. Setting it is what
                // makes the next pass restyle optionsListItem.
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
        // Returns true for any variableId and ignores the value, since this binding stores no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock with invalidateAll, so a bit set during a pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBackgroundColor = 0;
        float themedSP19 = 0.0F;
        ColorStateList backgroundSelector = null;
        Typeface typeface = null;
        // theme values are only read on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            KTMThemeHelper helper = KTMThemeHelper.INSTANCE;
            viewBackgroundColor = helper.getViewBackgroundColor();
            backgroundSelector = helper.getBackgroundSelector();
            typeface = helper.getBoldOrItalicTypeface();
            themedSP19 = helper.getThemedSP19();
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 = 1, so the four values are
        // applied. Unlike the item text view binding, no text colour is set here. A second pass
        // with the flags at 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setBackground(this.optionsListItem, Converters.convertColorToDrawable(viewBackgroundColor));
            // The float goes through TextViewBindingAdapter.setTextSize, which applies it in pixel
            // units.
            TextViewBindingAdapter.setTextSize(this.optionsListItem, themedSP19);
            this.optionsListItem.setTypeface(typeface);
            // setBackgroundTintList is available only from API 21, so earlier devices get just the
            // background colour.
            if (getBuildSdkInt() >= 21) {
                this.optionsListItem.setBackgroundTintList(backgroundSelector);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
