/*
 * Reusable Compose buttons for the app's screens, each drawn from a tinted drawable, a border or
 * plain text. The private AppButton handles the image-backed variants: it picks a background
 * drawable per variant, tints it by enabled and loading state, and overlays either an uppercased
 * label or a spinner. PrimaryButton and SecondaryButton only forward to AppButton; PrimaryButton
 * also adds outer padding unless fullWidth is set. AppButtonSmall, CenteredButton, TertiaryButton
 * and TextButton each build their own layout, and the previews wrap them in AppTheme.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.R

/**
 * The Box is as large as the full-width Image, and the label or spinner is laid over it. Clicks
 * are off whenever enabled is false or loading is true. For example, enabled=true with
 * loading=true gives the disabledBackground tint, no clicks and a spinner in place of the text.
 */
@Composable
private fun AppButton(
    text: String,
    variant: ButtonVariant,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String = "",
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // The drawable only supplies the shape. Its colours are replaced by the ColorFilter tint
    // chosen below.
    val background = when (variant) {
        ButtonVariant.Primary -> R.drawable.background_button_directory
        ButtonVariant.Secondary -> R.drawable.attention_button_inactive_background
    }

    // This depends only on enabled, not on loading, which is harmless because the text is hidden
    // while loading. Both variants share disabledText when disabled.
    val textColor = when (enabled) {
        true -> when (variant) {
            ButtonVariant.Primary -> MaterialTheme.colors.onPrimary
            ButtonVariant.Secondary -> MaterialTheme.appColors.accent()
        }

        false -> when (variant) {
            ButtonVariant.Primary -> MaterialTheme.appColors.disabledText()
            ButtonVariant.Secondary -> MaterialTheme.appColors.disabledText()
        }
    }

    Box(modifier = modifier.wrapContentSize(Alignment.Center)) {
        // Because this tests enabled && !loading, a loading button is tinted as disabled even when
        // enabled is true.
        val colorFilter = when (enabled && !loading) {
            true -> when (variant) {
                ButtonVariant.Primary -> ColorFilter.tint(MaterialTheme.colors.primary)
                ButtonVariant.Secondary -> ColorFilter.tint(MaterialTheme.appColors.accent())
            }

            false -> ColorFilter.tint(MaterialTheme.appColors.disabledBackground())
        }

        // remember keeps one interaction source across recompositions, so ripple state survives
        // redraws.
        val interactionSource = remember { MutableInteractionSource() }
        // The Image is the click target. fillMaxWidth with ContentScale.FillWidth makes its height
        // follow the drawable's aspect ratio, and the unbounded ripple may spread past the image
        // edges.
        Image(
            painter = painterResource(background),
            contentDescription = "",
            modifier = Modifier
                .testTag(testTag)
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        color = Color(0xFF262626)
                    ),
                    enabled = enabled && !loading,
                    onClick = onClick
                ),
            contentScale = ContentScale.FillWidth,
            colorFilter = colorFilter
        )

        // While loading, the spinner replaces the label entirely.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.appColors.accent()
            )
        } else {
            // matchParentSize covers the Box that the Image sized, so the label is centred
            // vertically over the drawable rather than stacked below it.
            Text(
                text = text.uppercase(),
                modifier = Modifier
                    .matchParentSize()
                    .wrapContentHeight(Alignment.CenterVertically),
                color = textColor,
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Sizing works the other way round from AppButton. The padded Text sets the Box size, and the
 * outline image stretches to it through matchParentSize and ContentScale.FillBounds. There is no
 * loading state and no test tag.
 */
@Composable
fun AppButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Box(modifier = modifier.wrapContentSize(Alignment.Center)) {
        // Only the outline tint reflects enabled. The text colour is left to the buttonText style,
        // so the label looks the same when disabled.
        val colorFilter = when (enabled) {
            true -> ColorFilter.tint(MaterialTheme.appColors.accent())
            false -> ColorFilter.tint(MaterialTheme.appColors.disabledBackground())
        }

        val interactionSource = remember { MutableInteractionSource() }
        Image(
            painter = painterResource(R.drawable.button_outline_simple),
            contentDescription = "",
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        color = Color(0xFF262626)
                    ),
                    enabled = enabled,
                    onClick = onClick
                ),
            contentScale = ContentScale.FillBounds,
            colorFilter = colorFilter
        )

        // The 20dp horizontal and 15dp vertical padding around the text sets the button's final
        // size.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = 20.dp, vertical = 15.dp),
            style = MaterialTheme.appTypography.buttonText()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AppButtonSmallPreview() {
    AppTheme {
        AppButtonSmall(
            text = "#SHPO250",
            onClick = {}
        )
    }
}

/**
 * This is a plain clickable text that is always enabled. It uses clickable's default indication
 * rather than the custom ripple used above.
 */
@Composable
fun CenteredButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.wrapContentSize(Alignment.Center)) {
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(enabled = true, onClick = onClick),
            color = MaterialTheme.appColors.mutedText(),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * With fullWidth false, the caller's modifier gets 20dp horizontal and 30dp vertical padding,
 * which sits outside the button because AppButton appends wrapContentSize after it. With fullWidth
 * true, no padding is added.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    fullWidth: Boolean = false,
    testTag: String = "",
    onClick: () -> Unit
) {
    AppButton(
        text = text,
        variant = ButtonVariant.Primary,
        modifier = modifier.padding(horizontal = if (fullWidth) 0.dp else 20.dp, vertical = if (fullWidth) 0.dp else 30.dp),
        enabled = enabled,
        testTag = testTag,
        loading = loading,
        onClick = onClick,
    )
}

