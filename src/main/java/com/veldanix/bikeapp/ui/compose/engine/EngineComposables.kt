package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.Composable
import com.veldanix.bikeapp.ui.compose.global.errorContent

object EngineComposables {
    /**
     * Renders only the data-loading error content; this lambda takes no input and never varies.
     */
    val engineMainContent: @Composable () -> Unit = {
        errorContent(null)
    }


}
