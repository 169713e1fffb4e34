package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veldanix.R

/** The info icon beside a slider's header; a tap calls [onClick]. */
@Composable
fun infoIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    AppImage(
        iconRes = R.drawable.ic_info,
        color = MaterialTheme.appColors.accent,
        modifier = modifier.size(20.dp).clickable(onClick = onClick),
    )
}
