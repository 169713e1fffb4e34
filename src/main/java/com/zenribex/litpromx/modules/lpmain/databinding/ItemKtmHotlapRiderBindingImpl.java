/*
 * Concrete rider-row binding that fills the row from a HotLapRider and styles it from two
 * theme-helper singletons. setItem or setVariable store the rider and set bit 0x1, while
 * invalidateAll sets the full-rebind bit 0x2. executeBindings copies the rider's time, ordinal and
 * alias into three TextViews whenever either bit is set. It reads text sizes, typefaces, colors
 * and all-caps from KTMThemeHelper and HotLapThemeHelper only when 0x2 is set, so a theme change
 * shows only after invalidateAll. optionalNote gets styling but no text here.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider;
import com.zenribex.litpromx.modules.lpmain.util.HotLapThemeHelper;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class ItemKtmHotlapRiderBindingImpl extends ItemKtmHotlapRiderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id: shadedBackground goes to slot 5 and
        // the profile image to slot 6. Slots 1 to 4 are the tagged TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadedBackground, 5);
        sViewsWithIds.put(R.id.hotLapRiderProfileImage, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemKtmHotlapRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKtmHotlapRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot order: 1 is position, 2 rider name, 3 optional note, 4 lap time.
        super(bindingComponent, root, 0
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.lapTimeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionalNote.setTag(null);
        this.positionTextView.setTag(null);
        this.riderNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 mask in executeBindings includes it, so the first
                // pass writes both the text and the styling.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.item id is accepted; any other id stores nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.zenribex.litpromx.modules.lpmain.models.HotLapRider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenribex.litpromx.modules.lpmain.models.HotLapRider Item) {
        // The field is written before bit 0x1 is raised, so the pass that sees the bit reads the
        // new rider.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setItem during this pass sets a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotLapRider item = mItem;
        Typeface regularTypeface = null;
        String itemTimeDisplay = null;
        SpannableString itemOrdinalRepresentation = null;
        String itemAlias = null;

        // item changed (0x1) or full rebind (0x2)
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the three strings stay null, so the later setText calls clear the
            // TextViews rather than leaving the previous rider's text.
            if (item != null) {
                itemTimeDisplay = item.getTimeDisplay();
                itemOrdinalRepresentation = item.getOrdinalRepresentation();
                itemAlias = item.getAlias();
            }
        }

        // These defaults of 0 and false are never applied, because every use of them sits under
        // the same 0x2 test that assigns them.
        int bodyTextColor = 0;
        boolean positionAllCaps = false;
        int trackNameColor = 0;
        boolean riderNameAllCaps = false;
        Typeface boldOrItalicTypeface = null;
        // theme values are only read on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Both positionAllCaps and riderNameAllCaps come from isAllCapsPerTheme, so the two
            // views always share one caps setting.
            boldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
            regularTypeface = KTMThemeHelper.INSTANCE.getRegularTypeface();
            positionAllCaps = KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
            trackNameColor = HotLapThemeHelper.INSTANCE.getTrackNameColor();
            riderNameAllCaps = KTMThemeHelper.INSTANCE.isAllCapsPerTheme();
            bodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each size goes through themeAdjustedSP before it is applied: 14 for lap time, 12 for
            // the note, 17 for position and 16 for rider name.
            TextViewBindingAdapter.setTextSize(this.lapTimeTextView, KTMThemeHelper.INSTANCE.themeAdjustedSP(14));
            this.lapTimeTextView.setTypeface(regularTypeface);
            this.lapTimeTextView.setTextColor(bodyTextColor);
            TextViewBindingAdapter.setTextSize(this.optionalNote, KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.optionalNote.setTypeface(regularTypeface);
            // The note takes the track-name color from HotLapThemeHelper, while the other three
            // views use the body text color.
            this.optionalNote.setTextColor(trackNameColor);
            TextViewBindingAdapter.setTextSize(this.positionTextView, KTMThemeHelper.INSTANCE.themeAdjustedSP(17));
            this.positionTextView.setTextColor(bodyTextColor);
            this.positionTextView.setTypeface(boldOrItalicTypeface);
            this.riderNameTextView.setTextColor(bodyTextColor);
            TextViewBindingAdapter.setTextSize(this.riderNameTextView, KTMThemeHelper.INSTANCE.themeAdjustedSP(16));
            this.riderNameTextView.setTypeface(boldOrItalicTypeface);

            // setAllCaps exists only from API 14, so the call is guarded by the build SDK level.
            if(getBuildSdkInt() >= 14) {
                this.positionTextView.setAllCaps(positionAllCaps);
                this.riderNameTextView.setAllCaps(riderNameAllCaps);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lapTimeTextView, itemTimeDisplay);
            // The position is a SpannableString, so any spans it carries reach the TextView.
            TextViewBindingAdapter.setText(this.positionTextView, itemOrdinalRepresentation);
            TextViewBindingAdapter.setText(this.riderNameTextView, itemAlias);
        }
    }
}
