/*
 * Chooses between passing the flag and true to ArticleSyncEffect.updateFlag and running fallback.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState

class ConditionalFlagCallback(
    private val condition: Boolean,
    private val fallback: () -> Unit,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // condition is fixed at construction, so later changes to its source are not seen.
        if (condition) ArticleSyncEffect.updateFlag(flag, true) else fallback()
    }
}