@Preview(showBackground = true)
@Composable
fun PrimaryButtonPreview() {
    AppTheme {
        PrimaryButton(text = "UNLOCK", onClick = {})
    }
}

@Preview(showBackground = true)
@Composable
fun PrimaryDisabledButtonPreview() {
    AppTheme {
        PrimaryButton(text = "UNLOCK", enabled = false, onClick = {})
    }
}

/**
 * Unlike PrimaryButton, the modifier passes through unchanged and no testTag is forwarded, so
 * AppButton tags the image with the empty default.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    AppButton(
        text = text,
        variant = ButtonVariant.Secondary,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        onClick = onClick,
    )
}

@Preview(showBackground = true)
@Composable
fun SecondaryButtonPreview() {
    AppTheme {
        SecondaryButton(text = "UNLOCK", onClick = {})
    }
}

@Preview(showBackground = true)
@Composable
fun SecondaryDisabledButtonPreview() {
    AppTheme {
        SecondaryButton(text = "UNLOCK", enabled = false, onClick = {})
    }
}

/**
 * The height is fixed at 56dp and a 1dp primary-colour border is drawn. Passing indication = null
 * means no ripple on press. The border colour stays the same when disabled, and only the text
 * colour changes.
 */
@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .fillMaxWidth()
            .height(56.dp)
            .border(1.dp, MaterialTheme.colors.primary)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 15.dp),
            color = when (enabled) {
                true -> MaterialTheme.appColors.accent()
                false -> MaterialTheme.appColors.mutedText()
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(fontSize = 20.sp, lineHeight = 24.sp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TertiaryButtonPreview() {
    AppTheme {
        TertiaryButton(text = "ADD VEHICLE", enabled = true, onClick = {})
    }
}

/**
 * The inner call resolves to the imported material TextButton, because this overload requires text
 * and that call passes none. The color and style defaults are read from the theme at each call.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = MaterialTheme.appColors.accent(),
    style: TextStyle = MaterialTheme.appTypography.buttonText(),
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // Unlike the other buttons in this file, the text is not uppercased.
        Text(
            text = text,
            color = color,
            style = style
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TextButtonPreview() {
    AppTheme {
        TextButton(text = "ADD VEHICLE", onClick = {})
    }
}
