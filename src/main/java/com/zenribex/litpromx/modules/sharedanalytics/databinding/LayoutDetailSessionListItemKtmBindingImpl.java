/*
 * Concrete binding for layout_detail_session_list_item_ktm: it finds the layout's views by slot,
 * then on each binding pass styles them from the KTMThemeHelper singleton and forwards binding to
 * the included rpmAndGearsLayout. Static tables map the include and the id-only views to slots in
 * a 27-element array that mapBindings fills, and the constructor casts those slots into the
 * base-class fields. Shared state is mDirtyFlags: bit 0x2 requests the full theme pass and bit 0x1
 * is set when the included binding reports a change. invalidateAll sets the flags and requests a
 * rebind, and executeBindings later consumes them under the object lock.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt;

public class LayoutDetailSessionListItemKtmBindingImpl extends LayoutDetailSessionListItemKtmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 to 17 are views with binding expressions (0 is the root), 18 is the include
        // and 19 to 26 are views that carry only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Registers the include inside the root (slot 0) and places its binding in slot 18, which
        // the constructor casts to IncludeKtmDetailSessionLapItemBikeSummaryBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_ktm_detail_session_lap_item_bike_summary"},
            new int[] {18},
            new int[] {com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_lap_item_bike_summary});
        // Views found only by id; executeBindings never styles any of them, so guidelines,
        // lapAnalysisBtn, segTimes and lapHrGraph keep their layout attributes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_left, 19);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_right, 20);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_fifth, 21);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_33, 22);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_66, 23);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.lap_analysis_btn, 24);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.seg_times, 25);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.lapHrGraph, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 exist only here, not in the public base class, and receive
     * opposite visibility flags in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutDetailSessionListItemKtmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array so that every view lands in its
        // fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutDetailSessionListItemKtmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, which onFieldChange
        // checks. The casts follow the base constructor's parameter order, not slot order; for
        // example avgSpeed comes from slot 11 and avgSpeedTxt from slot 10.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[1]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.DetailSessionLapHrGraph) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapItemBikeSummaryBinding) bindings[18]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.SegmentTimesViewKTM) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view, so they
        // do not stay on the views.
        this.avgSpeed.setTag(null);
        this.avgSpeedTxt.setTag(null);
        this.headerStrip.setTag(null);
        this.lapDistance.setTag(null);
        this.lapDistanceTxt.setTag(null);
        this.lapHrGraphTxt.setTag(null);
        this.lapNum.setTag(null);
        this.lapTime.setTag(null);
        this.lapTimeTxt.setTag(null);
        this.longestJump.setTag(null);
        this.longestJumpTxt.setTag(null);
        this.lpLapStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.rpmAndGearsLayout);
        this.segTimesTxt.setTag(null);
        this.topSpeed.setTag(null);
        this.topSpeedTxt.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first binding pass; mDirtyFlags has already been initialised to all ones,
        // and this resets it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1; that is harmless because 0x2
            // already forces the full pass and executeBindingsOn for the include.
            mDirtyFlags = 0x2L;
        }
        // The include gets its own full invalidation so that its bindings also rerun.
        rpmAndGearsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if the included binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rpmAndGearsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any variableId is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include so that any lifecycle-aware observation inside it
        // follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rpmAndGearsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; every other id is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRpmAndGearsLayout((IncludeKtmDetailSessionLapItemBikeSummaryBinding) object, fieldId);
    }
    private boolean onChangeRpmAndGearsLayout(IncludeKtmDetailSessionLapItemBikeSummaryBinding rpmAndGearsLayout, int fieldId) {
        // Only a BR._all notification marks flag 0x1; returning true lets the library schedule a
        // rebind, which then only runs executeBindingsOn for the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // the bindings run sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied: every use is guarded by the same 0x2 check that
        // assigns them.
        float themedSP19 = 0f;
        Typeface boldOrItalicTypeface = null;
        int bodyTextColor = 0;
        int orangeOrBlackTextColor = 0;
        float themedSP15 = 0f;
        Typeface headline5Typeface = null;
        boolean isLP = false;
        int headerColor = 0;
        int viewBackgroundColor = 0;
        boolean notHQV = false;
        int lapNumberTextColor = 0;
        int lapNumberBackgroundColor = 0;
        boolean isHQV = false;

        // Theme values are read from the singleton only on an invalidate-all pass, so a later
        // theme change shows only after invalidateAll is called again.
        if ((dirtyFlags & 0x2L) != 0) {
            KTMThemeHelper themeHelper = KTMThemeHelper.INSTANCE;
            lapNumberBackgroundColor = themeHelper.getLapNumberBackgroundColor();
            boldOrItalicTypeface = themeHelper.getBoldOrItalicTypeface();
            orangeOrBlackTextColor = themeHelper.getOrangeOrBlackTextColor();
            isHQV = themeHelper.isHQV();
            themedSP15 = themeHelper.getThemedSP15();
            headline5Typeface = themeHelper.getHeadline5Typeface();
            themedSP19 = themeHelper.getThemedSP19();
            isLP = themeHelper.isLP();
            headerColor = themeHelper.getHeaderColor();
            viewBackgroundColor = themeHelper.getViewBackgroundColor();
            bodyTextColor = themeHelper.getBodyTextColor();
            lapNumberTextColor = themeHelper.getLapNumberTextColor();
            notHQV = !isHQV;
        }
        // Each styled text view falls into one of three groups: value text (bodyTextColor,
        // boldOrItalicTypeface, themedSP19), label text (orangeOrBlackTextColor,
        // headline5Typeface, themedSP15) or lapNum with its own colours.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.avgSpeed.setTextColor(bodyTextColor);
                    this.avgSpeed.setTypeface(boldOrItalicTypeface);
                    TextViewBindingAdapter.setTextSize(this.avgSpeed, themedSP19);
                    this.avgSpeedTxt.setTextColor(orangeOrBlackTextColor);
                    TextViewBindingAdapter.setTextSize(this.avgSpeedTxt, themedSP15);
                    this.avgSpeedTxt.setTypeface(headline5Typeface);
                    // headerStrip and mboundView2 depend on notHQV, while mboundView3 depends on
                    // isHQV, so the two image views always receive opposite flags.
                    ExtensionsKt.setVisibleOrGone(this.headerStrip, notHQV);
                    ViewBindingAdapter.setBackground(this.headerStrip, Converters.convertColorToDrawable(headerColor));
                    this.lapDistance.setTextColor(bodyTextColor);
                    this.lapDistance.setTypeface(boldOrItalicTypeface);
                    TextViewBindingAdapter.setTextSize(this.lapDistance, themedSP19);
                    this.lapDistanceTxt.setTextColor(orangeOrBlackTextColor);
                    TextViewBindingAdapter.setTextSize(this.lapDistanceTxt, themedSP15);
                    this.lapDistanceTxt.setTypeface(headline5Typeface);
                    TextViewBindingAdapter.setTextSize(this.lapHrGraphTxt, themedSP19);
                    this.lapHrGraphTxt.setTypeface(boldOrItalicTypeface);
                    this.lapHrGraphTxt.setTextColor(bodyTextColor);
                    this.lapNum.setTextColor(lapNumberTextColor);
                    this.lapNum.setTypeface(boldOrItalicTypeface);
                    // The lapNum size is computed inline from themeAdjustedSP(42) instead of using
                    // one of the cached themed sizes.
                    TextViewBindingAdapter.setTextSize(this.lapNum, KTMThemeHelper.INSTANCE.themeAdjustedSP(42));
                    this.lapTime.setTextColor(bodyTextColor);
                    this.lapTime.setTypeface(boldOrItalicTypeface);
                    TextViewBindingAdapter.setTextSize(this.lapTime, themedSP19);
                    this.lapTimeTxt.setTextColor(orangeOrBlackTextColor);
                    TextViewBindingAdapter.setTextSize(this.lapTimeTxt, themedSP15);
                    this.lapTimeTxt.setTypeface(headline5Typeface);
                    this.longestJump.setTextColor(bodyTextColor);
                    this.longestJump.setTypeface(boldOrItalicTypeface);
                    TextViewBindingAdapter.setTextSize(this.longestJump, themedSP19);
                    this.longestJumpTxt.setTextColor(orangeOrBlackTextColor);
                    TextViewBindingAdapter.setTextSize(this.longestJumpTxt, themedSP15);
                    this.longestJumpTxt.setTypeface(headline5Typeface);
                    ExtensionsKt.setVisibleOrGone(this.lpLapStatus, isLP);
                    // The root's background comes from viewBackgroundColor, converted to a
                    // drawable through Converters.convertColorToDrawable.
                    ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewBackgroundColor));
                    ExtensionsKt.setVisibleOrGone(this.mboundView2, notHQV);
                    ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(lapNumberBackgroundColor));
                    ExtensionsKt.setVisibleOrGone(this.mboundView3, isHQV);
                    TextViewBindingAdapter.setTextSize(this.segTimesTxt, themedSP19);
                    this.segTimesTxt.setTypeface(boldOrItalicTypeface);
                    this.segTimesTxt.setTextColor(bodyTextColor);
                    this.topSpeed.setTextColor(bodyTextColor);
                    this.topSpeed.setTypeface(boldOrItalicTypeface);
                    TextViewBindingAdapter.setTextSize(this.topSpeed, themedSP19);
                    this.topSpeedTxt.setTextColor(orangeOrBlackTextColor);
                    TextViewBindingAdapter.setTextSize(this.topSpeedTxt, themedSP15);
                    this.topSpeedTxt.setTypeface(headline5Typeface);
        }
        // Runs on every pass, including passes that flag 0x1 alone triggered, so the include's
        // pending bindings are executed after this binding's own.
        executeBindingsOn(rpmAndGearsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rpmAndGearsLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
