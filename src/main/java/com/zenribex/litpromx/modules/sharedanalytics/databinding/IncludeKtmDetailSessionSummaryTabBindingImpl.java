/*
 * Concrete binding for the session summary tab. It maps the inflated view tree into the parent's
 * fields and keeps a bit mask of pending changes. On each binding pass it pushes theme styling,
 * fixed titles and block parameters into the views and the four nested bindings. Setters only
 * store a value, set a bit and request a rebind; executeBindings later reads and clears the mask
 * and applies only the groups whose bits are set. Only invalidateAll sets the theme bit, so
 * styling and titles are applied on the first pass and after an explicit invalidation, while a
 * parameter change alone refreshes only its block.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class IncludeKtmDetailSessionSummaryTabBindingImpl extends IncludeKtmDetailSessionSummaryTabBinding  {

    /**
     * Include table: all four included layouts are children of slot 0, the root, and occupy slots
     * 10 to 13 of the binding array; the first and third reuse the same summary block layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of slots mapBindings fills; it must match the count passed in the
        // public constructor and cover the highest slot read there, 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_summary_block", "include_target_potential_block", "include_summary_block", "include_airtime_summary_block"},
            new int[] {10, 11, 12, 13},
            new int[] {com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_summary_block, com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_target_potential_block, com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_summary_block, com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_airtime_summary_block});
        // Views found by resource id go into slots 14 to 17; the remaining slots are filled by
        // mapBindings from the layout's binding markers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_left, 14);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.guideline_right, 15);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.summaryLapOverview, 16);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.summaryRecycler, 17);
    }
    /**
     * The root ConstraintLayout at slot 0 has no field in the parent class, so it is kept here for
     * the background colour binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns the slot array that the private constructor
     * unpacks.
     */
    public IncludeKtmDetailSessionSummaryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must stay aligned with sIncludes and sViewsWithIds; for example slot 13 is the
     * airtime include and slot 16 the lap overview view. The 4 passed up is the count of local
     * observed fields, the four nested bindings numbered 0 to 3 in onFieldChange.
     */
    private IncludeKtmDetailSessionSummaryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeAirtimeSummaryBlockBinding) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.DetailSessionSummaryLapView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeTargetPotentialBlockBinding) bindings[11]
            );
        // Registers each nested binding as contained by this one, which is why this class runs
        // them itself through executeBindingsOn.
        setContainedBinding(this.airtimeSummaryBlock);
        // Clears the tags used for locating views once mapping is done, so the views do not keep
        // those markers.
        this.avgSpeed.setTag(null);
        this.avgSpeedTitle.setTag(null);
        this.distance.setTag(null);
        this.distanceTitle.setTag(null);
        this.duration.setTag(null);
        this.durationTitle.setTag(null);
        setContainedBinding(this.lapSummaryBlock);
        this.laps.setTag(null);
        this.lapsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.segmentSummaryBlock);
        this.sessionSummaryTxt.setTag(null);
        setContainedBinding(this.targetPotentialBlock);
        // Tags the root so a later bind on the same view can find this binding; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits, including the all-ones initial value, are
                // replaced by 0x100 alone. Every mask tested in executeBindings includes 0x100, so
                // this single bit still refreshes everything.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated too, so their own content is rebuilt in the same pass.
        lapSummaryBlock.invalidateAll();
        targetPotentialBlock.invalidateAll();
        segmentSummaryBlock.invalidateAll();
        airtimeSummaryBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each nested binding; pending work in any
        // of them reports the tab as not up to date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lapSummaryBlock.hasPendingBindings()) {
            return true;
        }
        if (targetPotentialBlock.hasPendingBindings()) {
            return true;
        }
        if (segmentSummaryBlock.hasPendingBindings()) {
            return true;
        }
        if (airtimeSummaryBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generated variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing any
        // state.
        boolean variableSet = true;
        if (BR.airtimeSummaryParams == variableId) {
            setAirtimeSummaryParams((com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters) variable);
        }
        else if (BR.lapSummaryParams == variableId) {
            setLapSummaryParams((com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters) variable);
        }
        else if (BR.segmentSummaryParams == variableId) {
            setSegmentSummaryParams((com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters) variable);
        }
        else if (BR.targetPotentialParams == variableId) {
            setTargetPotentialParams((com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirtimeSummaryParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters AirtimeSummaryParams) {
        // The field is written before the bit is set, so a pass that sees bit 0x10 reads the new
        // value; null is accepted and passed on to the nested block as is.
        this.mAirtimeSummaryParams = AirtimeSummaryParams;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.airtimeSummaryParams);
        super.requestRebind();
    }
    @Override
    public void setLapSummaryParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters LapSummaryParams) {
        // Same pattern with bit 0x20, which reruns only lapSummaryBlock.setParams.
        this.mLapSummaryParams = LapSummaryParams;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lapSummaryParams);
        super.requestRebind();
    }
    @Override
    public void setSegmentSummaryParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters SegmentSummaryParams) {
        // Same pattern with bit 0x40, which reruns only segmentSummaryBlock.setParams.
        this.mSegmentSummaryParams = SegmentSummaryParams;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.segmentSummaryParams);
        super.requestRebind();
    }
    @Override
    public void setTargetPotentialParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters TargetPotentialParams) {
        // Same pattern with bit 0x80, which reruns only targetPotentialBlock.setParams.
        this.mTargetPotentialParams = TargetPotentialParams;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.targetPotentialParams);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every nested binding so the included layouts observe with the same
        // lifecycle as the tab.
        super.setLifecycleOwner(lifecycleOwner);
        lapSummaryBlock.setLifecycleOwner(lifecycleOwner);
        targetPotentialBlock.setLifecycleOwner(lifecycleOwner);
        segmentSummaryBlock.setLifecycleOwner(lifecycleOwner);
        airtimeSummaryBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 segment, 1 airtime, 2 target potential, 3
        // lap; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSegmentSummaryBlock((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) object, fieldId);
            case 1 :
                return onChangeAirtimeSummaryBlock((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeAirtimeSummaryBlockBinding) object, fieldId);
            case 2 :
                return onChangeTargetPotentialBlock((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeTargetPotentialBlockBinding) object, fieldId);
            case 3 :
                return onChangeLapSummaryBlock((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSegmentSummaryBlock(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding SegmentSummaryBlock, int fieldId) {
        // Only a whole-object change, BR._all, sets a bit; a notification about a single property
        // of the nested binding returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirtimeSummaryBlock(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeAirtimeSummaryBlockBinding AirtimeSummaryBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetPotentialBlock(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeTargetPotentialBlockBinding TargetPotentialBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLapSummaryBlock(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeSummaryBlockBinding LapSummaryBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter racing with this pass sets its bit on the
        // fresh zero mask and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so every view in this pass sees one consistent set of
        // parameters.
        com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters airtimeSummaryParams = mAirtimeSummaryParams;
        com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters lapSummaryParams = mLapSummaryParams;
        com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters segmentSummaryParams = mSegmentSummaryParams;
        com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters targetPotentialParams = mTargetPotentialParams;
        // These defaults are never applied: every read of them sits inside the same 0x100 test
        // that assigns them.
        float avgSpeedTextSize = 0f;
        float titleTextSize = 0f;
        int bgColour = 0;
        int bodyTextColor = 0;
        int titleTextColor = 0;
        android.graphics.Typeface newBodyTypeface = null;
        android.graphics.Typeface newSubTypeface = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // Theme values are read from KTMThemeHelper only on a full invalidation, so a theme
            // change shows only after invalidateAll.
            newBodyTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
            titleTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
            titleTextSize = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
            avgSpeedTextSize = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
            bgColour = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
            bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
            newSubTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle2Typeface();
        }
        // 0x110 combines the airtime parameter bit with the full-invalidation bit. After
        // setAirtimeSummaryParams the mask is 0x10; 0x10 & 0x110 is nonzero, so the params are
        // pushed, while the 0x100 section below is skipped.
        if ((dirtyFlags & 0x110L) != 0) {
            this.airtimeSummaryBlock.setParams(airtimeSummaryParams);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Value views (avgSpeed, distance, duration, laps, sessionSummaryTxt) share the larger
            // size with the body typeface and colour; each title view uses the smaller size with
            // the subtitle typeface and title colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.avgSpeed, avgSpeedTextSize);
            this.avgSpeed.setTypeface(newBodyTypeface);
            this.avgSpeed.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.avgSpeedTitle, titleTextSize);
            this.avgSpeedTitle.setTypeface(newSubTypeface);
            this.avgSpeedTitle.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.distance, avgSpeedTextSize);
            this.distance.setTypeface(newBodyTypeface);
            this.distance.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.distanceTitle, titleTextSize);
            this.distanceTitle.setTypeface(newSubTypeface);
            this.distanceTitle.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.duration, avgSpeedTextSize);
            this.duration.setTypeface(newBodyTypeface);
            this.duration.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.durationTitle, titleTextSize);
            this.durationTitle.setTypeface(newSubTypeface);
            this.durationTitle.setTextColor(titleTextColor);
            // Block titles are read from string resources on each full pass; the target potential
            // block gets only a title, and the airtime block gets none.
            this.lapSummaryBlock.setBoundTitle(getRoot().getResources().getString(R.string.lap_summary));
            this.lapSummaryBlock.setBoundValueTitle(getRoot().getResources().getString(R.string.consistency_score));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.laps, avgSpeedTextSize);
            this.laps.setTypeface(newBodyTypeface);
            this.laps.setTextColor(bodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapsTitle, titleTextSize);
            this.lapsTitle.setTypeface(newSubTypeface);
            this.lapsTitle.setTextColor(titleTextColor);
            // The theme colour int is converted to a drawable because the background adapter takes
            // a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColour));
            this.segmentSummaryBlock.setBoundTitle(getRoot().getResources().getString(R.string.segment_summary));
            this.segmentSummaryBlock.setBoundValueTitle(getRoot().getResources().getString(R.string.improvement_opportunity));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionSummaryTxt, avgSpeedTextSize);
            this.sessionSummaryTxt.setTypeface(newBodyTypeface);
            this.sessionSummaryTxt.setTextColor(bodyTextColor);
            this.targetPotentialBlock.setBoundTitle(getRoot().getResources().getString(R.string.target_potential));
        }
        // Example: after setLapSummaryParams and setTargetPotentialParams the mask is 0x20 | 0x80
        // = 0xA0. Then 0xA0 & 0x120 and 0xA0 & 0x180 are nonzero and 0xA0 & 0x140 is zero, so only
        // the lap and target blocks receive new params.
        if ((dirtyFlags & 0x120L) != 0) {
            this.lapSummaryBlock.setParams(lapSummaryParams);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.segmentSummaryBlock.setParams(segmentSummaryParams);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.targetPotentialBlock.setParams(targetPotentialParams);
        }
        // Nested bindings run last so the titles and params set above reach their views in this
        // same pass.
        executeBindingsOn(lapSummaryBlock);
        executeBindingsOn(targetPotentialBlock);
        executeBindingsOn(segmentSummaryBlock);
        executeBindingsOn(airtimeSummaryBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): segmentSummaryBlock
        flag 1 (0x2L): airtimeSummaryBlock
        flag 2 (0x4L): targetPotentialBlock
        flag 3 (0x8L): lapSummaryBlock
        flag 4 (0x10L): airtimeSummaryParams
        flag 5 (0x20L): lapSummaryParams
        flag 6 (0x40L): segmentSummaryParams
        flag 7 (0x80L): targetPotentialParams
        flag 8 (0x100L): theme values and titles, set by invalidateAll
    flag mapping end*/
}
