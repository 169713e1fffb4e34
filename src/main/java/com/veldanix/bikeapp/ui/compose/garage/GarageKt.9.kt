package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.AppImage
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.getAppColors

/**
 * Empty-garage screen: a full-screen background image with a welcome text and an add button
 * layered over it.
 */
@Composable
fun NoBikeInGarage(onAddClick: () -> Unit) {
    // Box draws its children in declaration order, so the image declared first stays behind the
    // Column.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Full screen image at the back
        Image(
            painter = painterResource(id = R.drawable.bike_bw),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Spacer(modifier = Modifier.height(55.dp))

        // Content in front of the background image
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Headline
            Text(
                text = "WELCOME",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 24.sp,
                    lineHeight = 20.sp
                ),
            )
            Spacer(modifier = Modifier.height(28.dp)) // Spacer between headline and sub-headline

            // Sub-headline
            Text(
                text = "Let’s start adding your new KTM bike by tapping the button below.",
                modifier = Modifier.padding(horizontal = 50.dp, vertical = 0.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 18.sp,
                    lineHeight = 18.sp
                ),
            )

            // The weighted spacer takes all the height the texts leave over. The Box passes down
            // the full screen height, so this pushes the button to the bottom edge.
            Spacer(
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = true
                )
            ) // Fill the available space
            // Centered button at the bottom
            PrimaryButton("Add new Bike", onClick = onAddClick)
        }

    }
}

/**
 * Square tile. aspectRatio(1f) makes the height match the width the caller gives, so a 100dp wide
 * tile is 100dp high.
 */
@Composable
fun ServiceTile(modifier: Modifier = Modifier, serviceTileData: ServiceTileData) {
    // The border comes before the background in the chain, so the border is drawn over the fill
    // and stays visible. The click area is the whole tile.
    Box(
            modifier = modifier
                .aspectRatio(1f)
                .border(1.dp, MaterialTheme.colors.primary)
                .background(getAppColors(MaterialTheme).tileBackground())
                .clickable(onClick = serviceTileData.clickHandler),
            contentAlignment = Alignment.Center,

    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AppImage(
                serviceTileData.imageRes,
                MaterialTheme.colors.primary,
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 14.dp)
            )
            Spacer(Modifier.height(15.dp))
            // uppercase() is locale-invariant, so the label looks the same in every device
            // language.
            Text(
                text = serviceTileData.label.uppercase(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp)
            )
        }
    }
}
