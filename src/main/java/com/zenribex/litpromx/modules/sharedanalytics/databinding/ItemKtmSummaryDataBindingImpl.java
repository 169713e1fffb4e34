/*
 * Binds a SegmentData item and the current KTMThemeHelper theme to the summary row's text views.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then recomputes only what they cover. Bit 0x1
 * refreshes the segment title and the improvement value text. Bit 0x2 also reapplies text sizes,
 * colours, typefaces and all-caps. Bits 0x4 and 0x8 exist only in the local copy and record which
 * isKTM branch was taken.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class ItemKtmSummaryDataBindingImpl extends ItemKtmSummaryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed array slots after the tagged
        // ones. The root uses 0 and the three bound text views use 1 to 3, so these two take 4 and
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 4);
        sViewsWithIds.put(R.id.summarySegmentsRecycler, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills an array of 6 slots, one for each view index used
     * by the private constructor.
     */
    public ItemKtmSummaryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array indexes must match the slots given in the layout: 0 is the root ConstraintLayout,
     * 1 the segment title, 2 the improvement value, 3 the improvement title, and 4 and 5 come from
     * sViewsWithIds.
     */
    private ItemKtmSummaryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, which leaves the View tag
        // free for other code.
        this.improvementTitleTextView.setTag(null);
        this.improvementValueTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTitleTextView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies the theme and the item together.
        invalidateAll();
    }

    /**
     * Replacing the flags instead of OR-ing is enough here: 0x2 alone makes every block guarded by
     * 0x3 run as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the field starts
     * with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the item id is accepted. Any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a theme refresh that has not run yet
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that arrives during the pass sets a
        // fresh bit and causes another rebind, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleDisplayContextJavaLangObjectNull = null;
        com.zenribex.litpromx.modules.sharedanalytics.model.SegmentData item = mItem;
        float itemImprovementOpportunitySeconds = 0f;
        android.text.SpannableString itemSecondsDisplayItemImprovementOpportunitySecondsGetRootContextItemImprovementOpportunitySecondsTrueFalse = null;
        float themedSP15 = 0f;
        float themedSP19 = 0f;
        boolean isKTM = false;
        boolean isHQV = false;
        boolean isKTMOrHQV = false;
        android.graphics.Typeface summaryBarGraphTitleTypeface = null;
        android.graphics.Typeface boldOrItalicTypeface = null;
        int bodyTextColor = 0;
        int orangeOrBlackTextColor = 0;

        // The 0x3 mask runs this block when the item changed or everything was invalidated. A null
        // item leaves both strings null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.titleDisplay(getRoot().getContext())
                itemTitleDisplayContextJavaLangObjectNull = item.titleDisplay(getRoot().getContext());
                // read item.improvementOpportunitySeconds
                itemImprovementOpportunitySeconds = item.getImprovementOpportunitySeconds();
            }

            // secondsDisplay takes the seconds value read just above, so this call must come after
            // that read.
            if (item != null) {
                // read item.secondsDisplay(getRoot().getContext(), item.improvementOpportunitySeconds, true, false)
                itemSecondsDisplayItemImprovementOpportunitySecondsGetRootContextItemImprovementOpportunitySecondsTrueFalse = item.secondsDisplay(getRoot().getContext(), itemImprovementOpportunitySeconds, true, false);
            }
        }
        // Theme values are read only on a full invalidate, never when only the item changes. A
        // theme switch shows up only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read KTMThemeHelper.INSTANCE theme values
                boldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                isKTM = KTMThemeHelper.INSTANCE.isKTM();
                orangeOrBlackTextColor = KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                themedSP15 = KTMThemeHelper.INSTANCE.getThemedSP15();
                bodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
                summaryBarGraphTitleTypeface = KTMThemeHelper.INSTANCE.getSummaryBarGraphTitleTypeface();
                themedSP19 = KTMThemeHelper.INSTANCE.getThemedSP19();
            // Records the branch in local bit 0x8 or 0x4, so isHQV is queried only when isKTM is
            // false.
            if ((dirtyFlags & 0x2L) != 0) {
                if (isKTM) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read KTMThemeHelper.INSTANCE.isHQV()
                isHQV = KTMThemeHelper.INSTANCE.isHQV();
        }

        // Example: when isKTM is true, 0x8 is set, isHQV stays false without being read, and this
        // is true. When isKTM is false, 0x4 is set, isHQV is read, and this equals it.
        if ((dirtyFlags & 0x2L) != 0) {

                // read KTMThemeHelper.INSTANCE.isKTM() ? true : KTMThemeHelper.INSTANCE.isHQV()
                isKTMOrHQV = ((isKTM) ? (true) : (isHQV));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This adapter applies the float as pixels, so themedSP15 and themedSP19 must already
            // be pixel sizes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.improvementTitleTextView, themedSP15);
            this.improvementTitleTextView.setTextColor(bodyTextColor);
            this.improvementTitleTextView.setTypeface(summaryBarGraphTitleTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.improvementValueTextView, themedSP15);
            this.improvementValueTextView.setTextColor(bodyTextColor);
            this.improvementValueTextView.setTypeface(boldOrItalicTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.segmentTitleTextView, themedSP19);
            this.segmentTitleTextView.setTextColor(orangeOrBlackTextColor);
            this.segmentTitleTextView.setTypeface(boldOrItalicTypeface);
            // setAllCaps exists from API level 14, so on older devices the title keeps its case.
            if(getBuildSdkInt() >= 14) {
                this.improvementTitleTextView.setAllCaps(isKTMOrHQV);
            }
        }
        // Example: after setItem alone, dirtyFlags is 0x1, so only these two texts change and the
        // theme block above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.improvementValueTextView, itemSecondsDisplayItemImprovementOpportunitySecondsGetRootContextItemImprovementOpportunitySecondsTrueFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentTitleTextView, itemTitleDisplayContextJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all (invalidateAll)
        flag 2 (0x4L): KTMThemeHelper.INSTANCE.isKTM() is false
        flag 3 (0x8L): KTMThemeHelper.INSTANCE.isKTM() is true
    flag mapping end*/
}
