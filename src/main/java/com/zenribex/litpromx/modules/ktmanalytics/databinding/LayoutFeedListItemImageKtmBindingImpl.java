/*
 * Concrete binding for the feed card layout; it turns the Feed, the KTMFeedHelper and theme values
 * from KTMThemeHelper into view properties. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the flags, clears them, and updates only the
 * groups of views whose inputs changed. There are three groups: feed text, helper text, and a
 * theme group that runs only on a full invalidation. The four included title/value bindings are
 * registered as children, so invalidation, pending-binding checks, lifecycle owners and binding
 * passes all cascade into them. All reads and writes of mDirtyFlags are done inside
 * synchronized(this), because setters can run on a different thread from the binding pass.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.ktmanalytics.R;

public class LayoutFeedListItemImageKtmBindingImpl extends LayoutFeedListItemImageKtmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots. Slots 0 to 11 are tagged views or includes, and slots
        // 12 to 14 are views that are found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The four includes sit under the root (slot 0) and fill slots 8 to 11. Each of them is
        // inflated from the same include_ktm_title_value_pair layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_ktm_title_value_pair", "include_ktm_title_value_pair", "include_ktm_title_value_pair", "include_ktm_title_value_pair"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.include_ktm_title_value_pair,
                R.layout.include_ktm_title_value_pair,
                R.layout.include_ktm_title_value_pair,
                R.layout.include_ktm_title_value_pair});
        // These views carry no binding expressions, so they are found by their resource ids and
        // placed in slots 12 to 14 rather than being tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBackShade, 12);
        sViewsWithIds.put(R.id.track_overlay, 13);
        sViewsWithIds.put(R.id.feed_profile_img, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFeedListItemImageKtmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, using the include
        // table and the id table above. The private constructor then reads every view from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFeedListItemImageKtmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four included bindings that onFieldChange
        // handles, as ids 0 to 3. The slot-to-field mapping is not in field order: for example
        // ktvpLaps is slot 8, while ktvpFastestLap is slot 9.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) bindings[9]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) bindings[10]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) bindings[8]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenribex.litpromx.modules.ktmanalytics.util.KTMTrackConfigOverlay) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Each tagged view has its tag cleared here, after its reference is kept, so the layout's
        // binding tags do not stay on the views.
        this.feedImage.setTag(null);
        this.imageFailureFallback.setTag(null);
        // Registering the includes as contained bindings lets the framework tie their lifecycle
        // and binding passes to this one.
        setContainedBinding(this.ktvpFastestLap);
        setContainedBinding(this.ktvpHours);
        setContainedBinding(this.ktvpLaps);
        setContainedBinding(this.ktvpSessions);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overall.setTag(null);
        this.ranking.setTag(null);
        this.trackDate.setTag(null);
        this.trackName.setTag(null);
        this.username.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it
        // instead of building a second one.
        setRootTag(root);
        // Forces the first binding pass to apply the theme values and both variables. If this call
        // were removed, the views would keep their XML defaults until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of ORing it replaces any bits already pending. That is
                // sufficient because 0x40 selects every block in executeBindings; for example 0x40
                // & 0x50 and 0x40 & 0x60 are both non-zero.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so each one has to be invalidated
        // separately, or its content would stay stale.
        ktvpLaps.invalidateAll();
        ktvpFastestLap.invalidateAll();
        ktvpHours.invalidateAll();
        ktvpSessions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ktvpLaps.hasPendingBindings()) {
            return true;
        }
        if (ktvpFastestLap.hasPendingBindings()) {
            return true;
        }
        if (ktvpHours.hasPendingBindings()) {
            return true;
        }
        if (ktvpSessions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feed == variableId) {
            setFeed((com.zenribex.litpromx.modules.lpmain.models.Feed) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((com.zenribex.litpromx.modules.ktmanalytics.models.KTMFeedHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zenribex.litpromx.modules.lpmain.models.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x10 marks the feed as changed. Because 0x10 & 0x50 is non-zero and 0x10 & 0x40
            // is zero, the next pass refreshes only the feed text, and theme values are not
            // re-read.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the feed property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable com.zenribex.litpromx.modules.ktmanalytics.models.KTMFeedHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x20 marks the helper as changed. The mask 0x60 then selects just the date,
            // ranking, overall and username texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each include, so LiveData inside the rows is
        // observed with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ktvpLaps.setLifecycleOwner(lifecycleOwner);
        ktvpFastestLap.setLifecycleOwner(lifecycleOwner);
        ktvpHours.setLifecycleOwner(lifecycleOwner);
        ktvpSessions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKtvpFastestLap((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) object, fieldId);
            case 1 :
                return onChangeKtvpLaps((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) object, fieldId);
            case 2 :
                return onChangeKtvpHours((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) object, fieldId);
            case 3 :
                return onChangeKtvpSessions((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKtvpFastestLap(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding ktvpFastestLap, int fieldId) {
        // Only a change that affects the whole include (BR._all) marks it dirty; a change to a
        // single property of the include is ignored. The resulting bits 0x1 to 0x8 are not tested
        // by any block in executeBindings, so they only make hasPendingBindings report true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKtvpLaps(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding ktvpLaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKtvpHours(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding ktvpHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKtvpSessions(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmTitleValuePairBinding ktvpSessions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenribex.litpromx.modules.lpmain.models.Feed feed = mFeed;
        java.lang.String trackDateDisplay = null;
        android.graphics.Typeface subtitle3ItalicsTypeface = null;
        int orangeOrWhiteTextColor = 0;
        java.lang.String rankingDisplay = null;
        java.lang.String overallDisplayText = null;
        com.zenribex.litpromx.modules.ktmanalytics.models.KTMFeedHelper helper = mHelper;
        float themedSP19 = 0f;
        java.lang.String hoursDisplayTextKTMfeedContextgetContext = null;
        int viewBackgroundColor = 0;
        java.lang.String fastestLapDisplayTextKTMfeedContextgetContext = null;
        android.graphics.Typeface subtitle3Typeface = null;
        java.lang.String sessionsDisplayText = null;
        android.graphics.Typeface boldOrItalicTypeface = null;
        java.lang.String lapsDisplayTextKTMfeedContextgetContext = null;
        float feedImageAlpha = 0f;
        java.lang.String usernameDisplay = null;
        boolean allCapsPerTheme = false;
        java.lang.String trackNameDisplayfeedContextgetContext = null;

        // 0x50 is feed (0x10) or invalidate-all (0x40). With a null feed, the row values and the
        // track name stay null and are bound as empty text further down.
        if ((dirtyFlags & 0x50L) != 0) {



                // The feed formats its own values. Three of the row texts and the track name need
                // a Context, which comes from the root view.
                if (feed != null) {
                    // read feed.lapsDisplayTextKTM(getRoot().getContext())
                    lapsDisplayTextKTMfeedContextgetContext = feed.lapsDisplayTextKTM(getRoot().getContext());
                    // read feed.hoursDisplayTextKTM(getRoot().getContext())
                    hoursDisplayTextKTMfeedContextgetContext = feed.hoursDisplayTextKTM(getRoot().getContext());
                    // read feed.getSessionsDisplayText()
                    sessionsDisplayText = feed.getSessionsDisplayText();
                    // read feed.fastestLapDisplayTextKTM(getRoot().getContext())
                    fastestLapDisplayTextKTMfeedContextgetContext = feed.fastestLapDisplayTextKTM(getRoot().getContext());
                    // read feed.trackNameDisplay(getRoot().getContext())
                    trackNameDisplayfeedContextgetContext = feed.trackNameDisplay(getRoot().getContext());
                }
        }
        // Theme values are read from the KTMThemeHelper singleton only on a full invalidation, so
        // a theme change shows up only after invalidateAll, not after setFeed or setHelper.
        if ((dirtyFlags & 0x40L) != 0) {



                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                boldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle3Typeface()
                subtitle3Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle3Typeface();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme()
                allCapsPerTheme = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle3ItalicsTypeface()
                subtitle3ItalicsTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle3ItalicsTypeface();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19()
                themedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getFeedImageAlpha()
                feedImageAlpha = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getFeedImageAlpha();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                viewBackgroundColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrWhiteTextColor()
                orangeOrWhiteTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrWhiteTextColor();
        }
        // 0x60 is helper (0x20) or invalidate-all (0x40). A null helper leaves the four strings
        // null, which clears those TextViews.
        if ((dirtyFlags & 0x60L) != 0) {



                if (helper != null) {
                    // read helper.getTrackDateDisplay()
                    trackDateDisplay = helper.getTrackDateDisplay();
                    // read helper.getRankingDisplay()
                    rankingDisplay = helper.getRankingDisplay();
                    // read helper.getOverallDisplayText()
                    overallDisplayText = helper.getOverallDisplayText();
                    // read helper.getUsernameDisplay()
                    usernameDisplay = helper.getUsernameDisplay();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // The view alpha call is guarded by an API 11 check, so on older builds the feed
                // image keeps its layout alpha.
                this.feedImage.setAlpha(feedImageAlpha);
            }
            this.imageFailureFallback.setTypeface(boldOrItalicTypeface);
            // The row titles come from string resources and do not depend on either variable, so
            // they are set only in the full-invalidation block.
            this.ktvpFastestLap.setBoundTitle(getRoot().getResources().getString(R.string.fast_lap));
            this.ktvpHours.setBoundTitle(getRoot().getResources().getString(R.string.hours));
            this.ktvpLaps.setBoundTitle(getRoot().getResources().getString(R.string.laps));
            this.ktvpSessions.setBoundTitle(getRoot().getResources().getString(R.string.sessions));
            // The theme's color int is wrapped in a ColorDrawable before it is set as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColor));
            this.overall.setTypeface(subtitle3ItalicsTypeface);
            this.ranking.setTextColor(orangeOrWhiteTextColor);
            this.ranking.setTypeface(boldOrItalicTypeface);
            this.trackDate.setTypeface(subtitle3Typeface);
            // The binding adapter is used for the text size, so themedSP19 is applied as a value
            // in sp units.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.trackName, themedSP19);
            this.trackName.setTypeface(boldOrItalicTypeface);
            this.username.setTypeface(subtitle3ItalicsTypeface);
            // api target 14
            if (getBuildSdkInt() >= 14) {

                // setAllCaps is guarded by an API 14 check, so on older builds the ranking text
                // keeps its case as given.
                this.ranking.setAllCaps(allCapsPerTheme);
            }
        }
        // The values are set in a separate pass from where they were read, so the reads for every
        // group finish before any view is touched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ktvpFastestLap.setBoundValueString(fastestLapDisplayTextKTMfeedContextgetContext);
            this.ktvpHours.setBoundValueString(hoursDisplayTextKTMfeedContextgetContext);
            this.ktvpLaps.setBoundValueString(lapsDisplayTextKTMfeedContextgetContext);
            this.ktvpSessions.setBoundValueString(sessionsDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackName, trackNameDisplayfeedContextgetContext);
        }
        // The helper texts are written through the TextView adapter. A null string shows as empty
        // text.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overall, overallDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, rankingDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDate, trackDateDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, usernameDisplay);
        }
        // Pending changes in the included rows are flushed at the end of every pass, including the
        // values set just above, whatever flags were dirty.
        executeBindingsOn(ktvpLaps);
        executeBindingsOn(ktvpFastestLap);
        executeBindingsOn(ktvpHours);
        executeBindingsOn(ktvpSessions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ktvpFastestLap
        flag 1 (0x2L): ktvpLaps
        flag 2 (0x4L): ktvpHours
        flag 3 (0x8L): ktvpSessions
        flag 4 (0x10L): feed
        flag 5 (0x20L): helper
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
