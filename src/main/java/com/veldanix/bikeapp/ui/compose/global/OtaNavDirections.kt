package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

object OtaNavDirections {

    const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

    /**
     * A null confirmLabel or closeLabel falls back to the shared confirm and close string
     * resources.
     */
    @Composable
    fun MapNameDialog(
        title: String,
        labelText: String,
        modifier: Modifier = Modifier,
        onCloseClick: () -> Unit,
        onSubmit: (String) -> Unit,
        initialName: String = "",
        confirmLabel: String? = null,
        closeLabel: String? = null
    ) {
        // The text state is seeded from initialName only on first composition. A later initialName
        // for the same dialog does not reset what the user has typed.
        val name = remember { mutableStateOf(initialName) }
        AppDialog(modifier = modifier) {
            Spacer(modifier = Modifier.height(55.dp))
            Text(
                text = title.toUpperCaseWhenFlagC(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 35.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getAppTypography().toTextStyle(),
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The field and the confirm button read the same state, so the typed text and what
            // gets submitted stay in step.
            AppTextField(
                value = getMessage(name),
                modifier = modifier.padding(horizontal = 20.dp),
                onValueChange = { name.value = it },
                label = labelText.toUpperCaseWhenFlagC(),
                verificationFunc = String::isNotBlank,
                testTag = "TestTag_AppTextField_Subtitle",
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Confirm is enabled only while the text is not blank, the same rule the field's
            // verificationFunc applies. Empty or whitespace-only input counts as blank.
            Column {
                // The two positional flags are passed explicitly as false and true.
                PrimaryButton(
                    text = confirmLabel ?: stringResource(R.string.button_confirm),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                    isEnabled = getMessage(name).isNotBlank(),
                    false,
                    true,
                    onClick = { onSubmit(getMessage(name)) }
                )
                // Closing gives onCloseClick no value, so the typed text is dropped.
                TextButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp, vertical = 20.dp),
                    onClick = onCloseClick,
                    content = { Text(text = closeLabel ?: stringResource(R.string.button_close)) }
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun MapNameDialogPreview() {
        AppTheme(dialog = DialogSingletons.mapSaveDialog())
    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun MapNameEmptyDialogPreview() {
        AppTheme(dialog = DialogSingletons.mapNameDialog())
    }
}
