package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.BluetoothIndicator
import com.veldanix.mob.services.ConnectionState
import java.util.Locale

@Composable
private fun GarageItem(
    bike: BikeScreenState,
    onClick: () -> Unit
) {
    // Border comes before padding, so it wraps the padded area. The gradient fades to transparent
    // at top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1C1C1C))
            .zIndex(1f)
            .border(
                2.dp,
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        MaterialTheme.colors.primary,
                        Color.Transparent
                    )
                ),
                RectangleShape
            )
            .padding(top = 22.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The nickname is the title only when it is non-blank, otherwise the model description is.
        // Locale.ROOT keeps the casing the same whatever the device locale is.
        Text(
            text = (bike.nickname.value?.takeIf { it.isNotBlank() }
                ?: bike.bikeModel.articleDescription).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.h4
        )
        // The model line appears only when the nickname took the title, so the description is
        // never shown twice.
        bike.nickname.value?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = bike.bikeModel.articleDescription.uppercase(Locale.ROOT),
                color = Color(0xFF6D6D6D),
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // One placeholder covers loading, load failure and a null href.
        AsyncImage(
            model = bike.bikeModel.images.frontView.href,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            placeholder = painterResource(id = R.drawable.placeholder_offroad),
            error = painterResource(id = R.drawable.placeholder_offroad),
            fallback = painterResource(id = R.drawable.placeholder_offroad),
            onError = {
            }
        )
        Spacer(modifier = Modifier.height(20.dp))

        // BottomStart lays the indicator over the left edge of the full-width text row.
        Box(contentAlignment = Alignment.BottomStart) {
            // If no matching bike is found (null) or it is not connected, no indicator is drawn.
            if (bike.findMatchingBike()?.connectionState == ConnectionState.CONNECTED) {
                BluetoothIndicator(
                    connectionState = ConnectionState.CONNECTED,
                    modifier = Modifier.padding(start = 15.dp)
                )
            }

            // Only this text row opens details, not the whole card. Indication is null, so a tap
            // shows no ripple. The remembered interaction source stays the same across
            // recompositions.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() }
                    ),
                text = "Tap for Details".uppercase(Locale.ROOT),
                color = Color(0xFF6D6D6D),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 14.sp,
                    letterSpacing = 1.2.sp,
                    lineHeight = 14.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
