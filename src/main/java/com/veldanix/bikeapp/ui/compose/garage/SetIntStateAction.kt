/*
 * Writes its fixed value into the given state each time it is invoked.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.runtime.MutableState

class SetIntStateAction(private val state: MutableState<Int>, private val value: Int) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
