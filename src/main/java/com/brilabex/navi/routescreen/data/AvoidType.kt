/*
 * Defines a closed set of five route-avoidance kinds. Each is a singleton that pairs a string
 * resource for its title with a drawable resource for its icon, and CountryAvoid builds on these.
 */
package com.brilabex.navi.routescreen.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R

sealed class AvoidType constructor(@StringRes val title: Int, @DrawableRes val icon: Int) {

    object Toll : AvoidType(R.string.avoid_toll_roads, R.drawable.ic_tollroad)

    object Highway : AvoidType(R.string.avoid_motorways, R.drawable.ic_avoid_highway)

    object Ferry : AvoidType(R.string.avoid_ferries, R.drawable.ic_avoid_ferry)

    object Unpaved : AvoidType(R.string.avoid_unpaved_roads, R.drawable.ic_avoid_unpaved)

    object SpecialArea : AvoidType(R.string.avoid_congestion_charge_zones, R.drawable.ic_avoid_special_area)

}
