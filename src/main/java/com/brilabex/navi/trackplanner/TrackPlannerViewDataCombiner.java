/*
 * Packs five integers into a TrackPlannerViewData as an RxJava Function5, through one shared
 * instance that keeps no state.
 */
package com.brilabex.navi.trackplanner;

import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerViewData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function5;

public final class TrackPlannerViewDataCombiner implements Function5<Integer, Integer, Integer, Integer, Integer, TrackPlannerViewData> {
    public static final TrackPlannerViewDataCombiner instance = new TrackPlannerViewDataCombiner();

    private TrackPlannerViewDataCombiner() {
    }

    @Override
    public TrackPlannerViewData apply(@NonNull Integer newState, @NonNull Integer progress, @NonNull Integer lineColor, @NonNull Integer width, @NonNull Integer prevState) {
        // Arguments pass through in declaration order, so the upstream sources must emit new
        // state, progress, line colour, width and previous state in that order.
        return new TrackPlannerViewData(newState, progress, lineColor, width, prevState);
    }
}
