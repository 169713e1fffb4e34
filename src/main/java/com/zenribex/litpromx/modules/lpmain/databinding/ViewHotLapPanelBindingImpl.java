/*
 * Connects a hot-lap panel layout to a HotLapViewModel and keeps its views in step with it. The
 * constructor maps the 18 view slots found under the root into fields, clears their tags and marks
 * everything dirty. setViewModel and change callbacks from the included profile binding set bits
 * in mDirtyFlags and request a rebind. executeBindings takes those bits and clears them under a
 * lock. It then applies theme styling on a full invalidation and view-model text on a full
 * invalidation or a new view model. It finishes by running the included profile binding.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel;

/**
 * Dirty bits: 0x1 marks an included-profile change, 0x2 a new view model, and 0x4 a full
 * invalidation that restyles everything.
 */
public class ViewHotLapPanelBindingImpl extends ViewHotLapPanelBinding {

    /**
     * Shared by every instance; it tells mapBindings which slot holds the included layout and how
     * many slots to allocate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of binding slots, 0 through 17, matching the size passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 0 contains one included layout, stored at slot 12 and bound with the
        // profile layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_ktm_hot_lap_profile"},
            new int[] {12},
            new int[] {com.zenribex.litpromx.modules.lpmain.R.layout.include_ktm_hot_lap_profile});
        // Views that have ids but no bound expressions get slots 13 to 17, so the constructor can
        // still fetch them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineCenterX, 13);
        sViewsWithIds.put(R.id.tab_layout_container, 14);
        sViewsWithIds.put(R.id.tabAllTime, 15);
        sViewsWithIds.put(R.id.tabSameDay, 16);
        sViewsWithIds.put(R.id.leaderboardRiderRecycler, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an 18-entry array that the private constructor
     * unpacks by index.
     */
    public ViewHotLapPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewHotLapPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only the included profile binding, which
        // onFieldChange sees as local field 0. The casts must follow the superclass constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmHotLapProfileBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.zenribex.litpromx.modules.lpmain.views.TabKTM) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zenribex.litpromx.modules.lpmain.views.TabKTM) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the include lets its changes reach onFieldChange and lets it be treated as
        // part of this binding.
        setContainedBinding(this.includeProfile);
        // Each bound view's tag is reset to null once it has been mapped into its field.
        this.leaderboardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule1.setTag(null);
        this.totalLaps.setTag(null);
        this.totalLapsLabel.setTag(null);
        this.totalParticipants.setTag(null);
        this.totalParticipantsLabel.setTag(null);
        this.totalSessions.setTag(null);
        this.totalSessionsLabel.setTag(null);
        this.trackName.setTag(null);
        this.yourCurrentRank.setTag(null);
        this.yourCurrentRankLabel.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies both the theme styling and any
        // view-model text.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright instead of OR-ing it in, because the 0x4 branch and the 0x6 mask
     * together already cover every view this class updates. The included binding is invalidated as
     * well, so it also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included profile binding
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the method returns false for any other id. A value of the
     * wrong type for that id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HotLapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotLapViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so any executeBindings that sees bit
        // 0x2 also reads the new value. Null is allowed and makes the next pass clear the five
        // text views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that this binding and the included profile binding share one lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included profile binding registered in the constructor. Any other
        // id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProfile((com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmHotLapProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProfile(com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmHotLapProfileBinding IncludeProfile, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to any single field of the
        // include returns false and marks nothing dirty here.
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
        // The flags are copied and zeroed inside one lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalLapsDisplay = null;
        java.lang.String viewModelTotalParticipantsDisplay = null;
        com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel viewModel = mViewModel;
        android.text.Spannable viewModelYourCurrentRankDisplay = null;
        java.lang.String viewModelTrackName = null;
        java.lang.String viewModelTotalSessionsDisplay = null;
        android.graphics.Typeface ktmThemeHelperHeavyOrItalicTypeface = null;
        android.graphics.Typeface ktmThemeHelperBoldOrItalicTypeface = null;
        android.graphics.Typeface ktmThemeHelperRegularTypeface = null;
        int hotLapThemeHelperTrackNameColor = 0;
        int hotLapThemeHelperPanelBgColor = 0;
        int ktmThemeHelperBodyTextColor = 0;

