/*
 * Supplies two composable lambdas: a row label that shows the back-to-garage string uppercased, in
 * a 16sp h4 style and the app's text-button color, and content that renders RidingCoachConfirmGps.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.appColors

object RidingCoachConfirmGpsSingletons {

    /**
     * Declared with a getter, so each read builds a new lambda instead of returning one stored
     * instance.
     */
    val confirmGpsRowContent: @Composable RowScope.() -> Unit
        get() = @Composable {
            Text(
                stringResource(R.string.back_to_garage).uppercase(),
                style = MaterialTheme.typography.h4
                    .copy(fontSize = 16.sp, letterSpacing = 1.6.sp),
                color = MaterialTheme.appColors.textButtonColor()
            )
        }

    val confirmGpsContent: @Composable () -> Unit
        get() = @Composable { RidingCoachConfirmGps() }
}
