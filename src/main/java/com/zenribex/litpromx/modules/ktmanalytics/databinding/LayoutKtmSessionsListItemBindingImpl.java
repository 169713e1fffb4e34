/*
 * Concrete binding for the session list row. It resolves the six views of the layout, accepts a
 * Session through setVariable or setSession, and on each binding pass styles the rank, date, lap
 * count, track name, arrow and root container from KTMThemeHelper.INSTANCE. Dirty bit 0x2 is the
 * only bit that triggers the styling: invalidateAll sets it and executeBindings clears it first.
 * The stored Session is not read by any of these steps. The constructor ends with invalidateAll,
 * so the first pass applies the theme before any variable is set.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.ktmanalytics.BR;

public class LayoutKtmSessionsListItemBindingImpl extends LayoutKtmSessionsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtmSessionsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutKtmSessionsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast out of parameter order: ranking is 1, track name 2, date 3, lap count 4
        // and arrow 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags from all six views; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.ranking.setTag(null);
        this.sessionDate.setTag(null);
        this.sessionNumLaps.setTag(null);
        this.sessionTrackName.setTag(null);
        this.sessionsArrowImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the bit executeBindings checks; assigning rather than OR-ing replaces any
     * bits still pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.session is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.session == variableId) {
            setSession((com.zenribex.litpromx.modules.lpmain.models.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable com.zenribex.litpromx.modules.lpmain.models.Session Session) {
        this.mSession = Session;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll
        // arriving mid-pass sets 0x2 again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.ColorStateList backgroundSelector = null;
        android.graphics.Typeface boldOrItalicTypeface = null;
        android.graphics.Typeface headline5ItalicsTypeface = null;
        int orangeOrBlackTextColor = 0;
        int viewBackgroundColor = 0;
        int bodyTextColor = 0;
        android.graphics.Typeface bodyTextTypeface = null;
        float themedSP15 = 0;
        boolean allCapsPerTheme = false;
        android.graphics.Typeface subtitle2Typeface = null;
        int disclosureIconColor = 0;
        float themedSP19 = 0;

        // Example: the first pass sees 0x2 and reads all twelve theme values. A pass with flags 0
        // skips this block and the next one, so no view is overwritten with the zero or null
        // defaults.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper helper = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE;
            backgroundSelector = helper.getBackgroundSelector();
            boldOrItalicTypeface = helper.getBoldOrItalicTypeface();
            headline5ItalicsTypeface = helper.getHeadline5ItalicsTypeface();
            orangeOrBlackTextColor = helper.getOrangeOrBlackTextColor();
            viewBackgroundColor = helper.getViewBackgroundColor();
            bodyTextColor = helper.getBodyTextColor();
            bodyTextTypeface = helper.getBodyTextTypeface();
            themedSP15 = helper.getThemedSP15();
            allCapsPerTheme = helper.isAllCapsPerTheme();
            subtitle2Typeface = helper.getSubtitle2Typeface();
            disclosureIconColor = helper.getDisclosureIconColor();
            themedSP19 = helper.getThemedSP19();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setImageTint(this.sessionsArrowImg, disclosureIconColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));

            // setAllCaps exists from API 14; below that, the rank text keeps its layout setting.
            if(getBuildSdkInt() >= 14) {
                this.ranking.setAllCaps(allCapsPerTheme);
            }
            // The lap count uses the smaller themed size (SP15) and the track name the larger one
            // (SP19).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionNumLaps, themedSP15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionTrackName, themedSP19);
            this.ranking.setTextColor(orangeOrBlackTextColor);
            this.ranking.setTypeface(headline5ItalicsTypeface);
            this.sessionDate.setTextColor(orangeOrBlackTextColor);
            this.sessionDate.setTypeface(bodyTextTypeface);
            this.sessionNumLaps.setTextColor(bodyTextColor);
            this.sessionNumLaps.setTypeface(subtitle2Typeface);
            this.sessionTrackName.setTextColor(bodyTextColor);
            this.sessionTrackName.setTypeface(boldOrItalicTypeface);
        // setBackgroundTintList needs API 21, so older devices show the background color without
        // the selector tint.
        if(getBuildSdkInt() >= 21) {

                this.mboundView0.setBackgroundTintList(backgroundSelector);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
