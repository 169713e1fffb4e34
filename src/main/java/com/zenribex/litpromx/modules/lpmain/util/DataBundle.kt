package com.zenribex.litpromx.modules.lpmain.util

/**
 * Result of a repository call: the data, or the error to show; errorState marks a failure that
 * carries no message.
 */
class DataBundle<T>(var data: T? = null) {
    var errorResponse: Response? = null
    var errorState: Boolean = false
}
