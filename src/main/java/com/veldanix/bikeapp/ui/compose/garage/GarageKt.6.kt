package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.veldanix.R

// Header row of the garage screen with the burger, logo and notifications
// buttons, and the window that wraps it.
@Composable
fun GarageHeader(
    onBurgerMenuClicked: () -> Unit,
    onNotificationsClicked: () -> Unit,
    onLogoClicked: () -> Unit,
    ) {

    // The 50dp row height leaves room for the 42dp icons, which are centred vertically.
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        // indication = null turns off the ripple on tap, and the remembered interaction source
        // stays the same across recompositions.
        Image(
            modifier =
            Modifier
                .height(42.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onBurgerMenuClicked()
                    }),
            painter = painterResource(id = R.drawable.burger),
            contentDescription = "")

        // weight(1f) gives the logo all width left over by the two 42dp icons, so the bell sits at
        // the right edge even with Arrangement.Start, and the logo is drawn centred in that space.
        Image(
            modifier =
            Modifier
                .weight(1f)
                .height(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onLogoClicked()
                    }),
            painter = painterResource(id = R.drawable.ktm),
            contentDescription = "")

        Image(
            modifier =
            Modifier
                .height(42.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onNotificationsClicked()
                    }),
            painter = painterResource(id = R.drawable.bell),
            contentDescription = "")

    }
}

/**
 * The callbacks default to doing nothing, so callers pass only the ones they handle.
 */
@Composable
fun GarageHeaderWindow(
    modifier: Modifier = Modifier,
    onBurgerMenuClicked: () -> Unit = { },
    onNotificationsClicked: () -> Unit = { },
    onLogoClicked: () -> Unit = { },
    content: @Composable () -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This adds a 6dp gap above the header.
        Spacer(modifier = Modifier.height(6.dp))
        GarageHeader(onBurgerMenuClicked, onNotificationsClicked, onLogoClicked)
        // The caller's content is placed below the header.
        content()
    }
}
