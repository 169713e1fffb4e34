/*
 * Closes the scaffold's drawer, suspending the calling coroutine until closing finishes.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.compose.material.ScaffoldState

class CloseDrawerSuspend(private val state: ScaffoldState) {
    suspend operator fun invoke() {
        state.drawerState.close()
    }
}
