/*
 * Packs five Integer values into one RoutePlannerViewData, matching the Function5 shape that
 * RxJava's five-source combining operators take.
 */
package com.brilabex.navi.multiday;

import com.brilabex.navi.routescreen.viewmodel.RoutePlannerViewData;

import io.reactivex.functions.Function5;

public final class RoutePlannerViewDataCreator implements Function5<Integer, Integer, Integer, Integer, Integer, RoutePlannerViewData> {
    /**
     * There is one stateless shared instance, since apply keeps nothing between calls and can be
     * reused by any stream.
     */
    public static final RoutePlannerViewDataCreator INSTANCE = new RoutePlannerViewDataCreator();

    private RoutePlannerViewDataCreator() {
    }

    @Override
    public final RoutePlannerViewData apply(Integer first, Integer second, Integer third, Integer fourth, Integer fifth) {
        return new RoutePlannerViewData(first, second, third, fourth, fifth);
    }
}
