/*
 * Draws a five-step engine setting slider with a header that shows the current value, an edit
 * control and an info icon, plus captions for the two ends of the range. One variant also has a
 * checkbox and hint text. Both public composables assemble the same private pieces.
 * SliderHeaderBar shows the value through EditUnitBox, SliderValuesText labels the ends, and
 * StepsSlider draws the track and turns horizontal drags into 1-based step values. Values pass
 * down as plain Ints, and changes come back up through callbacks.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.state.SliderContent
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import kotlin.math.roundToInt

/**
 * Stateful variant. Drag and check changes show up in this widget right away, and are also passed
 * to the caller. The caller can override them by passing a different value or checked.
 */
@Composable
fun EngineStepsSliderWithCheckbox(
    modifier: Modifier = Modifier,
    headerTitle: String,
    subtitle: String = "",
    checkboxLabel: String = "",
    hint: String = "",
    value: Int,
    unit: DisplayUnit,
    minValueTitle: String,
    maxValueTitle: String,
    enabled: Boolean,
    checked: Boolean,
    onValueChange: (Int) -> Unit,
    onEditClick: () -> Unit,
    onInfoIconClick: () -> Unit,
    onCheckChange: (Boolean) -> Unit,
) {
    // Seeded from value and checked, and again whenever the parent passes a new one. In between the
    // header, slider and checkbox follow this local state, which is updated before each callback.
    var position by remember(value) { mutableStateOf(value) }
    var isChecked by remember(checked) { mutableStateOf(checked) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reads the local position rather than value, so the header number follows a drag even if
        // the caller never recomposes with the new value.
        SliderHeaderBar(
            headerTitle = headerTitle,
            unit = unit,
            value = position,
            onEditClick = onEditClick,
            onInfoIconClick = onInfoIconClick
        )
        Text(
            text = subtitle,
            modifier = Modifier,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 12.sp,
                lineHeight = 14.sp
            )
        )
        Spacer(modifier = Modifier.height(34.dp))
        SliderValuesText(
            startText = minValueTitle,
            endText = maxValueTitle
        )
        Spacer(modifier = Modifier.height(5.dp))
        // With steps = 5, StepsSlider reports values 1 to 5, and the header shows those same
        // numbers.
        StepsSlider(
            value = position,
            onValueChange = {
                position = it
                onValueChange(it)
            },
            steps = 5
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.Top) {
            // enabled reaches only the checkbox. The slider and the edit box in the header react
            // to input whatever its value.
            CustomCheckbox(
                checked = isChecked,
                enabled = enabled,
                onCheckedChange = {
                    isChecked = it
                    onCheckChange(it)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = checkboxLabel,
                modifier = Modifier,
                style = MaterialTheme.typography.h5,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = hint,
            modifier = Modifier,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 12.sp,
                lineHeight = 14.sp
            )
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun EngineStepsSliderWithCheckbox_Preview() {
    AppTheme {
        EngineStepsSliderWithCheckbox(
            headerTitle = "Engine braking",
            value = 3,
            unit = DisplayUnit.NONE,
            minValueTitle = "Min",
            maxValueTitle = "Max",
            enabled = true,
            checked = false,
            onValueChange = { },
            onEditClick = { },
            onInfoIconClick = { },
            onCheckChange = { }
        )
    }
}


/**
 * Stateless variant. Titles come from string resources in SliderContent. There is no checkbox,
 * subtitle or hint.
 */
@Composable
fun EngineStepsSlider(
    slider: SliderContent,
    modifier: Modifier = Modifier,
    onValueChange: (Int) -> Unit,
    onEditClick: () -> Unit,
    onInfoIconClick: () -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows slider.positionState directly, so the number changes only when the caller updates
        // SliderContent.
        SliderHeaderBar(
            headerTitle = stringResource(slider.headerTitleRes),
            unit = slider.unit,
            value = slider.positionState,
            onEditClick = onEditClick,
            onInfoIconClick = onInfoIconClick
        )

        Spacer(modifier = Modifier.height(34.dp))
        SliderValuesText(
            startText = stringResource(slider.minValueTitleRes),
            endText = stringResource(slider.maxValueTitleRes)
        )
        Spacer(modifier = Modifier.height(5.dp))
        // This overload keeps no local state. The header and handle follow
        // slider.positionState, so the caller must pass the new value back for them to move.
        StepsSlider(
            value = slider.positionState,
            onValueChange = {
                onValueChange(it)
            },
            steps = 5
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EngineStepsSlider_Preview() {
    AppTheme {
    }
}


@Composable
private fun SliderHeaderBar(
    modifier: Modifier = Modifier,
    headerTitle: String,
    unit: DisplayUnit,
    value: Int,
    onEditClick: () -> Unit = { },
    onInfoIconClick: () -> Unit = { },
) {
    // The title takes all leftover width through weight(1f), which pushes the value box and info
    // icon to the right edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrushedText(
            modifier = Modifier.weight(1f),
            text = headerTitle.toUpperCaseWhenFlagC(),
            style = MaterialTheme.typography.h4
        )
        EditUnitBox(
            value = value,
            unit = unit,
            onEditClick = onEditClick
        )
        Spacer(modifier = Modifier.width(  16.dp))
        infoIcon(onClick = onInfoIconClick)
    }
}

@Preview(showBackground = true)
@Composable
private fun SliderHeaderBar_Preview() {
    AppTheme {
        SliderHeaderBar(
            headerTitle = "Throttle response",
            unit = DisplayUnit.NONE,
            value = 3
        )
    }
}

@Composable
private fun SliderValuesText(modifier: Modifier = Modifier, startText: String, endText: String) {
    // The weighted start caption fills the row, so the end caption always sits flush right,
    // however long either text is.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = startText.toUpperCaseWhenFlagC(),
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.W500)
        )
        Text(
            text = endText.toUpperCaseWhenFlagC(),
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.W500)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliderValuesText_Preview() {
    AppTheme {
        SliderValuesText(
            startText = "Smooth",
            endText = "Aggressive"
        )
    }
}

/**
 * Shows the value with its unit as a tappable text and icon pair. The tap goes to onEditClick with
 * no ripple because indication is null.
 */
@Composable
private fun EditUnitBox(
    modifier: Modifier = Modifier,
    value: Int,
    unit: DisplayUnit = DisplayUnit.NONE,
    enabled: Boolean = true,
    color: Color = MaterialTheme.appColors.accent,
    onEditClick: () -> Unit = { },
) {
    // Only PERCENT values that are zero or positive get an explicit sign. For example, 10 with
    // PERCENT gives "+10 " followed by unit.value, while -5 with PERCENT gives "-5 " followed by
    // unit.value.
    val text = (if (value >= 0 && unit == DisplayUnit.PERCENT) "+" else "") +
            "$value" +
            " ${unit.value}"
    // The start padding spaces the box away from the weighted title in SliderHeaderBar. The
    // remembered interaction source keeps the same instance across recompositions.
    Row(
        modifier = modifier
            .padding(start = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onEditClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.h4
        )
        Spacer(modifier = Modifier.width(16.dp))
        AppImage(
            iconRes = R.drawable.ic_personalnotes,
            color = MaterialTheme.appColors.neutral,
            modifier = modifier.size(20.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EditUnitBox_Preview() {
    AppTheme {
        // Shows the signed form, a plus sign before 10 with the percent unit.
        EditUnitBox(
            value = 10,
            unit = DisplayUnit.PERCENT
        )
    }
}



/**
 * Takes a 1-based value in 1..steps and draws steps dots spread evenly between two insets of
 * paddingPx. A drag reports the nearest dot as a 1-based value.
 */
@Composable
private fun StepsSlider(
    modifier: Modifier = Modifier,
    value: Int,
    onValueChange: (Int) -> Unit,
    steps: Int
) {
    // Index of the right-most dot. Positions run 0..lastDotIndex, so steps = 5 gives dots 0 to 4.
    val lastDotIndex = steps - 1
    // Measured pixel width of the slider. It stays 0 until onSizeChanged first reports, and both
    // the drag mapping and the drawing depend on it.
    var sliderWidth by remember { mutableStateOf(0f) }
    // Not remembered: reset from value on every recomposition
    val position = (value - 1).toFloat()
    // The drag handler keeps running across recompositions, so it reads the latest position and
    // callback through these holders, which every recomposition refreshes.
    val dragPosition = remember { mutableStateOf(position) }.apply { this.value = position }
    val currentOnValueChange by rememberUpdatedState(onValueChange)

    val density = LocalDensity.current
    // The same inset places the first and last dots and maps drags, so the touch targets line up
    // with the drawn dots.
    val paddingPx = with(density) { 16.dp.toPx() }
    val strokeWidth = with(density) { 3.dp.toPx() }
    val strokeWidthSmall = with(density) { 1.5.dp.toPx() }
    val dragHandleRadius = with(density) { 8.dp.toPx() }
    val circleColorStroke = MaterialTheme.colors.background
    val circleColorStrokeWidth = with(density) { 2.dp.toPx() }
    // Despite its name, this is used as the dot radius: 2.dp in pixels plus the 2.dp ring width,
    // so 4.dp in pixels.
    val circleColor = with(density) {  2.dp.toPx() } + circleColorStrokeWidth

    val borderColor = MaterialTheme.appColors.accent
    // Colour for the plain track and for dots outside the highlighted range. Beta builds draw them
    // white.
    val indicatorColor = if (BuildFlags.isBetaBuild()) Color.White else MaterialTheme.appColors.neutral

    val stepSliderModifier = modifier
        .fillMaxWidth()
        .height(dragHandleRadius.dp)
        .onSizeChanged { sliderWidth = it.width.toFloat() }
        .pointerInput(Unit) {
            // Maps the finger x to the nearest dot. For example, with width 1000 and padding 48,
            // usable width is 904 and stepWidth is 226. A touch at x = 400 gives (400 - 48) / 226
            // ≈ 1.56, which rounds to index 2. Touches beyond either end clamp to 0 or 4.
            detectHorizontalDragGestures { change, _ ->
                val sliderStart = paddingPx
                val usableWidth = sliderWidth - paddingPx * 2
                val stepWidth = usableWidth / lastDotIndex
                val xPos = change.position.x - sliderStart
                val stepIndex = (xPos / stepWidth)
                    .coerceIn(0f, lastDotIndex.toFloat())
                    .roundToInt()

                // The callback fires only when the finger crosses into a different dot's zone, not
                // on every move event.
                if (stepIndex != dragPosition.value.toInt()) {
                    // dragPosition is not read while composing, so writing it does not redraw. The
                    // handle moves only when the caller recomposes with a new value.
                    dragPosition.value = stepIndex.toFloat()
                    // Turns the 0-based dot index back into the 1-based value that callers use.
                    currentOnValueChange(stepIndex + 1)
                }
            }
        }

    Box(
        modifier = stepSliderModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Nothing is drawn until the first measurement, so the first frame shows an empty box of
        // the right height.
        if (sliderWidth > 0) {
            val stepSpacing = (sliderWidth - 2 * paddingPx) / lastDotIndex
            // Linear position along the inset track. For example, value 3 gives position 2, and 48
            // + (2 / 4) * 904 = 500, which is the middle dot.
            val handleX = paddingPx + (position / lastDotIndex) * (sliderWidth - 2 * paddingPx)

            // Draw order matters here: grey track, then accent line, then dots, then handle. Each
            // layer covers the one before, so the handle always sits on top.
            Canvas(modifier = Modifier.fillMaxSize()) {
                val centerY = center.y

                // Левая сторона (до первого кружка)
                drawLine(
                    color = indicatorColor,
                    start = Offset(0f, centerY),
                    end = Offset(paddingPx, centerY),
                    strokeWidth = strokeWidthSmall
                )

                // Трек от первого кружка до конца
                drawLine(
                    color = indicatorColor,
                    start = Offset(paddingPx, centerY),
                    end = Offset(sliderWidth, centerY),
                    strokeWidth = strokeWidthSmall
                )


                // Линия от центра к ползунку
                drawLine(
                    color = borderColor,
                    start = Offset(sliderWidth/2, centerY),
                    end = Offset(handleX, centerY),
                    strokeWidth = strokeWidth
                )

                // Кружки шагов; между центром и ползунком они выделены
                repeat(steps) { index ->
                    val dotX = paddingPx + stepSpacing * index
                    // lastDotIndex / 2 is integer division, so the centre is dot 2 when steps = 5.
                    // Value 1 (position 0) highlights dots 0 to 2, value 5 highlights dots 2 to 4,
                    // and value 3 highlights only dot 2.
                    val isInRange = if (position >= (lastDotIndex / 2)) {
                        index in (lastDotIndex / 2)..position.toInt()
                    } else {
                        index in position.toInt()..(lastDotIndex / 2)
                    }
                    val dotColor = if (isInRange) borderColor else indicatorColor
                    // Fills the dot in the accent or plain colour.
                    drawCircle(
                        color = dotColor,
                        radius = circleColor,
                        center = Offset(dotX, centerY)
                    )
                    // Draws a ring of the same radius in the background colour over the fill. This
                    // gives each dot an outline that separates it from the track line.
                    drawCircle(
                        color = circleColorStroke,
                        radius = circleColor,
                        center = Offset(dotX, centerY),
                        style = Stroke(
                            width = circleColorStrokeWidth
                        )
                    )
                }

                // Ползунок
                drawCircle(
                    color = borderColor,
                    radius = dragHandleRadius,
                    center = Offset(handleX, centerY)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun StepsSlider_Preview() {
    AppTheme {
        // Value 3 puts the handle on the centre dot, so the accent line has zero length and only
        // the middle dot is highlighted.
        StepsSlider(
            value = 3,
            onValueChange = { },
            steps = 5
        )
    }
}
