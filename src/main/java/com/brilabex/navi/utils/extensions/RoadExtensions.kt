/*
 * Boolean checks on a Road's attribute set. Each check tests whether one attribute is present,
 * except the unpaved check, which is true when the paved attribute is absent.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.position.Road

fun Road.leadsOnTollRoad(): Boolean {
    return attributes.contains(Road.RoadAttribute.RoadAttributeTollRoad)
}

/**
 * This is also true when the road lists no attributes at all.
 */
fun Road.leadsOnUnpavedRoad(): Boolean {
    return !attributes.contains(Road.RoadAttribute.RoadAttributePaved)
}

fun Road.leadsOnBoatFerry(): Boolean {
    return attributes.contains(Road.RoadAttribute.RoadAttributeFerry)
}

fun Road.leadsOnSpecialArea(): Boolean {
    return attributes.contains(Road.RoadAttribute.RoadAttributeSpecialArea)
}

fun Road.leadsOnHighway(): Boolean {
    return attributes.contains(Road.RoadAttribute.RoadAttributeHighway)
}
