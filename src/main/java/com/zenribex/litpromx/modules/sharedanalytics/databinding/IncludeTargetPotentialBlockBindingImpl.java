/*
 * Binds a block of text views and two dividers to a title string and a parameters object, and
 * styles them with values read from KTMThemeHelper. Setters record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * reapplies only the matching groups of views. Bit 0x4 is set by invalidateAll, and so by the
 * constructor. It drives the theme pass of sizes, typefaces, colors and divider visibility, and it
 * also forces both text passes. Bit 0x1 refreshes the title, and bit 0x2 refreshes the eight text
 * fields read from the parameters.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

/**
 * Registers no observable fields (local field count 0), so new values reach the views only through
 * the two setters or invalidateAll.
 */
public class IncludeTargetPotentialBlockBindingImpl extends IncludeTargetPotentialBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Reserves slots 15 to 19 of the 20-entry bindings array for these ids, so mapBindings can
        // place the guidelines and dividers that the constructor later casts out of those slots.
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.guideline30, 17);
        sViewsWithIds.put(R.id.speedImprovementDivider, 18);
        sViewsWithIds.put(R.id.cornerImprovementDivider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Collects the layout's views into a 20-slot array and hands it to the private constructor,
     * which casts each slot to its field.
     */
    public IncludeTargetPotentialBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeTargetPotentialBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order exactly, or the casts
        // fail or fields point at the wrong views. Slot 0 (the root ConstraintLayout) and slot 6
        // (a text view with no public field) are kept here as private fields instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tag of each mapped view to null once mapBindings has read it; the views in
        // slots 15 to 19 are left as they are.
        this.cornerImprovementDesc.setTag(null);
        this.cornerImprovementSubtitle.setTag(null);
        this.cornerImprovementTimeGains.setTag(null);
        this.cornerImprovementTimeGainsExtra.setTag(null);
        this.dividerRule.setTag(null);
        this.dividerStrip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.speedImprovementDesc.setTag(null);
        this.speedImprovementSubtitle.setTag(null);
        this.speedImprovementTimeGains.setTag(null);
        this.speedImprovementTimeGainsExtra.setTag(null);
        this.targetTime.setTag(null);
        this.targetTimeDiff.setTag(null);
        this.titleTextView.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can retrieve it
        // from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs the theme pass and both text
        // passes even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped. Nothing is lost,
                // because the 0x6 and 0x5 masks in executeBindings both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen here; any nonzero value means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter. It returns false for an id this layout
     * does not declare, so a caller can tell the value was ignored; a value of the wrong type for
     * a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.boundTitle == variableId) {
            setBoundTitle((String) variable);
        }
        else if (BR.params == variableId) {
            setParams((com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundTitle(@Nullable String BoundTitle) {
        // The field is written before the bit is raised, so the pass that sees bit 0x1 also sees
        // the new title. Example: setBoundTitle("Lap 3") with flags at 0 leaves them at 0x1, and
        // the next executeBindings runs only the title branch.
        this.mBoundTitle = BoundTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundTitle);
        super.requestRebind();
    }
    @Override
    public void setParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters Params) {
        // On the next pass only the eight parameter texts are rewritten; theme values are not read
        // again. Example: right after construction the flags are 0x4, and setParams raises them to
        // 0x6, so one pass then does theme, texts and title together.
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.params);
        super.requestRebind();
    }

    /**
     * Returns false in every case, since no observable fields are registered and so nothing can
     * report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass raises
        // bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent title and
        // parameters object.
        java.lang.String boundTitle = mBoundTitle;
        com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters params = mParams;
        android.graphics.Typeface valueMediumTypeface = null;
        android.graphics.Typeface valueBoldOrItalicTypeface = null;
        boolean valueIsHQV = false;
        int valueGearBarColor = 0;
        android.graphics.Typeface valueSubtitle2Typeface = null;
        android.graphics.Typeface valueHeavyOrItalicTypeface = null;
        android.graphics.Typeface valueSummaryHeadlineTypeface = null;
        int valueHeaderColor = 0;
        int valueBodyTextColor = 0;

        // Theme values are fetched only on a full invalidation. Otherwise these locals keep their
        // null or 0 defaults, which does no harm because the branch that uses them has the same
        // 0x4 test.
        if ((dirtyFlags & 0x4L) != 0) {
                // read KTMThemeHelper.mediumTypeface
                valueMediumTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface();
                // read KTMThemeHelper.boldOrItalicTypeface
                valueBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.isHQV
                valueIsHQV = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isHQV();
                // read KTMThemeHelper.gearBarColor
                valueGearBarColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColor();
                // read KTMThemeHelper.subtitle2Typeface
                valueSubtitle2Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle2Typeface();
                // read KTMThemeHelper.heavyOrItalicTypeface
                valueHeavyOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface();
                // read KTMThemeHelper.summaryHeadlineTypeface
                valueSummaryHeadlineTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSummaryHeadlineTypeface();
                // read KTMThemeHelper.headerColor
                valueHeaderColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeaderColor();
                // read KTMThemeHelper.bodyTextColor
                valueBodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
        }
        android.text.SpannableString valueSpeedImprovementDesc = null;
        android.text.SpannableString valueCornerImprovementTimeGains = null;
        android.text.SpannableString valueCornerImprovementDesc = null;
        android.text.SpannableString valueSpeedImprovementTimeGainsExtra = null;
        android.text.SpannableString valueCornerImprovementTimeGainsExtra = null;
        android.text.SpannableString valueSpeedImprovementTimeGains = null;
        android.text.SpannableString valueTargetTime = null;
        android.text.SpannableString valueTargetTimeDiff = null;

        // Mask 0x6 fires on a new parameters object or a full invalidation. A null params leaves
        // all eight locals null, so the text branch below clears those views rather than keeping
        // their old text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (params != null) {
                    // read params.speedImprovementDesc
                    valueSpeedImprovementDesc = params.getSpeedImprovementDesc();
                    // read params.cornerImprovementTimeGains
                    valueCornerImprovementTimeGains = params.getCornerImprovementTimeGains();
                    // read params.cornerImprovementDesc
                    valueCornerImprovementDesc = params.getCornerImprovementDesc();
                    // read params.speedImprovementTimeGainsExtra
                    valueSpeedImprovementTimeGainsExtra = params.getSpeedImprovementTimeGainsExtra();
                    // read params.cornerImprovementTimeGainsExtra
                    valueCornerImprovementTimeGainsExtra = params.getCornerImprovementTimeGainsExtra();
                    // read params.speedImprovementTimeGains
                    valueSpeedImprovementTimeGains = params.getSpeedImprovementTimeGains();
                    // read params.targetTime
                    valueTargetTime = params.getTargetTime();
                    // read params.targetTimeDiff
                    valueTargetTimeDiff = params.getTargetTimeDiff();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // TextViewBindingAdapter.setTextSize applies its float as a pixel size, so
                // whatever themeAdjustedSP returns for 16 is used in pixels.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cornerImprovementDesc, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
                this.cornerImprovementDesc.setTypeface(valueSubtitle2Typeface);
                this.cornerImprovementDesc.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cornerImprovementSubtitle, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
                this.cornerImprovementSubtitle.setTypeface(valueSummaryHeadlineTypeface);
                this.cornerImprovementSubtitle.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cornerImprovementTimeGains, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(40));
                this.cornerImprovementTimeGains.setTypeface(valueHeavyOrItalicTypeface);
                // The large time-gain figures use the gear bar color, while the other texts in
                // this pass use the body text color.
                this.cornerImprovementTimeGains.setTextColor(valueGearBarColor);
                this.cornerImprovementTimeGainsExtra.setTypeface(valueSubtitle2Typeface);
                this.cornerImprovementTimeGainsExtra.setTextColor(valueBodyTextColor);
                // the thin rule shows only in HQV, the colored strip otherwise
                com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.dividerRule, valueIsHQV);
                com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.dividerStrip, (!valueIsHQV));
                // The strip's background becomes a solid ColorDrawable of the header color; it is
                // set whatever visibility the line above chose.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(valueHeaderColor));
                // mboundView6 has no public field, and this pass is the only place it is touched;
                // its text is never set by this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView6, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
                this.mboundView6.setTypeface(valueSummaryHeadlineTypeface);
                this.mboundView6.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.speedImprovementDesc, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
                this.speedImprovementDesc.setTypeface(valueSubtitle2Typeface);
                this.speedImprovementDesc.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.speedImprovementSubtitle, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
                this.speedImprovementSubtitle.setTypeface(valueSummaryHeadlineTypeface);
                this.speedImprovementSubtitle.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.speedImprovementTimeGains, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(40));
                this.speedImprovementTimeGains.setTypeface(valueHeavyOrItalicTypeface);
                this.speedImprovementTimeGains.setTextColor(valueGearBarColor);
                // cornerImprovementTimeGainsExtra gets no text size in this pass and keeps
                // whatever size it already has, while its speed counterpart is set to 15 here.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.speedImprovementTimeGainsExtra, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(15));
                this.speedImprovementTimeGainsExtra.setTypeface(valueSubtitle2Typeface);
                this.speedImprovementTimeGainsExtra.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.targetTime, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(17));
                this.targetTime.setTypeface(valueMediumTypeface);
                this.targetTime.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.targetTimeDiff, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(15));
                this.targetTimeDiff.setTypeface(valueSubtitle2Typeface);
                this.targetTimeDiff.setTextColor(valueBodyTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleTextView, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(18));
                this.titleTextView.setTypeface(valueBoldOrItalicTypeface);
                this.titleTextView.setTextColor(valueBodyTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips setText when the new text matches what the view already shows, so
            // unchanged parameters cause no text churn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerImprovementDesc, valueCornerImprovementDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerImprovementTimeGains, valueCornerImprovementTimeGains);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerImprovementTimeGainsExtra, valueCornerImprovementTimeGainsExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedImprovementDesc, valueSpeedImprovementDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedImprovementTimeGains, valueSpeedImprovementTimeGains);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedImprovementTimeGainsExtra, valueSpeedImprovementTimeGainsExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetTime, valueTargetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetTimeDiff, valueTargetTimeDiff);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on bit 0x1 or a full invalidation (0x5 = 0x1 | 0x4), and not when only the
            // parameters changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, boundTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundTitle
        flag 1 (0x2L): params
        flag 2 (0x4L): null
    flag mapping end*/
}
