/*
 * Supplies a new Compose MutableState seeded with the constructor's boolean every time it is
 * invoked.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BooleanStateFactory(
    private val initial: Boolean
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(initial)
}
