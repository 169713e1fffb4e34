/*
 * Binds the track-wizard fragment layout by mapping a 19-slot view array into the base-class
 * fields and the included loading layout, then styling the views with typefaces and colors read
 * from KTMThemeHelper. All dirty state lives in one long bit mask, always read and written under
 * synchronized(this): bit 0x1 records a change reported by the included loading binding, and bit
 * 0x2 requests a full refresh. invalidateAll sets 0x2 and schedules a rebind. executeBindings
 * snapshots and clears the mask, applies theme values only when 0x2 is set, and then always
 * forwards to the loading binding. setVariable stores nothing and returns true for any id.
 */
package com.zenribex.ktmsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.ktmsync.BR;
import com.zenribex.ktmsync.R;

public class FragmentKtmTrackWizardBindingImpl extends FragmentKtmTrackWizardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 19 slots, indices 0 to 18. Slot 0, the root, includes
        // include_ktm_loading_bg, and the binding for that included layout is stored at slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_ktm_loading_bg"},
            new int[] {10},
            new int[] { com.zenribex.litpromx.modules.lpmain.R.layout.include_ktm_loading_bg});
        // Views that have ids but no binding expressions get slots 11 to 18, so mapBindings can
        // find them and the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_50, 11);
        sViewsWithIds.put(R.id.heightEnforcement, 12);
        sViewsWithIds.put(R.id.includeSaveTrackConfig, 13);
        sViewsWithIds.put(R.id.mapContainer, 14);
        sViewsWithIds.put(R.id.hoveringImage, 15);
        sViewsWithIds.put(R.id.expandedGateContainer, 16);
        sViewsWithIds.put(R.id.horizontalScrollView, 17);
        sViewsWithIds.put(R.id.gatesScrollView, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentKtmTrackWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-element array using the
        // include and id tables above. The cast constructor then picks views out of that array by
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentKtmTrackWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included loading binding is observed, under
        // local id 0. Each argument is cast from its slot, and the order must match the base
        // constructor's parameter order exactly, or views land in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.zenribex.ktmsync.ui.KTMSaveTrackConfigView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate bound views. The view
        // references themselves are kept.
        this.cancelTrackConfigBtn.setTag(null);
        this.fastest.setTag(null);
        this.fastestTxt.setTag(null);
        this.finds.setTag(null);
        this.findsTxt.setTag(null);
        this.lapInfoContainerView.setTag(null);
        // This links the included binding so that its change notifications reach onFieldChange
        // with local id 0.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveTrackConfigBtn.setTag(null);
        this.title.setTag(null);
        this.titleBg.setTag(null);
        // This associates this binding instance with root.
        setRootTag(root);
        // This sets the full-refresh bit so the first executeBindings pass applies every theme
        // value.
        invalidateAll();
    }

    /**
     * The whole mask is replaced with 0x2, which drops any pending 0x1. The loading binding is
     * invalidated directly in the next step, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's mask or the included loading binding has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the id and value are ignored and the method
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is forwarded so that the included loading binding shares this fragment's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the loading binding, is observed. Any other id returns false, which
     * means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true. Any other field id returns false
     * and leaves the mask unchanged.
     */
    private boolean onChangeLoading(com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding Loading, int fieldId) {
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
        // The mask is copied and zeroed under the lock. Changes that arrive while this pass runs
        // then set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface mediumTypeface = null;
        int primaryColorAlphad = 0;
        android.graphics.Typeface mediumOrItalicTypeface = null;
        int viewBackground = 0;
        android.graphics.Typeface regularTypeface = null;
        int bodySecondaryTextColor = 0;
        android.content.res.ColorStateList secondaryTextSelector = null;
        int bodyTextColor = 0;

        // Theme getters run only on a full refresh. A pass triggered only by bit 0x1 skips both
        // theme blocks and reaches executeBindingsOn(loading) directly.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface()
                    mediumTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface()
                    mediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface()
                    regularTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColorAlphad()
                    primaryColorAlphad = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getPrimaryThemeColorAlphad();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                    viewBackground = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor()
                    bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOffsetThemeTextColor()
                    bodySecondaryTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOffsetThemeTextColor();
                    // read com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayTextSelector()
                    secondaryTextSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayTextSelector();
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The tint-list setters used here exist only from API 21. Below that, these three
            // views keep whatever tint the layout gives them, while the text colors and typefaces
            // that follow are applied on every API level.
            if (getBuildSdkInt() >= 21) {
                this.cancelTrackConfigBtn.setImageTintList(secondaryTextSelector);
                // convertColorToColorStateList wraps a single color int in a state list, so the
                // same tint applies in every state.
                this.lapInfoContainerView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(primaryColorAlphad));
                this.titleBg.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewBackground));
            }
            // For both the fastest and finds pairs, each view takes the offset text color. The
            // plain view gets the medium typeface and its Txt partner gets the regular typeface.
            this.fastest.setTextColor(bodySecondaryTextColor);
            this.fastest.setTypeface(mediumTypeface);
            this.fastestTxt.setTextColor(bodySecondaryTextColor);
            this.fastestTxt.setTypeface(regularTypeface);
            this.finds.setTextColor(bodySecondaryTextColor);
            this.finds.setTypeface(mediumTypeface);
            this.findsTxt.setTextColor(bodySecondaryTextColor);
            this.findsTxt.setTypeface(regularTypeface);
            // The save button takes the gray selector as a ColorStateList, so its text color can
            // change with view state, unlike the fixed ints used elsewhere.
            this.saveTrackConfigBtn.setTextColor(secondaryTextSelector);
            this.saveTrackConfigBtn.setTypeface(mediumOrItalicTypeface);
            this.title.setTextColor(bodyTextColor);
            this.title.setTypeface(mediumOrItalicTypeface);
        }
        // This always runs, even when the snapshot was zero, so changes pending in the included
        // layout are applied during this pass.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
