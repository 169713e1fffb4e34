package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.util.fitTextAccordingToFlagC

/**
 * Pass this as primaryTestTag so UI tests can find the confirm button.
 */
const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"

/**
 * Every section is optional and shown only when its argument is non-null. A button shown without a
 * click handler does nothing when tapped. The bottom always gets 48dp, either as the text button's
 * bottom padding or as a spacer.
 */
@Composable
fun AppStatusDialogAnnotated(
    statusType: StatusMessageType,
    modifier: Modifier = Modifier,
    title: String? = null,
    message: AnnotatedString? = null,
    errorCode: String? = null,
    detail: String? = null,
    primaryLabel: String? = null,
    primaryTestTag: String = "",
    onPrimaryClick: (() -> Unit)? = null,
    primaryLoading: Boolean = false,
    primaryEnabled: Boolean = true,
    secondaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    secondaryEnabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) =
    AppDialog(
        modifier = modifier,
        statusType = statusType,
        content = {
            Spacer(modifier = Modifier.height(50.dp))
            title?.let {
                // With NONE the title sits right under the 50dp top spacer. Any other type adds
                // 36dp more, 86dp in total.
                if (statusType != StatusMessageType.NONE) Spacer(modifier = Modifier.height(36.dp))
                Text(
                    text = it.fitTextAccordingToFlagC(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 35.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.getAppTypography().titleStyle()
                )
            }
            if (message != null) {
                Spacer(Modifier.height(28.dp))
                // The message takes precedence, so when it is set the error code is never shown.
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.getAppTypography().bodyStyle()
                )
            } else if (!errorCode.isNullOrBlank()) {
                // A null, empty or blank errorCode shows nothing. Otherwise the code is appended
                // straight after the label text, with no separator added here.
                Spacer(Modifier.height(28.dp))
                Text(
                    text = stringResource(R.string.error_code) + errorCode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.getAppTypography().bodyStyle()
                )
            }
            detail?.let {
                if (!it.isBlank()) {
                }
            }
            content?.let {
                // Custom content is framed by 20dp above and the 20dp spacer that always follows
                // it.
                Spacer(Modifier.height(20.dp))
                it()
            }
            Spacer(Modifier.height(20.dp))
            if (primaryLabel != null) CustomizedAppDialogButton(
                text = primaryLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 20.dp, end = 30.dp),
                enabled = primaryEnabled,
                showProgress = primaryLoading,
                outlined = true,
                testTag = primaryTestTag,
                onClick = { onPrimaryClick?.invoke() }
            )
            if (secondaryLabel != null) TextButton(
                onClick = { onSecondaryClick?.invoke() },
                enabled = secondaryEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 50.dp, top = 10.dp, end = 50.dp, bottom = 48.dp),
                content = {
                    Text(
                        text = buildAnnotatedString {
                            append(secondaryLabel)
                            // The underline covers the whole label, from index 0 to its length.
                            addStyle(
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                0,
                                secondaryLabel.length
                            )
                        }, style = MaterialTheme.getAppTypography().bodyStyle()
                    )
                }
            ) else Spacer(Modifier.height(48.dp))
        }
    )

// uiMode 17: normal UI type, night mode off
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_7_pro", uiMode = 17)
@Composable
fun AppStatusDialogTypeNonePreview() {
    // This renders the theme with the default dialog rather than calling AppStatusDialogAnnotated
    // directly.
    AppTheme(dialog = DialogSingletons.defaultDialog)
}
