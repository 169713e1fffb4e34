/*
 * Shows a riding coach consent screen inside a toolbar window, drawing all its state from the
 * shared BikeAppState dialogState. Two state holders work side by side: itemsState carries the
 * HTML consent text and its loading state, while screenState tracks the save started by the
 * Continue button. On first composition the text is requested through the optional load
 * dispatcher. Loading and error dialogs are attached to both holders, and a successful save resets
 * screenState and calls onAccepted. The body, a checkbox beside the HTML text plus a Continue
 * button, is drawn only once the text's loading state reports the screen as shown.
 */
package com.veldanix.bikeapp.ui.compose.consents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ireward.htmlcompose.HtmlText
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.ui.compose.global.CustomCheckbox
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.onSuccess
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow

/**
 * Test tags passed to CustomCheckbox and PrimaryButton below, so UI tests can find the checkbox
 * and the Continue button.
 */
const val continueTestTag = "TestTag_RidingCoach_Consent_Continue"
const val checkboxTestTag = "TestTag_RidingCoach_Consent_Checkbox"

@Composable
fun RidingCoachConsent(
    modifier: Modifier = Modifier,
    backAction: () -> Unit,
    onAccepted: () -> Unit,
    updateConsentAction: UpdateRidingCoachConsentAction? = null,
    loadConsentDispatcher: LoadRidingCoachConsentDispatcher? = null,
    requireCheckbox: Boolean
) {
    // This is the shared singleton state, so values set elsewhere, as in the preview below, decide
    // what this screen shows and whether the load runs.
    val uiState = BikeAppState.instance.dialogState
    LaunchedEffect(Unit) {
        // Load the consent text only if it isn't available yet
        if (uiState.itemsState.value == null) {
            // The dispatcher is optional. When it is null nothing is requested, and the screen
            // relies on text already placed in itemsState.
            loadConsentDispatcher?.loadConsent()
        }
    }
    uiState.screenState.errorDialog(
        header = "The consent could not be saved."
    )
    uiState.screenState.loadingDialog()
    // reset() runs before onAccepted(), so the shared screenState no longer holds this save's
    // success when control passes to the caller.
    uiState.screenState.onSuccess {
        uiState.screenState.reset()
        onAccepted()
    }
    val itemsErrorState: ErrorState = uiState.itemsState.loadingState
    itemsErrorState.loadingDialog()
    itemsErrorState.errorDialog(
        header = "The consent could not be loaded."
    )
    val uriHandler = LocalUriHandler.current
    val termsAndConditions =
        stringResource(id = R.string.global_settings_terms_and_conditions)
    toolbarWindow(
        name = "RidingCoachConsent",
        title = termsAndConditions,
        backAction = backAction,
        modifier = modifier,
    ) {
        Column(Modifier.fillMaxHeight()) {
            if (itemsErrorState.isScreenShown()) {
                // Read once, on first composition, by remember. The checkbox starts checked when
                // uiState.isLoading is true, and later changes to the flag are not picked up.
                val isChecked = remember { mutableStateOf(uiState.isLoading) }
                // Null text becomes empty, which hides the checkbox while the Continue button
                // stays. With requireCheckbox true and an unticked box, Continue then cannot be
                // pressed.
                val policy = uiState.itemsState.value ?: ""
                Column(
                    modifier = Modifier
                        .padding(20.dp)
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (policy.isNotEmpty()) {
                            CustomCheckbox(
                                modifier = Modifier
                                    .align(Alignment.Top)
                                    .offset(y = dimensionResource(R.dimen.checkbox_top_to_text_top_distance)),
                                checked = isChecked.value,
                                // uiState.isEnabled holds whether the terms are accepted: a rider who
                                // has not accepted them yet must be able to tick the box.
                                enabled = true,
                                onCheckedChange = { isChecked.value = it },
                                testTag = checkboxTestTag
                            )
                        }
                        Spacer(modifier = Modifier.width(20.dp))
                        // Links in the HTML consent open through the platform URI handler and are
                        // drawn underlined in the theme's primary colour.
                        HtmlText(
                            text = policy,
                            linkClicked = uriHandler::openUri,
                            URLSpanStyle = SpanStyle(
                                color = MaterialTheme.colors.primary,
                                textDecoration = TextDecoration.Underline
                            ),
                            style = MaterialTheme.typography.body2.copy(fontSize = 17.sp)
                        )
                    }
                }
                PrimaryButton(
                    text = stringResource(id = R.string.profile_continue),
                    enabled = requireCheckbox.not() || isChecked.value,
                    testTag = continueTestTag,
                    onClick = {
                        updateConsentAction?.dispatchConsent(isChecked.value)
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun RidingCoachTermsAndConditionsPreview() {
    // Writes into the shared state before composing: the text is set, the screen is shown so the
    // body appears, and isLoading is true so the checkbox starts ticked. No dispatchers are
    // passed, so nothing loads or saves.
    val uiState = BikeAppState.instance.dialogState
    uiState.itemsState.value =
        "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet. Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet."
    uiState.itemsState.loadingState.showScreen()
    uiState.isEnabled = true
    uiState.isLoading = true
    RidingCoachConsent(
        backAction = {},
        onAccepted = {},
        requireCheckbox = true
    )
}
