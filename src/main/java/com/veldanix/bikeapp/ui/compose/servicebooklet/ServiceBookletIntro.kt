/*
 * Shows a one-screen introduction to the service booklet inside a toolbar window: a scrolling
 * block with a title, a subtitle and two illustrated feature rows, and below it a "get started"
 * button. The scrolling column is weighted to take whatever height the button leaves, so the
 * button stays in view however long the text grows. Apart from back, the button is the only
 * action; it reports the intro as seen through the optional action. Headings go through two
 * uppercase helpers in sequence, and icon tint depends on the internal-build flag.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.toUpperCaseIfInternalBuild
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

/**
 * The preview uses every default, so back is a no-op and the button does nothing because
 * seenAction is null.
 */
@Preview
@Composable
fun IntroPreview() {
    // Renders with no seen action, so tapping the button in preview has no effect.
    ServiceBookletIntro()
}

/**
 * Callers that need the intro recorded must pass seenAction. Without it the button is inert and
 * only onBack leaves the screen.
 */
@Composable
fun ServiceBookletIntro(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    seenAction: ServiceBookletIntroSeenAction? = null,
) {
    // The context is read here, during composition, because the button's onClick lambda runs
    // later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The caller's modifier is applied to the window, not to the inner columns. The name and title
    // are fixed literals rather than string resources.
    toolbarWindow(
        name = "ServiceBookletIntro",
        title = "Service Booklet",
        modifier = modifier,
        backAction = onBack,
    ) {
        // The outer column stacks the weighted scroll area above the button, so the button is laid
        // out at its natural height and the scroll area gets the rest.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) is parent data for the outer Column, so its place in the chain does not
            // change that this column fills the height left after the button.
            Column(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .verticalScroll(rememberScrollState())
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title
                Text(
                    text = stringResource(R.string.service_booklet_welcome_title).toUpperCaseWhenFlagC()
                        .toUpperCaseIfInternalBuild(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 20.dp)
                        .padding(start = 20.dp, end = 20.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    style = MaterialTheme.typography.h3,
                )
                // Subtitle
                Text(
                    text = stringResource(R.string.service_booklet_welcome_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2,
                )
                // Item 1
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .padding(top = 20.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The image and the text column each carry weight 1f, so the row's width is
                    // split in half. The icon is capped at 80dp inside its half. It is tinted with
                    // the primary colour on internal builds and with the app icon colour
                    // otherwise.
                    Image(
                        painter = painterResource(id = R.drawable.garage),
                        contentDescription = "",
                        modifier = Modifier
                            .weight(weight = 1f)
                            .size(80.dp, 80.dp),
                        colorFilter = ColorFilter.tint(
                            if (BuildFlags.isInternalBuild()) MaterialTheme.colors.primary else MaterialTheme.appColors.iconColor()
                        )
                    )
                    // Only end padding is set here, because the image half on the left supplies
                    // the gap from the start edge.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .padding(end = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The heading is uppercased first by the flag-C helper and then by the
                        // internal-build helper, matching the order used for the screen title.
                        Text(
                            text = stringResource(R.string.service_booklet_intro_dealer_service_header)
                                .toUpperCaseWhenFlagC().toUpperCaseIfInternalBuild(),
                            modifier = Modifier
                                .padding(bottom = 15.dp),
                            color = MaterialTheme.appColors.headingColor(),
                            style = MaterialTheme.typography.h4,
                        )
                        // Body text gets no padding of its own, so it lines up directly under the
                        // heading.
                        Text(
                            text = stringResource(R.string.service_booklet_intro_dealer_service_content),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
                // Item 2
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .padding(top = 20.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Item 2 mirrors item 1: the text is on the left with padding on both sides,
                    // and the image is on the right.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .padding(start = 20.dp, end = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The same two-step uppercasing as item 1's heading, so both headings
                        // follow the same build flags.
                        Text(
                            text = stringResource(R.string.service_booklet_intro_add_title)
                                .toUpperCaseWhenFlagC().toUpperCaseIfInternalBuild(),
                            modifier = Modifier
                                .padding(bottom = 15.dp),
                            color = MaterialTheme.appColors.headingColor(),
                            style = MaterialTheme.typography.h4,
                        )
                        // Same body style and colour as item 1, so the two rows look alike.
                        Text(
                            text = stringResource(R.string.service_booklet_intro_add_content),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                    // fillMaxHeight can only fill the row because the row's IntrinsicSize.Max
                    // height equals its tallest child, here normally the text column. This lets
                    // the icon centre vertically against the text, while item 1's icon stays
                    // top-aligned.
                    Box(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Same 80dp size and flag-dependent tint as the icon in item 1.
                        Image(
                            painter = painterResource(id = R.drawable.maintenance),
                            contentDescription = "",
                            modifier = Modifier
                                .size(80.dp, 80.dp),
                            colorFilter = ColorFilter.tint(
                                if (BuildFlags.isInternalBuild()) MaterialTheme.colors.primary else MaterialTheme.appColors.iconColor()
                            )
                        )
                    }
                }
            }
            // The button sits outside the scroll area, so it is always reachable. Its click only
            // calls markIntroSeen and does no navigation itself, and a null seenAction makes the
            // click do nothing.
            PrimaryButton(
                text = stringResource(R.string.service_booklet_intro_btn_get_started),
                onClick = {
                    seenAction?.markIntroSeen(context)
                },
            )
        }
    }
}
