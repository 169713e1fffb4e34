package com.zenribex.litpromx.modules.sync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sync.BR;
import com.zenribex.litpromx.modules.sync.R;

public class FragmentLpQuickSyncBindingImpl extends FragmentLpQuickSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allLeaderboardSessionsCountLabel, 1);
        sViewsWithIds.put(R.id.allLeaderboardSessionsCountLabelTxt, 2);
        sViewsWithIds.put(R.id.allUsersCountLabel, 3);
        sViewsWithIds.put(R.id.allUsersCountLabelTxt, 4);
        sViewsWithIds.put(R.id.applyButton, 5);
        sViewsWithIds.put(R.id.applyButtonLoadingView, 6);
        sViewsWithIds.put(R.id.badGPSWarningSymbol, 7);
        sViewsWithIds.put(R.id.badGpsButton, 8);
        sViewsWithIds.put(R.id.badGpsText, 9);
        sViewsWithIds.put(R.id.bestLapTimeLabel, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.dismissButton, 12);
        sViewsWithIds.put(R.id.dividerVert1, 13);
        sViewsWithIds.put(R.id.heartRateChartView, 14);
        sViewsWithIds.put(R.id.heartRateStatsView, 15);
        sViewsWithIds.put(R.id.heightEnforcement, 16);
        sViewsWithIds.put(R.id.lapBars, 17);
        sViewsWithIds.put(R.id.lapTimeLabelTxt, 18);
        sViewsWithIds.put(R.id.linkedUsersCountLabel, 19);
        sViewsWithIds.put(R.id.linkedUsersCountLabelTxt, 20);
        sViewsWithIds.put(R.id.mapContainer, 21);
        sViewsWithIds.put(R.id.moreOptionsButton, 22);
        sViewsWithIds.put(R.id.nextTrackButton, 23);
        sViewsWithIds.put(R.id.noLapDataTxt, 24);
        sViewsWithIds.put(R.id.noLeaderboardsBtn, 25);
        sViewsWithIds.put(R.id.qmark, 26);
        sViewsWithIds.put(R.id.selectedTrackLabel, 27);
        sViewsWithIds.put(R.id.sessionStartTimeLabel, 28);
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(R.id.titleBg, 30);
        sViewsWithIds.put(R.id.trackStatsView, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLpQuickSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLpQuickSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.zenribex.sharedsync.views.HeartRateChartView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.zenribex.litpromx.modules.lpmain.views.LPVerticalLapBars) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