        // Theme typefaces and colours are read only on a full invalidation (0x4). Setting a new
        // view model alone never re-reads or reapplies them.
        if ((dirtyFlags & 0x4L) != 0) {
                // read KTMThemeHelper.INSTANCE typefaces
                ktmThemeHelperHeavyOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface();
                ktmThemeHelperBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                ktmThemeHelperRegularTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface();
                // read HotLapThemeHelper.INSTANCE colors
                hotLapThemeHelperTrackNameColor = com.zenribex.litpromx.modules.lpmain.util.HotLapThemeHelper.INSTANCE.getTrackNameColor();
                hotLapThemeHelperPanelBgColor = com.zenribex.litpromx.modules.lpmain.util.HotLapThemeHelper.INSTANCE.getPanelBgColor();
                // read KTMThemeHelper.INSTANCE.getBodyTextColor()
                ktmThemeHelperBodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
        }
        // 0x6 is 0x2 or 0x4. Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 2
        // updates the text, while 0x2 & 0x4 = 0 skips the styling. With a null view model every
        // text local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.totalLapsDisplay
                viewModelTotalLapsDisplay = viewModel.getTotalLapsDisplay();
                // read viewModel.trackName
                viewModelTrackName = viewModel.getTrackName();
                // read viewModel.totalSessionsDisplay
                viewModelTotalSessionsDisplay = viewModel.getTotalSessionsDisplay();
                // read viewModel.totalParticipantsDisplay
                viewModelTotalParticipantsDisplay = viewModel.getTotalParticipantsDisplay();
                // read viewModel.yourCurrentRankDisplay
                viewModelYourCurrentRankDisplay = viewModel.getYourCurrentRankDisplay();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.leaderboardTitle.setTextColor(ktmThemeHelperBodyTextColor);
            // The leaderboard title is sized from themeAdjustedSPNormal(20), and every other text
            // view in this block uses themeAdjustedSPNormal(16).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.leaderboardTitle, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(20));
            this.leaderboardTitle.setTypeface(ktmThemeHelperBoldOrItalicTypeface);
            // Both colours are turned into drawables: the panel background colour for the root,
            // and the track-name colour for the rule1 divider.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(hotLapThemeHelperPanelBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rule1, androidx.databinding.adapters.Converters.convertColorToDrawable(hotLapThemeHelperTrackNameColor));
            this.totalLaps.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.totalLaps, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.totalLaps.setTypeface(ktmThemeHelperRegularTypeface);
            this.totalLapsLabel.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.totalLapsLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.totalLapsLabel.setTypeface(ktmThemeHelperBoldOrItalicTypeface);
            this.totalParticipants.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.totalParticipants, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.totalParticipants.setTypeface(ktmThemeHelperRegularTypeface);
            this.totalParticipantsLabel.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.totalParticipantsLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.totalParticipantsLabel.setTypeface(ktmThemeHelperBoldOrItalicTypeface);
            this.totalSessions.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.totalSessions, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.totalSessions.setTypeface(ktmThemeHelperRegularTypeface);
            this.totalSessionsLabel.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.totalSessionsLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.totalSessionsLabel.setTypeface(ktmThemeHelperBoldOrItalicTypeface);
            // The track name gets the track-name colour and the heavy typeface, while the other
            // values and labels use the body text colour.
            this.trackName.setTextColor(hotLapThemeHelperTrackNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.trackName, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.trackName.setTypeface(ktmThemeHelperHeavyOrItalicTypeface);
            this.yourCurrentRank.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.yourCurrentRank, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.yourCurrentRank.setTypeface(ktmThemeHelperRegularTypeface);
            this.yourCurrentRankLabel.setTextColor(ktmThemeHelperBodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.yourCurrentRankLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.yourCurrentRankLabel.setTypeface(ktmThemeHelperBoldOrItalicTypeface);
        }
        // Runs on a full invalidation or a view-model change, and writes the locals read above,
        // which are null when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLaps, viewModelTotalLapsDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalParticipants, viewModelTotalParticipantsDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSessions, viewModelTotalSessionsDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackName, viewModelTrackName);
            // The rank is set as a Spannable, so any spans the view model attached stay in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourCurrentRank, viewModelYourCurrentRankDisplay);
        }
        // Runs on every pass regardless of the dirty bits. The included binding checks its own
        // pending state and does nothing if there is none.
        executeBindingsOn(includeProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
