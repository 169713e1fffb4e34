/*
 * Styles a single text view from KTMThemeHelper. With no data variables, the only pending-change
 * bit is 0x1, and invalidateAll sets it. The constructor locates the root and the text view,
 * clears their lookup tags, ties the binding to the root and requests the first pass.
 * executeBindings takes and clears the bit under the lock, then applies the themed color, text
 * size and typeface. Later passes change nothing unless invalidateAll runs again.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class IncludeKtmLeaderboardHiddenBindingImpl extends IncludeKtmLeaderboardHiddenBinding {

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

    public IncludeKtmLeaderboardHiddenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 is the text view given to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeKtmLeaderboardHiddenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.leaderboardHidden.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, so nothing is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a request that arrives during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface typeface = null;
        float textSize = 0;
        int textColor = 0;

        // The theme reads and their use share the same bit, so the zero and null defaults never
        // reach the view.
        if ((dirtyFlags & 0x1L) != 0) {
                // read the themed typeface, text size and color
                KTMThemeHelper helper = KTMThemeHelper.INSTANCE;
                typeface = helper.getBodyTextTypeface();
                textSize = helper.getThemedSP19();
                textColor = helper.getOrangeOrBlackTextColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.leaderboardHidden.setTextColor(textColor);
            TextViewBindingAdapter.setTextSize(this.leaderboardHidden, textSize);
            this.leaderboardHidden.setTypeface(typeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
