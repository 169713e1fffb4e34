/*
 * Gathers the garage screen's composable content in one object by re-exposing each helper object's
 * invoke lambda.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object GarageComposables {
    val placeholderContent: @Composable () -> Unit = PlaceholderLambda.invoke

    val bikeSettingsIconContent: @Composable () -> Unit = BikeSettingsIconLambda.invoke

    /**
     * The RowScope receiver fits row-scoped slots such as button content.
     */
    val addNewButtonContent: @Composable (RowScope.() -> Unit) = AddNewButtonLambda.invoke

}
