/*
 * Callback that navigates to the rc_compressedLogs route; navigate throws if that route is absent
 * from the graph.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController

internal class OpenCompressedLogsAction(
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        controller.navigate("rc_compressedLogs")
    }
}
