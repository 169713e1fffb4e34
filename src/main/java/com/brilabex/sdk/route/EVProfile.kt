package com.brilabex.sdk.route

import android.os.Parcelable
import com.brilabex.sdk.places.EVConnector
import kotlinx.parcelize.Parcelize

/**
 * Data class configuring EV profile.
 * @property batteryProfile Model-dependent settings
 * @property chargingMaxPower Maximum power usable when charging
 * @property connector Supported connector types when charging
 * @property power Supported power when charging
 * @property weight (optional) Car weight
 * @property frontalArea Frontal area
 * @property coefAD Aerodynamic coefficient
 * @property coefRR Resistance coefficient
 * @property nee1 Energy efficiency (up) used in calculating drivetrain losses
 * @property nee2 Energy efficiency (down) used in calculating drivetrain losses
 * @property Ka Constant accessory consumption
 * @property V1 Speed from which consumption changes by [Kv1]
 * @property Kv1 Change of consumption per speed unit above speed V1
 * @property V2 Speed from which consumption changes by [Kv2]
 * @property Kv2 Change of consumption per speed unit above speed V2
 * @property batteryMinimumDestinationThreshold Battery threshold when reaching destination
 * @property consumptionCurve Consumption curve.
 * Depending on speed on the section percentual consumption increment is linearly interpolated
 * @property weightFactors Consumption factors.
 * Depending on weight of the vehicle percentual consumption increment is linearly interpolated
 */
@Parcelize
data class EVProfile(
    var batteryProfile : BatteryProfile,
    var chargingMaxPower : Int,
    var connector : Set<EVConnector.ConnectorType>,
    var power : Set<EVConnector.PowerType>,
    var weight: Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var frontalArea : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var coefAD :Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var coefRR : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var nee1 : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var nee2 : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var Ka : Double = 0.28,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var V1 : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var Kv1 : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var V2 : Double = -1.0,
    @Deprecated("Use consumptionCurve, weightFactors and batteryProfile.chargingCurve")
    var Kv2 : Double = -1.0,
    var consumptionCurve : Map<Double,Double> = emptyMap(),
    var batteryMinimumDestinationThreshold : Double,
    var weightFactors : Map<Double, Double> = emptyMap()
    ) : Parcelable {

    // The primary constructor gives batteryMinimumDestinationThreshold no default, so a call with
    // only the first four arguments resolves here. That call yields a threshold of 0.0 and empty
    // consumptionCurve and weightFactors maps.
    @Deprecated("Use constructor with consumptionCurve")
    constructor(batteryProfile: BatteryProfile, chargingMaxPower: Int,
                connector: Set<EVConnector.ConnectorType>, power: Set<EVConnector.PowerType>,
                weight: Double = -1.0, frontalArea: Double = -1.0, coefAD: Double = -1.0, coefRR: Double = -1.0, nee1: Double = -1.0,
                nee2: Double = -1.0, Ka: Double = 0.28, V1: Double = -1.0, Kv1: Double = -1.0, V2: Double = -1.0, Kv2: Double = -1.0) : this(batteryProfile,
                chargingMaxPower, connector, power, weight, frontalArea, coefAD, coefRR, nee1, nee2, Ka,
                V1, Kv1, V2, Kv2, emptyMap(),0.0,emptyMap())

    // Uses the same legacy placeholders as the primary defaults (-1.0 everywhere, Ka 0.28) and
    // leaves weightFactors empty.
    constructor(batteryProfile: BatteryProfile, chargingMaxPower: Int,
                connector: Set<EVConnector.ConnectorType>, power: Set<EVConnector.PowerType>,
                consumptionCurve: Map<Double,Double>, batteryMinimumDestinationThreshold: Double) : this(batteryProfile,
                chargingMaxPower, connector, power, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, 0.28,
                -1.0, -1.0, -1.0, -1.0, consumptionCurve,batteryMinimumDestinationThreshold,emptyMap())

    // Takes weightFactors before batteryMinimumDestinationThreshold, which is the reverse of the
    // primary constructor's order, so the two are swapped when forwarded. Legacy coefficients get
    // the same -1.0 values and Ka gets the same 0.28 as the primary constructor's defaults.
    constructor(batteryProfile: BatteryProfile, chargingMaxPower: Int,
                connector: Set<EVConnector.ConnectorType>, power: Set<EVConnector.PowerType>,
                consumptionCurve: Map<Double,Double>, weightFactors: Map<Double,Double>,
                batteryMinimumDestinationThreshold: Double) : this(batteryProfile, chargingMaxPower,
                connector, power, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, 0.28,
                -1.0, -1.0, -1.0, -1.0, consumptionCurve,batteryMinimumDestinationThreshold,weightFactors)

    // Replaces the data-class toString. Connectors and power types come last and are printed by
    // enum name only.
    override fun toString(): String {
        // Each joinToString prefix starts with a comma, so the sets follow weightFactors directly.
        // Empty sets still print, for example ",connectors:[],powerTypes:[]".
        return "batteryProfile:" + batteryProfile + ",chargingMaxPower: "+ chargingMaxPower +",weight:"+weight+",frontalArea:"+frontalArea+",coefAD:"+coefAD+",coefRR:"+coefRR+",nee1:"+nee1+",nee2:"+nee2+",Ka:"+Ka+",V1:"+V1+",Kv1:"+Kv1+",V2:"+V2+",Kv2:"+Kv2+",consumptionCurve:"+consumptionCurve+",batteryMinimumDestinationThreshold:"+batteryMinimumDestinationThreshold+",weightFactors:"+weightFactors + connector.joinToString(",",",connectors:[","]"){it.name} + power.joinToString(",",",powerTypes:[","]"){it.name}
    }

}
