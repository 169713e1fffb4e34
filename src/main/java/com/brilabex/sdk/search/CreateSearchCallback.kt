package com.brilabex.sdk.search

interface CreateSearchCallback<T: Search> {
    /**
     * The only failure onError reports. Adding values breaks exhaustive when expressions over this
     * enum.
     */
    enum class Error {
        SearchNotAvailable
    }

    /**
     * Callback called when search is successfully created.
     * @param search Instance of resolved search.
     */
    fun onSuccess(search: T)

    /**
     * Callback called when search fails. See [Error] for details.
     * @param error Error that occurred during the search component creation.
     */
    fun onError(error: Error)
}
