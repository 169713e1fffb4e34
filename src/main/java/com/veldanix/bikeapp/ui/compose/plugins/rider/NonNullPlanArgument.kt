package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavArgumentBuilder

/**
 * Configures a [NavArgumentBuilder] so the `plan` argument is non-nullable.
 */
internal object NonNullPlanArgument {
    /**
     * Only nullability is set; the argument's type and default are left unchanged.
     */
    fun configure(builder: NavArgumentBuilder) {
        builder.nullable = false
    }
}
