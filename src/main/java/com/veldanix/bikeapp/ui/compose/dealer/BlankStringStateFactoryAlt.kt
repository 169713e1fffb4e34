/*
 * Behaves like the other blank factory: every invocation creates a new MutableState holding an
 * empty string.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BlankStringStateFactoryAlt : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
