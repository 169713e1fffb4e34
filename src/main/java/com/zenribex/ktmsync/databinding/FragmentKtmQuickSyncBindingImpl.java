/*
 * Concrete binding for fragment_ktm_quick_sync that finds the layout's views and styles them with
 * colors, typefaces and text sizes read from KTMThemeHelper.INSTANCE. The public constructor has
 * mapBindings fill a 30-slot array, taking slots 21–29 from the id table in the static block. The
 * private constructor then hands the slots to the parent's fields in parameter order. Construction
 * ends with invalidateAll, which sets the dirty bit and requests a rebind; executeBindings later
 * clears the flags and applies the theme. The layout has no variables or observable fields, so
 * calling invalidateAll again is how a changed theme is reapplied.
 */
package com.zenribex.ktmsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.ktmsync.R;

/**
 * Extends the abstract binding and supplies the binding logic. It adds one private view reference,
 * mboundView4, which the parent does not expose.
 */
public class FragmentKtmQuickSyncBindingImpl extends FragmentKtmQuickSyncBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for the views found by id. Slots 0–20 are
     * not listed here; they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 21 because slots 0–20 hold the views that executeBindings styles.
        // The nine ids here fill slots 21–29, the last of the 30 slots mapBindings allocates, and
        // none of them is styled below.
        sViewsWithIds.put(R.id.heightEnforcement, 21);
        sViewsWithIds.put(R.id.mapContainer, 22);
        sViewsWithIds.put(R.id.noLeaderboardsBtn, 23);
        sViewsWithIds.put(R.id.qmark, 24);
        sViewsWithIds.put(R.id.trackStatsView, 25);
        sViewsWithIds.put(R.id.lapBars, 26);
        sViewsWithIds.put(R.id.heartRateChartView, 27);
        sViewsWithIds.put(R.id.applyButtonLoadingView, 28);
        sViewsWithIds.put(R.id.noLapDataTxt, 29);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;

    /**
     * 30 is the slot count, one more than the highest index used (29). mapBindings returns an
     * array of that size with each located view at its index, and the private constructor then
     * reads it.
     */
    public FragmentKtmQuickSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is bound. Each cast picks a slot by index:
     * applyButton takes bindings[17] and rootView takes bindings[0], the layout root. The order
     * must match the parent constructor's parameter list exactly.
     */
    private FragmentKtmQuickSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.zenribex.sharedsync.views.HeartRateChartView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            , (com.zenribex.litpromx.modules.lpmain.views.KTMVerticalLapBars) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Clears the tags on the 21 views in slots 0–20, which mapBindings used to find them, so
        // each view's tag is left free for other code.
        this.allLeaderboardSessionsCountLabel.setTag(null);
        this.allLeaderboardSessionsCountLabelTxt.setTag(null);
        this.allUsersCountLabel.setTag(null);
        this.allUsersCountLabelTxt.setTag(null);
        this.applyButton.setTag(null);
        this.bestLapTimeLabel.setTag(null);
        this.description.setTag(null);
        this.dismissButton.setTag(null);
        this.heartRateStatsView.setTag(null);
        this.lapTimeLabelTxt.setTag(null);
        this.linkedUsersCountLabel.setTag(null);
        this.linkedUsersCountLabelTxt.setTag(null);
        // Read from the array after super because the parent constructor has no parameter for slot
        // 4.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.moreOptionsButton.setTag(null);
        this.nextTrackButton.setTag(null);
        this.rootView.setTag(null);
        this.selectedTrackLabel.setTag(null);
        this.sessionStartTimeLabel.setTag(null);
        this.statsDivider.setTag(null);
        this.title.setTag(null);
        this.tmpDebug.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings, so the theme is
        // applied without any action from the caller.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one bit executeBindings tests, under the same lock executeBindings
     * uses to read and clear it. requestRebind is then called outside the lock. The rebind is only
     * scheduled, so a caller that needs the styling at once must call executePendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, i.e. between invalidateAll and the next executeBindings.
     * There are no child bindings to consult.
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

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are bound (local field count 0), so no change ever requests a rebind
     * from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, then applies the values outside it. An
     * invalidateAll that arrives meanwhile sets the bit again and requests another pass, so no
     * update is lost. Each theme value is read once into a local and reused across views. For
     * example, getThemedSP17 goes to five views, and TextViewBindingAdapter.setTextSize treats it
     * as a pixel size, not sp.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, so every pass that finds it set restyles all the views
        // together.
        if ((dirtyFlags & 0x1L) != 0) {

                // read KTMThemeHelper.INSTANCE.getPrimaryThemeColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetPrimaryThemeColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColor();
                // read KTMThemeHelper.INSTANCE.getMediumTypeface()
                final android.graphics.Typeface libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface();
                // read KTMThemeHelper.INSTANCE.getSegmentOutlineColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetSegmentOutlineColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSegmentOutlineColor();
                // read KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface()
                final android.graphics.Typeface libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetHeavyOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface()
                final android.graphics.Typeface libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                final android.graphics.Typeface libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getRegularTypeface()
                final android.graphics.Typeface libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetRegularTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface();
                // read KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOrangeOrBlackTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                // read KTMThemeHelper.INSTANCE.getBodyTextTypeface()
                final android.graphics.Typeface libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                // read KTMThemeHelper.INSTANCE.getSelectedTabTextColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetSelectedTabTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSelectedTabTextColor();
                // read KTMThemeHelper.INSTANCE.getThemedSP17()
                final float libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetThemedSP17 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP17();
                // read KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetViewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read KTMThemeHelper.INSTANCE.getBodyTextColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                // read KTMThemeHelper.INSTANCE.getOffsetThemeTextColor()
                final int libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOffsetThemeTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOffsetThemeTextColor();
                // read KTMThemeHelper.INSTANCE.getTextSelector()
                final android.content.res.ColorStateList libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetTextSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getTextSelector();
                // The view background color is converted twice: to a Drawable for mboundView4's
                // background, and to a ColorStateList for rootView's background tint in the API 21
                // block.
                final android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableViewGetBackgroundColor = androidx.databinding.adapters.Converters.convertColorToDrawable(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetViewBackgroundColor);
                final android.content.res.ColorStateList androidxDatabindingAdaptersConvertersConvertColorToColorStateListViewGetBackgroundColor = androidx.databinding.adapters.Converters.convertColorToColorStateList(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetViewBackgroundColor);

                // The three count labels share one style (heavy-or-italic typeface, selected tab
                // text color). Their three Txt captions share another (medium-or-italic typeface,
                // orange-or-black text color).
                this.allLeaderboardSessionsCountLabel.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetHeavyOrItalicTypeface);
                this.allLeaderboardSessionsCountLabel.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetSelectedTabTextColor);
                this.allLeaderboardSessionsCountLabelTxt.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOrangeOrBlackTextColor);
                this.allLeaderboardSessionsCountLabelTxt.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                this.allUsersCountLabel.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetHeavyOrItalicTypeface);
                this.allUsersCountLabel.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetSelectedTabTextColor);
                this.allUsersCountLabelTxt.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOrangeOrBlackTextColor);
                this.allUsersCountLabelTxt.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                // The four action buttons (apply, dismiss, more options, next track) each get the
                // offset theme text color, the medium-or-italic typeface and the SP17 size. On API
                // 21 and up they also get the text selector as background tint.
                this.applyButton.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOffsetThemeTextColor);
                this.applyButton.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.applyButton, libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetThemedSP17);
                this.bestLapTimeLabel.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBoldOrItalicTypeface);
                this.bestLapTimeLabel.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetSegmentOutlineColor);
                this.description.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextColor);
                this.description.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumTypeface);
                this.dismissButton.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOffsetThemeTextColor);
                this.dismissButton.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.dismissButton, libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetThemedSP17);
                // heartRateStatsView gets only a typeface; this method sets no text color for it.
                this.heartRateStatsView.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumTypeface);
                this.lapTimeLabelTxt.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetRegularTypeface);
                this.lapTimeLabelTxt.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextColor);
                this.linkedUsersCountLabel.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetHeavyOrItalicTypeface);
                this.linkedUsersCountLabel.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetSelectedTabTextColor);
                this.linkedUsersCountLabelTxt.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOrangeOrBlackTextColor);
                this.linkedUsersCountLabelTxt.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                // mboundView4 receives a drawable built from the view background color, while
                // statsDivider below uses the primary theme color.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidxDatabindingAdaptersConvertersConvertColorToDrawableViewGetBackgroundColor);
                this.moreOptionsButton.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOffsetThemeTextColor);
                this.moreOptionsButton.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.moreOptionsButton, libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetThemedSP17);
                this.nextTrackButton.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOffsetThemeTextColor);
                this.nextTrackButton.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nextTrackButton, libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetThemedSP17);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.selectedTrackLabel, libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetThemedSP17);
                this.selectedTrackLabel.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBoldOrItalicTypeface);
                this.selectedTrackLabel.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextColor);
                this.sessionStartTimeLabel.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextTypeface);
                this.sessionStartTimeLabel.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetOrangeOrBlackTextColor);
                // Converted inline, since no other view uses a drawable of the primary theme
                // color.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statsDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetPrimaryThemeColor));
                this.title.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextColor);
                this.title.setTypeface(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetMediumOrItalicTypeface);
                // tmpDebug gets a text color but no typeface, unlike the other labels.
                this.tmpDebug.setTextColor(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetBodyTextColor);
            // setBackgroundTintList needs API 21, so on older builds these five tints are skipped
            // while all the settings above still apply.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.applyButton.setBackgroundTintList(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetTextSelector);
                this.dismissButton.setBackgroundTintList(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetTextSelector);
                this.moreOptionsButton.setBackgroundTintList(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetTextSelector);
                this.nextTrackButton.setBackgroundTintList(libLitProMXModulesLpMainUtilKTMThemeHelperInstanceGetTextSelector);
                // rootView is tinted with the same view background color used for mboundView4,
                // here as a ColorStateList.
                this.rootView.setBackgroundTintList(androidxDatabindingAdaptersConvertersConvertColorToColorStateListViewGetBackgroundColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
