/*
 * Builds the app's Compose text inputs and their design previews. AppTextField wraps
 * AppBaseTextField in a single-line field and draws a status underline below it, picked from the
 * result kind, enabled flag and tracked focus, plus optional subtitles. MultilineTextField and
 * BorderLessMultilineTextField render an OutlinedTextField only when minLines is given. All three
 * can submit on the keyboard's Done action or when focus leaves the field, and keep their last
 * focus in a remembered MutableState through the private helpers at the end. BrushedText draws
 * Text inside Brushed, and its colour depends on the build type.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.veldanix.R
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.util.BuildFlags

/**
 * Default test tag for the subtitle text; callers can replace it through subtitleTag so UI tests
 * can tell fields apart.
 */
const val subtitleTestTag = "TestTag_AppTextField_Subtitle"
/**
 * Default test tag for the second subtitle line; callers can override it with
 * additionalSubtitleTag.
 */
const val additionalSubtitleTestTag = "TestTag_AppTextField_AdditionalSubtitle"

/**
 * An error takes precedence: when getCurrentError() is non-null the result is ERROR even if
 * isScreenShown() is true. SUCCESS needs no current error and a shown screen, and every other case
 * is NORMAL.
 */
val ErrorState.resultKind: ResultKind get() = when {
    getCurrentError() != null -> ResultKind.ERROR
    isScreenShown() -> ResultKind.SUCCESS
    else -> ResultKind.NORMAL
}

/**
 * Submits in three ways: the Done IME action, an edit for which isValid returns true, or losing
 * focus when submitOnFocusLost is set. resultKind drives the underline, the subtitle colour and
 * isError together.
 */
