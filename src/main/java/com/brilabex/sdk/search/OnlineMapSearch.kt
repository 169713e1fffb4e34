/*
 * Search subclass that adds nothing and only forwards its handle and manager to Search.
 */
package com.brilabex.sdk.search

class OnlineMapSearch(searchHandle: Long, searchManager: SearchManager) : Search(searchHandle, searchManager)
