/*
 * File-private handler that prints each received Throwable's stack trace.
 */
package com.brilabex.navi.navigation.viewmodel

private object SecondSwitchToRouteOverviewErrorLogger : ((Throwable) -> Unit) {
override fun invoke(e: Throwable) {
e.printStackTrace()
}
}