@Composable
fun AppTextField(
    value: String,
    modifier: Modifier = Modifier,
    testTag: String = "",
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    label: String? = null,
    uppercaseLabel: Boolean = true,
    centered: Boolean = false,
    enabled: Boolean = true,
    isValid: ((String) -> Boolean)? = null,
    submitOnFocusLost: Boolean = false,
    resultKind: ResultKind = ResultKind.NORMAL,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    subtitle: String? = null,
    additionalSubtitle: String? = null,
    additionalSubtitleTag: String = additionalSubtitleTestTag,
    subtitleTag: String = subtitleTestTag,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onFocusChange: (Boolean) -> Unit = {},
    onPress: () -> Unit = {},
    placeholder: String? = null,
    padding: Dp = 16.dp
) {
    // Passed to AppBaseTextField so this composable can observe press interactions on the same
    // field.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Holds the focus seen at the previous onFocusChanged call. It feeds the underline state and
    // lets the focus handler detect a change from focused to unfocused.
    val isFocused = remember { mutableStateOf(false) }
    // The initial value matters only on the first composition, because the state is reassigned
    // below on every composition.
    val textFieldState = remember { mutableStateOf(if (!enabled) ItemStatus.DISABLED else ItemStatus.INACTIVE) }

    // collectIsPressedAsState recomposes while a press is held. onPress is invoked from
    // composition on each recomposition during that press, not from a one-time event callback.
    if (interactionSource.collectIsPressedAsState().value) {
        onPress()
    }

    // Result kinds take priority over enabled and focus. For example, a disabled field with
    // resultKind ERROR gets ItemStatus.ERROR and the error line. A NORMAL, enabled, unfocused
    // field gets INACTIVE.
    textFieldState.setTextFieldState(when (resultKind) {
        ResultKind.SUCCESS -> ItemStatus.SUCCESS
        ResultKind.ERROR -> ItemStatus.ERROR
        else -> when {
            !enabled -> ItemStatus.DISABLED
            !isFocused.isFocusedApp() -> ItemStatus.INACTIVE
            else -> ItemStatus.ACTIVE
        }
    })

    // With no label the slot stays null. Kotlin's uppercase() uses the invariant locale, so
    // "Label" always becomes "LABEL" whatever the device language.
    val labelContent = with(label) {
        if (this == null)
            null
        else
            (@Composable { Text(text = if (uppercaseLabel) uppercase() else this) })
    }

    // The centered flag only changes horizontal text alignment inside the field.
    val textStyleSubtitle = MaterialTheme.typography.subtitle1.copy(textAlign = if (centered) TextAlign.Center else TextAlign.Start)
    // Every indicator colour is transparent because the status line is drawn separately
    // underneath. The unfocused label uses the hint colour while the value is blank, and
    // whitespace-only text counts as blank.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        focusedLabelColor = MaterialTheme.appColors.textPrimary,
        unfocusedLabelColor = if (value.isNotBlank()) MaterialTheme.appColors.textPrimary else MaterialTheme.appColors.textHint
    )

    // Autocorrect is off for every field built here. Keyboard type and IME action come from the
    // caller.
    val keyboardOptions = KeyboardOptions(
        autoCorrect = false,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    // Only the callback matching the configured imeAction runs. Done hides the keyboard before
    // submitting, and Next moves focus to the field below without submitting.
    val keyboardActions = KeyboardActions(
        onDone = {
            keyboardController?.hide()
            onSubmit()
        },
        onNext = { focusManager.moveFocus(FocusDirection.Down) }
    )

    Column(modifier.fillMaxWidth()) {
        AppBaseTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
                if (isValid?.invoke(newValue) == true) {
                    onSubmit()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState: FocusState ->
                    if (!focusState.hasFocus && isFocused.isFocusedApp() && submitOnFocusLost) {
                        onSubmit()
                        keyboardController?.hide()
                    }
                    // Recorded after the submit check so the next callback compares against this
                    // focus value.
                    isFocused.setFocusedApp(focusState.hasFocus)
                    onFocusChange(focusState.hasFocus)
                }
                .testTag(testTag),
            readOnly = !enabled,
            textStyle = textStyleSubtitle,
            label = labelContent,
            placeholder = { placeholder?.let { Text(text = it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = resultKind.equals(ResultKind.ERROR),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            colors = textFieldColors,
            textFieldPadding = padding
        )

        // The when has no else branch, so all five ItemStatus values must be covered. Adding a
        // status requires a drawable mapping here. An unfocused, enabled field uses the "filled"
        // line.
        val borderDrawableRes = when (textFieldState.getTextFieldState()) {
            ItemStatus.ACTIVE -> R.drawable.textline_enabled
            ItemStatus.DISABLED -> R.drawable.textline_disabled
            ItemStatus.INACTIVE -> R.drawable.textline_filled
            ItemStatus.ERROR -> R.drawable.textline_error
            ItemStatus.SUCCESS -> R.drawable.textline_success
        }

        // Underline below the field, pulled up to sit on the field's bottom edge
        Column(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(horizontal = padding)
                .offset(y = (-13).dp)
        ) {
            // Beta builds draw the line as a Compose Image scaled to the full width. Other builds
            // draw the Android drawable directly onto a 1dp box.
            if (BuildFlags.isBetaBuild()) {
                Image(
                    painter = painterResource(id = borderDrawableRes),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentScale = ContentScale.FillWidth
                )
            } else {
                // The drawable is resolved on every composition. If getDrawable returns null, the
                // safe calls below draw nothing.
                val context = LocalContext.current
                val drawable = ContextCompat.getDrawable(context, borderDrawableRes)
                // Stretch the drawable over the whole 1dp line
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .drawBehind {
                        // Bounds are reset on each draw so the drawable follows the box size in
                        // pixels. On a 3x density screen with a 320px-wide box, the 1dp height
                        // becomes bounds (0, 0, 320, 3). Fractional sizes are truncated by toInt.
                        drawable?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
                        drawable?.draw(drawContext.canvas.nativeCanvas)
                    })
            }

            // The subtitle colour follows resultKind: success colour, theme error colour, or fixed
            // white for NORMAL regardless of theme.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.testTag(subtitleTag),
                    color = when (resultKind) {
                        ResultKind.SUCCESS -> MaterialTheme.appColors.success
                        ResultKind.ERROR -> MaterialTheme.colors.error
                        else -> Color.White
                    },
                    style = MaterialTheme.typography.subtitle1.copy(fontSize = 12.sp)
                )
            }

            // The second subtitle keeps the style's default colour whatever the result kind.
            if (additionalSubtitle != null) {
                Text(
                    text = additionalSubtitle,
                    modifier = Modifier
                        .testTag(additionalSubtitleTag),
                    style = MaterialTheme.typography.subtitle1.copy(fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Disabled field with an empty value on a light background.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun TextFieldDisabledPreviewHqv() {
    AppTextField(
        value = "",
        label = "Disabled",
        enabled = false,
        resultKind = ResultKind.NORMAL,
    )
}
/**
 * The same disabled field on a dark background, to check the disabled line in both themes.
 */
@Composable
@Preview(backgroundColor = 0xFF141414, showBackground = true)
fun TextFieldDisabledPreviewKtm() {
    AppTextField(
        value = "",
        label = "Disabled",
        enabled = false,
        resultKind = ResultKind.NORMAL,
    )
}

/**
 * An enabled, empty field with only a label, on a light background.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun TextFieldEmptyPreviewHqv() {
    AppTextField(value = "", label = "Label")
}
@Composable
@Preview(backgroundColor = 0xFF141414, showBackground = true)
fun TextFieldEmptyPreviewKtm() {
    AppTextField(value = "", label = "Label")
}

/**
 * An error result with a subtitle, so the error line and error-coloured subtitle show together.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun TextFieldErrorPreviewHqv() {
    AppTextField(
        value = "Value",
        label = "Label",
        resultKind = ResultKind.ERROR,
        subtitle = "Not Saved."
    )
}
@Composable
@Preview(backgroundColor = 0xFF141414, showBackground = true)
fun TextFieldErrorPreviewKtm() {
    AppTextField(
        value = "Value",
        label = "Label",
        resultKind = ResultKind.ERROR,
        subtitle = "Not Saved."
    )
}

/**
 * A success result, shown with the success line and success-coloured subtitle.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun TextFieldSuccessPreviewHqv() {
    AppTextField(
        value = "Value",
        label = "Label",
        resultKind = ResultKind.SUCCESS,
        subtitle = "Saved."
    )
}
/**
 * Unlike its siblings, this preview wraps the field in AppTheme and sets no background colour.
 */
@Composable
@Preview(showBackground = true)
fun TextFieldSuccessPreviewKtm() {
    AppTheme {
        AppTextField(
            value = "Value",
            label = "Label",
            resultKind = ResultKind.SUCCESS,
            subtitle = "Saved."
        )
    }
}

/**
 * minLines must be non-null here, otherwise MultilineTextField would render only its title.
 */
@Composable
@Preview(backgroundColor = 0xFF141414, showBackground = true)
fun MultilineTextFieldPreview() {
    MultilineTextField(
        value = "",
        minLines = 5,
        title = "Label",
        placeholder = "Type Here"
    )
}

/**
 * BrushedText inside AppTheme, so the theme's colours apply.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun BrushedTextFieldPreview() {
    AppTheme {
        BrushedText(text = "Label")
    }
}

/**
 * Borderless variant with five minimum lines, wrapped in AppTheme.
 */
@Composable
@Preview(showBackground = true)
fun BorderLessMultilineTextField_Preview() {
    AppTheme {
        BorderLessMultilineTextField(
            value = "",
            minLines = 5,
            title = "Label",
            placeholder = "Type Here"
        )
    }
}

/**
 * Shows a title row with a notes icon and, when minLines is non-null, an outlined field with
 * transparent borders. It submits on Done or, if submitOnFocusLost is set, on losing focus, and it
 * takes no label or result state.
 */
@Composable
fun BorderLessMultilineTextField(
    value: String,
    modifier: Modifier = Modifier,
    testTag: String = "",
    minLines: Int? = null,
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    title: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    submitOnFocusLost: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    onFocusChange: (Boolean) -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val isFocused = remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth()) {
        // The icon is drawn even without a title. When there is a title, its weight of 1 pushes
        // the icon to the row's end.
        Row {
            if (title != null) {
                Text(
                    text = title.uppercase(),
                    style = MaterialTheme.appTypography.notesTitle,
                    modifier = Modifier.weight(1f)
                )
            }
            AppImage(
                iconRes = R.drawable.ic_personalnotes,
                color = MaterialTheme.appColors.iconPrimary,
                modifier = Modifier.size(20.dp),
            )
        }
        // A null minLines means only the header row appears; no editable field is composed.
        minLines?.let { lines ->
            val textStyle = MaterialTheme.typography.subtitle1
            // Both border colours are transparent, and no label is passed, so the field shows only
            // text and placeholder.
            val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                focusedLabelColor = Color.Transparent,
                unfocusedLabelColor = if (value.isNotBlank()) MaterialTheme.appColors.textPrimary else MaterialTheme.appColors.textHint
            )

            // The IME action is fixed to Done, so pressing it hides the keyboard and submits
            // rather than inserting a line.
            val keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            )

            val keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onSubmit()
                },
            )

            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState: FocusState ->
                        if (!focusState.hasFocus && isFocused.isFocusedBorderless() && submitOnFocusLost) {
                            onSubmit()
                            keyboardController?.hide()
                        }
                        isFocused.setFocused(focusState.hasFocus)
                        onFocusChange(focusState.hasFocus)
                    }
                    .testTag(testTag),
                readOnly = !enabled,
                textStyle = textStyle,
                placeholder = {
                    placeholder?.let { Text(text = it, color = MaterialTheme.appColors.textHint) }
                },
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                minLines = lines,
                interactionSource = interactionSource,
                shape = RectangleShape,
                colors = textFieldColors
            )
        }
    }
}

