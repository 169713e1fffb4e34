/*
 * Defines a closed set of route attribute kinds as singleton objects, allowing exhaustive when
 * checks.
 */
package com.brilabex.navi.utils

sealed class AttributeOnRoute {
    object Highway : AttributeOnRoute()
    object TollRoad : AttributeOnRoute()
    object UnpavedRoad : AttributeOnRoute()
    object SpecialArea : AttributeOnRoute()
    object BoatFerry : AttributeOnRoute()
}
