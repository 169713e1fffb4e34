/*
 * Binds a feed fragment's root and header views to colors and visibility read from the
 * KTMThemeHelper singleton, and declares no bindable variables. The constructor maps the views
 * into a five-slot array, clears their tags and marks everything dirty. requestRebind then leads
 * to executeBindings, which takes and clears the dirty bits under the lock. When bit 0x1 was set,
 * it reads the theme values and applies them to the four views.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class FragmentKtmFeedBindingImpl extends FragmentKtmFeedBinding {

    /**
     * There are no included layouts. sViewsWithIds records the one view found by id rather than by
     * binding tag, placing feedRecyclerSwiper in slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedRecyclerSwiper, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKtmFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: slot 0 is the root, slots 1 to 3 are the tagged
        // views and slot 4 is the id-mapped recycler, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKtmFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.SwipableRecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to locate views during mapping are cleared so they do not stay on the views.
        this.headerStrip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.themeButtonBkgd.setTag(null);
        this.themeButtonText.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty so the first binding pass applies every theme value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs because 0x1 is the only dirty bit this binding checks.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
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
        // Copying and clearing the flags under the lock means an invalidateAll that arrives during
        // the pass sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ktmBackgroundColor = 0;
        int headerStripColor = 0;
        android.content.res.ColorStateList feedButtonColors = null;
        boolean isKtm = false;
        int whiteExceptBlue = 0;

        // When 0x1 is clear the default values above stay unused, because the second block tests
        // the same bit.
        if ((dirtyFlags & 0x1L) != 0) {
            // all values come from the current theme
            KTMThemeHelper helper = KTMThemeHelper.INSTANCE;
            ktmBackgroundColor = helper.getViewBackgroundColor();
            feedButtonColors = helper.getFeedButtonColorSelector();
            isKtm = helper.isKTM();
            headerStripColor = helper.getHeaderColor();
            whiteExceptBlue = helper.getWhiteExecptHqvBlue();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The strip is shown only when isKtm is true; its background color is set whether or
            // not it is visible.
            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.headerStrip, isKtm);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(headerStripColor));

            // The root background is a color drawable and the button background takes a tint list,
            // both from the theme helper.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ktmBackgroundColor));
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setBackgroundTintList(this.themeButtonBkgd, feedButtonColors);
            this.themeButtonText.setTextColor(whiteExceptBlue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