/**
 * Bordered multi-line field: an optional uppercase title above, then the field only when minLines
 * is given. Borders use the theme's field border colour whether focused or not.
 */
@Composable
fun MultilineTextField(
    value: String,
    modifier: Modifier = Modifier,
    testTag: String = "",
    minLines: Int? = null,
    onValueChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    title: String? = null,
    placeholder: String? = null,
    centered: Boolean = false,
    enabled: Boolean = true,
    submitOnFocusLost: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    onFocusChange: (Boolean) -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val isFocused = remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth()) {
        // The title's 10dp start padding matches the 10dp padding around the field below, so their
        // left edges line up.
        if (title != null) {
            Text(
                text = title.uppercase(),
                style = MaterialTheme.appTypography.fieldTitle.copy(textAlign = if (centered) TextAlign.Center else TextAlign.Start),
                color = MaterialTheme.appColors.textPrimary,
                modifier = Modifier.padding(start = 10.dp)
            )
        }
        // A null minLines leaves only the title.
        minLines?.let { lines ->
            val textStyle = MaterialTheme.typography.subtitle1.copy(textAlign = if (centered) TextAlign.Center else TextAlign.Start)
            val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                focusedBorderColor = MaterialTheme.appColors.fieldBorder,
                unfocusedBorderColor = MaterialTheme.appColors.fieldBorder,
                focusedLabelColor = MaterialTheme.appColors.textPrimary,
                unfocusedLabelColor = if (value.isNotBlank()) MaterialTheme.appColors.textPrimary else MaterialTheme.appColors.textHint
            )

            val keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            )

            val keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onSubmit()
                },
            )

            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .onFocusChanged { focusState: FocusState ->
                        if (!focusState.hasFocus && isFocused.isFocusedMultiline() && submitOnFocusLost) {
                            onSubmit()
                            keyboardController?.hide()
                        }
                        isFocused.setFocusedMultiline(focusState.hasFocus)
                        onFocusChange(focusState.hasFocus)
                    }
                    .testTag(testTag),
                readOnly = !enabled,
                textStyle = textStyle,
                placeholder = {
                    placeholder?.let { Text(text = it, color = MaterialTheme.appColors.textHint) }
                },
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                minLines = lines,
                interactionSource = interactionSource,
                shape = RectangleShape,
                colors = textFieldColors
            )
        }
    }
}

