package com.zenribex.litpromx.modules.lpmain.viewmodels

/**
 * Calls the GPX dicts loader when the view model is track-config capable,
 * otherwise the completion handler.
 */
internal class LoadSyncTableRowAction(
    private val viewModel: QuickSyncViewModel,
    private val loadGpxDictsHandler: () -> Unit,
    private val completionHandler: () -> Unit
) {
    fun invoke() {
        // Exactly one handler runs per call; neither runs twice or both together.
        if (viewModel.isTrackConfigCapable()) {
            loadGpxDictsHandler()
        } else {
            completionHandler()
        }
    }
}
