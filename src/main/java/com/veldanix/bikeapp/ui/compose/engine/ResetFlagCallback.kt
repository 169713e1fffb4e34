/*
 * Callback that passes the flag with hasRun = false to ArticleSyncEffect.setFlag.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState

class ResetFlagCallback(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = ArticleSyncEffect.setFlag(flag, hasRun = false)
}
