/*
 * Styles the segments tab from theme values. mapBindings fills a four-slot array. Slots 0 and 1
 * hold the root and numSegments, found by binding tags. Slots 2 and 3 hold the vertical bars and
 * the recycler, found by id. Only the root and numSegments are styled. The bars get no background
 * here, unlike the laps tab. The constructor then calls invalidateAll, which sets the single dirty
 * bit 0x1 and schedules a rebind. executeBindings copies and clears that bit under the lock, reads
 * five theme values from KTMThemeHelper and applies them. No variables or observable fields set
 * flags, so new passes come from invalidateAll.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class IncludeKtmDetailSessionSegmentsTabBindingImpl extends IncludeKtmDetailSessionSegmentsTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions. They are located by id into slots 2 and 3
        // of the mapBindings array.
        sViewsWithIds.put(R.id.segmentVerticalBars, 2);
        sViewsWithIds.put(R.id.segmentsRecycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeKtmDetailSessionSegmentsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array length, which covers indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeKtmDetailSessionSegmentsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. bindings[1] becomes numSegments,
        // bindings[2] becomes segmentVerticalBars and bindings[3] becomes segmentsRecycler.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.lpmain.views.KTMVerticalLapBars) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views need their markers cleared. The views found by id never had tags
        // to clear.
        this.numSegments.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Every id gets true, and nothing is kept.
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
            // The flags are copied and cleared under the lock. If invalidateAll runs during this
            // pass, it sets the bit again so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodyTextColor = 0;
        boolean allCapsPerTheme = false;
        float themedSP19 = 0;
        android.graphics.Typeface boldOrItalicTypeface = null;
        int viewBackgroundColor = 0;

        // The theme is read only when the bit is set. The apply block below uses the same test, so
        // the defaults are never applied.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor()
                    bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme()
                    allCapsPerTheme = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19()
                    themedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                    boldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                    viewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
            // The adapter applies the value as a pixel size, so themedSP19 must already be in
            // pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.numSegments, themedSP19);
            this.numSegments.setTypeface(boldOrItalicTypeface);
            this.numSegments.setTextColor(bodyTextColor);
            // setAllCaps exists only from API 14. On older builds numSegments keeps the caps
            // setting from its layout.
            if (getBuildSdkInt() >= 14) {
                this.numSegments.setAllCaps(allCapsPerTheme);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
