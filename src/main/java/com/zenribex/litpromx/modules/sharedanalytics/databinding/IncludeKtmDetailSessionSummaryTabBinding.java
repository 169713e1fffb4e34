/*
 * Holds typed references to every view of the session summary tab layout. These include four
 * nested bindings for included blocks and the four parameter objects those blocks show. Callers
 * get an instance through inflate or bind. Both resolve this layout's resource id and pass
 * construction to the data binding runtime. The concrete subclass stores parameters and does the
 * binding work. Each getter returns whatever the matching subclass setter last stored, so it reads
 * null before that setter runs.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.model.AirtimeSummaryBlockParameters;
import com.zenribex.litpromx.modules.sharedanalytics.model.SummaryBlockParameters;
import com.zenribex.litpromx.modules.sharedanalytics.model.TargetPotentialBlockParameters;
import com.zenribex.litpromx.modules.sharedanalytics.views.DetailSessionSummaryLapView;

/**
 * Abstract so that IncludeKtmDetailSessionSummaryTabBindingImpl can supply the setters and binding
 * logic. Every view field is final and assigned once in the constructor, so a binding's views
 * cannot be swapped after creation.
 */
public abstract class IncludeKtmDetailSessionSummaryTabBinding extends ViewDataBinding {

    /**
     * Nested binding for the included airtime block; it receives its data through
     * setAirtimeSummaryParams, not through a view field here.
     */
    @NonNull
    public final IncludeAirtimeSummaryBlockBinding airtimeSummaryBlock;

    @NonNull
    public final TextView avgSpeed;

    @NonNull
    public final TextView avgSpeedTitle;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView distanceTitle;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView durationTitle;

    /**
     * The guidelines carry no bound values and are exposed only so callers can reach them by
     * field.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * lapSummaryBlock and segmentSummaryBlock share one binding type, so both use the same
     * included layout and differ only in the titles and parameters pushed into them.
     */
    @NonNull
    public final IncludeSummaryBlockBinding lapSummaryBlock;

    @NonNull
    public final TextView laps;

    @NonNull
    public final TextView lapsTitle;

    @NonNull
    public final IncludeSummaryBlockBinding segmentSummaryBlock;

    @NonNull
    public final TextView sessionSummaryTxt;

    @NonNull
    public final DetailSessionSummaryLapView summaryLapOverview;

    @NonNull
    public final RecyclerView summaryRecycler;

    @NonNull
    public final IncludeTargetPotentialBlockBinding targetPotentialBlock;

    @Bindable
    protected AirtimeSummaryBlockParameters mAirtimeSummaryParams;

    @Bindable
    protected SummaryBlockParameters mLapSummaryParams;

    @Bindable
    protected SummaryBlockParameters mSegmentSummaryParams;

    @Bindable
    protected TargetPotentialBlockParameters mTargetPotentialParams;

    /**
     * _localFieldCount tells the base class how many observed local fields the subclass tracks;
     * the remaining arguments are already-resolved views and nested bindings, stored in the order
     * given.
     */
    protected IncludeKtmDetailSessionSummaryTabBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, IncludeAirtimeSummaryBlockBinding airtimeSummaryBlock,
                                                       TextView avgSpeed, TextView avgSpeedTitle, TextView distance, TextView distanceTitle,
                                                       TextView duration, TextView durationTitle, Guideline guidelineLeft,
                                                       Guideline guidelineRight, IncludeSummaryBlockBinding lapSummaryBlock, TextView laps,
                                                       TextView lapsTitle, IncludeSummaryBlockBinding segmentSummaryBlock, TextView sessionSummaryTxt,
                                                       DetailSessionSummaryLapView summaryLapOverview, RecyclerView summaryRecycler,
                                                       IncludeTargetPotentialBlockBinding targetPotentialBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airtimeSummaryBlock = airtimeSummaryBlock;
        this.avgSpeed = avgSpeed;
        this.avgSpeedTitle = avgSpeedTitle;
        this.distance = distance;
        this.distanceTitle = distanceTitle;
        this.duration = duration;
        this.durationTitle = durationTitle;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.lapSummaryBlock = lapSummaryBlock;
        this.laps = laps;
        this.lapsTitle = lapsTitle;
        this.segmentSummaryBlock = segmentSummaryBlock;
        this.sessionSummaryTxt = sessionSummaryTxt;
        this.summaryLapOverview = summaryLapOverview;
        this.summaryRecycler = summaryRecycler;
        this.targetPotentialBlock = targetPotentialBlock;
    }

    /**
     * Each setter is abstract because storing a value must also mark the binding dirty and request
     * a rebind, which the subclass does.
     */
    public abstract void setAirtimeSummaryParams(@Nullable AirtimeSummaryBlockParameters airtimeSummaryParams);

    @Nullable
    public AirtimeSummaryBlockParameters getAirtimeSummaryParams() {
        return mAirtimeSummaryParams;
    }

    public abstract void setLapSummaryParams(@Nullable SummaryBlockParameters lapSummaryParams);

    @Nullable
    public SummaryBlockParameters getLapSummaryParams() {
        return mLapSummaryParams;
    }

    public abstract void setSegmentSummaryParams(@Nullable SummaryBlockParameters segmentSummaryParams);

    @Nullable
    public SummaryBlockParameters getSegmentSummaryParams() {
        return mSegmentSummaryParams;
    }

    public abstract void setTargetPotentialParams(@Nullable TargetPotentialBlockParameters targetPotentialParams);

    @Nullable
    public TargetPotentialBlockParameters getTargetPotentialParams() {
        return mTargetPotentialParams;
    }

    /**
     * Uses the default binding component and delegates to the four-argument variant.
     */
    @NonNull
    public static IncludeKtmDetailSessionSummaryTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeKtmDetailSessionSummaryTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates this specific layout resource; with attachToRoot true the inflated view is
        // added to root, otherwise root only informs layout parameters.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.include_ktm_detail_session_summary_tab,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static IncludeKtmDetailSessionSummaryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root view is detached and gets no parent
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static IncludeKtmDetailSessionSummaryTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.include_ktm_detail_session_summary_tab,
                null,
                false,
                component
        );
    }

    /**
     * For a view that already contains this layout, such as one inflated elsewhere; uses the
     * default component.
     */
    public static IncludeKtmDetailSessionSummaryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeKtmDetailSessionSummaryTabBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        // Looks up or creates the binding for view against this layout id and narrows the result
        // to this class.
        return (IncludeKtmDetailSessionSummaryTabBinding) bind(component, view, R.layout.include_ktm_detail_session_summary_tab);
    }
}
