/*
 * Copies a slider position into the matching field of an engine map entry inside a coroutine
 * launched on the given scope, logging before and after. The slider ID is compared with the
 * EngineSetting codes, and an ID that matches none of them leaves the map unchanged.
 */
package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.ui.compose.engine.EngineSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetUstValueAction(
    private val platform: AppLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    companion object {
        private const val logTag = "[SetUstValueAction]"
    }

    fun applySliderValue(engineMap: EngineMapEntry, sliderId: String, sliderPos: Int) {
        scope.launch {
            platform?.info("$logTag dispatch")
            platform?.info("$logTag map: ${engineMap.name}, sliderPos: $sliderPos, for ID: $sliderId")
            // There is no else branch, so an unknown ID still logs "dispatch finished" without
            // writing anything.
            when (sliderId) {
                EngineSetting.EngineBraking.code -> engineMap.engineBrakePos = sliderPos
                EngineSetting.ThrottleResponse.code -> engineMap.throttleResponsePos = sliderPos
                EngineSetting.TractionControl.code -> engineMap.tractionControlPos = sliderPos
                EngineSetting.LaunchControl.code -> engineMap.launchControlPos = sliderPos
                EngineSetting.QuickShift.code -> engineMap.quickShiftPos = sliderPos
                EngineSetting.QuickShiftG2.code -> engineMap.quickShiftGear2Pos = sliderPos
                EngineSetting.QuickShiftG3.code -> engineMap.quickShiftGear3Pos = sliderPos
                EngineSetting.QuickShiftG4.code -> engineMap.quickShiftGear4Pos = sliderPos
                EngineSetting.QuickShiftG5.code -> engineMap.quickShiftGear5Pos = sliderPos
            }
            platform?.info("$logTag dispatch finished")
        }
    }
}
