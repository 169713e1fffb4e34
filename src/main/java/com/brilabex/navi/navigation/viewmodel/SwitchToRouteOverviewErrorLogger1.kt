/*
 * Logs a Throwable by printing its stack trace; private to this file.
 */
package com.brilabex.navi.navigation.viewmodel

private object SwitchToRouteOverviewErrorLogger : ((Throwable) -> Unit) {
override fun invoke(e: Throwable) {
e.printStackTrace()
}
}
