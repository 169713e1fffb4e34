/*
 * Binds one segment summary row. A SegmentData item supplies the title, the fastest and average
 * distance and speed texts, and the improvement text. The theme helper's INSTANCE supplies colors,
 * typefaces, text sizes, caps and header-strip visibility. State lives in the bit field
 * mDirtyFlags, where bit 0x1 marks a new item and bit 0x2 marks a full refresh. setItem and
 * invalidateAll set bits under the object lock and call requestRebind; executeBindings later takes
 * and clears the bits in one locked step and reapplies only the view properties those bits cover.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * Concrete binding for the segment row: the superclass holds the named views and the item field,
 * and this class adds the unnamed views and all update logic.
 */
public class ItemKtmSegmentDataBindingImpl extends ItemKtmSegmentDataBinding  {

    /**
     * Stays null because the row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slots in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 17 follow the bound views at slots 0 to 13; together they make up the 18
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.guideline25, 14);
        sViewsWithIds.put(R.id.guideline50, 15);
        sViewsWithIds.put(R.id.guideline75, 16);
        sViewsWithIds.put(R.id.segmentLapsRecyclerView, 17);
    }
    // views
    private long mDirtyFlags = -1L;
    /**
     * Root and unnamed text views kept as fields because executeBindings writes their background,
     * colors, sizes and text; each suffix is the view's slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Public entry point: fills an 18-slot array with the views found under root and hands it to
     * the private constructor.
     */
    public ItemKtmSegmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemKtmSegmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no bound value is observed field by field,
        // which is also why onFieldChange always returns false. Each cast takes the view at a
        // fixed slot, so the slot numbers here, in sViewsWithIds and in the layout must agree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenribex.litpromx.modules.sharedanalytics.ui.SegmentLapRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views during mapping.
        this.averageLabel.setTag(null);
        this.distanceLabel.setTag(null);
        this.divider.setTag(null);
        this.fastestLabel.setTag(null);
        this.headerStrip.setTag(null);
        this.improvementTitleTextView.setTag(null);
        this.improvementValueTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.segmentTitleTextView.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Starts the first full bind; until this call mDirtyFlags is -1, so every bit is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 instead of OR-ing. This is enough because the 0x3 mask in
     * executeBindings also fires on 0x2, so a full refresh re-reads the item as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of updating views inside this call.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example 0x1 after setItem and before the next pass;
     * executeBindings resets the field to 0.
     */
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
     * Lets generic code set variables by BR id. Only BR.item is accepted, and the value is cast to
     * SegmentData, so an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData) variable);
            }
            else {
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the item before marking bit 0x1, so the scheduled pass reads the new item. A null
     * item is allowed and clears the bound texts.
     */
    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Nothing here is observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the item values and theme values that the dirty bits ask for into locals, then writes
     * them to the views in a theme group and a text group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setItem that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemAverageAvgSpeedMPH = 0;
        android.text.SpannableString itemAverageDistanceDisplay = null;
        int ThemeHelperKTMThemeHelperHeaderColor = 0;
        android.graphics.Typeface ThemeHelperKTMThemeHelperSummaryBarGraphTitleTypeface = null;
        float itemFastestDistanceFt = 0;
        android.content.res.ColorStateList ThemeHelperKTMThemeHelperBackgroundSelector = null;
        float itemImprovementOpportunitySeconds = 0;
        boolean ThemeHelperKTMThemeHelperIsKTM = false;
        java.lang.String itemTitleDisplayAndroidC = null;
        android.graphics.Typeface ThemeHelperKTMThemeHelperMediumOrItalicTypeface = null;
        float ThemeHelperKTMThemeHelperThemedSP19 = 0;
        // Reads the field once, so the whole pass uses one item even if setItem is called
        // meanwhile.
        com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData item = mItem;
        float itemAverageDistanceFt = 0;
        android.graphics.Typeface ThemeHelperKTMThemeHelperMediumTypeface = null;
        float itemFastestAvgSpeedMPH = 0;
        int ThemeHelperKTMThemeHelperCommonRuleColor = 0;
        int ThemeHelperKTMThemeHelperOrangeOrBlackTextColor = 0;
        boolean ThemeHelperKTMThemeHelperIsHQV = false;
        int ThemeHelperKTMThemeHelperViewBackgroundColor = 0;
        boolean viewAllCaps = false;
        float ThemeHelperKTMThemeHelperThemedSP15 = 0;
        boolean headerStripVisible = false;
        int ThemeHelperKTMThemeHelperBodyTextColor = 0;
        android.graphics.Typeface ThemeHelperKTMThemeHelperBoldOrItalicTypeface = null;
        android.text.SpannableString itemFastestDistanceDisplay = null;
        android.text.SpannableString itemFastestAvgSpeedDisplay = null;
        android.text.SpannableString itemAverageAvgSpeedDisplay = null;
        android.text.SpannableString itemImprovementDisplay = null;

        // Mask 0x3 matches a new item (0x1) or a full refresh (0x2). Example: setItem after the
        // first bind leaves 0x1, so this block and the text block at the end run, while both theme
        // blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the numeric locals stay 0 and every display string stays null,
                // so all bound text views are cleared.
                if (item != null) {
                    // read item.averageAvgSpeedMPH
                    itemAverageAvgSpeedMPH = item.getAverageAvgSpeedMPH();
                    // read item.averageDistanceFt
                    itemAverageDistanceFt = item.getAverageDistanceFt();
                    // read item.fastestDistanceFt
                    itemFastestDistanceFt = item.getFastestDistanceFt();
                    // read item.improvementOpportunitySeconds
                    itemImprovementOpportunitySeconds = item.getImprovementOpportunitySeconds();
                    // read item.fastestAvgSpeedMPH
                    itemFastestAvgSpeedMPH = item.getFastestAvgSpeedMPH();
                    // read item.titleDisplay(getRoot().getContext())
                    itemTitleDisplayAndroidC = item.titleDisplay(getRoot().getContext());
                }


                // Formatting needs the root context, so it is done here with the raw values read
                // above. The average calls pass true and the fastest calls pass false as their
                // last argument.
                if (item != null) {
                    // read item.feetOrMetersDisplay(getRoot().getContext(),itemAverageDistanceFt,true)
                    itemAverageDistanceDisplay = item.feetOrMetersDisplay(getRoot().getContext(), itemAverageDistanceFt,true);
                    // read item.feetOrMetersDisplay(getRoot().getContext(),itemFastestDistanceFt,false)
                    itemFastestDistanceDisplay = item.feetOrMetersDisplay(getRoot().getContext(), itemFastestDistanceFt,false);
                    // read item.mphOrKphDisplay(getRoot().getContext(),itemAverageAvgSpeedMPH,true)
                    itemAverageAvgSpeedDisplay = item.mphOrKphDisplay(getRoot().getContext(), itemAverageAvgSpeedMPH,true);
                    // read item.mphOrKphDisplay(getRoot().getContext(),itemFastestAvgSpeedMPH,false)
                    itemFastestAvgSpeedDisplay = item.mphOrKphDisplay(getRoot().getContext(), itemFastestAvgSpeedMPH,false);
                    // read item.secondsDisplay(getRoot().getContext(),itemImprovementOpportunitySeconds,true,false)
                    itemImprovementDisplay = item.secondsDisplay(getRoot().getContext(), itemImprovementOpportunitySeconds,true,false);
                }
        }
        // Theme values are read only on a full refresh, so a later change in the theme helper
        // reaches these views only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read ThemeHelper.KTMThemeHelper.mediumTypeface
                ThemeHelperKTMThemeHelperMediumTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface();
                // read ThemeHelper.KTMThemeHelper.mediumOrItalicTypeface
                ThemeHelperKTMThemeHelperMediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
                // read ThemeHelper.KTMThemeHelper.backgroundSelector
                ThemeHelperKTMThemeHelperBackgroundSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBackgroundSelector();
                // read ThemeHelper.KTMThemeHelper.boldOrItalicTypeface
                ThemeHelperKTMThemeHelperBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read ThemeHelper.KTMThemeHelper.orangeOrBlackTextColor
                ThemeHelperKTMThemeHelperOrangeOrBlackTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                // read ThemeHelper.KTMThemeHelper.HQV
                ThemeHelperKTMThemeHelperIsHQV = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isHQV();
                // read ThemeHelper.KTMThemeHelper.themedSP15
                ThemeHelperKTMThemeHelperThemedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                // read ThemeHelper.KTMThemeHelper.summaryBarGraphTitleTypeface
                ThemeHelperKTMThemeHelperSummaryBarGraphTitleTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSummaryBarGraphTitleTypeface();
                // read ThemeHelper.KTMThemeHelper.commonRuleColor
                ThemeHelperKTMThemeHelperCommonRuleColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getCommonRuleColor();
                // read ThemeHelper.KTMThemeHelper.themedSP19
                ThemeHelperKTMThemeHelperThemedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                // read ThemeHelper.KTMThemeHelper.KTM
                ThemeHelperKTMThemeHelperIsKTM = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isKTM();
                // read ThemeHelper.KTMThemeHelper.headerColor
                ThemeHelperKTMThemeHelperHeaderColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeaderColor();
                // read ThemeHelper.KTMThemeHelper.viewBackgroundColor
                ThemeHelperKTMThemeHelperViewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read ThemeHelper.KTMThemeHelper.bodyTextColor
                ThemeHelperKTMThemeHelperBodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
            if((dirtyFlags & 0x2L) != 0) {
                if(ThemeHelperKTMThemeHelperIsKTM) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !ThemeHelper.KTMThemeHelper.HQV
                headerStripVisible = !ThemeHelperKTMThemeHelperIsHQV;

                // read ThemeHelper.KTMThemeHelper.KTM ? true : ThemeHelper.KTMThemeHelper.HQV
                viewAllCaps = ThemeHelperKTMThemeHelperIsKTM ? true : ThemeHelperKTMThemeHelperIsHQV;
        }
        // batch finished

        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.averageLabel.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            // The label views and mboundView6 take themedSP15, while the value views mboundView10
            // to mboundView13 and the segment title take themedSP19.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.averageLabel, ThemeHelperKTMThemeHelperThemedSP15);
            this.averageLabel.setTypeface(ThemeHelperKTMThemeHelperMediumOrItalicTypeface);
            this.distanceLabel.setTextColor(ThemeHelperKTMThemeHelperOrangeOrBlackTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.distanceLabel, ThemeHelperKTMThemeHelperThemedSP15);
            this.distanceLabel.setTypeface(ThemeHelperKTMThemeHelperMediumTypeface);
            // Color ints are wrapped in ColorDrawables so they can be set as view backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeHelperKTMThemeHelperCommonRuleColor));
            this.fastestLabel.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.fastestLabel, ThemeHelperKTMThemeHelperThemedSP15);
            this.fastestLabel.setTypeface(ThemeHelperKTMThemeHelperMediumOrItalicTypeface);
            // headerStripVisible is the negation of isHQV, so the strip's visibility flips with
            // that flag.
            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.headerStrip, headerStripVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeHelperKTMThemeHelperHeaderColor));
            this.improvementTitleTextView.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.improvementTitleTextView, ThemeHelperKTMThemeHelperThemedSP15);
            this.improvementTitleTextView.setTypeface(ThemeHelperKTMThemeHelperSummaryBarGraphTitleTypeface);
            this.improvementValueTextView.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.improvementValueTextView, ThemeHelperKTMThemeHelperThemedSP15);
            this.improvementValueTextView.setTypeface(ThemeHelperKTMThemeHelperBoldOrItalicTypeface);
            // The root background color comes from the theme; on API 21 and above, the theme's
            // background tint list is also applied below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeHelperKTMThemeHelperViewBackgroundColor));
            this.mboundView10.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView10, ThemeHelperKTMThemeHelperThemedSP19);
            this.mboundView10.setTypeface(ThemeHelperKTMThemeHelperMediumTypeface);
            this.mboundView11.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView11, ThemeHelperKTMThemeHelperThemedSP19);
            this.mboundView11.setTypeface(ThemeHelperKTMThemeHelperMediumTypeface);
            this.mboundView12.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView12, ThemeHelperKTMThemeHelperThemedSP19);
            this.mboundView12.setTypeface(ThemeHelperKTMThemeHelperMediumTypeface);
            this.mboundView13.setTextColor(ThemeHelperKTMThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView13, ThemeHelperKTMThemeHelperThemedSP19);
            this.mboundView13.setTypeface(ThemeHelperKTMThemeHelperMediumTypeface);
            this.mboundView6.setTextColor(ThemeHelperKTMThemeHelperOrangeOrBlackTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView6, ThemeHelperKTMThemeHelperThemedSP15);
            this.mboundView6.setTypeface(ThemeHelperKTMThemeHelperMediumTypeface);
            this.segmentTitleTextView.setTextColor(ThemeHelperKTMThemeHelperOrangeOrBlackTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.segmentTitleTextView, ThemeHelperKTMThemeHelperThemedSP19);
            this.segmentTitleTextView.setTypeface(ThemeHelperKTMThemeHelperBoldOrItalicTypeface);
                // api target 14
                if (getBuildSdkInt() >= 14) {
                    // setAllCaps needs API 14. viewAllCaps is true when isKTM or isHQV is true,
                    // for example isKTM false and isHQV true gives true. The four value views
                    // follow isKTM alone.
                    this.improvementTitleTextView.setAllCaps(viewAllCaps);
                    this.mboundView10.setAllCaps(ThemeHelperKTMThemeHelperIsKTM);
                    this.mboundView11.setAllCaps(ThemeHelperKTMThemeHelperIsKTM);
                    this.mboundView12.setAllCaps(ThemeHelperKTMThemeHelperIsKTM);
                    this.mboundView13.setAllCaps(ThemeHelperKTMThemeHelperIsKTM);
                }
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists only from API 21, so older devices keep the plain
                // background color.
                this.mboundView0.setBackgroundTintList(ThemeHelperKTMThemeHelperBackgroundSelector);
            }
        }
        // Uses the same 0x3 mask as the item reads, so these setText calls see the values
        // formatted in this pass, or null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.improvementValueTextView, itemImprovementDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemFastestDistanceDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemFastestAvgSpeedDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemAverageDistanceDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemAverageAvgSpeedDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentTitleTextView, itemTitleDisplayAndroidC);
        }
    }
}
