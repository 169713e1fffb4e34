/*
 * Binds the track-config review layout and applies theme values from KTMThemeHelper to its text
 * views and backgrounds. The public constructor gathers the views into a 21-slot array through
 * mapBindings, and the private one passes the slots to the superclass fields. Two dirty bits are
 * shared through mDirtyFlags: 0x2 means the theme must be reapplied and 0x1 means the included
 * loading binding reported a change. invalidateAll, onChangeLoading and the base class's rebind
 * path set these bits; executeBindings takes a snapshot of them, clears them, and pushes the
 * values to the views. Each override that touches state also forwards to the loading include so
 * both bindings stay in step.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.sync.BR;
import com.zenribex.litpromx.modules.sync.R;

public class FragmentKtmTrackConfigSetupReviewBindingImpl extends FragmentKtmTrackConfigSetupReviewBinding {

    /**
     * Declares that the root view, slot 0, holds one include of include_ktm_loading_bg whose
     * binding is stored in slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_ktm_loading_bg"},
            new int[] {13},
            new int[] {com.zenribex.litpromx.modules.lpmain.R.layout.include_ktm_loading_bg});
        // Maps view ids to slots 14–20 for views that have an id but no binding expression, so
        // mapBindings can still find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.guideline_70, 15);
        sViewsWithIds.put(R.id.mapContainer, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.addSessionTagBtn, 18);
        sViewsWithIds.put(R.id.addBikeInfoTagBtn, 19);
        sViewsWithIds.put(R.id.viewSessionAnalysisBtn, 20);
    }
    /**
     * The root CoordinatorLayout from slot 0; only this class keeps it, because its background is
     * themed in executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentKtmTrackConfigSetupReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[21] by tag, by include
        // and by id, using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentKtmTrackConfigSetupReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the order the superclass constructor expects; for example
        // slot 19 becomes addBikeInfoTagBtn and slot 13 becomes the loading include binding.
        super(bindingComponent, root, 1
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[19]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[20]
            );
        // Clears the tags that mapBindings used to place each view in the array, so the views no
        // longer carry them.
        this.attachDataTxt.setTag(null);
        this.bikeInfoTag.setTag(null);
        this.changeSetupButton.setTag(null);
        this.date.setTag(null);
        this.editBikeInfoTag.setTag(null);
        this.editSessionTag.setTag(null);
        this.lapsFound.setTag(null);
        this.lapsFoundTxt.setTag(null);
        // Registers the include as a child binding, so it shares this binding's rebind cycle.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionTag.setTag(null);
        this.startsFound.setTag(null);
        this.startsFoundTxt.setTag(null);
        this.trackName.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones, but invalidateAll overwrites it with
        // 0x2, so the first executeBindings applies every theme value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the theme bit (0x2), dropping any pending 0x1, then invalidates the include so
        // it rebinds as well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's flags or the include's flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every variable id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData or other lifecycle-aware observers in the included layout use
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading include, matching the count of 1 given to the superclass
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding Loading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any other field id is ignored.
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
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change that arrives while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.graphics.Typeface HeavyOrItalicTypeface = null;
            android.graphics.Typeface BoldOrItalicTypeface = null;
            android.graphics.Typeface Subtitle3Typeface = null;
            android.graphics.Typeface BodyTextTypeface = null;
            android.graphics.Typeface Headline5Typeface = null;
            int OrangeOrBlackTextColor = 0;
            int SelectedTabTextColor = 0;
            android.graphics.drawable.Drawable OutlineSelector = null;
            int OrangeOrWhiteTextColor = 0;
            int ViewBackgroundColor = 0;
            float ThemedSP19 = 0f;
            int BodyTextColor = 0;
            int PrimaryThemeColor = 0;

        // Theme values are fetched only when bit 0x2 is set. For example, if only 0x1 is set after
        // a loading change, both blocks are skipped and the method only runs
        // executeBindingsOn(loading).
        if ((dirtyFlags & 0x2L) != 0) {
                // read KTMThemeHelper.INSTANCE.getPrimaryThemeColor()
                PrimaryThemeColor = KTMThemeHelper.INSTANCE.getPrimaryThemeColor();
                // read KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface()
                HeavyOrItalicTypeface = KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                BoldOrItalicTypeface = KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getSubtitle3Typeface()
                Subtitle3Typeface = KTMThemeHelper.INSTANCE.getSubtitle3Typeface();
                // read KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor()
                OrangeOrBlackTextColor = KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                // read KTMThemeHelper.INSTANCE.getBodyTextTypeface()
                BodyTextTypeface = KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                // read KTMThemeHelper.INSTANCE.getHeadline5Typeface()
                Headline5Typeface = KTMThemeHelper.INSTANCE.getHeadline5Typeface();
                // read KTMThemeHelper.INSTANCE.getSelectedTabTextColor()
                SelectedTabTextColor = KTMThemeHelper.INSTANCE.getSelectedTabTextColor();
                // read KTMThemeHelper.INSTANCE.getThemedSP19()
                ThemedSP19 = KTMThemeHelper.INSTANCE.getThemedSP19();
                // read KTMThemeHelper.INSTANCE.getViewBackgroundColor()
                ViewBackgroundColor = KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read KTMThemeHelper.INSTANCE.getBodyTextColor()
                BodyTextColor = KTMThemeHelper.INSTANCE.getBodyTextColor();
                // read KTMThemeHelper.INSTANCE.getOutlineSelector()
                OutlineSelector = KTMThemeHelper.INSTANCE.getOutlineSelector();
                // read KTMThemeHelper.INSTANCE.getOrangeOrWhiteTextColor()
                OrangeOrWhiteTextColor = KTMThemeHelper.INSTANCE.getOrangeOrWhiteTextColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.attachDataTxt.setTypeface(Headline5Typeface);
            this.attachDataTxt.setTextColor(BodyTextColor);
            // convertColorToDrawable wraps the color int in a drawable so the setBackground
            // adapter can take it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bikeInfoTag, androidx.databinding.adapters.Converters.convertColorToDrawable(PrimaryThemeColor));
            this.bikeInfoTag.setTypeface(BodyTextTypeface);
            this.bikeInfoTag.setTextColor(OrangeOrWhiteTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.changeSetupButton, OutlineSelector);
            // The setTextSize adapter gets a float that the helper already scales.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.changeSetupButton, ThemedSP19);
            this.changeSetupButton.setTypeface(BoldOrItalicTypeface);
            this.changeSetupButton.setTextColor(SelectedTabTextColor);
            this.date.setTypeface(BodyTextTypeface);
            this.date.setTextColor(OrangeOrBlackTextColor);
            this.editBikeInfoTag.setTextColor(OrangeOrWhiteTextColor);
            this.editBikeInfoTag.setTypeface(Headline5Typeface);
            this.editSessionTag.setTextColor(OrangeOrWhiteTextColor);
            this.editSessionTag.setTypeface(Headline5Typeface);
            this.lapsFound.setTypeface(HeavyOrItalicTypeface);
            this.lapsFound.setTextColor(SelectedTabTextColor);
            this.lapsFoundTxt.setTextColor(BodyTextColor);
            this.lapsFoundTxt.setTypeface(Subtitle3Typeface);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sessionTag, androidx.databinding.adapters.Converters.convertColorToDrawable(PrimaryThemeColor));
            this.sessionTag.setTypeface(BodyTextTypeface);
            this.sessionTag.setTextColor(OrangeOrWhiteTextColor);
            this.startsFound.setTypeface(HeavyOrItalicTypeface);
            this.startsFound.setTextColor(SelectedTabTextColor);
            this.startsFoundTxt.setTypeface(Subtitle3Typeface);
            this.startsFoundTxt.setTextColor(BodyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.trackName, ThemedSP19);
            this.trackName.setTypeface(BoldOrItalicTypeface);
            this.trackName.setTextColor(BodyTextColor);
        }
        // This runs on every pass, whatever the flags, so the include's own pending bindings are
        // always carried out.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
