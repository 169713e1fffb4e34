/*
 * Holds the user's route preferences and copies them onto an SDK RoutingOptions object.
 */
package com.brilabex.navi.managers.settings.model

import com.brilabex.sdk.route.RoutingOptions

class RoutePlanningSettings(
        val isTollRoad: Boolean,
        val isUnpavedRoads: Boolean,
        val isMotorways: Boolean,
        val isFerries: Boolean,
        val isCongestionChargeZones: Boolean,
        @RoutingOptions.RoutingType val computing: Int
) {

    /**
     * Each flag means the road kind is allowed, so it is negated into an avoid flag: isFerries =
     * true gives isBoatFerryAvoided = false. Mutates the argument.
     */
    fun applySettingsTo(routingOptions: RoutingOptions) {
        routingOptions.run {
            isTollRoadAvoided = !isTollRoad
            isUnpavedRoadAvoided = !isUnpavedRoads
            isHighwayAvoided = !isMotorways
            isBoatFerryAvoided = !isFerries
            isSpecialAreaAvoided = !isCongestionChargeZones
            routingType = computing
        }
    }
}
