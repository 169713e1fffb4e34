/*
 * Pairs each avoidance kind with a per-country setting. It keeps the value it was created with
 * next to an editable copy, so a caller can compare the two to see what changed.
 */
package com.brilabex.navi.routescreen.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class CountryAvoid(type: AvoidType, val avoidedInCountry: Boolean) {

    /**
     * Starts equal to avoidedInCountry and is the only mutable part, so newValue !=
     * avoidedInCountry means the setting was toggled.
     */
    var newValue = avoidedInCountry

    @StringRes
    val title = type.title

    @DrawableRes
    val icon = type.icon

    class Toll(originalValue: Boolean) : CountryAvoid(AvoidType.Toll, originalValue)

    class Highway(originalValue: Boolean) : CountryAvoid(AvoidType.Highway, originalValue)

    class Ferry(originalValue: Boolean) : CountryAvoid(AvoidType.Ferry, originalValue)

    class Unpaved(originalValue: Boolean) : CountryAvoid(AvoidType.Unpaved, originalValue)

    class SpecialArea(originalValue: Boolean) : CountryAvoid(AvoidType.SpecialArea, originalValue)

}
