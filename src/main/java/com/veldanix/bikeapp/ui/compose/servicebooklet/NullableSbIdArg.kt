/*
 * A navigation argument setup that marks the argument nullable, so the route may omit it.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.navigation.NavArgumentBuilder

object NullableSbIdArg : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(it: NavArgumentBuilder) {
        it.nullable = true
    }
}
