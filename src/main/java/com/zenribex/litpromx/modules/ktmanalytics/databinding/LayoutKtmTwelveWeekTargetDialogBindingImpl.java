/*
 * Styles the twelve-week target dialog from the current theme. The constructor maps the inflated
 * view tree into typed view fields. Each rebind then reads fonts, colours, text sizes and the caps
 * setting from KTMThemeHelper.INSTANCE and applies them to seven text views. The only state is
 * mDirtyFlags, guarded by this object's lock: invalidateAll sets it, and executeBindings clears it
 * and applies the theme. No variables or observable fields feed the layout, so styling is
 * reapplied only after invalidateAll.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class LayoutKtmTwelveWeekTargetDialogBindingImpl extends LayoutKtmTwelveWeekTargetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogFrame, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.profile1, 10);
        sViewsWithIds.put(R.id.profile2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutKtmTwelveWeekTargetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 12-slot array: tagged views land at their
        // tag index, and the ids above land at their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutKtmTwelveWeekTargetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order, so each
        // cast must match its position there. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[10]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared on each tagged view once it is mapped. The four id-only views
        // are left untouched.
        this.colorRingStatusInfo.setTag(null);
        this.colorRingStatusTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.thumbsUpStatusInfo.setTag(null);
        this.thumbsUpStatusTitle.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so it can be found from the view later. The
        // following invalidateAll then schedules the first theme pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces whatever bits were set with the single theme bit, so the next executeBindings
     * restyles every view. For example, a starting value of all ones becomes 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. An invalidateAll that lands after the reset
        // sets the flag again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface subtitle3ItalicsTypeface = null;
        int orangeOrBlackTextColor = 0;
        android.graphics.Typeface bodyTextTypeface = null;
        boolean allCapsPerTheme = false;
        int highlightTextColor = 0;
        android.graphics.Typeface boldOrItalicTypeface = null;
        int bodyTextColor = 0;

        // Theme values are read only when bit 0 is set. Otherwise the locals keep their zero or
        // null defaults, which are never applied because the next block has the same guard.
        if ((dirtyFlags & 0x1L) != 0) {

                subtitle3ItalicsTypeface = KTMThemeHelper.INSTANCE.getSubtitle3ItalicsTypeface();
                orangeOrBlackTextColor = KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                bodyTextTypeface = KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                allCapsPerTheme = KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
                highlightTextColor = KTMThemeHelper.INSTANCE.getHighlightTextColor();
                boldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                bodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.colorRingStatusInfo.setTypeface(bodyTextTypeface);
            // Info and body texts use themeAdjustedSPNormal(14), the two status titles use
            // themeAdjustedSP(15), and the heading uses themeAdjustedSP(24).
            TextViewBindingAdapter.setTextSize(this.colorRingStatusInfo, KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(14));
            this.colorRingStatusInfo.setTextColor(bodyTextColor);
            this.colorRingStatusTitle.setTextColor(highlightTextColor);
            this.colorRingStatusTitle.setTypeface(subtitle3ItalicsTypeface);
            TextViewBindingAdapter.setTextSize(this.colorRingStatusTitle, KTMThemeHelper.INSTANCE.themeAdjustedSP(15));
            this.text1.setTextColor(bodyTextColor);
            this.text1.setTypeface(bodyTextTypeface);
            TextViewBindingAdapter.setTextSize(this.text1, KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(14));
            this.text2.setTextColor(bodyTextColor);
            this.text2.setTypeface(bodyTextTypeface);
            TextViewBindingAdapter.setTextSize(this.text2, KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(14));
            this.thumbsUpStatusInfo.setTypeface(bodyTextTypeface);
            TextViewBindingAdapter.setTextSize(this.thumbsUpStatusInfo, KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(14));
            this.thumbsUpStatusInfo.setTextColor(bodyTextColor);
            this.thumbsUpStatusTitle.setTextColor(highlightTextColor);
            this.thumbsUpStatusTitle.setTypeface(subtitle3ItalicsTypeface);
            TextViewBindingAdapter.setTextSize(this.thumbsUpStatusTitle, KTMThemeHelper.INSTANCE.themeAdjustedSP(15));
            this.title.setTextColor(orangeOrBlackTextColor);
            this.title.setTypeface(boldOrItalicTypeface);
            TextViewBindingAdapter.setTextSize(this.title, KTMThemeHelper.INSTANCE.themeAdjustedSP(24));
            // TextView.setAllCaps exists only from API 14, so on older builds the two status
            // titles keep their layout caps setting.
            if (getBuildSdkInt() >= 14) {
                this.colorRingStatusTitle.setAllCaps(allCapsPerTheme);
                this.thumbsUpStatusTitle.setAllCaps(allCapsPerTheme);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
