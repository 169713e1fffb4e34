/*
 * Immutable value holding a nullable Int transport mode; equality compares only that field.
 */
package com.brilabex.navi.map.viewmodel

data class StartRouteData(val transportMode: Int?)
