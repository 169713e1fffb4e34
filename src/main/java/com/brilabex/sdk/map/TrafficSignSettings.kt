/*
 * Parcelable description of how a traffic sign marker is drawn: the sign kind, the country signage
 * style, the bitmap factory that supplies its image, the anchor points for the sign and its label,
 * and the label style. SignType.fromVehicleAidInfo turns a route restriction into a sign kind, so
 * restriction notifications can be shown with the matching sign. Both anchors default to the same
 * PointF(0.5f, 0.5f), and the label style defaults to a new DynamicLabelStyle.
 */
package com.brilabex.sdk.map

import android.graphics.PointF
import android.os.Parcelable
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.DynamicLabelStyle
import com.brilabex.sdk.navigation.routeeventnotifications.RestrictionInfo
import com.brilabex.sdk.navigation.routeeventnotifications.VehicleAidInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrafficSignSettings(
    val signType: SignType,
    val countrySignage: CountrySignage,
    val bitmapFactory: BitmapFactory,
    val signAnchor: PointF = PointF(0.5f, 0.5f),
    val labelAnchor: PointF = PointF(0.5f, 0.5f),
    val labelStyle: DynamicLabelStyle = DynamicLabelStyle()
) : Parcelable {
    enum class CountrySignage {
        World,
        America
    }

    enum class SignType {
        VehicleGrossWeight,
        AxleWeight,
        VehicleMaximumHeight,
        VehicleWidth,
        VehicleTotalLength,
        GeneralHazardousMaterial,
        GoodsHarmfulToWater,
        Emission,
        NoTruck,
        NoVehicle,
        SpeedLimit,
        DeadEnd,
        NoLeftTurn,
        NoRightTurn,
        TandemWeight,
        TridemWeight,
        TrailerLength,
        Tunnel,
        PaidZone,
        DeliveryZone,
        MaxTrailers,
        MaxAxles;

        companion object {
            /**
             * The when is used as an expression and has no else branch, so it must cover every
             * restriction type; a new restriction type will not compile until it is given a sign
             * here.
             */
            fun fromVehicleAidInfo(vehicleAidInfo: VehicleAidInfo) =
                when (vehicleAidInfo.restriction.type) {
                    RestrictionInfo.RestrictionType.WeightMax -> VehicleGrossWeight
                    RestrictionInfo.RestrictionType.WeightAxle -> AxleWeight
                    RestrictionInfo.RestrictionType.TandemWeight -> TandemWeight
                    RestrictionInfo.RestrictionType.TridemWeight -> TridemWeight
                    RestrictionInfo.RestrictionType.DimensionalWidthMax -> VehicleWidth
                    RestrictionInfo.RestrictionType.DimensionalHeightMax -> VehicleMaximumHeight
                    RestrictionInfo.RestrictionType.DimensionalLengthMax -> VehicleTotalLength
                    RestrictionInfo.RestrictionType.DimensionalTrailerLength -> TrailerLength
                    // Prohibited maneuvers take their sign from the turn direction. For example,
                    // SharpRight gives NoRightTurn and Straight gives NoVehicle.
                    RestrictionInfo.RestrictionType.DrivingProhibitedManeuver -> when (vehicleAidInfo.turnClassification) {
                        VehicleAidInfo.TurnClassification.Straight -> NoVehicle
                        VehicleAidInfo.TurnClassification.Left, VehicleAidInfo.TurnClassification.SharpLeft -> NoLeftTurn
                        VehicleAidInfo.TurnClassification.Right, VehicleAidInfo.TurnClassification.SharpRight -> NoRightTurn
                    }
                    // A prohibited entry always shows NoTruck. NoVehicle is reached only through a
                    // straight prohibited maneuver.
                    RestrictionInfo.RestrictionType.DrivingProhibitedEntry -> NoTruck
                    RestrictionInfo.RestrictionType.DrivingDeadEnd -> DeadEnd
                    RestrictionInfo.RestrictionType.CargoHazmat -> GeneralHazardousMaterial
                    RestrictionInfo.RestrictionType.CargoTunnel -> Tunnel
                    RestrictionInfo.RestrictionType.ZoneEmission -> Emission
                    RestrictionInfo.RestrictionType.ZonePaid -> PaidZone
                    RestrictionInfo.RestrictionType.ZoneDelivery -> DeliveryZone
                    RestrictionInfo.RestrictionType.LimitsMaxTrailers -> MaxTrailers
                    RestrictionInfo.RestrictionType.LimitsMaxAxles -> MaxAxles
                }
        }
    }

    enum class RegionUnitSystem {
        Metric,
        Imperial,
        ImperialBritain
    }
}
