/*
 * Error handler whose only action is printing the passed throwable's stack trace.
 */
package com.brilabex.navi.map.viewmodel

private object BrowseMapFragmentViewModel28 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
