/*
 * Binds a leaderboard athlete screen: a header with the user's display name, a track label and a
 * date range, plus six included leaderboard rows. Each row gets its title from a string resource
 * and its value from LiveData on a leaderboard view model. Setting either view model, or a change
 * in an observed source, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes a
 * snapshot of those bits, re-reads and re-registers only the affected LiveData, and pushes the
 * values into the views and row bindings; a full invalidation (bit 17) also applies theme colors,
 * typefaces, text sizes and row titles. Every method that changes mDirtyFlags does so inside
 * synchronized(this), and the six rows are invalidated, given the lifecycle owner and executed
 * alongside this binding.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.ktmanalytics.BR;

/**
 * Holds two container views that the parent binding does not expose, plus a 64-bit dirty mask.
 * Bits 0 to 17 of that mask stand for the observed sources, the two view models and full
 * invalidation, as listed in the flag mapping at the end of the class.
 */
public class FragmentKtmLeaderboardAthleteBindingImpl extends FragmentKtmLeaderboardAthleteBinding {

    /**
     * Describes where the include layouts sit; it is static and shared by every instance because
     * the layout structure is fixed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array that mapBindings fills, indexes 0 to 15, and it
        // matches the count passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The six item rows sit inside the view at index 6 (mboundView6) and land in the bindings
        // array at indexes 8 through 13, each inflated from the same item layout. The three arrays
        // are read position by position, so they must keep the same length and order.
        sIncludes.setIncludes(6, 
            new String[] {"include_ktm_leaderboard_item", "include_ktm_leaderboard_item", "include_ktm_leaderboard_item", "include_ktm_leaderboard_item", "include_ktm_leaderboard_item", "include_ktm_leaderboard_item"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_item, com.zenribex.litpromx.modules.ktmanalytics.R.layout.include_ktm_leaderboard_item});
        // Views that carry an id but no bound expression get fixed slots after the included rows:
        // the profile image at 14 and the recycler at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.leaderboardProfileImage, 14);
        sViewsWithIds.put(com.zenribex.litpromx.modules.ktmanalytics.R.id.allLeaderboardsRecycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root container (index 0) and the container of the six rows (index 6); in executeBindings
     * both receive only the theme background color.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the inflated view tree and returns 16 slots of views and included
     * bindings, which the private constructor then casts by index.
     */
    public FragmentKtmLeaderboardAthleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentKtmLeaderboardAthleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local field slots and matches the ids 0 to 14 handled in
        // onFieldChange. Each cast below reads a fixed slot, so every index must agree with the
        // positions declared in the static block; for example slot 13 is the avg-time-per-week row
        // and slot 8 the total-seat-time row.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[14]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) bindings[10]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) bindings[9]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) bindings[12]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Views that receive bound values have their layout tag cleared. Each item row is instead
        // attached with setContainedBinding, which makes it a child of this binding. The profile
        // image and the recycler are left as mapped.
        this.allLeaderboardsHeader.setTag(null);
        setContainedBinding(this.avgTimePerWeek);
        this.fullName.setTag(null);
        this.graphRule.setTag(null);
        this.headerStrip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.numLaps);
        setContainedBinding(this.numSessions);
        setContainedBinding(this.numTrackDays);
        setContainedBinding(this.numTracksRidden);
        this.sessionDate.setTag(null);
        setContainedBinding(this.totalSeatTime);
        this.track.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with only the full-invalidation bit and schedules the
        // first bind, so the first executeBindings applies theme, titles and every value.
        invalidateAll();
    }

    /**
     * Assigns bit 17 rather than ORing it, which drops any pending per-source bits. Nothing is
     * lost, because every mask tested in executeBindings includes 0x20000, so a full pass re-reads
     * every source anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Each row is invalidated as well, so its own bindings run in full when executeBindingsOn
        // reaches it at the end of executeBindings.
        totalSeatTime.invalidateAll();
        numSessions.invalidateAll();
        numLaps.invalidateAll();
        numTracksRidden.invalidateAll();
        numTrackDays.invalidateAll();
        avgTimePerWeek.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the six rows still has pending
     * work. The rows are checked outside the lock because their state belongs to them, not to this
     * object.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalSeatTime.hasPendingBindings()) {
            return true;
        }
        if (numSessions.hasPendingBindings()) {
            return true;
        }
        if (numLaps.hasPendingBindings()) {
            return true;
        }
        if (numTracksRidden.hasPendingBindings()) {
            return true;
        }
        if (numTrackDays.hasPendingBindings()) {
            return true;
        }
        if (avgTimePerWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a generic variable id to the matching typed setter and returns false for ids this
     * layout does not declare. A value of the wrong type for a known id fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Stores the model before raising bit 15 so the next executeBindings reads the new instance.
     * Bit 15 is part of mask 0x2c000, which re-fetches displayNameLD and re-registers slot 14 with
     * whatever LiveData the new model returns, or null when the model is null.
     */
    @Override
    public void setSessionsViewModel(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel SessionsViewModel) {
        this.mSessionsViewModel = SessionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets anyone observing this binding's own sessionsViewModel property react to the swap.
        notifyPropertyChanged(BR.sessionsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) is included in the outer mask 0x33791 and in every per-source mask of the
     * form 0x3xxxx. Replacing the leaderboard model therefore re-reads and re-registers all eight
     * of its LiveData sources in the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down so each included row observes its own LiveData-bound expressions under
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalSeatTime.setLifecycleOwner(lifecycleOwner);
        numSessions.setLifecycleOwner(lifecycleOwner);
        numLaps.setLifecycleOwner(lifecycleOwner);
        numTracksRidden.setLifecycleOwner(lifecycleOwner);
        numTrackDays.setLifecycleOwner(lifecycleOwner);
        avgTimePerWeek.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot n to its handler, and each handler sets bit 1 << n. For
     * example, slot 8 (numLapsLD) sets 0x100 and slot 14 (displayNameLD) sets 0x4000. Slots
     * outside 0 to 14 return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 4, 7, 8, 9, 10, 12, 13 and 14 are the LiveData registered in executeBindings;
        // slots 1, 2, 3, 5, 6 and 11 are handled as the included row bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateRangeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNumSessions((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) object, fieldId);
            case 2 :
                return onChangeNumTracksRidden((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) object, fieldId);
            case 3 :
                return onChangeTotalSeatTime((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTotalSeatTimeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAvgTimePerWeek((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) object, fieldId);
            case 6 :
                return onChangeNumLaps((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelNumSessionsLD((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelNumLapsLD((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTracksLabelLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNumTracksRiddenLD((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeNumTrackDays((com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding) object, fieldId);
            case 12 :
                return onChangeViewModelWeeklySeatTimeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNumTrackDaysLD((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeSessionsViewModelDisplayNameLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all, marking bit 0x1 and returning true; any other field id
     * returns false and leaves the mask unchanged. Every handler below follows this same pattern
     * with its own bit.
     */
    private boolean onChangeViewModelDateRangeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateRangeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for the numSessions row; while that bit is set, mDirtyFlags is nonzero, so
     * hasPendingBindings reports true until the next pass zeroes the mask.
     */
    private boolean onChangeNumSessions(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding NumSessions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumTracksRidden(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding NumTracksRidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalSeatTime(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding TotalSeatTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSeatTimeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalSeatTimeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgTimePerWeek(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding AvgTimePerWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumLaps(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding NumLaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which the nested 0x30080 mask in executeBindings picks up to re-read the session
     * count and push it to the numSessions row.
     */
    private boolean onChangeViewModelNumSessionsLD(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumSessionsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumLapsLD(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumLapsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTracksLabelLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelTracksLabelLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumTracksRiddenLD(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumTracksRiddenLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumTrackDays(com.zenribex.litpromx.modules.ktmanalytics.databinding.IncludeKtmLeaderboardItemBinding NumTrackDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeklySeatTimeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelWeeklySeatTimeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumTrackDaysLD(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumTrackDaysLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000, one of the three bits in mask 0x2c000 that refresh the fullName text.
     */
    private boolean onChangeSessionsViewModelDisplayNameLD(androidx.lifecycle.LiveData<java.lang.String> SessionsViewModelDisplayNameLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Makes a single pass over a snapshot of the dirty bits: it first gathers values only for the
     * groups whose masks match, then writes to the views, then runs the six rows. Worked example:
     * if only numLapsLD changed, the snapshot is 0x100; both 0x33791 and 0x30100 match, so only
     * numLaps is re-read and set, and the theme block and all other writes are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model field once, so the whole pass works against the same instances even if
        // a setter runs concurrently.
        com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel sessionsViewModel = mSessionsViewModel;
        com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel viewModel = mViewModel;
        // Locals start at null or 0. Each write below is guarded by the same mask as the block
        // that fills its local, so no write uses an unfilled default.
        androidx.lifecycle.LiveData<java.lang.String> displayNameLD = null;
        java.lang.String displayNameLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateRangeLD = null;
        java.lang.String viewModelDateRangeLDGetValue = null;
        int selectedTextColorInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumLapsLD = null;
        java.lang.String viewModelNumLapsLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumSessionsLD = null;
        java.lang.String viewModelNumSessionsLDGetValue = null;
        float bodyTextFontVal = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumTrackDaysLD = null;
        java.lang.String viewModelNumTrackDaysLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumTracksRiddenLD = null;
        java.lang.String viewModelNumTracksRiddenLDGetValue = null;
        android.graphics.Typeface selectedBodyTextTypeface = null;
        int primaryThemeColorVal = 0;
        int viewBackgroundColorInt = 0;
        int viewHeaderColorInt = 0;
        int bodyTextColorInt = 0;
        int lightGrayRuleColorInt = 0;
        android.graphics.Typeface mediumOrItalicTypeface = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTracksLabelLD = null;
        java.lang.String viewModelTracksLabelLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalSeatTimeLD = null;
        java.lang.String viewModelTotalSeatTimeLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWeeklySeatTimeLD = null;
        java.lang.String viewModelWeeklySeatTimeLDGetValue = null;
        android.graphics.Typeface selectedBoldTypeface = null;

        // theme values are only read on a full rebind
        if ((dirtyFlags & 0x20000L) != 0) {
                // These ten values are reused across several views below; for example,
                // bodyTextColorInt colors both fullName and track, and viewBackgroundColorInt
                // fills both containers.
                primaryThemeColorVal = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColor();
                selectedBoldTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                selectedTextColorInt = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                selectedBodyTextTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                // This SP19 size is applied only to the track label; the all-leaderboards header
                // instead gets its size from themeAdjustedSP(18) in the write block.
                bodyTextFontVal = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                mediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
                viewHeaderColorInt = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeaderColor();
                viewBackgroundColorInt = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                bodyTextColorInt = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                lightGrayRuleColorInt = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getLightGrayRuleColor();
        }
        // 0x2c000 combines bits 17, 15 and 14, so a full pass, a new sessions model or a
        // display-name change each re-read the name.
        if ((dirtyFlags & 0x2c000L) != 0) {
                // A null sessions model yields a null LiveData, and the name local then stays
                // null.
                displayNameLD = (sessionsViewModel != null) ? sessionsViewModel.getDisplayNameLD() : null;
                // Registering before reading means later value changes on this LiveData come back
                // through onFieldChange as slot 14.
                updateLiveDataRegistration(14, displayNameLD);
                if (displayNameLD != null) {
                    displayNameLDGetValue = displayNameLD.getValue();
                }
        }
        // 0x33791 is the union of bits 17 and 16 and the eight leaderboard LiveData bits (0x1,
        // 0x10, 0x80, 0x100, 0x200, 0x400, 0x1000, 0x2000). The nested checks are skipped entirely
        // when only the sessions model, the display name or a row bit changed.
        if ((dirtyFlags & 0x33791L) != 0) {
                // Each nested mask is bit 17 plus bit 16 plus one source bit; here 0x30001 covers
                // a full pass, a new model or a dateRangeLD change.
                if ((dirtyFlags & 0x30001L) != 0) {
                        viewModelDateRangeLD = (viewModel != null) ? viewModel.getDateRangeLD() : null;
                        updateLiveDataRegistration(0, viewModelDateRangeLD);
                        if (viewModelDateRangeLD != null) {
                            viewModelDateRangeLDGetValue = viewModelDateRangeLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                        viewModelTotalSeatTimeLD = (viewModel != null) ? viewModel.getTotalSeatTimeLD() : null;
                        updateLiveDataRegistration(4, viewModelTotalSeatTimeLD);
                        // The ternary is typed String, so String.valueOf(Object) is called, and a
                        // missing LiveData or a null value becomes the text "null". By contrast,
                        // dateRange and weeklySeatTime pass their raw value, which may be null.
                        viewModelTotalSeatTimeLDGetValue = java.lang.String.valueOf(viewModelTotalSeatTimeLD != null ? viewModelTotalSeatTimeLD.getValue() : null);
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                        viewModelNumSessionsLD = (viewModel != null) ? viewModel.getNumSessionsLD() : null;
                        updateLiveDataRegistration(7, viewModelNumSessionsLD);
                        // safeUnbox turns a null Integer into 0, so a missing model or an unset
                        // count shows "0"; a value of 12 becomes "12".
                        viewModelNumSessionsLDGetValue = java.lang.String.valueOf(safeUnbox(viewModelNumSessionsLD != null ? viewModelNumSessionsLD.getValue() : null));
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                        viewModelNumLapsLD = (viewModel != null) ? viewModel.getNumLapsLD() : null;
                        updateLiveDataRegistration(8, viewModelNumLapsLD);
                        viewModelNumLapsLDGetValue = java.lang.String.valueOf(safeUnbox(viewModelNumLapsLD != null ? viewModelNumLapsLD.getValue() : null));
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                        viewModelTracksLabelLD = (viewModel != null) ? viewModel.getTracksLabelLD() : null;
                        updateLiveDataRegistration(9, viewModelTracksLabelLD);
                        // Uses the same String.valueOf conversion as the seat-time total, so a
                        // null label becomes "null".
                        viewModelTracksLabelLDGetValue = java.lang.String.valueOf(viewModelTracksLabelLD != null ? viewModelTracksLabelLD.getValue() : null);
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                        viewModelNumTracksRiddenLD = (viewModel != null) ? viewModel.getNumTracksRiddenLD() : null;
                        updateLiveDataRegistration(10, viewModelNumTracksRiddenLD);
                        // Uses the same unboxing as the session count, so with no model this row
                        // shows "0".
                        viewModelNumTracksRiddenLDGetValue = java.lang.String.valueOf(safeUnbox(viewModelNumTracksRiddenLD != null ? viewModelNumTracksRiddenLD.getValue() : null));
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                        viewModelWeeklySeatTimeLD = (viewModel != null) ? viewModel.getWeeklySeatTimeLD() : null;
                        updateLiveDataRegistration(12, viewModelWeeklySeatTimeLD);
                        if (viewModelWeeklySeatTimeLD != null) {
                            viewModelWeeklySeatTimeLDGetValue = viewModelWeeklySeatTimeLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                        viewModelNumTrackDaysLD = (viewModel != null) ? viewModel.getNumTrackDaysLD() : null;
                        updateLiveDataRegistration(13, viewModelNumTrackDaysLD);
                        // The track-day count also goes through safeUnbox, so a null value
                        // displays as "0".
                        viewModelNumTrackDaysLDGetValue = java.lang.String.valueOf(safeUnbox(viewModelNumTrackDaysLD != null ? viewModelNumTrackDaysLD.getValue() : null));
                }
        }
        // Writes everything that depends only on a full pass: theme styling and the six row titles
        // taken from string resources. The titles reach the screen when the rows execute at the
        // end of this method.
        if ((dirtyFlags & 0x20000L) != 0) {
            // convertColorToDrawable wraps the int color in a drawable for setBackground; the
            // header and the header strip share viewHeaderColorInt.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allLeaderboardsHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(viewHeaderColorInt));
            this.allLeaderboardsHeader.setTextColor(primaryThemeColorVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.allLeaderboardsHeader, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(18));
            this.allLeaderboardsHeader.setTypeface(mediumOrItalicTypeface);
            this.avgTimePerWeek.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.avg_seat_time_per_week));
            this.fullName.setTextColor(bodyTextColorInt);
            this.fullName.setTypeface(selectedBoldTypeface);
            // graphRule is a plain View, so its background color is its only visible content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.graphRule, androidx.databinding.adapters.Converters.convertColorToDrawable(lightGrayRuleColorInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(viewHeaderColorInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColorInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundColorInt));
            this.numLaps.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.total_num_laps));
            this.numSessions.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.total_num_sessions));
            this.numTrackDays.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.num_track_days));
            this.numTracksRidden.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.tracks_ridden));
            this.sessionDate.setTextColor(selectedTextColorInt);
            this.sessionDate.setTypeface(selectedBodyTextTypeface);
            this.totalSeatTime.setBoundLeaderboardTitle(getRoot().getResources().getString(com.zenribex.litpromx.modules.ktmanalytics.R.string.total_seat_time));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.track, bodyTextFontVal);
            this.track.setTextColor(bodyTextColorInt);
            this.track.setTypeface(selectedBoldTypeface);
        }
        // The value writes follow, each under the mask of its fetch, so a row's value updates
        // without re-applying the theme or the title.
        if ((dirtyFlags & 0x31000L) != 0) {
            // The weekly seat time string is passed as read, so it may be null.
            this.avgTimePerWeek.setBoundLeaderboardValue(viewModelWeeklySeatTimeLDGetValue);
        }
        // Runs on bits 17, 15 or 14, the same set that fetched the name.
        if ((dirtyFlags & 0x2c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, displayNameLDGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.numLaps.setBoundLeaderboardValue(viewModelNumLapsLDGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.numSessions.setBoundLeaderboardValue(viewModelNumSessionsLDGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.numTrackDays.setBoundLeaderboardValue(viewModelNumTrackDaysLDGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.numTracksRidden.setBoundLeaderboardValue(viewModelNumTracksRiddenLDGetValue);
        }
        // The date range goes into sessionDate, whose color and typeface come only from the theme
        // block above.
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionDate, viewModelDateRangeLDGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.totalSeatTime.setBoundLeaderboardValue(viewModelTotalSeatTimeLDGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The track view shows the tracks label text; the numeric count goes to the
            // numTracksRidden row instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track, viewModelTracksLabelLDGetValue);
        }
        // Runs each row's pending bindings after its title and value were handed over in this
        // pass, so each row displays this pass's data.
        executeBindingsOn(totalSeatTime);
        executeBindingsOn(numSessions);
        executeBindingsOn(numLaps);
        executeBindingsOn(numTracksRidden);
        executeBindingsOn(numTrackDays);
        executeBindingsOn(avgTimePerWeek);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateRangeLD
        flag 1 (0x2L): numSessions
        flag 2 (0x4L): numTracksRidden
        flag 3 (0x8L): totalSeatTime
        flag 4 (0x10L): viewModel.totalSeatTimeLD
        flag 5 (0x20L): avgTimePerWeek
        flag 6 (0x40L): numLaps
        flag 7 (0x80L): viewModel.numSessionsLD
        flag 8 (0x100L): viewModel.numLapsLD
        flag 9 (0x200L): viewModel.tracksLabelLD
        flag 10 (0x400L): viewModel.numTracksRiddenLD
        flag 11 (0x800L): numTrackDays
        flag 12 (0x1000L): viewModel.weeklySeatTimeLD
        flag 13 (0x2000L): viewModel.numTrackDaysLD
        flag 14 (0x4000L): sessionsViewModel.displayNameLD
        flag 15 (0x8000L): sessionsViewModel
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
