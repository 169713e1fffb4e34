package com.veldanix.mob.services.rpc

/**
 * interface to get Progress of a ResponseBody Download
 */
internal interface ProgressListener {
    fun update(totalBytesRead: Long, bytesRead: Long, contentLength: Long, done: Boolean)
}
