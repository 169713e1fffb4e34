/*
 * Styles the laps tab from theme values each time its bindings run. The constructor calls
 * mapBindings to fill a seven-slot array. Slots 0 to 3 hold the root, numLaps, lapVerticalBars and
 * hqvDivider, which the library finds by their binding tags. Slots 4 to 6 hold views it finds by
 * id through sViewsWithIds. The constructor passes these views to the base class and then calls
 * invalidateAll, which sets the single dirty bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock, reads six values from KTMThemeHelper and applies
 * them to the views. setVariable and onFieldChange set no flags, so after construction only
 * invalidateAll marks new work.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public class IncludeKtmDetailSessionLapsTabBindingImpl extends IncludeKtmDetailSessionLapsTabBinding {

    /**
     * This is null because the layout contains no nested layouts with their own bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by their id. The value is the slot they
        // take in the mapBindings array. For example, lapTimesRecycler goes into bindings[5], and
        // the private constructor casts that slot as its second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacing, 4);
        sViewsWithIds.put(R.id.lapTimesRecycler, 5);
        sViewsWithIds.put(R.id.lapsRecycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeKtmDetailSessionLapsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array length, which covers view indexes 0 through 6. A larger index in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeKtmDetailSessionLapsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the base constructor. For
        // example, bindings[1] becomes numLaps and bindings[2] becomes lapVerticalBars. If a slot
        // is swapped, the cast fails or a field points at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zenribex.litpromx.modules.lpmain.views.KTMVerticalLapBars) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // mapBindings found these views through their binding tags. Setting the tags to null
        // removes those markers now that the binding holds direct references.
        this.hqvDivider.setTag(null);
        this.lapVerticalBars.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numLaps.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass that applies the theme styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so plain assignment is enough and no
                // OR-ing is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is reported as accepted, and nothing is
        // stored.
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
        // The flags are copied and cleared under the lock. If invalidateAll runs during this pass,
        // it sets the bit again and causes another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hqvTheme = false;
        float themedSP19 = 0;
        android.graphics.Typeface boldOrItalicTypeface = null;
        boolean allCapsPerTheme = false;
        int bodyTextColor = 0;
        int viewBackgroundColor = 0;

        // The theme is read only when the bit is set. The defaults above are never applied,
        // because the block below is guarded by the same test.
        if ((dirtyFlags & 0x1L) != 0) {

                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isHQV()
                    hqvTheme = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isHQV();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19()
                    themedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                    boldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme()
                    allCapsPerTheme = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor()
                    bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                    viewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.hqvDivider, hqvTheme);
            // The background color is turned into a drawable. The same color goes on the bars and
            // on the root layout, so they match.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lapVerticalBars, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
            // The adapter applies this value as a pixel size, so themedSP19 must already be in
            // pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.numLaps, themedSP19);
            this.numLaps.setTypeface(boldOrItalicTypeface);
            this.numLaps.setTextColor(bodyTextColor);
            // setAllCaps exists only from API 14. On older builds the call is skipped and numLaps
            // keeps the caps setting from its layout.
            if (getBuildSdkInt() >= 14) {
                this.numLaps.setAllCaps(allCapsPerTheme);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
