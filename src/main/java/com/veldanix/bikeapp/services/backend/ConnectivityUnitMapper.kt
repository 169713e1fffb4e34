/*
 * Translates the client's ConnectivityUnit enum into the schema's ConnectivityUnit2 for bike
 * inputs. Both UNKNOWN and the generated `$UNKNOWN` fallback map to unknown, so no value is left
 * unmapped.
 */
package com.veldanix.bikeapp.services.backend

import com.veldanix.mob.type.ConnectivityUnit
import app.graphql.schema.ConnectivityUnit2

fun ConnectivityUnit.mapToUnit(): ConnectivityUnit2 = when (this) {
    ConnectivityUnit.CCU2 -> ConnectivityUnit2.CCU2
    ConnectivityUnit.CUO -> ConnectivityUnit2.CUO
    ConnectivityUnit.BCCU -> ConnectivityUnit2.bCCU
    ConnectivityUnit.CCU3 -> ConnectivityUnit2.CCU3
    ConnectivityUnit.NONE -> ConnectivityUnit2.none
    ConnectivityUnit.UNKNOWN -> ConnectivityUnit2.unknown
    ConnectivityUnit.`$UNKNOWN` -> ConnectivityUnit2.unknown
}
