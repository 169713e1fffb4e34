/*
 * Applies theme styling to a six-view list row that has no data variables. The constructor wires
 * up the views found in the inflated layout, marks the binding dirty and requests a rebind.
 * executeBindings then reads colors, typefaces and a text size from KTMThemeHelper.INSTANCE and
 * pushes them onto the views. The single dirty bit 0x1 is the only trigger: invalidateAll sets it,
 * and each binding pass clears it under the object lock before doing any work.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutKtmHiddenSessionsListItemBindingImpl extends LayoutKtmHiddenSessionsListItemBinding  {

    /**
     * Both are null, so mapBindings resolves no included layouts and looks up no views by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutKtmHiddenSessionsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root's view tree, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutKtmHiddenSessionsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order (track name is slot 1, date is slot 2,
        // lap count is slot 3), so any reordering must keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags the layout put on each view, and setRootTag then ties the root
        // view back to this binding.
        this.container1.setTag(null);
        this.sessionDate.setTag(null);
        this.sessionTrackName.setTag(null);
        this.sessionsArrowImg.setTag(null);
        this.sessionsLapsText.setTag(null);
        this.sessionsNumLaps.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the theme is applied even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to read and clear the flags, so a
        // request made during a pass is not lost.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step; an invalidateAll that
        // arrives after this point sets the bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int disabledTextColor = 0;
        android.content.res.ColorStateList backgroundSelector = null;
        android.graphics.Typeface boldOrItalicTypeface = null;
        int viewBackgroundColor = 0;
        android.graphics.Typeface bodyTextTypeface = null;
        float themedSP19 = 0;

        // Example: after invalidateAll the flags are 0x1, so both blocks run; on a pass with flags
        // 0, neither block runs and no view is overwritten with the zero or null defaults.
        if ((dirtyFlags & 0x1L) != 0) {
            com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper helper = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE;
            disabledTextColor = helper.getDisabledTextColor();
            backgroundSelector = helper.getBackgroundSelector();
            boldOrItalicTypeface = helper.getBoldOrItalicTypeface();
            viewBackgroundColor = helper.getViewBackgroundColor();
            bodyTextTypeface = helper.getBodyTextTypeface();
            themedSP19 = helper.getThemedSP19();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setImageTint(this.sessionsArrowImg, disabledTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionTrackName, themedSP19);
            this.sessionTrackName.setTextColor(disabledTextColor);
            this.sessionTrackName.setTypeface(boldOrItalicTypeface);
            this.sessionDate.setTextColor(disabledTextColor);
            this.sessionDate.setTypeface(bodyTextTypeface);
            this.sessionsLapsText.setTextColor(disabledTextColor);
            this.sessionsLapsText.setTypeface(bodyTextTypeface);
            this.sessionsNumLaps.setTextColor(disabledTextColor);
            this.sessionsNumLaps.setTypeface(boldOrItalicTypeface);
        // setBackgroundTintList exists only from API 21, so older devices keep the plain
        // background color without the selector tint.
        if(getBuildSdkInt() >= 21) {

                this.container1.setBackgroundTintList(backgroundSelector);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
