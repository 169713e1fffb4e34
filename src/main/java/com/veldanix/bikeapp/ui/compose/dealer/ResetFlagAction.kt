/*
 * When invoked, it writes false into the held permission-rationale state, clearing that flag.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(private val permissionRationale: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setPermissionRationale(permissionRationale, false)
    }
}
