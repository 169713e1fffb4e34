/*
 * Builds a help screen for Jetpack Compose, kept as a composable lambda in a singleton object. The
 * screen has a bordered panel with the status LED drawing and explanatory texts, then a list of
 * blink-code entries, then a button. The outer column places a scrollable inner column above the
 * button. The inner column's weight(1f) gives it the height left over after the button, so the
 * list scrolls while the button stays in view. Every text is read from string resources during
 * composition, so it follows the current locale.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.drawables.cuoStatusLeds
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

object CuoHelpSingletons {
    /**
     * Being a composable function value, this can only be invoked from another composable. Because
     * it sits in an object, every caller shares the same lambda instance, but each composition
     * gets its own state.
     */
    val contentLambda = @Composable {
        // The state is created inside the lambda, so each place that composes this content keeps
        // its own scroll position across recompositions.
        val state = rememberScrollState()
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Modifier order matters here: weight bounds the height first, padding then sits
            // outside the scrolling area, and verticalScroll scrolls within the bounded height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 30.dp)
                    .verticalScroll(state),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first padding adds a 30dp gap above the border. The border is drawn next.
                // The last padding insets the content 20dp at the sides and 30dp at the top, with
                // 0dp at the bottom, because the spacer at the end of this column supplies the
                // bottom gap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp)
                        .border(2.dp, MaterialTheme.colors.primary)
                        .padding(20.dp, 30.dp, 20.dp, 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    cuoStatusLeds(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(30.dp))
                    Text(
                        text = stringResource(R.string.cuo_help_malfunction_ind),
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    // The copy call keeps the theme's subtitle2 settings and only makes the
                    // heading bold.
                    Text(
                        text = stringResource(R.string.cuo_help_info_h).toUpperCaseWhenFlagC(),
                        style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = stringResource(R.string.cuo_help_info),
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                }
                Spacer(modifier = Modifier.height(20.dp))

                // Each call passes three strings in the same order: a problem description, the
                // action to take, and the blink-code label. The entries run from code 2 to code 8.
                showBlinkCode(
                    stringResource(R.string.cuo_help_no_can_communication),
                    stringResource(R.string.cuo_help_no_can_communication_action),
                    stringResource(R.string.blink_code_2)
                )
                showBlinkCode(
                    stringResource(R.string.cuo_help_wifi_connection_failed),
                    stringResource(R.string.cuo_help_wifi_connection_failed_action),
                    stringResource(R.string.blink_code_3)
                )
                showBlinkCode(
                    stringResource(R.string.cuo_help_bt_connection_failed),
                    stringResource(R.string.cuo_help_bt_connection_failed_action),
                    stringResource(R.string.blink_code_4)
                )
                showBlinkCode(
                    stringResource(R.string.cuo_help_analog_sensor_fail),
                    stringResource(R.string.cuo_help_analog_sensor_fail_action),
                    stringResource(R.string.blink_code_5)
                )
                // This entry and the final one share the same factory-reset action text.
                showBlinkCode(
                    stringResource(R.string.cuo_help_vin_mismatch),
                    stringResource(R.string.cuo_help_action_factory_reset),
                    stringResource(R.string.blink_code_6)
                )
                showBlinkCode(
                    stringResource(R.string.cuo_help_memory_full),
                    stringResource(R.string.cuo_help_memory_full_action),
                    stringResource(R.string.blink_code_7)
                )
                showBlinkCode(
                    stringResource(R.string.cuo_help_oplock_active),
                    stringResource(R.string.cuo_help_oplock_active_action),
                    stringResource(R.string.blink_code_8)
                )
                // The last entry passes a general label instead of a numbered blink_code resource.
                showBlinkCode(
                    stringResource(R.string.cuo_help_general_error),
                    stringResource(R.string.cuo_help_action_factory_reset),
                    stringResource(R.string.cuo_help_general)
                )
            }
            // This button is a child of the outer column, not the scrolling one, so it stays below
            // the list.
            PrimaryButton("Download PDF", onClick = {})
        }
    }
}
