/*
 * Applies theme colors, typefaces and text sizes from KTMThemeHelper.INSTANCE to a dialog's title,
 * subtitle and three tip text views, and the layout has no data variables. The constructor
 * collects the views into an eight-slot array and calls invalidateAll, which sets the single dirty
 * bit and requests a rebind. executeBindings then takes and clears that bit under the lock, and it
 * styles the views only if the bit was set. No other code in the class sets the bit, so styling is
 * reapplied only through another invalidateAll call.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class LayoutDriftHintsKtmDialogBindingImpl extends LayoutDriftHintsKtmDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the bound ones: the
        // dialog frame goes to slot 6 and the close button to slot 7, matching bindings[6] and
        // bindings[7] in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogFrame, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDriftHintsKtmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size mapBindings fills: slots 0 to 5 hold the root and the five styled
        // text views, and slots 6 and 7 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDriftHintsKtmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked; the casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.descSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tip1.setTag(null);
        this.tip2.setTag(null);
        this.tip3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag, and it replaces the
                // field's all-ones initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables there is nothing to react to, so no change triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while this pass runs survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodyTextColor = 0;
        android.graphics.Typeface boldOrItalicTypeface = null;
        com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper themeHelper = null;
        android.graphics.Typeface bodyTextTypeface = null;
        int orangeOrBlackTextColor = 0;
        android.graphics.Typeface summaryHeadlineTypeface = null;

        // If the flag is clear, the locals keep their zero and null defaults and the matching
        // block below is skipped, so those defaults are never written to the views.
        if ((dirtyFlags & 0x1L) != 0) {



                    // read KTMThemeHelper.INSTANCE.boldOrItalicTypeface
                    boldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                    // read KTMThemeHelper.INSTANCE
                    themeHelper = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE;
                    // read KTMThemeHelper.INSTANCE.orangeOrBlackTextColor
                    orangeOrBlackTextColor = themeHelper.getOrangeOrBlackTextColor();
                    // read KTMThemeHelper.INSTANCE.bodyTextColor
                    bodyTextColor = themeHelper.getBodyTextColor();
                    // read KTMThemeHelper.INSTANCE.bodyTextTypeface
                    bodyTextTypeface = themeHelper.getBodyTextTypeface();
                    // read KTMThemeHelper.INSTANCE.summaryHeadlineTypeface
                    summaryHeadlineTypeface = themeHelper.getSummaryHeadlineTypeface();
                }
        if ((dirtyFlags & 0x1L) != 0) {

                this.descSubtitle.setTextColor(bodyTextColor);
                this.descSubtitle.setTypeface(summaryHeadlineTypeface);
                // The subtitle and the three tips share a base of 17 passed through
                // themeAdjustedSPNormal; the title is not resized here.
                TextViewBindingAdapter.setTextSize(this.descSubtitle,
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(17)
        );
                this.tip1.setTextColor(bodyTextColor);
                this.tip1.setTypeface(bodyTextTypeface);
                TextViewBindingAdapter.setTextSize(this.tip1,
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(17)
        );
                this.tip2.setTextColor(bodyTextColor);
                this.tip2.setTypeface(bodyTextTypeface);
                TextViewBindingAdapter.setTextSize(this.tip2,
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(17)
        );
                this.tip3.setTextColor(bodyTextColor);
                this.tip3.setTypeface(bodyTextTypeface);
                TextViewBindingAdapter.setTextSize(this.tip3,
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(17)
        );
                // The title gets its own color and typeface, separate from the body values given
                // to the other four views.
                this.title.setTextColor(orangeOrBlackTextColor);
                this.title.setTypeface(boldOrItalicTypeface);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
