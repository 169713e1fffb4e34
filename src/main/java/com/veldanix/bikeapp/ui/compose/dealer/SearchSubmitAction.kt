/*
 * When text is submitted, it stores the text as the query and then writes an empty string into the
 * selected dealer id state.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.runtime.MutableState

internal class SearchSubmitAction(
    private val queryText: MutableState<String>,
    private val selectedDealerId: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        setQueryText(queryText, text)
        setSelectedDealerId(selectedDealerId, "")
    }
}
