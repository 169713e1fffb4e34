/*
 * Draws an engine-mapping card: a header with an info action, a two-entry color legend, and a
 * graph picture chosen by the rider profile, with axis captions laid over it. EngineMapDiagram
 * resolves the strings and legend colors, then stacks the header, a legend row built from
 * EngineMapLegend and LegendDot, and MapDiagram from top to bottom. The legend colors depend on
 * BuildFlags.isRetailBuild(), so retail and other builds look different. The curve is a fixed
 * drawable for each ProfileType; nothing is plotted from data.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.infoIconHeader
import com.veldanix.bikeapp.ui.compose.labelSizing
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.mob.services.ust.params.ProfileType

/**
 * The caller's modifier applies only to the outer Column. onClick is passed to the header, and its
 * default does nothing.
 */
@Composable
fun EngineMapDiagram(
    modifier: Modifier = Modifier,
    profileType: ProfileType,
    onClick: () -> Unit = {},
) {
    val title = stringResource(id = R.string.engine_mapping)

    val legendTorque = stringResource(R.string.ust_engine_legend_torque_label)
    val legendPower = stringResource(R.string.ust_engine_legend_power_label)
    // In retail builds the first legend dot uses the theme's primary color and the second uses the
    // graph accent. In other builds the first dot is a fixed light grey and the second uses
    // primary, so primary moves from the first dot to the second.
    val powerColor =
        if (BuildFlags.isRetailBuild()) {
            MaterialTheme.colors.primary
        } else {
            Color(0xFFCCCCCC)
        }
    val rpmColor =
        if (BuildFlags.isRetailBuild()) {
            MaterialTheme.appColors.graphAccent()
        } else {
            MaterialTheme.colors.primary
        }

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        infoIconHeader(
            title = title,
            onClick = onClick,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            EngineMapLegend(
                title = legendTorque,
                color = powerColor,
            )

            // 23 dp separates the two legend entries, and the 20 dp spacer below separates the
            // legend from the graph.
            Spacer(modifier = Modifier.width(23.dp))

            EngineMapLegend(
                title = legendPower,
                color = rpmColor,
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        MapDiagram(
            profileType = profileType,
        )
    }
}

/**
 * Stacks all three profiles inside AppTheme so they can be compared side by side, leaving onClick
 * at its default.
 */
@Preview(showBackground = true)
@Composable
private fun EngineMapDiagram_Preview() {
    AppTheme {
        Column {
            EngineMapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = ProfileType.STANDARD,
            )

            EngineMapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = ProfileType.SMOOTH,
            )

            EngineMapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = ProfileType.AGGRESSIVE,
            )
        }
    }
}

@Composable
private fun MapDiagram(
    modifier: Modifier = Modifier,
    profileType: ProfileType,
) {
    val powerLabel = stringResource(R.string.graph_power_label)
    val torqueLabel = stringResource(R.string.graph_torque_label)
    val rpmLabel = stringResource(R.string.graph_rotations_label)

    // This when has no else branch, so it must cover every ProfileType. A new profile value will
    // not compile until a drawable is mapped for it here.
    val painter =
        when (profileType) {
            ProfileType.SMOOTH -> painterResource(R.drawable.graph_smooth)
            ProfileType.STANDARD -> painterResource(R.drawable.graph_standard)
            ProfileType.AGGRESSIVE -> painterResource(R.drawable.graph_aggressive)
        }

    // The Box takes its height from the image, which fills the width and scales its height with
    // ContentScale.FillWidth. The captions are aligned inside that same box, so they land on the
    // picture's edges.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter,
            "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // rotate(-90f) makes the caption read bottom to top. Rotation changes only drawing, not
        // layout, so CenterStart and the 10 dp start padding position the unrotated bounds, and
        // the text is then drawn turned about their center.
        Text(
            modifier =
                Modifier
                    .padding(
                        start = 10.dp,
                    ).labelSizing()
                    .rotate(-90f)
                    .align(Alignment.CenterStart),
            text = powerLabel,
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp),
        )

        // This mirrors the left caption: the torque caption is placed on the right edge with 10 dp
        // end padding instead of start padding.
        Text(
            modifier =
                Modifier
                    .padding(
                        end = 10.dp,
                    ).labelSizing()
                    .rotate(-90f)
                    .align(Alignment.CenterEnd),
            text = torqueLabel,
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp),
        )

        // The RPM caption is not rotated. It is centered horizontally, 10 dp above the image's
        // bottom edge.
        Text(
            modifier =
                Modifier
                    .padding(
                        bottom = 10.dp,
                    ).align(Alignment.BottomCenter),
            text = rpmLabel,
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MapDiagram_Preview() {
    AppTheme {
        Column {
            MapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = ProfileType.STANDARD,
            )
            MapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = ProfileType.SMOOTH,
            )
            MapDiagram(
                modifier = Modifier.padding(20.dp),
                profileType = ProfileType.AGGRESSIVE,
            )
        }
    }
}

/**
 * The Row asks for Top alignment, but the dot overrides it with CenterVertically, so the dot is
 * centered against the title's line height.
 */
@Composable
private fun EngineMapLegend(
    modifier: Modifier = Modifier,
    title: String,
    color: Color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LegendDot(
            modifier = Modifier.align(Alignment.CenterVertically),
            color = color,
        )

        Spacer(modifier = Modifier.width(10.dp))

        Text(
            text = title,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EngineMapLegend_Preview() {
    AppTheme {
        Column {
            EngineMapLegend(
                title = "TORQUE",
                color = Color.Cyan,
            )
        }
    }
}

/**
 * The 12 dp Canvas with a 6 dp radius, converted to pixels at draw time, makes the circle exactly
 * fill the canvas. drawCircle centers the circle on the canvas by default.
 */
@Composable
private fun LegendDot(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Canvas(
            modifier = Modifier.size(12.dp),
            onDraw = {
                drawCircle(
                    color = color,
                    radius = 6.dp.toPx(),
                )
            },
        )
    }
}
