/*
 * Runs the action's manual downloads, suspending until downloadManuals returns.
 */
package com.veldanix.bikeapp.actions

internal suspend fun GarageSyncAction.garageSyncLauncher() {
	downloadManuals()
}
