/*
 * Binds one leaderboard rider row to a LeaderboardViewModel.Rider through KTMRiderHelper, and to
 * theme values through KTMThemeHelper. Bit 0x1 of mDirtyFlags is set by setItem, and bit 0x2 is
 * set by invalidateAll, which the constructor calls. executeBindings takes and clears the bits
 * under the lock. It computes the rider's text, colour, typefaces, size and caps when either bit
 * is set, and the position size and lap-time size and caps only when 0x2 is set. Only the rider
 * name and position follow the theme's all-caps setting, each on its own view.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.R;

public class IncludeKtmLeaderboardRiderBindingImpl extends IncludeKtmLeaderboardRiderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the profile image is found by id, in slot 4. The tagged views fill slots 0 to 3:
        // root, position, rider name and lap time.
        sViewsWithIds.put(R.id.leaderboardRiderProfileImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public IncludeKtmLeaderboardRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the profile image's index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeKtmLeaderboardRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lapTimeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionTextView.setTag(null);
        this.riderNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only 0x2, since the rider branch tests 0x3 and 0x2 & 0x3 is
                // non-zero.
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
        // Any id other than BR.item returns false, so callers can tell this layout does not
        // declare it.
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
            // Marks only the rider values as stale. With flags = 0x1, 0x1 & 0x2 = 0, so the theme
            // sizes and position caps keep their earlier values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setItem during the pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeDiffDisplay = null;
        com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel.Rider item = mItem;
        android.graphics.Typeface itemTypefaceRiderBoolean = null;
        android.graphics.Typeface riderNameTextViewTypefaceItemTypefaceNameForRider = null;
        boolean riderNameTextViewAllCapsItemIsAllCapsForRider = false;
        float itemTextSizeForRider = 0;
        float textViewThemedSP15 = 0;
        boolean textViewIsAllCapsPerTheme = false;
        android.text.SpannableString itemRenderedName = null;
        int itemTextColorForRider = 0;
        android.text.SpannableString itemOrdinalRepresentationAndroidTextSpannableString = null;

        // item is passed to KTMRiderHelper even when it is null, so each helper's result for null
        // is what the row shows.
        if ((dirtyFlags & 0x3L) != 0) {



                // read KTMRiderHelper.INSTANCE.typeface(item, true)
                itemTypefaceRiderBoolean = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.typeface(item, true);
                // read KTMRiderHelper.INSTANCE.textColorForRider(item)
                itemTextColorForRider = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.textColorForRider(item);
                // read KTMRiderHelper.INSTANCE.ordinalRepresentation(item)
                itemOrdinalRepresentationAndroidTextSpannableString = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.ordinalRepresentation(item);
                // read KTMRiderHelper.INSTANCE.isAllCapsForRider(item)
                riderNameTextViewAllCapsItemIsAllCapsForRider = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.isAllCapsForRider(item);
                // read KTMRiderHelper.INSTANCE.renderedName(item)
                itemRenderedName = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.renderedName(item);
                // read KTMRiderHelper.INSTANCE.timeDiffDisplay(item)
                itemTimeDiffDisplay = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.timeDiffDisplay(item);
                // read KTMRiderHelper.INSTANCE.textSizeForRider(item)
                itemTextSizeForRider = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.textSizeForRider(item);
                // read KTMRiderHelper.INSTANCE.typeface(item, false)
                riderNameTextViewTypefaceItemTypefaceNameForRider = com.zenribex.litpromx.modules.lpmain.adapters.KTMRiderHelper.INSTANCE.typeface(item, false);
        }
        // Theme values are read only on invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                // read KTMThemeHelper.INSTANCE.getThemedSP15()
                textViewThemedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                // read KTMThemeHelper.INSTANCE.isAllCapsPerTheme()
                textViewIsAllCapsPerTheme = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapTimeTextView, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.positionTextView, textViewThemedSP15);
            // setAllCaps exists on TextView only from API level 14, so the call is skipped on
            // older builds.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 14) {
                this.positionTextView.setAllCaps(textViewIsAllCapsPerTheme);
            }
        }
        // Lap time, position and name share one rider text colour. Lap time and position use
        // typeface(item, true), and the name uses typeface(item, false) with its own per-rider
        // size.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapTimeTextView, itemTimeDiffDisplay);
            this.lapTimeTextView.setTextColor(itemTextColorForRider);
            this.lapTimeTextView.setTypeface(itemTypefaceRiderBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTextView, itemOrdinalRepresentationAndroidTextSpannableString);
            this.positionTextView.setTextColor(itemTextColorForRider);
            this.positionTextView.setTypeface(itemTypefaceRiderBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riderNameTextView, itemRenderedName);
            this.riderNameTextView.setTextColor(itemTextColorForRider);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.riderNameTextView, itemTextSizeForRider);
            this.riderNameTextView.setTypeface(riderNameTextViewTypefaceItemTypefaceNameForRider);
            // The rider name's caps come from the rider, while the position's caps come from the
            // theme in the 0x2 block.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 14) {
                this.riderNameTextView.setAllCaps(riderNameTextViewAllCapsItemIsAllCapsForRider);
            }
        }
    }
}
