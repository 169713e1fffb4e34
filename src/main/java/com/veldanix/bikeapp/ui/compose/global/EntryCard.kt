package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.veldanix.R

/** A list entry: its content opens the item, the menu button beside it acts on the item (e.g. deletes it). */
object EntryCard {
    @Composable
    fun <T> Content(
        item: T,
        onClick: (T) -> Unit,
        onClickMenu: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f).clickable { onClick(item) }) { content() }
            IconButton(onClick = onClickMenu) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(id = R.string.delete))
            }
        }
    }
}
