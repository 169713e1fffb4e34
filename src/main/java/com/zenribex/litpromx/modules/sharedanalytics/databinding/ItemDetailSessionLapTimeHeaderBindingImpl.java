/*
 * Styles the lap-time header row from the app's theme helpers. The constructor maps seventeen view
 * slots, hands the typed views to the header base class, clears their binding markers and
 * schedules a first pass. executeBindings reads typeface, body text color and view background from
 * KTMThemeHelper, and the header strip color from DetailSessionThemeHelper. It then writes them
 * onto the views with fixed base text sizes per view. A single dirty bit drives the whole pass and
 * nothing observable is tracked, so new theme values reach the views only after invalidateAll.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class ItemDetailSessionLapTimeHeaderBindingImpl extends ItemDetailSessionLapTimeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 11 to 16; slot 0 is the root and slots 1 to 10
        // hold the numbered views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.tag, 14);
        sViewsWithIds.put(R.id.segmentLapView, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailSessionLapTimeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, the highest index used here and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDetailSessionLapTimeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, for example bestSegmentTxt from slot 4,
        // divider from 16 and headerBg from 1; if a slot number changes without the layout
        // changing, the wrong view lands in a field or the cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.SegmentsSimpleViewKTM) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags by which mapBindings located each numbered view, so the markers do not
        // stay on the views.
        this.bestSegmentTxt.setTag(null);
        this.headerBg.setTag(null);
        this.lapNum.setTag(null);
        this.lapTime.setTag(null);
        this.lapTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentLabel.setTag(null);
        this.tagText.setTag(null);
        this.timeTxt.setTag(null);
        this.topSpeed.setTag(null);
        this.topSpeedTxt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Placed after every field assignment because it queues the first executeBindings, which
        // writes to all these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows any bits, including the all-ones starting value, to bit 0, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, which includes the all-ones starting
            // value before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
        // lost: its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.graphics.Typeface typeface = null;
            int headerColor = 0;
            int backgroundColor = 0;
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper kTMThemeHelper = null;
            com.zenribex.litpromx.modules.lpmain.util.DetailSessionThemeHelper detailSessionThemeHelper = null;
            int bodyTextColor = 0;

        // The theme values are fetched only when bit 0 is set; otherwise the locals keep their
        // defaults and the block below is skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {
                typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                kTMThemeHelper = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE;
                backgroundColor = kTMThemeHelper.getViewBackgroundColor();
                bodyTextColor = kTMThemeHelper.getBodyTextColor();
                detailSessionThemeHelper = com.zenribex.litpromx.modules.lpmain.util.DetailSessionThemeHelper.INSTANCE;
                // The header strip gets its own color from DetailSessionThemeHelper, separate from
                // the root background color.
                headerColor = detailSessionThemeHelper.getMiniLapViewHeaderBgColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Base sizes passed to themeAdjustedSP: 24 for the lap number, 16 for the lap time, 14
            // for the tag text and top speed value, 12 for the four caption labels, and 10 for the
            // segment label.
            this.bestSegmentTxt.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.bestSegmentTxt, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.bestSegmentTxt.setTypeface(typeface);
            // The color int is wrapped in a drawable, since setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerBg, androidx.databinding.adapters.Converters.convertColorToDrawable(headerColor));
            this.lapNum.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapNum, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(24));
            this.lapNum.setTypeface(typeface);
            this.lapTime.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapTime, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
            this.lapTime.setTypeface(typeface);
            this.lapTxt.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapTxt, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.lapTxt.setTypeface(typeface);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            // segmentLabel and tagText get a size and a typeface but no text color, so they keep
            // whatever text color they already have.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.segmentLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(10));
            this.segmentLabel.setTypeface(typeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tagText, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
            this.tagText.setTypeface(typeface);
            this.timeTxt.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.timeTxt, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.timeTxt.setTypeface(typeface);
            this.topSpeed.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.topSpeed, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
            this.topSpeed.setTypeface(typeface);
            this.topSpeedTxt.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.topSpeedTxt, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.topSpeedTxt.setTypeface(typeface);
        }
    }
    // bit 0 set means the theme-driven bindings have to be applied again
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
