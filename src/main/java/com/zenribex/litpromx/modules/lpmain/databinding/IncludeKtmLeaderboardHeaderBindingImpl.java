/*
 * Applies theme styling from KTMThemeHelper to the leaderboard header; it holds no data variables.
 * mDirtyFlags uses one bit, 0x1, set by invalidateAll, which the constructor calls. The next
 * executeBindings reads six theme values and writes them to the title, the filter button and the
 * root layout's background. A later theme change reaches these views only if invalidateAll is
 * called again.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeKtmLeaderboardHeaderBindingImpl extends IncludeKtmLeaderboardHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed because all three views are found by their binding tags: root in slot
        // 0, leaderboardTitle in slot 1 and filterButton in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public IncludeKtmLeaderboardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for the root and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeKtmLeaderboardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.filterButton.setTag(null);
        this.leaderboardTitle.setTag(null);
        // The root ConstraintLayout is kept privately because the base class exposes only the two
        // TextViews; executeBindings needs it to set the background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so every rebind reapplies all theme values.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so an invalidateAll during the
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.Typeface textViewBoldOrItalicTypeface = null;
        float textViewThemedSP15 = 0;
        android.content.res.ColorStateList textViewGearBarColorSelector = null;
        float textViewThemedSP19 = 0;
        int viewBackgroundColor = 0;
        int textColor = 0;

        // Both blocks test the same bit, so the theme reads and the view writes always happen
        // together.
        if ((dirtyFlags & 0x1L) != 0) {



                // read KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                viewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read KTMThemeHelper.INSTANCE.getBodyTextColor()
                textColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                // read KTMThemeHelper.INSTANCE.getThemedSP15()
                textViewThemedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                // read KTMThemeHelper.INSTANCE.getGearBarColorSelector()
                textViewGearBarColorSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColorSelector();
                // read KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                textViewBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getThemedSP19()
                textViewThemedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.filterButton, textViewThemedSP15);
            // The filter button takes a ColorStateList, so its text colour can change with the
            // view's state, while the title gets one fixed body text colour.
            this.filterButton.setTextColor(textViewGearBarColorSelector);
            this.leaderboardTitle.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.leaderboardTitle, textViewThemedSP19);
            this.leaderboardTitle.setTypeface(textViewBoldOrItalicTypeface);
            // The int colour is wrapped in a ColorDrawable so it can be set as the layout's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
        }
    }
}
