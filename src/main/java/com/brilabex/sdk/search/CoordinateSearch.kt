package com.brilabex.sdk.search

/**
 * Coordinate search class.
 */
class CoordinateSearch internal constructor(searchHandle: Long, searchManager: SearchManager) :
    Search(searchHandle, searchManager)
