/*
 * Parses the state's current text as an Int and hands the number to the callback.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.MutableState

internal class IntParsingCallback(
    private val callback: Function1<Int, Unit>,
    private val state: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        // Blank or non-numeric text makes toInt throw NumberFormatException, so the callback does
        // not run.
        callback(state.value.toInt())
    }
}
