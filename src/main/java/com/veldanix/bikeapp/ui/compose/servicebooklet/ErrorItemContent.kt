/*
 * Draws the load-failure row for a lazy list: a full-width box, centered, holding an error icon
 * above a centered error message taken from string resources. The composable is a member extension
 * on LazyItemScope, so it can only be reached from inside a lazy list item block.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.ErrorIcon
import com.veldanix.bikeapp.ui.compose.global.appTypography

internal class ErrorItemContent(
    private val vin: BikeScreenState,
) {
    /**
     * Calling it needs both an ErrorItemContent instance and a LazyItemScope in scope, for example
     * with(content) { renderLoadError() } inside an item block.
     */
    @Composable
    fun LazyItemScope.renderLoadError() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                ErrorIcon(
                    Modifier
                        .fillMaxWidth()
                        .size(71.dp)
                )
                // Top padding is applied before the horizontal padding, so the message sits 24 dp
                // below the icon and is inset 40 dp on each side.
                Text(
                    text = stringResource(R.string.service_booklet_error_loading),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 40.dp),
                    color = Color(0xFFFF102B),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.errorStyle()
                )
            }
        }
    }
}
