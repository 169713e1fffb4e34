package com.brilabex.sdk.search

/**
 * Receives [AutocompleteResult] updates.
 */
interface AutocompleteResultListener {

    /**
     * Notifies its registrar of a completed autocomplete suggestion.
     *
     * @param autocompleteResult A list of suggested [AutocompleteResult]s.
     */
    fun onAutocomplete(autocompleteResult: List<AutocompleteResult>)

    /**
     * Notifies its registrar on autocomplete suggestion error.
     *
     * @param status An error message in a [ResultStatus] type.
     */
    fun onAutocompleteError(status: ResultStatus)
}
