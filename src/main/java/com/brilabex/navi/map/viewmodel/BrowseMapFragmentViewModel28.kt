package com.brilabex.navi.map.viewmodel

/**
 * Only prints the stack trace, so the failure goes no further.
 */
private object BrowseMapFragmentViewModel28 : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        p0.printStackTrace()
    }
}
