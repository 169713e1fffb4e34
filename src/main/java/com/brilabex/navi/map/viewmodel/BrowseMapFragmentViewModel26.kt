/*
 * Error handler that prints the given throwable's stack trace and otherwise ignores it.
 */
package com.brilabex.navi.map.viewmodel

private object BrowseMapFragmentViewModel26 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = e.printStackTrace()
}
