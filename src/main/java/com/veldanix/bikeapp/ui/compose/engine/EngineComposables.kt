package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.Composable
import com.veldanix.bikeapp.ui.compose.global.dataLoadingError

object EngineComposables {
    /**
     * Renders only dataLoadingError; this lambda takes no input and never varies.
     */
    val engineMainContent: @Composable () -> Unit = {
        dataLoadingError()
    }


}
