/*
 * Binds one lap row from two variables: a SegmentLapData item, which gives the title, time text
 * and text color, and a SegmentLapDataMetrics value that the time text and color also depend on.
 * Bits in mDirtyFlags track what changed: 0x1 for the item, 0x2 for the metrics and 0x4 for a full
 * refresh. executeBindings takes and clears these bits under the lock and updates only what each
 * bit affects. So a metrics change alone leaves the title text untouched, and theme typefaces and
 * sizes are applied only on a full refresh.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class ItemKtmSegmentLapDataBindingImpl extends ItemKtmSegmentLapDataBinding  {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views with ids but no bound expression; together with bound slots 0 to
        // 2 they fill the 6-slot array built in the public constructor.
        sViewsWithIds.put(R.id.guideline30, 3);
        sViewsWithIds.put(R.id.guideline55, 4);
        sViewsWithIds.put(R.id.segmentLapView, 5);
    }
    // views
    private long mDirtyFlags = -1L;
    /**
     * The root view; it is kept so its tag can be cleared, and nothing else here writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemKtmSegmentLapDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemKtmSegmentLapDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked, so onFieldChange returns
        // false. The slot order must match the super constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.HorizontalBarView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.lapTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLabelTextView.setTag(null);
        setRootTag(root);
        // Before this call mDirtyFlags is -1; invalidateAll replaces it with 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it. 0x4 falls under both the 0x5 and 0x7
                // masks, so a full refresh also recomputes every item-derived value.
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

    /**
     * Accepts only BR.item and BR.metrics, casting each value to the matching type; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.zenribex.litpromx.modules.lpmain.models.SegmentLapData) variable);
            }
            else if (BR.metrics == variableId) {
                setMetrics((com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.lpmain.models.SegmentLapData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 under the lock after storing the field, so the next pass sees the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMetrics(@Nullable com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics Metrics) {
        this.mMetrics = Metrics;
        synchronized(this) {
            // Bit 0x2 causes only the time text and both text colors to be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.metrics);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads what the bits demand into locals, then applies the theme values, the title, and the
     * time text and colors, in that order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so setters that run during the pass
        // mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextColorMetrics = 0;
        float ThemeHelperKTMThemeHelperThemedSP19 = 0;
        android.graphics.Typeface ThemeHelperKTMThemeHelperBoldOrItalicTypeface = null;
        com.zenribex.litpromx.modules.lpmain.models.SegmentLapData item = mItem;
        java.lang.String itemTitleDisplayAndroidC = null;
        com.zenribex.litpromx.modules.lpmain.models.SegmentLapDataMetrics metrics = mMetrics;
        android.graphics.Typeface ThemeHelperKTMThemeHelperRegularTypeface = null;
        android.text.SpannableString stringItemTimeDisplayShrinkUnitsGetRootGetContextMetrics = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The title needs only the item, so it is read for 0x1 or 0x4. Example: setMetrics
                // alone gives 0x2; 0x2 & 0x5 is 0, so the title keeps its old text.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.titleDisplay(getRoot().getContext())
                    itemTitleDisplayAndroidC = item.titleDisplay(getRoot().getContext());
                }

                // Both values take metrics, which may be null. With a null item they stay null and
                // 0, so the time text is cleared and both views get color int 0, which is fully
                // transparent.
                if (item != null) {
                    // read item.timeDisplayShrinkUnits(getRoot().getContext(),metrics)
                    stringItemTimeDisplayShrinkUnitsGetRootGetContextMetrics = item.timeDisplayShrinkUnits(getRoot().getContext(), metrics);
                    // read item.textColor(metrics)
                    itemTextColorMetrics = item.textColor(metrics);
                }
        }
        // Typefaces and themedSP19 are read from the theme helper only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ThemeHelper.KTMThemeHelper.boldOrItalicTypeface
                ThemeHelperKTMThemeHelperBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read ThemeHelper.KTMThemeHelper.regularTypeface
                ThemeHelperKTMThemeHelperRegularTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface();
                // read ThemeHelper.KTMThemeHelper.themedSP19
                ThemeHelperKTMThemeHelperThemedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapTitleTextView, ThemeHelperKTMThemeHelperThemedSP19);
            // The lap title and time label get different typefaces; no text size is set for the
            // time label here.
            this.lapTitleTextView.setTypeface(ThemeHelperKTMThemeHelperBoldOrItalicTypeface);
            this.timeLabelTextView.setTypeface(ThemeHelperKTMThemeHelperRegularTypeface);
        }
        // Writes the title only when it was recomputed in this pass, so the old text stays on a
        // metrics-only change.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapTitleTextView, itemTitleDisplayAndroidC);
        }
        // Runs for any bit because the time text and color depend on both item and metrics. The
        // lap title's color comes from item.textColor(metrics), not from the theme.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.lapTitleTextView.setTextColor(itemTextColorMetrics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabelTextView, stringItemTimeDisplayShrinkUnitsGetRootGetContextMetrics);
            this.timeLabelTextView.setTextColor(itemTextColorMetrics);
        }
    }
}
