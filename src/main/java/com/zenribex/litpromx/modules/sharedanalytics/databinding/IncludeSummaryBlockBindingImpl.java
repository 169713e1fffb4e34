/*
 * Binds a summary block layout to three inputs (a parameters object giving subtitle, title and
 * value text, plus separate title and value-title strings) and styles its text views and dividers
 * from KTMThemeHelper. Each setter stores its input, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits and updates only the views whose
 * masks match. Bit 0x8 stands for the theme and is the only bit invalidateAll sets, yet it lies
 * inside every mask, so a full invalidation re-reads the theme and rewrites all text.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt;

/**
 * Registers no observable fields, so rebinding is driven only by the setters and invalidateAll.
 */
public class IncludeSummaryBlockBindingImpl extends IncludeSummaryBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the four guidelines are registered here, at slots 8 to 11 of the 12 given to
        // mapBindings; slots 0 to 7 are left for mapBindings to fill from the inflated views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guideline30, 10);
        sViewsWithIds.put(R.id.guideline50, 11);
    }

    /**
     * Pending-change bitmask: 0x1 params, 0x2 value title, 0x4 title, 0x8 theme. Starting at -1
     * sets every bit, but the constructor's invalidateAll overwrites it with 8 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeSummaryBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IncludeSummaryBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange never
        // reacting. The guideline slots are passed in the order 10, 11, 9, 8, so these indexes
        // must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag on each bound view, then setRootTag attaches this binding to the root
        // view so it can be found from there.
        this.contentSubtitle.setTag(null);
        this.contentTitle.setTag(null);
        this.dividerRule.setTag(null);
        this.dividerStrip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.valueTextView.setTag(null);
        this.valueTitleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with flags at 8, every block in executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending input bits are dropped. Nothing is lost,
            // because 8 alone matches each of the masks 0x9, 0xc and 0xa.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the theme bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.params == variableId) {
            setParams((com.zenribex.litpromx.modules.sharedanalytics.model.AbstractSummaryBlockParameters) variable);
        } else if (BR.boundValueTitle == variableId) {
            setBoundValueTitle((java.lang.String) variable);
        } else if (BR.boundTitle == variableId) {
            setBoundTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParams(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.AbstractSummaryBlockParameters Params) {
        // Setting params alone gives flags 0x1, which matches only mask 0x9, so just the three
        // param texts refresh and the theme styling is skipped.
        this.mParams = Params;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.params);
        super.requestRebind();
    }

    @Override
    public void setBoundValueTitle(@Nullable java.lang.String BoundValueTitle) {
        // Flags 0x2 match only mask 0xa, so only valueTitleTextView's text is rewritten.
        this.mBoundValueTitle = BoundValueTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boundValueTitle);
        super.requestRebind();
    }

    @Override
    public void setBoundTitle(@Nullable java.lang.String BoundTitle) {
        // Flags 0x4 match only mask 0xc, so only titleTextView's text is rewritten.
        this.mBoundTitle = BoundTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boundTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and requests another pass instead of being absorbed into this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenribex.litpromx.modules.sharedanalytics.model.AbstractSummaryBlockParameters params = mParams;
        java.lang.String boundValueTitle = mBoundValueTitle;
        java.lang.String boundTitle = mBoundTitle;
        float ktmThemeHelperThemedSP15 = 0;
        boolean ktmThemeHelperIsHQV = false;
        android.graphics.Typeface ktmThemeHelperHeavyOrItalicTypeface = null;
        android.graphics.Typeface ktmThemeHelperBoldOrItalicTypeface = null;
        int ktmThemeHelperOrangeOrBlackTextColor = 0;
        android.graphics.Typeface ktmThemeHelperBodyTextTypeface = null;
        android.graphics.Typeface ktmThemeHelperSummaryHeadlineTypeface = null;
        int ktmThemeHelperGearBarColor = 0;
        float ktmThemeHelperThemedSP19 = 0;
        float ktmThemeHelperThemedSP35 = 0;
        int ktmThemeHelperHeaderColor = 0;
        int ktmThemeHelperBodyTextColor = 0;
        android.graphics.Typeface ktmThemeHelperSubtitle2Typeface = null;
        boolean ktmThemeHelperIsNotHQV = false;
        java.lang.CharSequence paramsGetValue = null;
        java.lang.CharSequence paramsGetContentTitle = null;
        java.lang.CharSequence paramsGetContentSubtitle = null;

        // Theme values are read only when bit 0x8 is set. Otherwise they keep their zero or null
        // defaults, and the styling block that uses them is skipped too.
        if ((dirtyFlags & 0x8L) != 0) {
            ktmThemeHelperThemedSP15 = KTMThemeHelper.INSTANCE.getThemedSP15();
            ktmThemeHelperIsHQV = KTMThemeHelper.INSTANCE.isHQV();
            ktmThemeHelperHeavyOrItalicTypeface = KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface();
            ktmThemeHelperBoldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
            ktmThemeHelperOrangeOrBlackTextColor = KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
            ktmThemeHelperBodyTextTypeface = KTMThemeHelper.INSTANCE.getBodyTextTypeface();
            ktmThemeHelperSummaryHeadlineTypeface = KTMThemeHelper.INSTANCE.getSummaryHeadlineTypeface();
            ktmThemeHelperGearBarColor = KTMThemeHelper.INSTANCE.getGearBarColor();
            ktmThemeHelperThemedSP19 = KTMThemeHelper.INSTANCE.getThemedSP19();
            ktmThemeHelperThemedSP35 = KTMThemeHelper.INSTANCE.getThemedSP35();
            ktmThemeHelperHeaderColor = KTMThemeHelper.INSTANCE.getHeaderColor();
            ktmThemeHelperBodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
            ktmThemeHelperSubtitle2Typeface = KTMThemeHelper.INSTANCE.getSubtitle2Typeface();
            // the divider strip replaces the divider rule outside the HQV theme
            ktmThemeHelperIsNotHQV = !ktmThemeHelperIsHQV;
        }
        // With null params the three text locals stay null and are written to the views as null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (params != null) {
                paramsGetContentSubtitle = params.getContentSubtitle();
                paramsGetContentTitle = params.getContentTitle();
                paramsGetValue = params.getValue();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.contentSubtitle, paramsGetContentSubtitle);
            TextViewBindingAdapter.setText(this.contentTitle, paramsGetContentTitle);
            TextViewBindingAdapter.setText(this.valueTextView, paramsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both content views take their sizes from themeAdjustedSP, called here, rather than
            // from the themed sizes read above.
            TextViewBindingAdapter.setTextSize(this.contentSubtitle, KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
            this.contentSubtitle.setTypeface(ktmThemeHelperBodyTextTypeface);
            this.contentSubtitle.setTextColor(ktmThemeHelperBodyTextColor);

            TextViewBindingAdapter.setTextSize(this.contentTitle, KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
            this.contentTitle.setTypeface(ktmThemeHelperSummaryHeadlineTypeface);
            this.contentTitle.setTextColor(ktmThemeHelperBodyTextColor);

            // Because the two flags are complements, exactly one of the two dividers is visible.
            ExtensionsKt.setVisibleOrGone(this.dividerRule, ktmThemeHelperIsHQV);
            ExtensionsKt.setVisibleOrGone(this.dividerStrip, ktmThemeHelperIsNotHQV);
            // The strip's background is a plain color drawable built from the header color.
            ViewBindingAdapter.setBackground(this.dividerStrip, Converters.convertColorToDrawable(ktmThemeHelperHeaderColor));
            this.titleTextView.setTextColor(ktmThemeHelperBodyTextColor);

            TextViewBindingAdapter.setTextSize(this.titleTextView, ktmThemeHelperThemedSP19);
            this.titleTextView.setTypeface(ktmThemeHelperBoldOrItalicTypeface);

            TextViewBindingAdapter.setTextSize(this.valueTextView, ktmThemeHelperThemedSP35);
            this.valueTextView.setTypeface(ktmThemeHelperHeavyOrItalicTypeface);
            this.valueTextView.setTextColor(ktmThemeHelperGearBarColor);

            TextViewBindingAdapter.setTextSize(this.valueTitleTextView, ktmThemeHelperThemedSP15);
            this.valueTitleTextView.setTypeface(ktmThemeHelperSubtitle2Typeface);
            this.valueTitleTextView.setTextColor(ktmThemeHelperOrangeOrBlackTextColor);
        }
        // Mask 0xc: the title text is rewritten after a boundTitle change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, boundTitle);
        }
        // Mask 0xa: the value-title text is rewritten after a boundValueTitle change or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueTitleTextView, boundValueTitle);
        }
    }
}
