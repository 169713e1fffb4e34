package com.brilabex.sdk.search

/**
 * The object represents a combination of multiple [Search] objects.
 */
class CompositeSearch internal constructor(
    searchHandle: Long,
    searchManager: SearchManager,
    private val searches: List<Search>
) : Search(searchHandle, searchManager)
