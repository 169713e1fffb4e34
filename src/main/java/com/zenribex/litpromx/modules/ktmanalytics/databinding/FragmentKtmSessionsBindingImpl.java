/*
 * Fills the sessions binding from four LiveData<String> values on SessionsViewModel and from
 * static theme values on KTMThemeHelper, and sends three click areas back to the view model.
 * mDirtyFlags, guarded by the instance lock, records what changed: bits 0–3 are the four LiveData,
 * bit 4 is the model itself and bit 5 is a full refresh. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later reads and clears the
 * bits and touches only the views whose inputs are marked. Clicks travel from the three
 * OnClickListener instances into _internalCallbackOnClick, which reads the current mViewModel at
 * click time.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.ktmanalytics.R;

/**
 * It implements the callback Listener so that every OnClickListener made with a source id calls
 * back into _internalCallbackOnClick here.
 */
public class FragmentKtmSessionsBindingImpl extends FragmentKtmSessionsBinding implements com.zenribex.litpromx.modules.ktmanalytics.generated.callback.OnClickListener.Listener {

    /**
     * It is null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no tags, so mapBindings finds them by id and places them in
        // slots 22–25. The tagged views fill slots 0–21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sessionsProfileImage, 22);
        sViewsWithIds.put(R.id.seatTimeGraph, 23);
        sViewsWithIds.put(R.id.recyclerDivider, 24);
        sViewsWithIds.put(R.id.sessionsRecycler, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The ConstraintLayout in slot 1 receives the view-background colour in the theme pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentKtmSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, enough for the tagged slots 0–21 and the id-mapped slots 22–25.
        // A view added to the layout needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentKtmSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed LiveData fields, matching onFieldChange cases 0–3.
        // Each bindings[n] must match the base constructor's parameter position; for example, slot
        // 20 becomes filtersLabel and slot 3 becomes fullName.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[4]
            , (com.zenribex.litpromx.modules.ktmanalytics.views.KTMAthleteSeatTimeGraphView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags that mapBindings used to find views leaves each view's tag free for
        // other code once mapping is finished.
        this.filtersLabel.setTag(null);
        this.fullName.setTag(null);
        this.graphRuleBottom.setTag(null);
        this.graphRuleTop.setTag(null);
        this.headerStrip.setTag(null);
        this.leaderboardButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noFilterLabel.setTag(null);
        this.seatTimeClickArea.setTag(null);
        this.sessionGraphTime.setTag(null);
        this.sessionGraphTitle.setTag(null);
        this.sessionsDaysLabel.setTag(null);
        this.sessionsDaysValue.setTag(null);
        this.sessionsEditFilterClickArea.setTag(null);
        this.sessionsSeatTimeInfoIcon.setTag(null);
        this.sessionsSeatTimePercentage.setTag(null);
        this.sessionsSeatTimePercentageLabel.setTag(null);
        this.sessionsTotalSeatTime.setTag(null);
        this.sessionsTotalSeatTimeLabel.setTag(null);
        this.sessionsTrackLabel.setTag(null);
        this.sessionsTrackValue.setTag(null);
        // setRootTag records this binding on the root view, which is what the base lookup relies
        // on when bind is later called with that root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenribex.litpromx.modules.ktmanalytics.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenribex.litpromx.modules.ktmanalytics.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zenribex.litpromx.modules.ktmanalytics.generated.callback.OnClickListener(this, 3);
        // This schedules the first bind. It carries only bit 5, but bit 5 sits inside every read
        // mask, so the first pass also registers and reads all four LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 (0x10) lies in all four LiveData masks but not in 0x20. Changing the model therefore
     * re-registers and re-reads the four texts without reapplying theme styling or listeners. A
     * null model clears all four texts to null.
     */
    public void setViewModel(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayWeekTimeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplaySeatTimePercentageLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayNameLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplaySeatTimeLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, the id that reports a changed LiveData value, sets bit 0 (0x1). Any other
     * fieldId is ignored and causes no rebind.
     */
    private boolean onChangeViewModelDisplayWeekTimeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayWeekTimeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the percentage LiveData, on bit 1 (0x2).
     */
    private boolean onChangeViewModelDisplaySeatTimePercentageLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplaySeatTimePercentageLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the name LiveData, on bit 2 (0x4).
     */
    private boolean onChangeViewModelDisplayNameLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayNameLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the total seat-time LiveData, on bit 3 (0x8).
     */
    private boolean onChangeViewModelDisplaySeatTimeLD(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplaySeatTimeLD, int fieldId) {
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
        java.lang.String viewModelDisplayWeekTimeLDGetValue = null;
        java.lang.String viewModelDisplaySeatTimePercentageLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayWeekTimeLD = null;
        com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayNameLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplaySeatTimePercentageLD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayNameLD = null;
        android.graphics.Typeface headline5Typeface = null;
        int hIGHLIGHTTEXTCOLOR = 0;
        android.graphics.Typeface boldOrItalicTypeface = null;
        java.lang.String viewModelDisplaySeatTimeLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplaySeatTimeLD = null;
        int gRAYICONCOLOR = 0;
        android.graphics.Typeface subtitle2Typeface = null;
        boolean iSKTM = false;
        int hEADERCOLOR = 0;
        float themedSP19 = 0;
        int vIEWBACKGROUNDCOLOR = 0;
        float themedSP15 = 0;
        int bODYTEXTCOLOR = 0;
        android.graphics.Typeface subtitle3Typeface = null;
        int lIGHTGRAYRULECOLOR = 0;
        int oRANGEORBLACKTEXTCOLOR = 0;
        android.graphics.Typeface regularTypeface = null;

        // 0x3f covers bits 0–5. When none is set, the four reads are skipped and every value stays
        // at its null or zero default.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (this LiveData), bit 4 (model) and bit 5 (full refresh). For example,
            // after setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel != null ? viewModel.getDisplayWeekTimeLD() : null
                    viewModelDisplayWeekTimeLD = ((viewModel) != null) ? viewModel.getDisplayWeekTimeLD() : null;

                    // Registration runs even when the model is null. Passing null drops the
                    // observer on the previous LiveData, so a replaced model's values stop marking
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelDisplayWeekTimeLD);


                    // getValue can still be null when the LiveData has never been set. The view
                    // then receives null text.
                    if (viewModelDisplayWeekTimeLD != null) {
                        // read viewModel.displayWeekTimeLD.getValue()
                        viewModelDisplayWeekTimeLDGetValue = viewModelDisplayWeekTimeLD.getValue();
                    }
            }
            // 0x32 is bits 1, 4 and 5. A change to the week-time LiveData alone (0x1) does not
            // re-read the percentage.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel != null ? viewModel.getDisplaySeatTimePercentageLD() : null
                    viewModelDisplaySeatTimePercentageLD = ((viewModel) != null) ? viewModel.getDisplaySeatTimePercentageLD() : null;

