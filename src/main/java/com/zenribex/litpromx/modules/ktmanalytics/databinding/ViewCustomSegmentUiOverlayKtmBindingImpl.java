/*
 * Concrete binding for the custom segment overlay: it maps the inflated views into the base class
 * fields and restyles the accept button and prompt from KTMThemeHelper.INSTANCE. Construction maps
 * the tree, clears the tags of the tagged views, and calls invalidateAll. The rebind that follows
 * runs executeBindings, which reads theme colours, typefaces and sizes once per dirty pass.
 * mDirtyFlags, guarded by this object's lock, is the only shared state, and bit 0 is the only bit
 * tested.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.R;

public class ViewCustomSegmentUiOverlayKtmBindingImpl extends ViewCustomSegmentUiOverlayKtmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.segmentSelectionLapView, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        sViewsWithIds.put(R.id.acceptDisableShade, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewCustomSegmentUiOverlayKtmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCustomSegmentUiOverlayKtmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot 2, the accept button, goes
        // first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[5]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.lpmain.views.CustomSegmentSelectionLapView) bindings[3]
            );
        this.acceptButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than OR-ing collapses any pending bits into the single theme
                // bit before requestRebind schedules the pass.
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. An invalidation that arrives after the reset sets the
        // flag again and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int primaryThemeColor = 0;
        android.graphics.Typeface mediumTypeface = null;
        android.graphics.Typeface mediumOrItalicTypeface = null;
        int offsetThemeTextColor = 0;

        // The theme is read only on a dirty pass, and both blocks test the same bit, so the
        // default locals are never applied.
        if ((dirtyFlags & 0x1L) != 0) {

                primaryThemeColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColor();
                mediumTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface();
                mediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
                offsetThemeTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOffsetThemeTextColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The accept button gets a solid colour drawable of the primary theme colour. Its text
            // and icon tint share the offset text colour, so they stay matched.
            ViewBindingAdapter.setBackground(this.acceptButton, androidx.databinding.adapters.Converters.convertColorToDrawable(primaryThemeColor));
            this.acceptButton.setTextColor(offsetThemeTextColor);
            TextViewBindingAdapter.setTextSize(this.acceptButton, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(17, 22));
            this.acceptButton.setTypeface(mediumOrItalicTypeface);
            this.acceptButton.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(offsetThemeTextColor));
            // The prompt keeps its layout text colour; only its size and typeface come from the
            // theme.
            TextViewBindingAdapter.setTextSize(this.prompt, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(18));
            this.prompt.setTypeface(mediumTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
