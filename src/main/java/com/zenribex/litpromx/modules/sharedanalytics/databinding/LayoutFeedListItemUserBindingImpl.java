/*
 * Binds one user's feed row: selection tints the container background, the Feed supplies four
 * value strings, the last-user flag switches between a divider and a spacer, and fixed titles go
 * to four included title/value bindings. Each setter stores its field, ORs its bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings later takes the bits and
 * refreshes only the views whose mask matches. The included bindings share this row's lifecycle
 * owner, count toward hasPendingBindings and are executed at the end of every pass, so their
 * titles and values apply in the same pass.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.sharedanalytics.BR;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public class LayoutFeedListItemUserBindingImpl extends LayoutFeedListItemUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 means all four includes sit directly under the root; they land in slots 3 to 6,
        // and the id-only views take slots 7 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_value_pair", "include_title_value_pair", "include_title_value_pair", "include_title_value_pair"},
            new int[] {3, 4, 5, 6},
            new int[] {com.zenribex.litpromx.modules.lpmain.R.layout.include_title_value_pair,
                com.zenribex.litpromx.modules.lpmain.R.layout.include_title_value_pair,
                com.zenribex.litpromx.modules.lpmain.R.layout.include_title_value_pair,
                com.zenribex.litpromx.modules.lpmain.R.layout.include_title_value_pair});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomGuide, 7);
        sViewsWithIds.put(R.id.feed_profile_img, 8);
        sViewsWithIds.put(R.id.personalRecordBadge, 9);
    }

    public LayoutFeedListItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFeedListItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four included bindings, matching localFieldId 0 to 3 in
        // onFieldChange; tvpHours comes from slot 5 and tvpLaps from slot 4.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zenribex.litpromx.modules.lpmain.views.DividerLine) bindings[2]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) bindings[3]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) bindings[5]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) bindings[4]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) bindings[6]
            );
        this.dividerLine.setTag(null);
        this.lastUserSpacer.setTag(null);
        this.mainFeedListItemContainer.setTag(null);
        setContainedBinding(tvpFastestLap);
        setContainedBinding(tvpHours);
        setContainedBinding(tvpLaps);
        setContainedBinding(tvpOverall);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-fields bit: it is part of every mask in executeBindings, so one
                // full pass refreshes every view, including the fixed titles that only this bit
                // triggers.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their own views are rebound in the same rebind.
        tvpFastestLap.invalidateAll();
        tvpLaps.invalidateAll();
        tvpHours.invalidateAll();
        tvpOverall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending here, since this pass is what executes
        // them.
        if (tvpFastestLap.hasPendingBindings()) {
            return true;
        }
        if (tvpLaps.hasPendingBindings()) {
            return true;
        }
        if (tvpHours.hasPendingBindings()) {
            return true;
        }
        if (tvpOverall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values for isSelected and isLastUser are unboxed, so they must be non-null Booleans; a
        // Feed may be null; any other id returns false without storing anything.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.feed == variableId) {
            setFeed((com.zenribex.litpromx.modules.lpmain.models.Feed) variable);
        }
        else if (BR.isLastUser == variableId) {
            setIsLastUser((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // Each setter follows the same order: store the field, OR its bit under the lock, notify
        // observers of the property, then schedule a rebind; the three differ only in the bit
        // (0x10, 0x20, 0x40) and the BR id.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable com.zenribex.litpromx.modules.lpmain.models.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }
    @Override
    public void setIsLastUser(boolean IsLastUser) {
        this.mIsLastUser = IsLastUser;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLastUser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the four includes so they follow this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvpFastestLap.setLifecycleOwner(lifecycleOwner);
        tvpLaps.setLifecycleOwner(lifecycleOwner);
        tvpHours.setLifecycleOwner(lifecycleOwner);
        tvpOverall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include reports changes by its local field id; only a BR._all change sets its bit
        // (0x1 to 0x8) and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeTvpHours((com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) object, fieldId);
            case 1 :
                return onChangeTvpFastestLap((com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) object, fieldId);
            case 2 :
                return onChangeTvpLaps((com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) object, fieldId);
            case 3 :
                return onChangeTvpOverall((com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvpHours(com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding TvpHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask tested in executeBindings contains bits 0x1 to 0x8, so these bits
                    // only make hasPendingBindings true and cause a pass that ends in
                    // executeBindingsOn for the includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvpFastestLap(com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding TvpFastestLap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvpLaps(com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding TvpLaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvpOverall(com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding TvpOverall, int fieldId) {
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
        // Fields are read once into locals so every view in this pass uses the same values.
        boolean isSelected = mIsSelected;
        com.zenribex.litpromx.modules.lpmain.models.Feed feed = mFeed;
        boolean showDivider = false;
        int backgroundColor = 0;
        boolean isLastUser = mIsLastUser;
        java.lang.String overallText = null;
        java.lang.String lapsText = null;
        java.lang.String fastestLapText = null;
        java.lang.String hoursText = null;

        // 0x90 is isSelected plus the all bit. Example: after only setFeed, dirtyFlags is 0x20, so
        // this test fails, the 0xa0 test passes, and only the four value strings are refreshed.
        if ((dirtyFlags & 0x90L) != 0) {



                if (isSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // light grey when selected, white otherwise
                backgroundColor = isSelected ? 0xFFCCCCCC : 0xFFFFFFFF;
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null feed the four strings stay null, and null is still passed to each
                // setBoundValueString below.
                if (feed != null) {
                    // read Feed.lapsDisplayText(context)
                    lapsText = feed.lapsDisplayText(getRoot().getContext());
                    // read Feed.overallDisplayText(context)
                    overallText = feed.overallDisplayText(getRoot().getContext());
                    // read Feed.fastestLapDisplayText(context)
                    fastestLapText = feed.fastestLapDisplayText(getRoot().getContext());
                    // read Feed.hoursDisplayText(context)
                    hoursText = feed.hoursDisplayText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // The divider and the spacer receive opposite booleans below.
                showDivider = !isLastUser;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.dividerLine, showDivider);
            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.lastUserSpacer, isLastUser);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The ARGB int is wrapped in a color drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainFeedListItemContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Titles depend on no variable, so they are set only on a full invalidation (0x80).
            this.tvpFastestLap.setBoundTitle(getRoot().getResources().getString(R.string.fastest_lap));
            this.tvpHours.setBoundTitle(getRoot().getResources().getString(R.string.hours));
            this.tvpLaps.setBoundTitle(getRoot().getResources().getString(R.string.laps));
            this.tvpOverall.setBoundTitle(getRoot().getResources().getString(R.string.overall));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvpFastestLap.setBoundValueString(fastestLapText);
            this.tvpHours.setBoundValueString(hoursText);
            this.tvpLaps.setBoundValueString(lapsText);
            this.tvpOverall.setBoundValueString(overallText);
        }
        // Runs on every pass, after the titles and values above are pushed, so the includes apply
        // them within this same pass.
        executeBindingsOn(tvpFastestLap);
        executeBindingsOn(tvpLaps);
        executeBindingsOn(tvpHours);
        executeBindingsOn(tvpOverall);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvpHours
        flag 1 (0x2L): tvpFastestLap
        flag 2 (0x4L): tvpLaps
        flag 3 (0x8L): tvpOverall
        flag 4 (0x10L): isSelected
        flag 5 (0x20L): feed
        flag 6 (0x40L): isLastUser
        flag 7 (0x80L): null
        flag 8 (0x100L): isSelected false
        flag 9 (0x200L): isSelected true
    flag mapping end*/
}
