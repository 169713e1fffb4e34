/*
 * Zero-argument callback that starts an import on the held action; a null action makes invocation
 * do nothing.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.actions.ImportRcSessionsAction

internal class ClearActionCallback(
    private val importAction: ImportRcSessionsAction?,
) : () -> Unit {
    override fun invoke() {
        importAction?.startImport()
    }
}
