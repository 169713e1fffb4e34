/*
 * Callback that passes the flag with hasRun = true to ArticleSyncEffect.setFlag.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState

class SetFlagCallback(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = ArticleSyncEffect.setFlag(flag, hasRun = true)
}
