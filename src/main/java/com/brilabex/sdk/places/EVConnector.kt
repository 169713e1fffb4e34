/*
 * Holds one electric-vehicle charging connector as an immutable Parcelable value: an id, its AC or
 * DC power type, a maximum power and its plug type.
 */
package com.brilabex.sdk.places

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EVConnector(val id: String,
                       val powerType: PowerType,
                       val maxPower: Int,
                       val connectorType: ConnectorType): Parcelable {

    @Parcelize
    enum class PowerType: Parcelable {
        AC, DC
    }

    @Parcelize
    enum class ConnectorType: Parcelable {
        Type1, Type2_any, Type3, Household_any, Ccs1, Ccs2, Chademo, Tesla_any,
        Type2_plug, Type2_socket, Household_e, Household_f, Household_j, Household_g,
        Cee_blue, Cee_red, Cee_plus, Nema5, Nema14, China_gb2, China_gb3
    }
}
