/*
 * Sealed set of singleton route error kinds, so a when over them can be exhaustive.
 */
package com.brilabex.navi.utils

sealed class RouteErrorType {
    object HighwayAvoidKeepError : RouteErrorType()
    object TollRoadAvoidKeepError : RouteErrorType()
    object UnpavedRoadAvoidKeepError : RouteErrorType()
    object BoatFerryAvoidKeepError : RouteErrorType()
    object SpecialAreaAvoidKeepError : RouteErrorType()
}
