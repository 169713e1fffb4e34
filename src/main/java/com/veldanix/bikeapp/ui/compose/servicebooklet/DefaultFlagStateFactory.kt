/*
 * Creates a new Compose MutableState<Boolean> set to false each time it is invoked.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object DefaultFlagStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
