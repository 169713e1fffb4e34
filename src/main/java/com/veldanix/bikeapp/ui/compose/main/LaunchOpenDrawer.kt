/*
 * Gives non-suspending callers a () -> Unit that opens the scaffold drawer by launching the
 * suspending open in the supplied scope.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.compose.material.ScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOpenDrawer(
    private val scope: CoroutineScope,
    private val state: ScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.drawerState.open()
        }
    }
}
