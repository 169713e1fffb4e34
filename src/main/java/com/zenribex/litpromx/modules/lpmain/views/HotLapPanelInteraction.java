/*
 * Callback contract for a hot lap panel: implementers are told when a rider is tapped, along with
 * that lap's info, and when the date range changes.
 */
package com.zenribex.litpromx.modules.lpmain.views;

import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo;
import com.zenribex.litpromx.modules.lpmain.models.HotLapRider;

import org.jetbrains.annotations.NotNull;

public interface HotLapPanelInteraction {

    public void onHotLapRiderTapped(@NotNull  HotLapRider hotLapRider, @NotNull HotLapInfo hotLapInfo);

    public void onDateRangeChanged(@NotNull HotLapInfo hotLapInfo);
}
