package com.zenribex.litpromx.modules.lpmain.viewmodels

/**
 * Invokes the post-stage-2 row failure handler.
 */
internal class PostStage2FailureAction(
    private val postStage2RowFailureHandler: () -> Unit
) {
    fun invoke() {
        // Passes no row or status, so the handler must find any it needs.
        postStage2RowFailureHandler()
    }
}
