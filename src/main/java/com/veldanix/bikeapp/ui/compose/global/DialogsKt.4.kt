package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

// Lays out an alert's icon or animation, its texts, a progress bar and its buttons inside an AppDialog.
@Composable
fun AppStatusDialog(
    statusType: StatusMessageType,
    modifier: Modifier = Modifier,
    message: String? = null,
    imageUrl: String? = null,
    drawableRes: Int? = null,
    title: String? = null,
    errorCode: String? = null,
    subtitle: String? = null,
    progress: Float? = null,
    progressLabel: String? = null,
    primaryButtonText: String? = null,
    primaryButtonTag: String = "",
    onPrimaryClick: (() -> Unit)? = null,
    primaryButtonLoading: Boolean = false,
    primaryButtonEnabled: Boolean = true,
    textButtonText: String? = null,
    onTextClick: (() -> Unit)? = null,
    textButtonEnabled: Boolean = true,
    customContent: @Composable (() -> Unit)? = null,
) {

    AppDialog(
        modifier = modifier, statusType = statusType) {

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // This fixed 50dp gap is applied for every status, including NONE.
            Spacer(modifier = Modifier.height(50.dp))

            when (statusType) {
                StatusMessageType.OK ->  AppImage(
                    drawableRes = com.veldanix.R.drawable.ic_checkmark_with_circle,
                    color = getAppColors(MaterialTheme).successColor(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp))

                StatusMessageType.ERROR ->  AppImage(
                    drawableRes = com.veldanix.R.drawable.ic_error,
                    color = MaterialTheme.colors.error,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp))

                // INFO reuses the error drawable and differs from ERROR only by its onSurface
                // tint.
                StatusMessageType.INFO -> AppImage(
                    drawableRes = com.veldanix.R.drawable.ic_error,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(71.dp))


                StatusMessageType.LOADING -> {
                    // The composition is loaded from the app's assets and is null until ready.
                    // Until then the animation draws nothing, but its 71dp slot is still reserved.
                    val composition = rememberLottieComposition(
                        spec = LottieCompositionSpec.Asset("loader.json"))

                    // This local progress shadows the progress parameter only inside this branch,
                    // where it holds the looping animation position; the bar further down still
                    // reads the parameter.
                    val progress by animateLottieCompositionAsState(
                        composition = composition.value,
                        iterations = LottieConstants.IterateForever)

                    LottieAnimation(
                        composition = composition.value,
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(71.dp),
                    )
                }
                else ->{}
            }

            if (message != null) {
                // The when draws no icon for NONE, so the 36dp gap above the message is skipped to
                // avoid empty space at the top.
                if(statusType!= StatusMessageType.NONE)
                Spacer(modifier = Modifier.height(36.dp))

                Text(
                    text = message.toUpperCaseWhenFlagC(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 35.dp),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = getAppTypography(MaterialTheme).messageStyle(),
                )
            }

            // Only this inner column scrolls, so the icon and message stay fixed while long
            // content and the buttons scroll beneath them.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The bar needs both a value and LOADING, so a progress passed with any other
                // status is ignored. Material expects 0.0 to 1.0, so 0.45 fills 45% of the track.
                if (progress != null && statusType== StatusMessageType.LOADING) {
                    Spacer(modifier = Modifier.height(20.dp))

                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 50.dp),
                        color = MaterialTheme.colors.primary,
                        strokeCap = StrokeCap.Round,
                    )


                    if (progressLabel != null) {
                        Spacer(modifier = Modifier.height(12.dp))

                        Text(
                            text = progressLabel,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = getAppTypography(MaterialTheme).bodyStyle(),
                        )
                    }
                }

                // A LOADING dialog stops here with a 100dp gap, so images, title, error code,
                // custom content and both buttons passed with LOADING are never drawn.
                if (statusType== StatusMessageType.LOADING) {
                    Spacer(modifier = Modifier.height(100.dp))
                } else
                {


                    // A URL takes precedence, so when both imageUrl and drawableRes are set only
                    // the remote image is shown.
                    if (imageUrl != null) {
                        Spacer(modifier = Modifier.height(28.dp))
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth().height(180.dp))
                    } else if (drawableRes != null) {
                        Spacer(modifier = Modifier.height(28.dp))
                        Image(
                            painter = painterResource(id = drawableRes),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                        )
                    }

                    // TÍTULO PRIORITÁRIO
                    if (title != null) {
                        Spacer(modifier = Modifier.height(28.dp))

                        // Anexa o código de erro (se houver) abaixo da mensagem final
                        val finalMsg = buildString {
                            append(title)
                            if (!errorCode.isNullOrBlank()) {
                                append("\n\n")
                                append(stringResource(com.veldanix.R.string.error_code))
                                append(errorCode)
                            }
                        }

                        Text(
                            text = finalMsg,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = getAppTypography(MaterialTheme).bodyStyle()
                        )
                    } else if (!errorCode.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(28.dp))
                        // Se não houver título, mostra o código de erro sozinho
                        Text(
                            text = stringResource(com.veldanix.R.string.error_code) + errorCode,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 50.dp),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = getAppTypography(MaterialTheme).bodyStyle()
                        )
                    }

                    if (subtitle != null && !subtitle.isBlank()) {
                    }

                    // Custom content sits between the texts and the buttons, after the 20dp gap.
                    if (customContent != null) {
                        Spacer(modifier = Modifier.height(20.dp))
                        customContent.invoke()
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    // Whether the button appears depends only on its text. Without onPrimaryClick
                    // it still shows, but a click does nothing.
                    if (primaryButtonText != null) {
                        PrimaryButton(
                            text = primaryButtonText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 30.dp,
                                    top = 20.dp,
                                    end = 30.dp,
                                ),
                            fullWidth = true,
                            loading = primaryButtonLoading,
                            enabled = primaryButtonEnabled,
                            onClick = { onPrimaryClick?.invoke() },
                            tag = primaryButtonTag,
                        )
                    }


                    // The 48dp bottom margin comes from this button's padding or, without it, from
                    // the spacer below, so the dialog keeps the same bottom edge either way.
                    if (textButtonText != null) {
                        TextButton(
                            onClick = { onTextClick?.invoke() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 50.dp, top = 10.dp, end = 50.dp, bottom = 48.dp),
                            enabled = textButtonEnabled
                        ) {
                            TextButtonLabel(textButtonText)
                        }
                    } else {
                        Spacer(modifier = Modifier.height(48.dp))
                    }
                }
            }
        }
    }
}
