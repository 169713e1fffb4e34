/*
 * Applies the current theme's text colors, typefaces, text sizes and background to the views of
 * one lap-time row. The constructor gathers the row's views into a slot array, hands them to the
 * superclass, then marks the single dirty bit and schedules a rebind. executeBindings later clears
 * that bit under the lock and pushes values from KTMThemeHelper onto the views. No variables or
 * observable fields feed this binding, so the theme is read again only after invalidateAll is
 * called.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class ItemDetailSessionLapTimeBindingImpl extends ItemDetailSessionLapTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the views found by resource id to slots 6 to 11 of the bindings array; the root
        // sits in slot 0 and slots 1 to 5 hold the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.tag, 9);
        sViewsWithIds.put(R.id.segmentLapView, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailSessionLapTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must exceed the largest index used, which is 11 here; a new slot
        // number at or above 12 also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDetailSessionLapTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the superclass constructor's parameter order; the 0
        // is the local field count, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.SegmentsSimpleViewKTM) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags by which mapBindings located these numbered views, so the markers do not
        // stay on the views.
        this.lapNum.setTag(null);
        this.lapTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentLabel.setTag(null);
        this.tagText.setTag(null);
        this.topSpeed.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last: it reads no fields but queues the first executeBindings, which needs
        // every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or any other bits, with just bit 0, the
                // only bit executeBindings tests.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll racing with this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.graphics.Typeface typeface = null;
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper kTMThemeHelper = null;
            int backgroundColor = 0;
            int bodyTextColor = 0;

        // Reads each theme value once per pass, so every view in the row gets the same typeface
        // and colors.
        if ((dirtyFlags & 0x1L) != 0) {
                typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                kTMThemeHelper = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE;
                backgroundColor = kTMThemeHelper.getViewBackgroundColor();
                bodyTextColor = kTMThemeHelper.getBodyTextColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.lapNum.setTextColor(bodyTextColor);
            // Base sizes passed to themeAdjustedSP: 24 for the lap number, 16 for the lap time, 14
            // for the tag text and top speed, and 10 for the segment label.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapNum, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(24));
            this.lapNum.setTypeface(typeface);
            this.lapTime.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapTime, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
            this.lapTime.setTypeface(typeface);
            // The background color int is wrapped in a drawable before it is set on the root
            // layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.segmentLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(10));
            this.segmentLabel.setTypeface(typeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tagText, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
            this.tagText.setTypeface(typeface);
            this.topSpeed.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.topSpeed, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
            this.topSpeed.setTypeface(typeface);
        }
    }
    // bit 0 set means the theme-driven bindings have to be applied again
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
