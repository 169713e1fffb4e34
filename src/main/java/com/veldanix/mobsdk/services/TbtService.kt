/*
 * Turn-by-turn navigation state exposed as a StateFlow. updateTbtState takes a whole new State
 * instead of per-field changes, so a caller sets every field on each update.
 */
package com.veldanix.mobsdk.services

import kotlinx.coroutines.flow.StateFlow

interface TbtService {
    /**
     * Because this is a data class, two States with equal fields are equal, and a StateFlow does
     * not re-emit a value equal to its current one. Apart from the two flags, every field is
     * nullable, so a missing turn or distance is null.
     */
    data class State(
        val navActive: Boolean,
        val gpsSignalAvailable: Boolean,
        val turnIcon: TurnIcon?,
        val turnDist: String?,
        val turnInfo: String?,
        val turnRoad: String?,
        val dist2Target: String?,
        val eta: String?,
        val localizedReroutingMsg: String?
    )

    val state: StateFlow<State>
    fun updateTbtState(newState: State)

    /**
     * Roundabout icons come in 16 numbered RH and 16 numbered LH variants. Inserting or reordering
     * entries shifts the ordinal of every later entry.
     */
    enum class TurnIcon {
        /**
         * UNDEFINED is first, so its ordinal is 0.
         */
        UNDEFINED,
        GO_STRAIGHT,
        UTURN_RIGHT,
        UTURN_LEFT,
        KEEP_RIGHT,
        LIGHT_RIGHT,
        QUITE_RIGHT,
        HEAVY_RIGHT,
        KEEP_MIDDLE,
        KEEP_LEFT,
        LIGHT_LEFT,
        QUITE_LEFT,
        HEAVY_LEFT,
        ENTER_HIGHWAY_RIGHT_LANE,
        ENTER_HIGHWAY_LEFT_LANE,
        LEAVE_HIGHWAY_RIGHT_LANE,
        LEAVE_HIGHWAY_LEFT_LANE,
        HIGHWAY_KEEP_RIGHT,
        HIGHWAY_KEEP_LEFT,
        START,
        END,
        FERRY,
        PASS_STATION,
        HEAD_TO,
        CHANGE_LINE,
        RAB_SECT_1_RH,
        RAB_SECT_2_RH,
        RAB_SECT_3_RH,
        RAB_SECT_4_RH,
        RAB_SECT_5_RH,
        RAB_SECT_6_RH,
        RAB_SECT_7_RH,
        RAB_SECT_8_RH,
        RAB_SECT_9_RH,
        RAB_SECT_10_RH,
        RAB_SECT_11_RH,
        RAB_SECT_12_RH,
        RAB_SECT_13_RH,
        RAB_SECT_14_RH,
        RAB_SECT_15_RH,
        RAB_SECT_16_RH,
        RAB_SECT_1_LH,
        RAB_SECT_2_LH,
        RAB_SECT_3_LH,
        RAB_SECT_4_LH,
        RAB_SECT_5_LH,
        RAB_SECT_6_LH,
        RAB_SECT_7_LH,
        RAB_SECT_8_LH,
        RAB_SECT_9_LH,
        RAB_SECT_10_LH,
        RAB_SECT_11_LH,
        RAB_SECT_12_LH,
        RAB_SECT_13_LH,
        RAB_SECT_14_LH,
        RAB_SECT_15_LH,
        RAB_SECT_16_LH
    }
}
