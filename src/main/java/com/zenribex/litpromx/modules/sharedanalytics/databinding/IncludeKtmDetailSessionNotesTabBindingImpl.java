/*
 * Styles the notes tab from theme values. mapBindings fills a five-slot array. Slots 0 to 2 hold
 * the root, userNotes and saveBtn, found by their binding tags. Slots 3 and 4 hold the guidelines,
 * found by id. The constructor then calls invalidateAll, which sets the only dirty bit, 0x1, and
 * requests a rebind. executeBindings takes and clears that bit under the lock. It reads the
 * background color, the typeface and two text colors from KTMThemeHelper and applies them. The
 * class has no variables or observable fields, so new passes come from invalidateAll.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class IncludeKtmDetailSessionNotesTabBindingImpl extends IncludeKtmDetailSessionNotesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines have no binding expressions, so they are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.guideline_right, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeKtmDetailSessionNotesTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array length, which covers indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeKtmDetailSessionNotesTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor. bindings[2] becomes saveBtn and bindings[1]
        // becomes userNotes, so a swap would break these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on these views were only markers that mapBindings used to find them. Clearing
        // the tags leaves the views untagged.
        this.saveBtn.setTag(null);
        this.userNotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it replaces any earlier value without losing
                // information.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Each id is answered with true, and nothing is stored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during this pass sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBackgroundColor = 0;
        android.graphics.Typeface bodyTextTypeface = null;
        int bodyTextColor = 0;
        int highlightTextColor = 0;

        // The theme is read only when the bit is set. The zero or null defaults are never applied,
        // because the apply block uses the same test.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                    viewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface()
                    bodyTextTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor()
                    bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHighlightTextColor()
                    highlightTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHighlightTextColor();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
            // Both text views use the same typeface. The save text takes the highlight color,
            // while the notes field below takes the body color.
            this.saveBtn.setTypeface(bodyTextTypeface);
            this.saveBtn.setTextColor(highlightTextColor);
            this.userNotes.setTypeface(bodyTextTypeface);
            this.userNotes.setTextColor(bodyTextColor);
            // The notes field gets the same background color as the root, so it blends with the
            // tab.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userNotes, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
