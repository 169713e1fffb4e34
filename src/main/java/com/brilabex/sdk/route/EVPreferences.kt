/*
 * Holds EV charging preferences for a route plan as a parcelable value: charge range bounds,
 * preferred providers, DC and nonstop charger preferences, charger access and payment type, each
 * paired with an enforce flag. The secondary constructor sets every enforce flag to false, and
 * toString flattens all fields into one comma-separated line.
 */
package com.brilabex.sdk.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class basically represents EVPreferences route plan options data structure.
 * It is unnecessary to set all options for the route plan, some of them can default
 * */
@Parcelize
data class EVPreferences (
    val chargeRangeLowVal: Double = -1.0,
    val chargeRangeUpperVal: Double = -1.0,
    val preferredProvider: List<EVProvider>,
    val preferDCChargers: Boolean = false,
    val preferNonstopChargers: Boolean = false,
    val chargerPermission: EVChargerAccessType,
    val payType: EVPayType,
    val enforcePowerRange: Boolean = false,
    val enforceProviders: Boolean = false,
    val enforcePreferDCChargers: Boolean = false,
    val enforcePreferNonstopChargers: Boolean = false,
    val enforceChargerPermission: Boolean = false,
    val enforcePayType: Boolean = false
) : Parcelable {
    /**
     * Both nested enums are Parcelable themselves, so chargerPermission and payType are written
     * along with the rest when EVPreferences is parcelled.
     */
    @Parcelize
    enum class EVChargerAccessType : Parcelable {
        Public, Restricted, Any
    }

    @Parcelize
    enum class EVPayType : Parcelable {
        Paid, Free, Any
    }

    /**
     * Creates preferences without enforcing any of the options.
     */
    constructor(
        chargeRangeLowVal: Double = -1.0,
        chargeRangeUpperVal: Double = -1.0,
        preferredProvider: List<EVProvider>,
        preferDCChargers: Boolean = false,
        preferNonstopChargers: Boolean = false,
        chargerPermission: EVChargerAccessType,
        payType: EVPayType
    ) : this(
        chargeRangeLowVal,
        chargeRangeUpperVal,
        preferredProvider,
        preferDCChargers,
        preferNonstopChargers,
        chargerPermission,
        payType,
        false,
        false,
        false,
        false,
        false,
        false
    )

    override fun toString(): String {
        // Each enforce flag is printed right after its own value, and providers come last by id,
        // so ids a and b give ",preferredProviders:[a,b],enforce:..." and an empty list still
        // gives "[]". The joinToString prefix supplies the comma that follows payType's enforce
        // flag.
        return "chargeRangeLowVal:$chargeRangeLowVal,chargeRangeUpperVal:$chargeRangeUpperVal,enforce:$enforcePowerRange," +
                "preferDCChargers:$preferDCChargers,enforce:$enforcePreferDCChargers," +
                "preferNonstopChargers:$preferNonstopChargers,enforce:$enforcePreferNonstopChargers," +
                "chargerPermission:$chargerPermission,enforce:$enforceChargerPermission," +
                "payType:$payType,enforce:$enforcePayType" +
                preferredProvider.joinToString(",", ",preferredProviders:[", "]") { provider -> provider.id } +
                ",enforce:$enforceProviders"
    }
}
