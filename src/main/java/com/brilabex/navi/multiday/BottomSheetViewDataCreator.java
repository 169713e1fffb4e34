/*
 * Packs five Integer values into one BottomSheetViewData, in the Function5 shape that RxJava's
 * five-source combining operators take.
 */
package com.brilabex.navi.multiday;

import com.brilabex.navi.viewmodel.BottomSheetViewData;

import io.reactivex.functions.Function5;

public final class BottomSheetViewDataCreator implements Function5<Integer, Integer, Integer, Integer, Integer, BottomSheetViewData> {

    /**
     * There is one stateless shared instance, since apply keeps nothing between calls.
     */
    public static final BottomSheetViewDataCreator INSTANCE = new BottomSheetViewDataCreator();

    private BottomSheetViewDataCreator() {
    }

    @Override
    public final BottomSheetViewData apply(Integer first, Integer second, Integer third, Integer fourth, Integer fifth) {
        return new BottomSheetViewData(first, second, third, fourth, fifth);
    }
}
