/*
 * Holds ready-made slider composables as lambda properties of a single object. Each one calls a
 * slider building block from this package with fixed literal values. No state is kept between
 * compositions, and every callback is an empty lambda, so each call redraws the same values
 * whatever the user does.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.state.SliderContent
import com.veldanix.bikeapp.ui.compose.engine.EngineSetting

object SliderSingletons {
  /**
   * Builds its settings as a SliderContent. The id comes from the TractionControl engine setting,
   * and the labels come from string resources. The start position 2 lies inside the 1 to 5 range.
   */
  val tractionControlSlider: @Composable () -> Unit = {
    engineStepsSlider(
      sliderContent = SliderContent(
        sliderId = EngineSetting.TractionControl.code,
        headerTitleRes = R.string.ust_traction_control_label,
        positionState = 2,
        minValue = 1,
        maxValue = 5,
        minValueTitleRes = R.string.engine_slider_low,
        maxValueTitleResId = R.string.engine_slider_high,
        infoTextRes = R.string.ust_traction_control_help_text
      ),
      modifier = Modifier.padding(20.dp),
      onCheckedChange = { },
      onValueChange = { },
      onValueEnd = { }
    )
  }

  /**
   * Unlike the slider above, its texts are hard-coded strings. The checkbox is passed as checked
   * and the edit detail as shown, and since onCheckedChange does nothing, both flags stay fixed.
   */
  val engineBreakingSlider: @Composable () -> Unit = {
    engineStepsSliderWithCheckbox(
      modifier = Modifier.padding(20.dp),
      headerTitle = "Preload Engine Breaking",
      headerText = "Adjusting Engine Breaking affects Matrix above.",
      checkboxLabel = "Custom Engine Breaking",
      editDetailText = "Engine Breaking can be customized by changing the values in the bottom row of the matrix.",
      sliderPositionState = 2,
      unit = DisplayUnit.NONE,
      minText = "Light",
      maxText = "Strong",
      isChecked = true,
      showEditDetailText = true,
      onCheckedChange = { },
      onValueChange = { },
      onValueEnd = { },
      onEdit = { }
    )
  }

  val thirdSlider: @Composable () -> Unit = {
    callStepsSlider(
      stepsStartFrom = 1,
      onValueChange = { },
      numberOfSteps = 5
    )
  }

  val smoothAggressiveToggle: @Composable () -> Unit = {
    callSliderValuesText(
      minText = "Smooth",
      maxText = "Aggressive"
    )
  }

  val throttleResponseSlider: @Composable () -> Unit = {
    callSliderHeaderBar(
      title = "Throttle Response",
      unit = DisplayUnit.RPM,
      timeOutputValueMS = 420
    )
  }

  val percentSlider: @Composable () -> Unit = {
    callEditUnitBox(
      value = 5,
      unit = DisplayUnit.PERCENT,
    )
  }
}
