/*
 * Pairs a Route with a list of Int values as one data-class result.
 */
package com.brilabex.sdk.rx.route

import com.brilabex.sdk.route.Route

data class RouteDurationsResult(
    val route: Route,
    val list: List<Int>
)
