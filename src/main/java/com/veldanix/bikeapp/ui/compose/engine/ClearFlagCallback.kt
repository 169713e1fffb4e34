/*
 * No-argument callback that passes the flag and false to ArticleSyncEffect.updateFlag.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState

// Sets flag to false
class ClearFlagCallback(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = ArticleSyncEffect.updateFlag(flag, false)
}
