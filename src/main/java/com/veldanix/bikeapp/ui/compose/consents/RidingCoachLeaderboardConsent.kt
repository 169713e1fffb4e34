/*
 * Shows a scrollable consent screen for the riding coach leaderboard: HTML description text, a
 * checkbox, an illustration and a continue button. Loading and saving both run through the shared
 * alert state on the app-wide BikeAppState singleton. The screen asks for a load only when no
 * value is present. It reacts to the load status and the save status with their own loading and
 * error dialogs. Continue sends the label and checkbox value to the update action, and a
 * successful save resets the save state and calls onRetry.
 */
package com.veldanix.bikeapp.ui.compose.consents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ireward.htmlcompose.HtmlText
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.LoadRidingCoachLeaderboardConsentDispatcher
import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction
import com.veldanix.bikeapp.ui.compose.global.CustomCheckbox
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.onSuccess
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow

const val leaderboardCheckboxTestTag = "TestTag_RidingCoach_LeaderboardConsent_Checkbox"
const val leaderboardContinueTestTag = "TestTag_RidingCoach_Leaderboard_Continue"

@Composable
fun RidingCoachLeaderboardConsent(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    label: String? = null,
    updateConsent: UpdateRidingCoachLeaderboardConsentAction? = null,
    loadConsentAction: LoadRidingCoachLeaderboardConsentDispatcher? = null
) {
    // The state belongs to the singleton, so it outlives this composable and is shared with the
    // load and update actions and with the preview.
    val uiState = BikeAppState.instance.alertState

    // Load the consent once if it hasn't been loaded yet
    LaunchedEffect(Unit) {
        if (uiState.itemsState.value == null) {
            loadConsentAction?.loadLeaderboardConsent()
        }
    }

    // screenState tracks the save. Its dialogs are separate from the load dialogs below, and the
    // headers tell the two failures apart.
    uiState.screenState.errorDialog(header = "The consent could not be saved.").also {
        uiState.screenState.loadingDialog()
        // On a successful save, the save state is reset before control passes to onRetry, so the
        // success is not left set in the shared state.
        uiState.screenState.onSuccess {
            uiState.screenState.reset()
            onRetry()
        }
    }
    // The loadingState of itemsState tracks the load, so its spinner and error dialog follow the
    // fetch started by the effect above.
    uiState.itemsState.loadingState.also {
        it.loadingDialog()
        it.errorDialog(header = "The consent could not be loaded.")
    }

    val urlHandler = LocalUriHandler.current
    val title = stringResource(R.string.riding_coach_leaderboard_title)

    toolbarWindow(
        "RidingCoachLeaderboardConsent",
        title,
        modifier = modifier,
        backAction = onBack
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The body is composed only after the load state allows the screen to be shown. Until
            // then only the toolbar and any dialogs appear.
            if (uiState.itemsState.loadingState.isScreenShown()) {
                // The starting value is read from uiState.isLoading only once. Because of
                // remember, later changes to isLoading do not move the checkbox, and only user
                // taps change it.
                var isChecked by remember { mutableStateOf(uiState.isLoading) }
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Links inside the HTML resource open through the platform URI handler and are
                    // drawn underlined in the theme's primary color.
                    HtmlText(
                        stringResource(R.string.riding_coach_leaderboard_description_html),
                        style = MaterialTheme.typography.body2.copy(fontSize = 17.sp),
                        linkClicked = urlHandler::openUri,
                        URLSpanStyle = SpanStyle(
                            color = MaterialTheme.colors.primary,
                            textDecoration = TextDecoration.Underline,
                        )
                    )
                    Spacer(Modifier.height(20.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox is pinned to the top of the row and shifted by a dimension
                        // resource, so it lines up with the first line of a label that may wrap.
                        CustomCheckbox(
                            modifier = Modifier
                                .align(Alignment.Top)
                                .offset(y = dimensionResource(R.dimen.checkbox_top_to_text_top_distance)),
                            checked = isChecked,
                            onCheckedChange = { isChecked = it },
                            enabled = true
                        )
                        Spacer(Modifier.width(20.dp))
                        Text(
                            text = stringResource(R.string.riding_coach_leaderboard_checkbox),
                            style = MaterialTheme.typography.body2.copy(fontSize = 17.sp),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                // The image sits outside the padded inner column, so it spans the full width, with
                // its height scaling to keep the aspect ratio.
                Image(
                    painter = painterResource(R.drawable.leaderboard_consent),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // The label and the current checkbox value are sent as they are. A null
                // updateConsent leaves the tap with no effect, and the save outcome comes back
                // through the screenState dialogs above.
                PrimaryButton(
                    text = stringResource(R.string.profile_continue),
                    testTag = leaderboardContinueTestTag,
                    onClick = {
                        updateConsent?.dispatchLeaderboardConsent(label,
                            isChecked
                        )
                    },
                )
            }
        }
    }

}

/**
 * The preview seeds the shared singleton state before composing. A non-null value stops the load
 * effect, showScreen lets the body render, and isLoading set to true makes the checkbox start
 * checked. All actions are left null, so Continue does nothing here.
 */
@Preview
@Composable
fun RidingCoachLeaderboardConsent_Preview() {
    val uiState = BikeAppState.instance.alertState

    uiState.itemsState.value = "test consent <b>Bold</b>"
    uiState.itemsState.loadingState.showScreen()
    uiState.isLoading = true

    RidingCoachLeaderboardConsent(
    )
}
