package com.brilabex.sdk.search

/**
 * Search engine used for searching concatenated [FlatData] objects
 *
 * @property searchManager - Reference to [SearchManager] needed for correct processing of the result data classes
 * @see SearchManager
 */
class FlatSearch(searchHandle: Long, private val searchManager: SearchManager) : Search(searchHandle, searchManager) {

    /**
     * The payload crosses into native code as a Long, matching the Long payload that results
     * carry.
     */
    external private fun AddFlatData(search: Long, data: FlatData, payload: Long): Long
    external private fun RemoveFlatData(search: Long, id: Long)

    /**
     * Adds new [flatData] to the search engine and returns the id which can be then used for removing it
     * from this [FlatSearch] engine by using [removeFlatData] method.
     *
     * @see removeFlatData
     * @return `id` (Long) that can be used for removing this particular [flatData] instance from this [FlatSearch] engine
     */
    fun addFlatData(flatData: FlatData): Long {
        // Routed through searchManager, which needs the data to build result classes; the returned
        // id is the only handle for removal.
        return searchManager.addFlatData(searchHandle, flatData)
    }

    /**
     * Removes [FlatData] result driven by [id]
     *
     * @see addFlatData
     * @param id identifier of [FlatData] instance of this [FlatSearch] engine
     */
    fun removeFlatData(id: Long) {
        // The manager's record is dropped first, then the native entry, both under the same id.
        searchManager.removeData(id)
        RemoveFlatData(searchHandle, id)
    }

    /**
     * A variant of [addFlatData] when more than one [FlatData] object needs to be added to this [FlatSearch]
     *
     * @see addFlatData
     * @return [List] of identifiers needed for removal of this [FlatData] from this [FlatSearch] engine.
     */
    fun addFlatData(flatData: List<FlatData>): List<Long> = flatData.map { addFlatData(it) }

    /**
     * A variant of [removeFlatData] when more than one [ids] needs to be removed from this [FlatSearch]
     *
     * @see removeFlatData
     */
    fun removeFlatData(ids: List<Long>) = ids.forEach { removeFlatData(it) }
}
