/*
 * Holds only the continuation token that picks which page of place results to fetch.
 */
package com.brilabex.sdk.search

data class PlacePageRequest @JvmOverloads constructor(val continuationToken: String)
