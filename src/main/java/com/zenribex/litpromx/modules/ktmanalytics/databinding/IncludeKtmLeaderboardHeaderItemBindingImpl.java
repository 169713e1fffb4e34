/*
 * Keeps the header row's views in step with its two strings and with theme values from
 * KTMThemeHelper, using a bit mask of pending changes. Each setter stores its string, sets its own
 * bit and asks for a rebind, while invalidateAll sets a separate bit that forces the themed
 * colors, typefaces and text size to be read again. executeBindings takes and clears the mask
 * under the object lock, then updates only the views whose bits are set. Styling is therefore
 * reapplied only after invalidateAll, not when a string changes.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class IncludeKtmLeaderboardHeaderItemBindingImpl extends IncludeKtmLeaderboardHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeKtmLeaderboardHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 and 2 are the text views and 3 is the rule
        // view. The private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeKtmLeaderboardHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.graphRule.setTag(null);
        this.leaderboardItem1.setTag(null);
        this.leaderboardItem2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root, so a later bind on that view returns this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with the theme bit, so the first pass styles the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because the 0x6 and 0x5 checks in executeBindings
                // both include it and so both strings are rewritten as well.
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
        // Returns false for any id other than the two strings, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.boundLeaderboardValue == variableId) {
            setBoundLeaderboardValue((java.lang.String) variable);
        }
        else if (BR.boundLeaderboardTitle == variableId) {
            setBoundLeaderboardTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundLeaderboardTitle(@Nullable java.lang.String BoundLeaderboardTitle) {
        this.mBoundLeaderboardTitle = BoundLeaderboardTitle;
        synchronized(this) {
            // The lock guards the mask against a snapshot being taken at the same time in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boundLeaderboardTitle);
        super.requestRebind();
    }
    @Override
    public void setBoundLeaderboardValue(@Nullable java.lang.String BoundLeaderboardValue) {
        this.mBoundLeaderboardValue = BoundLeaderboardValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundLeaderboardValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundLeaderboardValue = mBoundLeaderboardValue;
        java.lang.String boundLeaderboardTitle = mBoundLeaderboardTitle;
        float valueTextSize = 0;
        Typeface titleTypeface = null;
        Typeface valueTypeface = null;
        int ruleColor = 0;
        int titleTextColor = 0;
        int valueTextColor = 0;

        // The theme reads and their use share one bit, so the zero and null defaults never reach
        // the views.
        if ((dirtyFlags & 0x4L) != 0) {
                // read the themed colors, typefaces and text size
                KTMThemeHelper helper = KTMThemeHelper.INSTANCE;
                valueTypeface = helper.getHeavyOrItalicTypeface();
                titleTextColor = helper.getOrangeOrBlackTextColor();
                titleTypeface = helper.getBodyTextTypeface();
                valueTextColor = helper.getSelectedTabTextColor();
                valueTextSize = helper.getThemedSP19();
                ruleColor = helper.getLightGrayRuleColor();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(this.graphRule, Converters.convertColorToDrawable(ruleColor));
            this.leaderboardItem1.setTextColor(titleTextColor);
            this.leaderboardItem1.setTypeface(titleTypeface);
            TextViewBindingAdapter.setTextSize(this.leaderboardItem2, valueTextSize);
            this.leaderboardItem2.setTextColor(valueTextColor);
            this.leaderboardItem2.setTypeface(valueTypeface);
        }
        // Example: after only setBoundLeaderboardTitle the mask is 0x2. 0x2 & 0x4 is 0, so styling
        // is skipped; 0x2 & 0x6 is nonzero, so the title is written; 0x2 & 0x5 is 0, so the value
        // view is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.leaderboardItem1, boundLeaderboardTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.leaderboardItem2, boundLeaderboardValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundLeaderboardValue
        flag 1 (0x2L): boundLeaderboardTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