/**
 * In retail builds the color argument is ignored and the text uses the theme's onPrimary colour.
 * Other builds use the given color, which defaults to Unspecified.
 */
@Composable
fun BrushedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    align: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    val textColor = if (BuildFlags.isRetailBuild()) MaterialTheme.colors.onPrimary else color
    Brushed(modifier) {
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            textAlign = align,
            style = style
        )
    }
}

/**
 * These helpers only read or write the wrapped value. Writing from composition, as AppTextField
 * does, changes state that later reads in the same composition see.
 */
private fun MutableState<ItemStatus>.getTextFieldState() = value

private fun MutableState<ItemStatus>.setTextFieldState(textFieldState: ItemStatus) { value = textFieldState }

/**
 * Each focus getter and setter pair reads and writes the same Boolean value. Only their names
 * differ between the three composables.
 */
private fun MutableState<Boolean>.isFocusedApp() = value

private fun MutableState<Boolean>.setFocusedApp(focused: Boolean) { value = focused }

private fun MutableState<Boolean>.isFocusedBorderless() = value

private fun MutableState<Boolean>.setFocused(focused: Boolean) { value = focused }

private fun MutableState<Boolean>.isFocusedMultiline() = value

private fun MutableState<Boolean>.setFocusedMultiline(focused: Boolean) { value = focused }
