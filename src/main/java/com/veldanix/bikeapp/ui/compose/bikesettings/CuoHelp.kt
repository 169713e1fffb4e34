/*
 * Renders a scrollable help screen of six blink-code entries inside toolbarWindow, passing the
 * caller's back action straight through. CuoInfo resolves every text from string resources and
 * hands each entry's title, cause and action to BlinkCode, which lays them out as a fixed sequence
 * of headed blocks. The only state kept is the scroll position, so each composition draws the same
 * content.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow

/**
 * Lays out one entry from top to bottom: a spacer, the title in the primary color, a bold
 * "possible cause" header with the cause text, then an "action" header with the action text,
 * closed by divider(). Only the title and the two headers are uppercased; the cause and action
 * texts keep their resource casing.
 */
@Composable
private fun BlinkCode(
    cause: String,
    actionText: String,
    title: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 30 dp spacers at the start of an entry and before divider() mean the divider between
        // two adjacent entries has 30 dp above it and 30 dp below it.
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = title.uppercase(),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.primary
        )
        Spacer(modifier = Modifier.height(20.dp))
        //Cause
        Text(
            text = stringResource(R.string.possible_cause).uppercase(),
            style = MaterialTheme.typography.subtitle2.copy(
                fontWeight = FontWeight.W700
            )
        )
        // The 5 dp gap keeps each header close to its text, while the 24 dp gap before the action
        // header sets the two blocks apart.
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = cause,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.action).uppercase(),
            style = MaterialTheme.typography.subtitle2.copy(
                fontWeight = FontWeight.W700
            )
        )
        Spacer(modifier = Modifier.height(5.dp))

        Text(
            text = actionText,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(30.dp))
        divider()
    }
}

@Composable
fun CuoInfo(backAction: () -> Unit) {
    toolbarWindow(
        "CuoHelp",
        stringResource(R.string.cuo_info),
        backAction = backAction,
    ) {

        // Six entries of this height may be taller than the screen, so the column scrolls, and
        // rememberScrollState keeps the offset across recompositions.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            BlinkCode(
                cause = stringResource(R.string.possible_cause_1),
                actionText = stringResource(R.string.action_1),
                title = stringResource(R.string.blink_code_one)
            )
            BlinkCode(
                cause = stringResource(R.string.possible_cause_2),
                actionText = stringResource(R.string.action_2),
                title = stringResource(R.string.blink_code_two)
            )
            BlinkCode(
                cause = stringResource(R.string.possible_cause_3),
                actionText = stringResource(R.string.action_3),
                title = stringResource(R.string.blink_code_three)
            )

            BlinkCode(
                cause = stringResource(R.string.possible_cause_4),
                actionText = stringResource(R.string.action_4),
                title = stringResource(R.string.blink_code_four)
            )
            BlinkCode(
                cause = stringResource(R.string.possible_cause_5),
                actionText = stringResource(R.string.action_5),
                title = stringResource(R.string.blink_code_five)
            )
            BlinkCode(
                cause = stringResource(R.string.possible_cause_6),
                actionText = stringResource(R.string.action_6),
                title = stringResource(R.string.blink_code_six)
            )
            // Leaves 120 dp of blank room below the last entry's divider at the end of the
            // scrollable area.
            Spacer(modifier = Modifier.height(120.dp))
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CuoInfoPreview() {
    // The preview passes an empty back action, so back does nothing here.
    CuoInfo {
    }
}
