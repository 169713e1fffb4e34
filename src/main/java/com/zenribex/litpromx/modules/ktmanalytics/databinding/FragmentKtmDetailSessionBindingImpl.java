/*
 * Builds the concrete binding for fragment_ktm_detail_session: it locates the views once, keeps
 * six included-layout bindings as children and styles the screen from KTMThemeHelper. The
 * constructor maps the view tree into a 23-slot array using the static include and id tables,
 * hands the slots to the abstract parent, registers the children and calls invalidateAll. State
 * lives in mDirtyFlags: bit 0x40 requests a full rebind, while bits 0x1 to 0x20 record change
 * notices from individual children. executeBindings takes and clears the flags under the object
 * lock. It applies theme colours, typefaces and sizes only when 0x40 is set, then runs each
 * child's bindings.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class FragmentKtmDetailSessionBindingImpl extends FragmentKtmDetailSessionBinding {

    /**
     * Lists, per parent slot, the included layouts it contains: tag names, the slots their
     * bindings fill and their layout ids. For example, slot 8 (the tab container) holds four tabs
     * whose bindings land in slots 11 to 14. The root, slot 0, holds the loading background at 15,
     * and slot 1 holds the spinner at 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 must match the count passed to mapBindings in the public constructor; every slot
        // index used in these tables and in the casts lies below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_bg"},
            new int[] {15},
            new int[] {com.zenribex.litpromx.modules.lpmain.R.layout.include_loading_bg});
        sIncludes.setIncludes(1, 
            new String[] {"include_ktm_spinner_bkgd"},
            new int[] {10},
            new int[] {com.zenribex.litpromx.modules.lpmain.R.layout.include_ktm_spinner_bkgd});
        sIncludes.setIncludes(8, 
            new String[] {"include_ktm_detail_session_laps_tab", "include_ktm_detail_session_summary_tab", "include_ktm_detail_session_segments_tab", "include_ktm_detail_session_notes_tab"},
            new int[] {11, 12, 13, 14},
            new int[] {com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_laps_tab, com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_summary_tab,
                com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_segments_tab, com.zenribex.litpromx.modules.sharedanalytics.R.layout.include_ktm_detail_session_notes_tab});
        // Views found by id rather than by binding tag go into the given slot. tab_layout lands in
        // slot 9, which the private constructor wraps with IncludeKtmTabsBinding.bind instead of
        // treating as a tracked include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.tab_layout, 9);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.guideline_left, 16);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.guideline_right, 17);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.guideline_title, 18);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.weatherIcon, 19);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.track_display_group, 20);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.imageBackShade, 21);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.lapOverlay, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once, filling slots from binding tags, the include table and the id
     * table; slots for views it does not find stay null.
     */
    public FragmentKtmDetailSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentKtmDetailSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor, and slot numbers come from the tables
        // above; for example, bindings[8] is the FrameLayout that hosts the four tabs. 6 is the
        // number of observed local fields, matching onFieldChange ids 0 to 5. Only slot 9 is
        // null-checked; if it is empty, tabLayout is null.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[21]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmSpinnerBkgdBinding) bindings[10]
            , (com.zenribex.litpromx.modules.sharedanalytics.views.SessionDetailsTrackConfigKTM) bindings[22]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapsTabBinding) bindings[11]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding) bindings[15]
            , (com.zenribex.litpromx.modules.lpmain.views.DividerLine) bindings[5]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionNotesTabBinding) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSegmentsTabBinding) bindings[13]
            , (com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSummaryTabBinding) bindings[12]
            , (bindings[9] != null) ? com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmTabsBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once mapping has used them, so the views keep no leftover tags.
        this.container.setTag(null);
        this.date.setTag(null);
        // Registering an included binding as contained links it to this parent, so its rebind
        // requests are handled through this binding instead of being scheduled on their own.
        setContainedBinding(this.ktmLoading);
        setContainedBinding(this.lapsTab);
        setContainedBinding(this.lpLoading);
        // Slot 0 is the root CoordinatorLayout, which has no public field and is kept here to
        // clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navDividerLine.setTag(null);
        setContainedBinding(this.notesTab);
        this.satelliteView.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.segmentsTab);
        setContainedBinding(this.summaryTab);
        this.tabLayoutContainer.setTag(null);
        this.trackName.setTag(null);
        this.weatherTemperature.setTag(null);
        // Stores this binding on the root view so later lookups of the view's binding return this
        // instance.
        setRootTag(root);
        // Ends construction fully dirty so the first executeBindings applies the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-child bits, which does no harm
                // because 0x40 forces the full pass and each child is invalidated below.
                mDirtyFlags = 0x40L;
        }
        ktmLoading.invalidateAll();
        lapsTab.invalidateAll();
        summaryTab.invalidateAll();
        segmentsTab.invalidateAll();
        notesTab.invalidateAll();
        lpLoading.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding's own flags are non-zero or any of the six contained
        // children has pending bindings; tabLayout is not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ktmLoading.hasPendingBindings()) {
            return true;
        }
        if (lapsTab.hasPendingBindings()) {
            return true;
        }
        if (summaryTab.hasPendingBindings()) {
            return true;
        }
        if (segmentsTab.hasPendingBindings()) {
            return true;
        }
        if (notesTab.hasPendingBindings()) {
            return true;
        }
        if (lpLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each contained child so their LiveData observation follows the
        // same lifecycle; tabLayout does not receive it.
        super.setLifecycleOwner(lifecycleOwner);
        ktmLoading.setLifecycleOwner(lifecycleOwner);
        lapsTab.setLifecycleOwner(lifecycleOwner);
        summaryTab.setLifecycleOwner(lifecycleOwner);
        segmentsTab.setLifecycleOwner(lifecycleOwner);
        notesTab.setLifecycleOwner(lifecycleOwner);
        lpLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under: ids 0 to 5 map to notes,
        // segments, laps, loading background, spinner and summary. An unknown id returns false, so
        // the notice is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNotesTab((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionNotesTabBinding) object, fieldId);
            case 1 :
                return onChangeSegmentsTab((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSegmentsTabBinding) object, fieldId);
            case 2 :
                return onChangeLapsTab((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapsTabBinding) object, fieldId);
            case 3 :
                return onChangeLpLoading((com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding) object, fieldId);
            case 4 :
                return onChangeKtmLoading((com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmSpinnerBkgdBinding) object, fieldId);
            case 5 :
                return onChangeSummaryTab((com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSummaryTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesTab(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionNotesTabBinding NotesTab, int fieldId) {
        // Only a whole-binding notice (BR._all) from the notes tab counts. It sets bit 0x1 and
        // returns true, so the base class requests a rebind; notices for specific fields return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSegmentsTab(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSegmentsTabBinding SegmentsTab, int fieldId) {
        // Follows the same rule for the segments tab with bit 0x2; the handlers below use 0x4,
        // 0x8, 0x10 and 0x20 the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLapsTab(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionLapsTabBinding LapsTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLpLoading(com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding LpLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKtmLoading(com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmSpinnerBkgdBinding KtmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryTab(com.zenribex.litpromx.modules.sharedanalytics.databinding.IncludeKtmDetailSessionSummaryTabBinding SummaryTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a notice that arrives while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface regularTypeface = null;
        Typeface mediumOrItalicTypeface = null;
        Typeface boldOrItalicTypeface = null;
        int orangeOrBlackTextColor = 0;
        float feedImageAlpha = 0f;
        int viewBackgroundColor = 0;
        int bodyTextColor = 0;
        int lightGrayRuleColor = 0;

        // theme values are only read on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            mediumOrItalicTypeface = KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
            boldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
            regularTypeface = KTMThemeHelper.INSTANCE.getRegularTypeface();
            orangeOrBlackTextColor = KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
            feedImageAlpha = KTMThemeHelper.INSTANCE.getFeedImageAlpha();
            viewBackgroundColor = KTMThemeHelper.INSTANCE.getViewBackgroundColor();
            bodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
            lightGrayRuleColor = KTMThemeHelper.INSTANCE.getLightGrayRuleColor();
        }
        // Applies the values read above. With flags such as 0x4 from a laps-tab notice, neither
        // block runs, so the default zeros and nulls are never written to views.
        if ((dirtyFlags & 0x40L) != 0) {
            // convertColorToDrawable wraps the int colour in a ColorDrawable; the same background
            // colour goes on both container and scrollView.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewBackgroundColor));
            this.date.setTextColor(orangeOrBlackTextColor);
            this.date.setTypeface(regularTypeface);
            // Text sizes start as base values, 17 for the date and 23 for the track name, and pass
            // through themeAdjustedSP before TextViewBindingAdapter applies them.
            TextViewBindingAdapter.setTextSize(this.date, KTMThemeHelper.INSTANCE.themeAdjustedSP(17));
            this.navDividerLine.setDividerLineColor(lightGrayRuleColor);
            ViewBindingAdapter.setBackground(this.scrollView, Converters.convertColorToDrawable(viewBackgroundColor));
            this.trackName.setTextColor(bodyTextColor);
            TextViewBindingAdapter.setTextSize(this.trackName, KTMThemeHelper.INSTANCE.themeAdjustedSP(23));
            this.trackName.setTypeface(boldOrItalicTypeface);
            this.weatherTemperature.setTextColor(bodyTextColor);
            this.weatherTemperature.setTypeface(mediumOrItalicTypeface);
            // View.setAlpha exists from API 11, hence the build check around the satellite image
            // alpha.
            if (getBuildSdkInt() >= 11) {
                this.satelliteView.setAlpha(feedImageAlpha);
            }
        }
        // Each contained child executes its bindings in this same pass whatever bits were set, so
        // their updates land together with the parent's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(ktmLoading);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lapsTab);
        androidx.databinding.ViewDataBinding.executeBindingsOn(summaryTab);
        androidx.databinding.ViewDataBinding.executeBindingsOn(segmentsTab);
        androidx.databinding.ViewDataBinding.executeBindingsOn(notesTab);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lpLoading);
    }
}
