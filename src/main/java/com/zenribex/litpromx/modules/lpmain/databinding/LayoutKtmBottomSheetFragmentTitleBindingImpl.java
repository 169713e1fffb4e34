/*
 * Applies theme values from KTMThemeHelper to a title and a description TextView inside a
 * ConstraintLayout root: text size, typeface and text color for each. The constructor finds three
 * views under the root, clears their tags and calls invalidateAll. invalidateAll sets the single
 * dirty bit under the object lock and requests a rebind. executeBindings takes and clears that bit
 * under the same lock and, when it was set, reads the theme values and pushes them onto both
 * views. No variables or observable fields are bound, so apart from the initial all-bits-set
 * value, only invalidateAll marks the views for an update.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutKtmBottomSheetFragmentTitleBindingImpl extends LayoutKtmBottomSheetFragmentTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, which has every bit set, so bindings count as pending even before the
     * constructor's invalidateAll; 0x1 is the only bit this class ever tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public LayoutKtmBottomSheetFragmentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root: by the casts below, index 0 is the root
        // ConstraintLayout and indexes 1 and 2 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutKtmBottomSheetFragmentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served to let mapBindings locate these views, so they are cleared once the
        // views are held; setRootTag then records this binding on the root view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests ends in
        // executeBindings, which touches description and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings, so setting the bit and consuming it cannot
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set: -1 at first, then 0x1 after invalidateAll, until
            // executeBindings resets it to 0.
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
        // Copying then zeroing under the lock means an invalidateAll that arrives while the views
        // are being updated sets the bit again and causes a fresh pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float textViewKTMThemedSP15 = 0;
        int textViewTextColor = 0;
        android.graphics.Typeface textViewSubtitle2Typeface = null;
        int textViewBoldOrItalicTypefaceANDTextViewOffsetThemeTextColorViewTextColor = 0;
        android.graphics.Typeface textViewBoldOrItalicTypeface = null;
        float textViewThemedSP19 = 0;

        // All six values depend on the same bit, so they are read together; when the bit is clear
        // the defaults above stay unused and no view is touched.
        if ((dirtyFlags & 0x1L) != 0) {



                // read KTMThemeHelper.INSTANCE.themedSP15
                textViewKTMThemedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                // read KTMThemeHelper.INSTANCE.getOffsetThemeTextColor()
                textViewTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOffsetThemeTextColor();
                // read KTMThemeHelper.INSTANCE.subtitle2Typeface
                textViewSubtitle2Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle2Typeface();
                // read KTMThemeHelper.INSTANCE.boldOrItalicTypeface
                textViewBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.themedSP19
                textViewThemedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                // read KTMThemeHelper.INSTANCE.offsetThemeTextColorAlphad
                textViewBoldOrItalicTypefaceANDTextViewOffsetThemeTextColorViewTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOffsetThemeTextColorAlphad();
        }
        // The description gets the SP15 size, the subtitle2 typeface and the value from
        // getOffsetThemeTextColorAlphad. The title gets the SP19 size, the bold-or-italic typeface
        // and getOffsetThemeTextColor.
        if ((dirtyFlags & 0x1L) != 0) {

            // The data binding setTextSize adapter applies the float as a pixel size, so the theme
            // helper's values are taken as pixels rather than scaled units.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.description, textViewKTMThemedSP15);
            this.description.setTypeface(textViewSubtitle2Typeface);
            this.description.setTextColor(textViewBoldOrItalicTypefaceANDTextViewOffsetThemeTextColorViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.title, textViewThemedSP19);
            this.title.setTypeface(textViewBoldOrItalicTypeface);
            this.title.setTextColor(textViewTextColor);
        }
    }
}
