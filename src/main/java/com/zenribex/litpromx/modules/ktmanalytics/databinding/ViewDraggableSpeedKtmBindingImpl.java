/*
 * Concrete binding for the draggable speed view: it maps the inflated tree into the twelve base
 * fields, then applies panel colours, typefaces, text colours and sizes from
 * KTMThemeHelper.INSTANCE. The constructor clears the binding tags of the ten tagged views and
 * calls invalidateAll. The resulting rebind runs executeBindings, which drains mDirtyFlags under
 * this object's lock and styles the views when bit 0 is set. The root container is exposed through
 * the base field layout_2 rather than through a private field.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.R;

public class ViewDraggableSpeedKtmBindingImpl extends ViewDraggableSpeedKtmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.accountProfileImage, 10);
        sViewsWithIds.put(R.id.extensionCircle, 11);
    }

    public ViewDraggableSpeedKtmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: ten tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewDraggableSpeedKtmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes layout_2. The casts follow the base constructor's
        // order, so slot 10 comes first.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.CircleCrop) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.extensionPanel.setTag(null);
        this.extensionSecondPanel.setTag(null);
        this.extensionSecondTitle.setTag(null);
        this.extensionSecondValue.setTag(null);
        this.extensionTitle.setTag(null);
        this.extensionValue.setTag(null);
        this.layout_2.setTag(null);
        this.riderName.setTag(null);
        this.speedText.setTag(null);
        this.textArea.setTag(null);
        // Links this binding to the root view, then invalidateAll schedules the first styling
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single theme bit before scheduling a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable; nothing here reads one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidation after the reset triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gearBarColor = 0;
        android.graphics.Typeface headline5Typeface = null;
        int draggableBackgroundColor = 0;
        int bodyTextColor = 0;
        android.graphics.Typeface boldOrItalicTypeface = null;

        // Theme getters run only on a dirty pass. The second block has the same guard, so the zero
        // and null defaults are never applied.
        if ((dirtyFlags & 0x1L) != 0) {

                gearBarColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGearBarColor();
                headline5Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeadline5Typeface();
                draggableBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getDraggableBackgroundColor();
                bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                boldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both extension panels get a solid colour drawable of the gear bar colour. The text
            // area uses the draggable background colour instead.
            ViewBindingAdapter.setBackground(this.extensionPanel, androidx.databinding.adapters.Converters.convertColorToDrawable(gearBarColor));
            ViewBindingAdapter.setBackground(this.extensionSecondPanel, androidx.databinding.adapters.Converters.convertColorToDrawable(gearBarColor));
            // All four extension texts and the rider name share headline5Typeface. Only the rider
            // name and speed text also take colour and size from the theme; the extension texts
            // keep their layout colour and size.
            this.extensionSecondTitle.setTypeface(headline5Typeface);
            this.extensionSecondValue.setTypeface(headline5Typeface);
            this.extensionTitle.setTypeface(headline5Typeface);
            this.extensionValue.setTypeface(headline5Typeface);
            TextViewBindingAdapter.setTextSize(this.riderName, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.riderName.setTypeface(headline5Typeface);
            this.riderName.setTextColor(bodyTextColor);
            this.speedText.setTextColor(bodyTextColor);
            // The speed text is sized at themeAdjustedSP(20), against themeAdjustedSP(12) for the
            // rider name.
            TextViewBindingAdapter.setTextSize(this.speedText, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(20));
            this.speedText.setTypeface(boldOrItalicTypeface);
            ViewBindingAdapter.setBackground(this.textArea, androidx.databinding.adapters.Converters.convertColorToDrawable(draggableBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
