/*
 * Exposes a list of autocomplete results as an Iterable by returning that same list, uncopied.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.sdk.search.AutocompleteResult

object AutocompleteResultsToIterable : (List<out AutocompleteResult>) -> Iterable<AutocompleteResult> {
    override fun invoke(it: List<out AutocompleteResult>): Iterable<AutocompleteResult> = it
}