                    updateLiveDataRegistration(1, viewModelDisplaySeatTimePercentageLD);


                    if (viewModelDisplaySeatTimePercentageLD != null) {
                        // read viewModel.displaySeatTimePercentageLD.getValue()
                        viewModelDisplaySeatTimePercentageLDGetValue = viewModelDisplaySeatTimePercentageLD.getValue();
                    }
            }
            // 0x34 is bits 2, 4 and 5, and it covers the display-name LiveData in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.getDisplayNameLD() : null
                    viewModelDisplayNameLD = ((viewModel) != null) ? viewModel.getDisplayNameLD() : null;

                    updateLiveDataRegistration(2, viewModelDisplayNameLD);


                    if (viewModelDisplayNameLD != null) {
                        // read viewModel.displayNameLD.getValue()
                        viewModelDisplayNameLDGetValue = viewModelDisplayNameLD.getValue();
                    }
            }
            // 0x38 is bits 3, 4 and 5, and it covers the seat-time LiveData in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel != null ? viewModel.getDisplaySeatTimeLD() : null
                    viewModelDisplaySeatTimeLD = ((viewModel) != null) ? viewModel.getDisplaySeatTimeLD() : null;

                    updateLiveDataRegistration(3, viewModelDisplaySeatTimeLD);


                    if (viewModelDisplaySeatTimeLD != null) {
                        // read viewModel.displaySeatTimeLD.getValue()
                        viewModelDisplaySeatTimeLDGetValue = viewModelDisplaySeatTimeLD.getValue();
                    }
            }
        }
        // The theme values are read only when bit 5 is set, which happens on invalidateAll. A
        // theme change in KTMThemeHelper is not shown until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {


                // read KTMThemeHelper.INSTANCE
                headline5Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeadline5Typeface();
                // read KTMThemeHelper.INSTANCE
                hIGHLIGHTTEXTCOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHighlightTextColor();
                // read KTMThemeHelper.INSTANCE
                boldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE
                gRAYICONCOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayIconColor();
                // read KTMThemeHelper.INSTANCE
                subtitle2Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle2Typeface();
                // read KTMThemeHelper.INSTANCE.ktm
                iSKTM = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.isKTM();
                // read KTMThemeHelper.INSTANCE
                hEADERCOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getHeaderColor();
                // read KTMThemeHelper.INSTANCE
                themedSP19 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP19();
                // read KTMThemeHelper.INSTANCE
                vIEWBACKGROUNDCOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getViewBackgroundColor();
                // read KTMThemeHelper.INSTANCE
                themedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                // read KTMThemeHelper.INSTANCE
                subtitle3Typeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getSubtitle3Typeface();
                // read KTMThemeHelper.INSTANCE
                bODYTEXTCOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                // read KTMThemeHelper.INSTANCE
                lIGHTGRAYRULECOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getLightGrayRuleColor();
                // read KTMThemeHelper.INSTANCE
                oRANGEORBLACKTEXTCOLOR = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                // read KTMThemeHelper.INSTANCE
                regularTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface();
        }

        // Each write uses the same mask as its read, so a view is only updated in a pass that
        // actually fetched its value.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, viewModelDisplayNameLDGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionGraphTime, viewModelDisplayWeekTimeLDGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionsSeatTimePercentage, viewModelDisplaySeatTimePercentageLDGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionsTotalSeatTime, viewModelDisplaySeatTimeLDGetValue);
        }
        // Styling and click listeners are set in the bit-5 pass only. Because the callbacks read
        // mViewModel at click time, a model swapped later needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.filtersLabel.setTypeface(headline5Typeface);
            this.filtersLabel.setTextColor(hIGHLIGHTTEXTCOLOR);
            this.fullName.setTypeface(boldOrItalicTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.fullName, themedSP19);
            this.fullName.setTextColor(bODYTEXTCOLOR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.graphRuleBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(lIGHTGRAYRULECOLOR));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.graphRuleTop, androidx.databinding.adapters.Converters.convertColorToDrawable(lIGHTGRAYRULECOLOR));
            // The header strip is visible only when isKTM() is true, and is gone otherwise.
            com.zenribex.litpromx.modules.sharedanalytics.util.ExtensionsKt.setVisibleOrGone(this.headerStrip, iSKTM);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerStrip, androidx.databinding.adapters.Converters.convertColorToDrawable(hEADERCOLOR));
            this.leaderboardButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(vIEWBACKGROUNDCOLOR));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noFilterLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(vIEWBACKGROUNDCOLOR));
            this.noFilterLabel.setTypeface(headline5Typeface);
            this.noFilterLabel.setTextColor(bODYTEXTCOLOR);
            this.seatTimeClickArea.setOnClickListener(mCallback1);
            this.sessionGraphTime.setTypeface(subtitle3Typeface);
            this.sessionGraphTime.setTextColor(bODYTEXTCOLOR);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionGraphTitle, themedSP19);
            this.sessionGraphTitle.setTypeface(boldOrItalicTypeface);
            this.sessionGraphTitle.setTextColor(bODYTEXTCOLOR);
            this.sessionsDaysLabel.setTypeface(headline5Typeface);
            this.sessionsDaysLabel.setTextColor(bODYTEXTCOLOR);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionsDaysValue, themedSP15);
            this.sessionsDaysValue.setTypeface(subtitle2Typeface);
            this.sessionsDaysValue.setTextColor(bODYTEXTCOLOR);
            this.sessionsEditFilterClickArea.setOnClickListener(mCallback2);
            com.zenribex.litpromx.modules.lpmain.util.BindingAdaptersKt.setImageTint(this.sessionsSeatTimeInfoIcon, gRAYICONCOLOR);
            this.sessionsSeatTimePercentage.setTypeface(boldOrItalicTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionsSeatTimePercentage, themedSP19);
            this.sessionsSeatTimePercentage.setTextColor(bODYTEXTCOLOR);
            // themeAdjustedSP(12) is evaluated directly here rather than cached with the other
            // theme values above, but it still runs only in the bit-5 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionsSeatTimePercentageLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.sessionsSeatTimePercentageLabel.setTypeface(regularTypeface);
            this.sessionsSeatTimePercentageLabel.setTextColor(oRANGEORBLACKTEXTCOLOR);
            this.sessionsTotalSeatTime.setTypeface(boldOrItalicTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionsTotalSeatTime, themedSP19);
            this.sessionsTotalSeatTime.setTextColor(bODYTEXTCOLOR);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionsTotalSeatTimeLabel, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSP(12));
            this.sessionsTotalSeatTimeLabel.setTypeface(regularTypeface);
            this.sessionsTotalSeatTimeLabel.setTextColor(oRANGEORBLACKTEXTCOLOR);
            this.sessionsTrackLabel.setTypeface(headline5Typeface);
            this.sessionsTrackLabel.setTextColor(bODYTEXTCOLOR);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.sessionsTrackValue, themedSP15);
            this.sessionsTrackValue.setTypeface(subtitle2Typeface);
            this.sessionsTrackValue.setTextColor(bODYTEXTCOLOR);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 3 is the leaderboard button's listener.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickLeaderBoard();
                }
                break;
            }
            // Source 2 is the edit-filter click area.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEditFilter();
                }
                break;
            }
            // Source 1 is the seat-time click area, which goes to onClickHelpArea.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickHelpArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayWeekTimeLD
        flag 1 (0x2L): viewModel.displaySeatTimePercentageLD
        flag 2 (0x4L): viewModel.displayNameLD
        flag 3 (0x8L): viewModel.displaySeatTimeLD
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
