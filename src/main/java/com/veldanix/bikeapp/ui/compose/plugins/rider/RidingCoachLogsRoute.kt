/*
 * Composable route for the compressed log list of the current bike. It passes the article id, the
 * delete and load actions and the engagement log to the list screen. Going back pops the
 * navigation stack through LogsBackAction.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.DeleteCompressedLogAction
import com.veldanix.bikeapp.actions.LoadLogFilesAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

internal class RidingCoachLogsRoute(
    private val bikeScreenState: BikeScreenState,
    private val deleteAction: DeleteCompressedLogAction,
    private val loadAction: LoadLogFilesAction,
    private val engagementLog: RidingCoachEngagementLogService,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The article id is read from the shared screen state whenever this composes, so the list
        // follows whichever bike the state holds at that moment.
        val articleId = bikeScreenState.bike.articleId
        RidingCoachCompressedLogs(
            deleteAction = deleteAction,
            loadAction = loadAction,
            articleId = articleId,
            engagementLog = engagementLog,
            back = LogsBackAction(navController),
        )
    }
}
