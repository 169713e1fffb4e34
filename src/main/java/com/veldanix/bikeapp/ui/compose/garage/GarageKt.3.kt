package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.util.DateFormats

// Header of a garage bike: the image, the nickname or model name, a divider,
// and the time of the last connection.
@Composable
private fun garageBikeHeader(state: BikeScreenState, isCompact: Boolean) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 25.dp, end = 16.dp, bottom = 17.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One placeholder covers loading, a failed load and a null image link.
        AsyncImage(
            modifier = Modifier.height(100.dp),
            model = state.bike.images.frontView.href,
            contentDescription = "",
            error = painterResource(R.drawable.placeholder_offroad),
            placeholder = painterResource(R.drawable.placeholder_offroad),
            fallback = painterResource(R.drawable.placeholder_offroad),
            onError = {}
        )

        // The weighted spacer takes all free width in the row, so the text column always sits
        // against the end edge whatever the image width.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.width(200.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The nickname is read once so the heading and the model-name line below both decide
            // from the same value.
            val nickname = state.nickname.value
            // A null or blank nickname falls back to the model name in upper case, so the heading
            // is never empty.
            val bikeName = nickname.let {
                if (it.isNullOrBlank()) {
                    state.bike.articleDescription.uppercase()
                } else {
                    it
                }
            }
            // A compact header uses 22sp and a full one 16sp; the line height stays 24sp either
            // way.
            Text(
                text = bikeName,
                color = Color(0xFFFFFFFF),
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 16.sp.takeIf { isCompact.not() } ?: 22.sp,
                    lineHeight = 24.sp,
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            divider()

            Spacer(modifier = Modifier.height(8.dp))

            // The model name is shown below only when a nickname took its place above
            if (nickname.isNullOrBlank().not()) {
                Text(
                    text = state.bike.articleDescription,
                    color = Color(0xFF6D6D6D),
                    style = MaterialTheme.typography.h4.copy(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    ),
                )
            }

            // Without a sync time nothing is formatted and the whole last-connection block is left
            // out; compact headers never show it.
            val lastConnectionText = state.syncedAt?.let(DateFormats::formatLocalized)
            if (isCompact.not() && lastConnectionText != null) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "LAST CONNECTION",
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                    ),
                )
                Text(
                    text = lastConnectionText,
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                    ),
                )
            }
        }
    }

}
