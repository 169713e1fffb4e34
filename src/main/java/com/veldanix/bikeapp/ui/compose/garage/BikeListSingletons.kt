/*
 * Supplies ready-made composable lambdas for the bike list screen, each built once with the object
 * and shared by every caller. Their receiver types limit where they run: the reset label needs a
 * RowScope, the item lambda a LazyItemScope.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography

object BikeListSingletons {
    val bikeListHelpIcon: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.ic_help),
            contentDescription = ""
        )
    }

    /**
     * Only the height is fixed, at 18dp, unlike the other icons here, which take the drawable's
     * own size.
     */
    val bikeListSearchIcon: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.search),
            contentDescription = "",
            modifier = Modifier.height(18.dp)
        )
    }

    /**
     * Takes its tint from the themed appColors, so it follows the app palette while the Image
     * icons keep their drawable colours.
     */
    val bikeListFilterIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.bike_list_filter),
            contentDescription = "", tint = MaterialTheme.appColors.iconTint
        )
    }

    /**
     * Shows a fixed label in the primary colour; it has no click handling of its own.
     */
    val bikeListResetButton: @Composable (RowScope.() -> Unit) = {
        Text(
            "RESET",
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.appTypography.textStyle,

            )
    }

    val bikeListItem: @Composable (LazyItemScope.() -> Unit) = {
        divider()
    }
}
