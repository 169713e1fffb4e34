package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.PopUpToBuilder

/**
 * Configures a [PopUpToBuilder] to be inclusive.
 */
internal object PopUpToInclusive {
    /**
     * With inclusive set, the popUpTo destination itself is removed too.
     */
    fun configure(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
