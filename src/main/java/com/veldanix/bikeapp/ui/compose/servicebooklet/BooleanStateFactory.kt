/*
 * Lazily creates a fresh Compose MutableState<Boolean> that starts false on every call.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
