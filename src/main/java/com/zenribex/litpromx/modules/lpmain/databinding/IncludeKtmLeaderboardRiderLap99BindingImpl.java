/*
 * Fills the rider lap-time row from a LeaderboardViewModel.Rider. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only lapTimeTextView. Bit 0x1 means the item changed and bit
 * 0x2 means a full refresh. The rider's text, color and typeface are recomputed through
 * KTMRiderHelper when either bit is set, while the theme-adjusted text size is reapplied only on a
 * full refresh.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;

public class IncludeKtmLeaderboardRiderLap99BindingImpl extends IncludeKtmLeaderboardRiderLap99Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions are found by id into slots 2 and 3. Slot 0 (the
        // root) and slot 1 (lapTimeTextView) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lap99Display, 2);
        sViewsWithIds.put(R.id.leaderboardRiderProfileImage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeKtmLeaderboardRiderLap99BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 4 slots, which the private constructor
        // hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeKtmLeaderboardRiderLap99BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters: slot 2 is the image, slot 1 the text and
        // slot 3 the profile picture. 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[3]
            );
        // The binding tags were only needed for lookup, so they are cleared on both tagged views.
        this.lapTimeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Schedules a first pass so the row is styled even before any item is set; the helper then
        // receives a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. A pending 0x1 is absorbed harmlessly, because
                // executeBindings tests 0x3, so a full refresh also recomputes the item-derived
                // values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel.Rider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel.Rider Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit only. Traced: 0x1 & 0x3 is nonzero, so text, color and typeface
            // are recomputed; 0x1 & 0x2 is 0, so the text size is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Rider appear only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step. A setItem that races with this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. The item may be null, and it is handed to each KTMRiderHelper
        // call as it is.
        LeaderboardViewModel.Rider item = mItem;
        Typeface riderTypeface = null;
        int riderTextColor = 0;
        String timeDiffDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {
            KTMRiderHelper riderHelper = KTMRiderHelper.INSTANCE;
            riderTypeface = riderHelper.typeface(item, true);
            riderTextColor = riderHelper.textColorForRider(item);
            timeDiffDisplay = riderHelper.timeDiffDisplay(item);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The value 16 is passed through KTMThemeHelper.themeAdjustedSP. It depends on no
            // variable, so only the full-refresh bit 0x2 gates it.
            TextViewBindingAdapter.setTextSize(this.lapTimeTextView, KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text goes through the binding adapter, which skips setText when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.lapTimeTextView, timeDiffDisplay);
            this.lapTimeTextView.setTextColor(riderTextColor);
            this.lapTimeTextView.setTypeface(riderTypeface);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
