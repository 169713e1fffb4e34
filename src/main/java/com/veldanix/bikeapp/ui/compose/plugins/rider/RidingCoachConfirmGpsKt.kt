/*
 * Renders a confirmation screen inside a toolbar window whose title comes from a string resource.
 * It shows an antenna icon, a message, a confirm button and a close button. The confirm button
 * calls onConfirmClick, while the toolbar back action and the close button both call
 * onCancelClick. The preview puts a seeded BikeAppState into the shared instance before theming
 * and rendering the screen.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.SettingsInputAntenna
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
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow

/**
 * Both callbacks default to no-ops, so the preview can call it with no arguments.
 */
@Composable
fun RidingCoachConfirmGps(
    onConfirmClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    toolbarWindow(
        "RidingCoachConfirmGps",
        title = stringResource(id = R.string.riding_coach_cuo_intro_headline),
        backAction = onCancelClick
    ) {
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment=Alignment.Start) {
            // weight(1f) gives this column all height the button, close button and spacer leave
            // over, which pins them to the bottom and centres the icon and message in the space
            // above.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // contentDescription is null, so accessibility services skip the icon. Because
                // fillMaxWidth comes first, its width constraint wins and size(71.dp) mainly sets
                // the height.
                Icon(
                    Icons.Outlined.SettingsInputAntenna,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp),
                    tint = MaterialTheme.colors.onSurface
                )

                Spacer(modifier = Modifier.height(50.dp))

                Text(
                    text = stringResource(R.string.riding_coach_cuo_gps_unavailable),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.messageStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp)
                )
            }
            // The test tag lets UI tests find this button by the shared constant.
            PrimaryButton(
                text = stringResource(id = R.string.riding_coach_cuo_gps_unavailable_confirm),
                testTag = confirmGpsTestTag,
                onClick = onConfirmClick
            )
            // The row fills the button's width with default start arrangement, so the close icon
            // sits at the start edge.
            TextButton(
                modifier = Modifier.fillMaxWidth(), onClick = onCancelClick, content = { Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(R.string.close_action))
                } })
            Spacer(
                modifier = Modifier
                    .height(20.dp)
            )
        }
    }
}

/**
 * Renaming this value changes the tag that tests look up.
 */
const val confirmGpsTestTag = "TestTag_RidingCoach_GPS_Confirm"

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun RidingCoachConfirmGps_Preview() {
    // Seeds the shared app state with an inactive bike before rendering.
    val appState = BikeAppState()
    // The bike state is marked inactive and given a pin value before it is attached as the
    // selected item.
    appState.also { state ->
        state.selectedItem = BikeScreenState().also {
            it.isActive = false
            it.pinCode.value = "123"
        }
    }
    // This assignment happens before composition, so anything reading the shared instance during
    // the preview sees the seeded state.
    BikeAppState.instance = appState
    AppTheme{
        RidingCoachConfirmGps()
    }
}
