/*
 * Exception carrying the failed operation's name and its MapInstaller load result.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller

data class RxMapLoaderException(val operation : String, val loadResult: MapInstaller.LoadResult) : Exception("$operation failed with loadResult: $loadResult")
