package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller

/** Receives the result of a MapInstaller call that has no other data. */
interface ResultListener {
    fun onResult(result: MapInstaller.LoadResult)
}
