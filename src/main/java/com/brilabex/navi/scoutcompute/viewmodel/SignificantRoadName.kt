/*
 * Value type wrapping a road name that may be null.
 */
package com.brilabex.navi.scoutcompute.viewmodel

data class SignificantRoadName(val name: String?)
