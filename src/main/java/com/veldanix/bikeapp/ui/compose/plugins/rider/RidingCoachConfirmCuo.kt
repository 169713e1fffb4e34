/*
 * Builds a riding coach intro screen inside a toolbar window: an icon and message above a confirm
 * button and a cancel text button, plus a design preview. The screen keeps no state of its own and
 * only forwards the two callbacks it is given. onDismiss drives both the toolbar back action and
 * the cancel button, so either path leaves the screen the same way. The preview fills in the
 * shared app state before it composes the screen.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bluetooth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.appTypography

/**
 * Tag placed on the confirm button so UI tests can find and click it, and tests should locate the
 * button through this constant.
 */
const val confirmTestTag: String = "TestTag_RidingCoach_CUO_Confirm"

/**
 * Riding coach CUO intro screen with a confirm button and a dismiss text button.
 */
@Composable
fun RidingCoachConfirmCuo(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back navigation and the cancel button share onDismiss, so with the default callbacks both do
    // nothing.
    toolbarWindow(
        name = "RidingCoachConfirmCuo",
        title = stringResource(R.string.riding_coach_cuo_intro_headline),
        backAction = onDismiss,
        content = {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Weight 1f gives this column all the height left after the buttons and bottom
                // spacer. That pushes them to the bottom and centers the icon and message in the
                // space above.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null content description marks the icon as decorative for accessibility
                    // services. Because fillMaxWidth comes first, size(71.dp) cannot narrow the
                    // width and only sets the height to 71dp.
                    Icon(
                        imageVector = Icons.Outlined.Bluetooth,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(71.dp),
                        tint = MaterialTheme.colors.onSurface,
                    )
                    Spacer(modifier = Modifier.height(50.dp))
                    // The 50dp side padding shortens the line length while the text stays
                    // centered.
                    Text(
                        text = stringResource(R.string.riding_coach_cuo_intro),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 50.dp),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypography.bodyTextStyle(),
                    )
                }
                PrimaryButton(
                    text = stringResource(R.string.riding_coach_cuo_gps_unavailable_confirm),
                    testTag = confirmTestTag,
                    onClick = onConfirm,
                )
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                ) {
                    // Uses the platform's built-in cancel string, so the label follows the system
                    // language without needing an app resource.
                    Text(text = stringResource(android.R.string.cancel))
                }
                // Keeps 20dp between the cancel button and the bottom edge.
                Spacer(modifier = Modifier.height(20.dp))
            }
        },
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun RidingCoachConfirmCuo_Preview() {
    val appState = BikeAppState()
    val state = BikeScreenState().apply {
        isActive = false
        pinCode.value = "123"
    }
    appState.selectedItem = state
    // Assigned before AppTheme composes, so code reading this shared instance during preview sees
    // the state with selectedItem already set.
    BikeAppState.instance = appState
    AppTheme {
        RidingCoachConfirmCuo()
    }
}
