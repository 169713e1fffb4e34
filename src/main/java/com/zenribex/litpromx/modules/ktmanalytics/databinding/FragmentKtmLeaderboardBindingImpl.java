/*
 * Concrete binding that maps the leaderboard layout into an array of 18 view slots, hands them to
 * the superclass constructor, and keeps the two ConstraintLayout containers itself. What needs
 * refreshing is tracked in the bitmask mDirtyFlags. The view-model setters, the LiveData change
 * callbacks and invalidateAll each set bits. executeBindings takes a snapshot of the mask and
 * clears it, reads only the LiveData whose bits are set, re-registers those observers, writes the
 * values into the views, and then runs the four nested include bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to those nested bindings.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.lpmain.R;

public class FragmentKtmLeaderboardBindingImpl extends FragmentKtmLeaderboardBinding {

    /**
     * The include table ties slot numbers to layouts. Slot 0, the root, includes the header at
     * slot 12. Slot 6, the inner container, includes the two header items at slots 9 and 10 and
     * the hidden layout at slot 11. The constructor casts these same indices.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that only need an id lookup get slots 13 to 17; for example, mapBindings puts the
     * scroller at bindings[14], which the constructor casts to ScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_ktm_leaderboard_header"},
            new int[] {12},
            new int[] {R.layout.include_ktm_leaderboard_header});
        sIncludes.setIncludes(6, 
            new String[] {"include_ktm_leaderboard_header_item", "include_ktm_leaderboard_header_item", "include_ktm_leaderboard_hidden"},
            new int[] {9, 10, 11},
            new int[] {com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_header_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_header_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_hidden});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.leaderboardProfileImage, 13);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.scroller, 14);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.trackOverlay, 15);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.leaderboardRiderRecycler, 16);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.headerOverlayDivider, 17);
    }
    /**
     * The root container in slot 0; the only thing this binding writes to it is its background
     * colour.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the root's tree and fills an array sized 18 using the include and id
     * tables above.
     */
    public FragmentKtmLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKtmLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here matches the observable slots 0 to 8 that onFieldChange handles.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardHeaderBinding) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            , (IncludeKtmLeaderboardHiddenBinding) bindings[11]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (IncludeKtmLeaderboardHeaderItemBinding) bindings[9]
            , (IncludeKtmLeaderboardHeaderItemBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.zenribex.litpromx.modules.ktmanalytics.util.KTMTrackConfigOverlay) bindings[15]
            );
        // Clears the tag that was used to locate each bound view during mapping, leaving the
        // view's tag free once mapping is done.
        this.divider.setTag(null);
        this.fullName.setTag(null);
        this.graphRule.setTag(null);
        this.graphRuleStatTop.setTag(null);
        // Registers each include as a child binding, so its pending state and rebinding take part
        // in this binding's passes.
        setContainedBinding(this.headerOverlay);
        this.headerStrip.setTag(null);
        setContainedBinding(this.leaderboardHiddenLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sessionDate.setTag(null);
        setContainedBinding(this.totalLaps);
        setContainedBinding(this.totalSeatTime);
        this.track.setTag(null);
        // Marks the root so that a later bind on this view finds this binding instead of mapping
        // the tree again.
        setRootTag(root);
        // Schedules the first full binding pass and replaces the all-ones starting value of
        // mDirtyFlags with the theme bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 11 (0x800) is set, yet it triggers every block in executeBindings,
                // because each mask used there (0xa80, 0xc01, 0xc02, 0xc04, 0xc20, 0x800) contains
                // 0x800.
                mDirtyFlags = 0x800L;
        }
        // The nested bindings are invalidated too, so a full refresh also redraws the included
        // layouts.
        totalLaps.invalidateAll();
        totalSeatTime.invalidateAll();
        leaderboardHiddenLayout.invalidateAll();
        headerOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or if any of the four nested bindings still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalLaps.hasPendingBindings()) {
            return true;
        }
        if (totalSeatTime.hasPendingBindings()) {
            return true;
        }
        if (leaderboardHiddenLayout.hasPendingBindings()) {
            return true;
        }
        if (headerOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.sessionsViewModel == variableId) {
            setSessionsViewModel((com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionsViewModel(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel SessionsViewModel) {
        // A null view model is still stored and marked dirty (0x200). The next pass then registers
        // a null LiveData in slot 7, and fullName receives null text.
        this.mSessionsViewModel = SessionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own sessionsViewModel property, separately from the
        // rebind that refreshes the views.
        notifyPropertyChanged(BR.sessionsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of the masks 0xc01, 0xc02, 0xc04 and 0xc20, so a new
            // LeaderboardViewModel refreshes all four of its LiveData-backed views in one pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that an observer was registered under. Slots 0 to 8 map
        // to dirty bits 0x1 to 0x100, and unknown slots return false so that no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateRangeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumLapsLD((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTracksLabelLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTotalLaps((IncludeKtmLeaderboardHeaderItemBinding) object, fieldId);
            case 4 :
                return onChangeTotalSeatTime((IncludeKtmLeaderboardHeaderItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTotalSeatTimeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeaderOverlay((com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardHeaderBinding) object, fieldId);
            case 7 :
                return onChangeSessionsViewModelDisplayNameLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLeaderboardHiddenLayout((IncludeKtmLeaderboardHiddenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateRangeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateRangeLD, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData value change arrives,
        // marks the bit. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumLapsLD(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumLapsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTracksLabelLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelTracksLabelLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalLaps(IncludeKtmLeaderboardHeaderItemBinding TotalLaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalSeatTime(IncludeKtmLeaderboardHeaderItemBinding TotalSeatTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSeatTimeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalSeatTimeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderOverlay(com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLeaderboardHeaderBinding HeaderOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionsViewModelDisplayNameLD(androidx.lifecycle.LiveData<java.lang.String> SessionsViewModelDisplayNameLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaderboardHiddenLayout(IncludeKtmLeaderboardHiddenBinding LeaderboardHiddenLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> sessionsViewModelDisplayNameLD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateRangeLD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumLapsLD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTracksLabelLD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalSeatTimeLD = null;
        com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel sessionsViewModel = mSessionsViewModel;
        java.lang.String stringValueOfLDValue = null;
        android.graphics.Typeface valueTypefaceBoldOrItalic = null;
        java.lang.String viewModelDateRangeLDValue = null;
        java.lang.String viewModelTracksLabelLDValue = null;
        java.lang.String stringValueOfViewModelTracksLabelLD = null;
        int valueColorBodyText = 0;
        java.lang.Integer viewModelNumLapsLDValue = null;
        java.lang.String viewModelNumLapsInt = null;
        int valueColorHeaderList = 0;
        int valueColorOrangeOrBlack = 0;
        int valueColorViewBackground = 0;
        int valueColorLightGrayRule = 0;
        java.lang.String viewModelTotalSeatTimeLDValue = null;
        android.graphics.Typeface valueTypefaceBodyText = null;
        com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel viewModel = mViewModel;
        float valueDim = 0f;

        // 0xa80 is bits 7, 9 and 11: a display-name change, a new sessions view model, or a full
        // invalidation. For example, setSessionsViewModel sets 0x200, and 0x200 & 0xa80 is
        // nonzero, so this block runs.
        if ((dirtyFlags & 0xa80L) != 0) {



                if (sessionsViewModel != null) {
                    // read sessionsViewModel.displayNameLD
                    sessionsViewModelDisplayNameLD = sessionsViewModel.getDisplayNameLD();
                }
                // Re-observing slot 7 on each pass moves the observer to the current LiveData, so
                // a later value change reaches onFieldChange case 7 and sets 0x80.
                updateLiveDataRegistration(7, sessionsViewModelDisplayNameLD);


                if (sessionsViewModelDisplayNameLD != null) {
                    // read sessionsViewModel.displayNameLD.getValue()
                    stringValueOfLDValue = sessionsViewModelDisplayNameLD.getValue();
                }
        }
        // 0xc01 is bits 0, 10 and 11: a date-range change, a new LeaderboardViewModel, or a full
        // invalidation.
        if ((dirtyFlags & 0xc01L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateRangeLD
                    viewModelDateRangeLD = viewModel.getDateRangeLD();
                }
                updateLiveDataRegistration(0, viewModelDateRangeLD);


                if (viewModelDateRangeLD != null) {
                    // read viewModel.dateRangeLD.getValue()
                    viewModelDateRangeLDValue = viewModelDateRangeLD.getValue();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {



                if (viewModel != null) {
                    // read viewModel.numLapsLD
                    viewModelNumLapsLD = viewModel.getNumLapsLD();
                }
                updateLiveDataRegistration(1, viewModelNumLapsLD);


                if (viewModelNumLapsLD != null) {
                    // read viewModel.numLapsLD.getValue()
                    viewModelNumLapsLDValue = viewModelNumLapsLD.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing lap count shows "0" instead
                // of throwing. A value of 12 becomes "12".
                viewModelNumLapsInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelNumLapsLDValue));
        }
        if ((dirtyFlags & 0xc04L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tracksLabelLD
                    viewModelTracksLabelLD = viewModel.getTracksLabelLD();
                }
                updateLiveDataRegistration(2, viewModelTracksLabelLD);


                if (viewModelTracksLabelLD != null) {
                    // read viewModel.tracksLabelLD.getValue()
                    viewModelTracksLabelLDValue = viewModelTracksLabelLD.getValue();
                }
                // The String argument resolves to String.valueOf(Object), so a null label becomes
                // the text "null". sessionDate, by contrast, receives its null value unchanged.
                stringValueOfViewModelTracksLabelLD = java.lang.String.valueOf(viewModelTracksLabelLDValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalSeatTimeLD
                    viewModelTotalSeatTimeLD = viewModel.getTotalSeatTimeLD();
                }
                updateLiveDataRegistration(5, viewModelTotalSeatTimeLD);


                if (viewModelTotalSeatTimeLD != null) {
                    // read viewModel.totalSeatTimeLD.getValue()
                    viewModelTotalSeatTimeLDValue = viewModelTotalSeatTimeLD.getValue();
                }
        }
        // Theme colours, typefaces and the text size are read only when bit 0x800 is set, so new
        // theme values reach the views only through invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {


                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                valueTypefaceBoldOrItalic = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor()
                valueColorOrangeOrBlack = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface()
                valueTypefaceBodyText = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19()
                valueDim = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeaderColor()
                valueColorHeaderList = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeaderColor();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                valueColorViewBackground = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor()
                valueColorBodyText = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getLightGrayRuleColor()
                valueColorLightGrayRule = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getLightGrayRuleColor();
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Each int colour is wrapped in a ColorDrawable before it is set as the background;
            // the three rule views all share the light-gray rule colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(valueColorLightGrayRule));
            this.fullName.setTextColor(valueColorBodyText);
            this.fullName.setTypeface(valueTypefaceBoldOrItalic);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.graphRule, androidx.databinding.adapters.Converters.convertColorToDrawable(valueColorLightGrayRule));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.graphRuleStatTop, androidx.databinding.adapters.Converters.convertColorToDrawable(valueColorLightGrayRule));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(valueColorHeaderList));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(valueColorViewBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(valueColorViewBackground));
            this.sessionDate.setTextColor(valueColorOrangeOrBlack);
            this.sessionDate.setTypeface(valueTypefaceBodyText);
            // Both titles are looked up from resources on each full pass, which gives the two
            // items of the same include type their distinct labels.
            this.totalLaps.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.total_num_laps));
            this.totalSeatTime.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.total_seat_time));
            this.track.setTextColor(valueColorBodyText);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so valueDim is applied as pixels, not
            // converted from sp.
            this.track.setTextSize(0, valueDim);
            this.track.setTypeface(valueTypefaceBoldOrItalic);
        }
        // Writes use the same masks as the reads above, so a view is written only in a pass where
        // its value was just read.
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, stringValueOfLDValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionDate, viewModelDateRangeLDValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // These values go into the nested bindings; they reach the screen when
            // executeBindingsOn runs below.
            this.totalLaps.setBoundLeaderboardValue(viewModelNumLapsInt);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.totalSeatTime.setBoundLeaderboardValue(viewModelTotalSeatTimeLDValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track, stringValueOfViewModelTracksLabelLD);
        }
        // The nested bindings run last, after this pass has set their titles and values, so those
        // updates appear in the same frame.
        executeBindingsOn(totalLaps);
        executeBindingsOn(totalSeatTime);
        executeBindingsOn(leaderboardHiddenLayout);
        executeBindingsOn(headerOverlay);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each include, so LiveData inside the nested bindings
        // observes on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        totalLaps.setLifecycleOwner(lifecycleOwner);
        totalSeatTime.setLifecycleOwner(lifecycleOwner);
        leaderboardHiddenLayout.setLifecycleOwner(lifecycleOwner);
        headerOverlay.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateRangeLD
        flag 1 (0x2L): viewModel.numLapsLD
        flag 2 (0x4L): viewModel.tracksLabelLD
        flag 3 (0x8L): totalLaps
        flag 4 (0x10L): totalSeatTime
        flag 5 (0x20L): viewModel.totalSeatTimeLD
        flag 6 (0x40L): headerOverlay
        flag 7 (0x80L): sessionsViewModel.displayNameLD
        flag 8 (0x100L): leaderboardHiddenLayout
        flag 9 (0x200L): sessionsViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): theme values from com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE
    flag mapping end*/
}
