/*
 * Binds the save-track-config view by mapping a 9-slot array from mapBindings into the seven
 * base-class views plus two container layouts it keeps privately. executeBindings styles the clear
 * button, the track-name field and the inner container's background with values from
 * KTMThemeHelper. Nothing is included or observed, so the single dirty bit 0x1 is set only by
 * invalidateAll and cleared by executeBindings. setVariable stores nothing and returns true.
 */
package com.zenribex.ktmsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.ktmsync.R;

public class ViewKtmSaveTrackConfigBindingImpl extends ViewKtmSaveTrackConfigBinding  {

    /**
     * The value is null because this layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 hold views that have ids but no binding expressions. Slots 0 to 3 come from
        // bound views: the root coordinator, the inner constraint layout, the name field and the
        // clear button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTrackNameLayout, 4);
        sViewsWithIds.put(R.id.recView, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.saveBtn, 7);
        sViewsWithIds.put(R.id.panelBG, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewKtmSaveTrackConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots span indices 0 to 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewKtmSaveTrackConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which is consistent with the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[7]
            );
        this.clearBtn.setTag(null);
        this.editTrackNameTxt.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner constraint layout is kept here rather than in the base class because only
        // executeBindings needs it, to set its background.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 so the first pass applies all the theme values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There is no included binding, so invalidating means setting the single bit and
        // scheduling a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work depends only on this mask, read under the same lock its writers use.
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

    /**
     * The switch has no cases because no local field ids exist, so every change report returns
     * false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so an invalidateAll during the pass
        // leaves 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface mediumOrItalicTypeface = null;
        int textBlack500 = 0;
        android.content.res.ColorStateList secondaryTextSelector = null;
        int textBlack100 = 0;
        int viewBackgroundAlphad = 0;

        // The theme getters are called only when bit 0x1 is set. With a zero snapshot, the method
        // returns without touching any view.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface()
                    mediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor()
                    textBlack500 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayTextSelector()
                    secondaryTextSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayTextSelector();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColorAlphad()
                    viewBackgroundAlphad = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColorAlphad();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColorAlphad()
                    textBlack100 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColorAlphad();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            this.clearBtn.setTextColor(secondaryTextSelector);
            this.clearBtn.setTypeface(mediumOrItalicTypeface);
            this.editTrackNameTxt.setTypeface(mediumOrItalicTypeface);
            // textBlack500 and textBlack100 hold the body text color and its alphad variant. The
            // full color styles the typed text and the alphad one styles the hint.
            this.editTrackNameTxt.setTextColor(textBlack500);
            this.editTrackNameTxt.setHintTextColor(textBlack100);
            // convertColorToDrawable turns the alphad background color into a drawable, and
            // ViewBindingAdapter.setBackground applies it to the inner container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundAlphad));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
