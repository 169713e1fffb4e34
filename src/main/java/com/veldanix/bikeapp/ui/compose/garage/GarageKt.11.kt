package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * Bordered tile with a tinted icon and a value, followed by a unit or a percentage
 * and, when a progress is given, a gradient progress bar.
 */
@Composable
private fun ValueTile(
    title: String? = null,
    iconRes: Int,
    color: Color = MaterialTheme.colors.primary,
    value: String,
    modifier: Modifier = Modifier,
    large: Boolean = false,
    progress: Float? = null,
    unit: String? = null
) {
    // The 18.dp padding comes before the border, so it acts as an outer margin; the 14.dp padding
    // after the border is the inner spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 18.dp
            )
            .border(1.dp, Color(0xFF313131))
            .padding(
                all = 14.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row and its spacer appear only when a title is given.
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    "Last Update".uppercase(),
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 14.sp,
                        lineHeight = 14.sp
                    )
                )
                // The weight pushes the title to the far end, opposite the fixed label.
                Text(
                    title.uppercase(),
                    modifier = Modifier
                        .weight(1f),
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 14.sp,
                        lineHeight = 14.sp
                    ),
                    textAlign = TextAlign.End,
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
        }
        Row(
            modifier = Modifier
                .height(36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(40.dp),
                contentDescription = "",
                painter = painterResource(iconRes),
                colorFilter = ColorFilter.tint(color),
            )
            Spacer(modifier = Modifier.width(14.dp))
            // The weight gives this column all the width left after the icon, so the progress bar
            // spans from the icon to the inner edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = value.uppercase(),
                        color = Color(0xFFFFFFFF),
                        style = MaterialTheme.typography.subtitle2.copy(
                            lineHeight = 16.sp,
                            fontSize = 16.sp
                        )
                    )
                    // When not large, the percentage or unit sits inline after the value, aligned
                    // to the bottom of the row. When large, it moves to its own line below.
                    if (!large) {
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = if (progress != null) "${(progress * 100).roundToInt()}%" else (unit
                                ?: "").uppercase(),
                            color = Color(0xFFFFFFFF),
                            style = MaterialTheme.typography.h2.copy(
                                lineHeight = 16.sp,
                                fontSize = if (progress != null) 16.sp else 22.sp
                            )
                        )
                    }
                }
                if (large) {
                    Text(
                        text = if (progress != null) "${(progress * 100).roundToInt()}%" else unit
                            ?: "",
                        color = Color(0xFFFFFFFF),
                        style = MaterialTheme.typography.h4.copy(
                            lineHeight = 16.sp,
                            fontSize = 16.sp
                        )
                    )
                }
                progress?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Box draws children in order, so this grey track must come first to sit
                        // under the gradient fill.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0xFF414141))
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(it)
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            Color(0xFFA64200),
                                            MaterialTheme.colors.primary
                                        )
                                    )
                                )
                        )
                    }
                }
            }
        }
    }
}
