/*
 * Concrete binding for the drift correction overlay: it locates every view once, then restyles its
 * text views from the theme helper whenever a full refresh is pending. The constructor has
 * mapBindings fill a 24-slot array, where slots 1 to 8 hold the styled text views, slot 9 holds
 * the included loading binding and slots 10 to 23 come from view ids, and it then hands those
 * slots to the abstract parent in the parent's constructor order. State lives in mDirtyFlags:
 * invalidateAll sets bit 0x2, a change reported by the loading binding sets bit 0x1, and
 * executeBindings consumes both. Only bit 0x2 triggers the restyling, while the loading binding is
 * executed on every pass.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.views.SimpleTrackConfig;

public class ViewDriftCorrectionOverlayBindingImpl extends ViewDriftCorrectionOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes include_loading_bg into slot 9. The count of 24 is the total
        // number of slots and must match the value the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_bg"},
            new int[] {9},
            new int[] {R.layout.include_loading_bg});
        // Views identified by resource id land in the listed slots; for example, the satellite
        // image goes to slot 13, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.container, 10);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.viewContainer, 11);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.imageBackShade, 12);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.satelliteView, 13);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.trackConfig, 14);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.metricsPanel, 15);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.metricsPanelTop, 16);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.reviewButton, 17);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.resetButton, 18);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.driftControl, 19);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.driftCorrectUp, 20);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.driftCorrectDown, 21);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.driftCorrectLeft, 22);
        sViewsWithIds.put(com.zenribex.litpromx.modules.sharedanalytics.R.id.driftCorrectRight, 23);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    /**
     * mapBindings walks the inflated tree once and uses sIncludes and sViewsWithIds to fill the
     * array that the private constructor receives.
     */
    public ViewDriftCorrectionOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewDriftCorrectionOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: offsetLatLabel comes
        // from slot 4 while offsetLongLabel comes from slot 1. The local field count of 1 reserves
        // local field 0 for the loading binding, which matches onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[20]
            , (View) bindings[12]
            , (IncludeLoadingBgBinding) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[7]
            , (ImageView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (SimpleTrackConfig) bindings[14]
            , (FrameLayout) bindings[11]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.offsetLatLabel.setTag(null);
        this.offsetLatValue.setTag(null);
        this.offsetLongLabel.setTag(null);
        this.offsetLongValue.setTag(null);
        this.resetButtonText.setTag(null);
        this.reviewButtonText.setTag(null);
        this.startingLatOffsetLabel.setTag(null);
        this.startingLongOffsetLabel.setTag(null);
        // Registers the included binding as a child, so it is rebound along with this one.
        setContainedBinding(this.loading);
        // Stores this binding on the root view, so a lookup made from the root returns it.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings applies all of the theme styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x2. The loading bit 0x1 is
                // not kept because loading is invalidated directly afterwards.
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variable; the call stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((IncludeLoadingBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(IncludeLoadingBgBinding Loading, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0x1; a change to one specific field
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being styled sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface heavyOrItalicTypeface = null;
        ColorStateList grayTextSelector = null;
        Typeface mediumOrItalicTypeface = null;

        // Example: the first pass after construction sees 0x2 and styles all eight text views. A
        // later pass caused only by loading sees 0x1, so 0x1 & 0x2 is 0 and the styling is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            KTMThemeHelper themeHelper = KTMThemeHelper.INSTANCE;
            heavyOrItalicTypeface = themeHelper.getHeavyOrItalicTypeface();
            mediumOrItalicTypeface = themeHelper.getMediumOrItalicTypeface();
            grayTextSelector = themeHelper.getGrayTextSelector();
        }

        if ((dirtyFlags & 0x2L) != 0) {
            KTMThemeHelper themeHelper = KTMThemeHelper.INSTANCE;
            this.offsetLatLabel.setTextColor(grayTextSelector);
            // TextViewBindingAdapter.setTextSize applies its float as a pixel size, so the value
            // from themeAdjustedSP is used as pixels. The sizes passed in are 12 for labels, 27
            // for values and 18 for button text.
            TextViewBindingAdapter.setTextSize(this.offsetLatLabel, themeHelper.themeAdjustedSP(12));
            this.offsetLatLabel.setTypeface(mediumOrItalicTypeface);
            this.offsetLatValue.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.offsetLatValue, themeHelper.themeAdjustedSP(27));
            this.offsetLatValue.setTypeface(heavyOrItalicTypeface);
            this.offsetLongLabel.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.offsetLongLabel, themeHelper.themeAdjustedSP(12));
            this.offsetLongLabel.setTypeface(mediumOrItalicTypeface);
            this.offsetLongValue.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.offsetLongValue, themeHelper.themeAdjustedSP(27));
            this.offsetLongValue.setTypeface(heavyOrItalicTypeface);
            this.resetButtonText.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.resetButtonText, themeHelper.themeAdjustedSP(18));
            this.resetButtonText.setTypeface(mediumOrItalicTypeface);
            this.reviewButtonText.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.reviewButtonText, themeHelper.themeAdjustedSP(18));
            this.reviewButtonText.setTypeface(mediumOrItalicTypeface);
            // The two starting offset labels get a color and a size but no typeface, so they keep
            // whatever font the layout gives them.
            this.startingLatOffsetLabel.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.startingLatOffsetLabel, themeHelper.themeAdjustedSP(12));
            this.startingLongOffsetLabel.setTextColor(grayTextSelector);
            TextViewBindingAdapter.setTextSize(this.startingLongOffsetLabel, themeHelper.themeAdjustedSP(12));
        }
        // Runs the included layout's pending bindings on every pass, whichever flags were set.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
