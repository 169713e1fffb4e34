/*
 * Draws a device outline as a Compose vector image. The bluetooth, wifi, gps and power indicators,
 * and the housing, each get their stroke color from a parameter. CuoPreview(states) maps enum
 * states to those colors. For blinking states it calls CuoBlink, which returns a color that a
 * coroutine timer flips. Each flip changes Compose state, so the caller recomposes and CuoImage
 * rebuilds the vector with the new color. The parameterless preview stacks four state combinations
 * in a Column to show them side by side.
 */
package com.veldanix.bikeapp.ui.compose.drawables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Returns blinkColor or baseColor, depending on a toggle that a coroutine flips forever. Because
 * the result is read during composition, every flip recomposes the caller with the other color.
 * With every at 1 or below, the on phase lasts 333 ms and the off phase 900 ms, or 2000 ms when
 * slow. For example, the default call cycles every 1233 ms. With every above 1, slow is ignored.
 */
@Composable
fun CuoBlink(blinkColor: Color, baseColor: Color = Color(0xFF888888), every: Int = 1, slow: Boolean = false): Color {

    // Estados persistentes aunque la función se invoque y salga muchas veces
    var blinkOn by remember { mutableStateOf(false) }
    // Counts off-to-on transitions. It is only read when every is above 1, to decide where the
    // long pause falls.
    var blinkCount by remember { mutableStateOf(0) }

    // Lanzamos un efecto que alterna el parpadeo indefinidamente
    LaunchedEffect(true) {
        while (true) {
            blinkOn = !blinkOn
            // The counter grows only on the on edge, so it equals the number of flashes shown so
            // far.
            if (blinkOn) {
                blinkCount++
            }
            // Bucle temporal, tantas veces más como se pida si every>1
            if (every > 1) {
                // In grouped mode both phases last 250 ms. The modulo below is only reached here,
                // so an every of 0 never divides by zero.
                delay(250)
                // Checked after the off phase's 250 ms. Worked example for every = 3: flashes 1
                // and 2 run on 250 / off 250. Flash 3 makes blinkCount 3, so 3 % 3 == 0 and the
                // off phase gets an extra 2000 ms. The result is groups of three flashes with a
                // pause between them.
                if (!blinkOn && blinkCount % every == 0)
                    delay(2000)
            } else  {
                // Single-flash mode: a short on phase, with the off length chosen by slow.
                delay(if (blinkOn) 333 else if (slow) 2000 else 900)
            }

        }
    }

    // Reading blinkOn here subscribes the calling composition to it. This is what turns the
    // background toggle into visible color changes.
    return if (blinkOn) blinkColor else baseColor
}

// Imagen del Cuo
@Composable
fun CuoImage(
    modifier: Modifier = Modifier,
    showLeft: Boolean = false,
    showRight: Boolean = false,
    wifiColor: Color = Color(0xFF888888),
    gpsColor: Color = Color(0xFF888888),
    housingColor: Color = Color(0xFF888888),
    powerColor: Color = Color(0xFF888888),
    btColor: Color = Color(0xFF888888)) {

    // The viewport is 297 × 131, matching the default 297 dp × 131 dp size, so at that size one
    // path unit is one dp. The vector is not remembered. It is rebuilt on every recomposition, and
    // that is how each new color reaches the strokes.
    val cuo = ImageVector.Builder("Cuo", 297.dp, 131.dp, 297f, 131f).apply {
            // Capa housing_carcasa
            path(name = "cuo_housing", fill = SolidColor(Color(0x00000000)), stroke = SolidColor(housingColor), strokeLineWidth = 1f) {
                // Each moveTo starts a new subpath, so the housing is a set of separate stroked
                // edges, not one closed shape. No fill region depends on it.
                moveTo(1.345f, 59.783f)
                curveTo(3.988f, 62.753f, 11.443f, 69.082f, 20f, 72.5f)
                curveTo(18.62f, 67.657f, 9.508f, 58.836f, 5.14f, 54.798f)
                moveTo(291.860f, 70.11f)
                curveTo(292.688f, 69.255f, 291.397f, 66.193f, 290.479f, 64.768f)
                moveTo(291.860f, 70.110f)
                curveTo(201.807f, 87.679f, 20.529f, 122.953f, 15.836f, 123.523f)
                curveTo(11.144f, 124.093f, 8.818f, 122.576f, 8.246f, 121.742f)
                lineTo(1.345f, 115.333f)
                moveTo(291.860f, 70.11f)
                curveTo(292.667f, 69.875f, 294.344f, 68.828f, 294.620f, 66.549f)
                moveTo(290.479f, 64.768f)
                curveTo(290.942f, 65.359f, 292.136f, 66.549f, 294.620f, 66.549f)
                moveTo(290.479f, 64.768f)
                lineTo(20.322f, 117.113f)
                moveTo(290.479f, 64.768f)
                verticalLineTo(19.545f)
                moveTo(294.620f, 66.549f)
                curveTo(294.896f, 64.27f, 295.427f, 29.993f, 295.655f, 13.135f)
                curveTo(295.538f, 12.067f, 294.827f, 9.646f, 292.895f, 8.506f)
                curveTo(290.963f, 7.367f, 286.801f, 3.286f, 284.959f, 1.385f)
                lineTo(5.485f, 54.798f)
                curveTo(4.105f, 55.51f, 1.345f, 57.575f, 1.345f, 60.139f)
                verticalLineTo(115.333f)
                moveTo(1.345f, 115.333f)
                lineTo(8.591f, 119.962f)
                curveTo(13.007f, 122.241f, 18.369f, 119.015f, 20.322f, 117.113f)
                moveTo(14.281f, 123.642f)
                curveTo(16.489f, 123.072f, 19.287f, 119.015f, 20.322f, 117.113f)
                moveTo(20.322f, 117.113f)
                verticalLineTo(72.958f)
                lineTo(290.479f, 19.545f)
                moveTo(292.256f, 8.084f)
                curveTo(293.064f, 10.22f, 293.240f, 15.272f, 290.479f, 19.545f)
                moveTo(290.479f, 19.545f)
                curveTo(292.964f, 17.551f, 294.965f, 14.681f, 295.655f, 13.492f)
            }

            // Capa bt (útil)

            path(name = "cuo_led_bt", fill = SolidColor(Color(0x00000000)), stroke = SolidColor(btColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                // A single open polyline through six points, stroked in btColor with round caps
                // and joins.
                moveTo(202.426f, 64.61f)
                lineTo(209.789f, 55.43f)
                lineTo(205.808f, 52.731f)
                lineTo(205.835f, 66.782f)
                lineTo(209.748f, 62.31f)
                lineTo(202.357f, 56.662f)
            }
            // Capa wifi (útil)
            group("cuo_led_wifi") {
                // This first wifi path is a tiny closed loop about half a unit across, so at 1f
                // stroke width it reads as a dot.
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(wifiColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(234.259f, 61.092f)
                    curveTo(234.121f, 61.113f, 234.010f, 61.277f, 234.010f, 61.462f)
                    curveTo(234.010f, 61.647f, 234.121f, 61.775f, 234.259f, 61.754f)
                    curveTo(234.397f, 61.733f, 234.507f, 61.569f, 234.507f, 61.384f)
                    curveTo(234.507f, 61.199f, 234.397f, 61.07f, 234.259f, 61.092f)
                    close()
                }
                // This open arc and the two that follow start at different points and have
                // different spans. All of them are stroked in wifiColor.
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(wifiColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(229.325f, 55.466f)
                    curveTo(232.078f, 51.769f, 236.481f, 51.128f, 239.165f, 53.991f)
                }
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(wifiColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(227.331f, 52.076f)
                    curveTo(231.209f, 47.083f, 237.378f, 46.221f, 241.132f, 50.067f)
                }
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(wifiColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(231.312f, 58.528f)
                    curveTo(232.954f, 56.142f, 235.583f, 55.743f, 237.191f, 57.623f)
                }
            }
            // gps
            group("cuo_led_gps") {
                // All three gps paths share gpsColor. This first one is an open curve that starts
                // and ends near y 51–52 and does not close.
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(gpsColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(259.894f, 52.239f)
                    curveTo(257.410f, 53.073f, 255.630f, 54.476f, 255.630f, 55.743f)
                    curveTo(255.630f, 57.339f, 258.438f, 58.122f, 261.916f, 57.502f)
                    curveTo(265.401f, 56.876f, 268.223f, 55.074f, 268.223f, 53.479f)
                    curveTo(268.223f, 52.204f, 266.422f, 51.449f, 263.931f, 51.513f)
                }
                // A closed outline whose two curves meet at (261.909, 54.198).
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(gpsColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(266.112f, 45.858f)
                    curveTo(266.112f, 43.195f, 264.228f, 41.386f, 261.909f, 41.813f)
                    curveTo(259.591f, 42.24f, 257.714f, 44.74f, 257.714f, 47.396f)
                    curveTo(257.714f, 51.007f, 261.909f, 54.198f, 261.909f, 54.198f)
                    curveTo(261.909f, 54.198f, 266.112f, 49.476f, 266.112f, 45.865f)
                    verticalLineTo(45.858f)
                    close()
                }
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(gpsColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    // A small closed loop of four curves drawn inside the previous outline.
                    moveTo(262.896f, 45.417f)
                    curveTo(263.441f, 45.965f, 263.441f, 47.005f, 262.896f, 47.753f)
                    curveTo(262.351f, 48.500f, 261.461f, 48.657f, 260.916f, 48.116f)
                    curveTo(260.371f, 47.568f, 260.371f, 46.528f, 260.916f, 45.780f)
                    curveTo(261.461f, 45.032f, 262.351f, 44.875f, 262.896f, 45.417f)
                    close()
                }
            }
            // Capa led_potencia (útil)
            group("cuo_led_power") {
                // An open loop around the point (179, 65). Its last point (183.767, 59.083) stops
                // just short of the start (183.767, 59.091).
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(powerColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(183.767f, 59.091f)
                    curveTo(186.520f, 61.405f, 186.527f, 66.084f, 183.774f, 69.467f)
                    curveTo(181.055f, 72.814f, 176.715f, 73.576f, 174.079f, 71.240f)
                    curveTo(171.477f, 68.926f, 171.477f, 64.411f, 174.079f, 61.085f)
                    curveTo(176.708f, 57.723f, 181.048f, 56.797f, 183.767f, 59.083f)
                }
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(powerColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    // A vertical stroke about 4 units long inside the power loop.
                    moveTo(178.868f, 61.206f)
                    verticalLineTo(65.237f)
                }
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(powerColor), strokeLineWidth = 1f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    // An open inner arc. It shares powerColor with the two paths above, so all
                    // three change together when the power state blinks.
                    moveTo(181.573f, 61.840f)
                    curveTo(183.084f, 63.129f, 183.084f, 65.700f, 181.573f, 67.573f)
                    curveTo(180.075f, 69.431f, 177.667f, 69.88f, 176.19f, 68.584f)
                    curveTo(174.728f, 67.302f, 174.728f, 64.774f, 176.19f, 62.915f)
                }
            }

            // Capa lo demás
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF888888)), strokeLineWidth = 1f) {
                // Drawn in a fixed grey that no parameter can change, so it never reflects any
                // state.
                moveTo(156.9530f, 53.1250f)
                lineTo(122.105f, 59.891f)
                curveTo(119.621f, 60.461f, 118.770f, 62.028f, 118.655f, 62.740f)
                curveTo(118.655f, 74.491f, 124.520f, 88.378f, 125.555f, 89.802f)
                curveTo(126.383f, 90.942f, 127.050f, 90.990f, 127.281f, 90.871f)
                lineTo(151.433f, 85.886f)
                curveTo(157.988f, 77.696f, 159.368f, 57.042f, 159.368f, 54.906f)
                curveTo(159.368f, 53.197f, 157.758f, 53.007f, 156.953f, 53.125f)
                close()
            }
            // CuoPreview never passes showLeft or showRight, so these elements only appear when
            // another caller sets them.
            if (showLeft) {
                // Turno izquierda
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth = 1f) {
                    // A white vertical stroke at x = 141.5, from y 94 to 110.
                    moveTo(141.5f, 94f)
                    lineTo(141.5f, 110f)
                }
                path(fill = SolidColor(Color(0xFFFFFFFF))) {
                    // A filled white glyph between y 118.04 and 131, sitting at the bottom edge of
                    // the 131-unit viewport. It has no stroke.
                    moveTo(137.432f, 131f)
                    lineTo(140.168f, 118.04f)
                    horizontalLineTo(141.448f)
                    lineTo(144.2f, 131f)
                    horizontalLineTo(143f)
                    lineTo(142.36f, 127.528f)
                    horizontalLineTo(139.272f)
                    lineTo(138.616f, 131f)
                    horizontalLineTo(137.432f)
                    close()

                    // A second closed contour inside the first one's bounds, filled as part of the
                    // same path.
                    moveTo(139.448f, 126.648f)
                    horizontalLineTo(142.2f)
                    lineTo(140.824f, 119.656f)
                    lineTo(139.448f, 126.648f)
                    close()
                }
            }

            if (showRight) {
                // Turno derecha
                path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth = 1f) {
                    // The same kind of white marker on the right, at x = 179.5. It starts higher,
                    // at y 79, and also ends at 110.
                    moveTo(179.5f, 79f)
                    lineTo(179.5f, 110f)
                }
                path(fill = SolidColor(Color(0xFFFFFFFF))) {
                    // A filled white glyph of one closed contour, also reaching the bottom edge at
                    // y 131.
                    moveTo(178.688f, 131f)
                    verticalLineTo(119.608f)

                    curveTo(178.624f, 119.704f, 178.496f, 119.800f, 178.304f, 119.896f)
                    curveTo(178.112f, 119.992f, 177.899f, 120.077f, 177.664f, 120.152f)
                    curveTo(177.440f, 120.227f, 177.232f, 120.296f, 177.040f, 120.360f)
                    curveTo(176.859f, 120.413f, 176.741f, 120.445f, 176.688f, 120.456f)
                    verticalLineTo(119.512f)

                    curveTo(176.837f, 119.469f, 177.013f, 119.405f, 177.216f, 119.320f)
                    curveTo(177.419f, 119.235f, 177.621f, 119.133f, 177.824f, 119.016f)
                    curveTo(178.027f, 118.888f, 178.224f, 118.744f, 178.416f, 118.584f)
                    curveTo(178.619f, 118.424f, 178.789f, 118.243f, 178.928f, 118.040f)

                    horizontalLineTo(179.872f)
                    verticalLineTo(131f)
                    horizontalLineTo(178.688f)
                    close()
                }
            }


        }.build()
    // The same modifier goes straight to the Image, so the caller controls size and placement.
    Image(
        imageVector = cuo,
        contentDescription = "",
        modifier = modifier
    )
}

/**
 * Turns the four device states into indicator colors and draws them. Steady states get fixed
 * colors. Blinking states call CuoBlink, each from its own branch of a when. When a state moves
 * away from a blinking value, that CuoBlink leaves composition and its loop is cancelled. Coming
 * back restarts it from the off phase. housingColor is not passed, so the housing stays at its
 * default grey.
 */
@Composable
fun CuoPreview(modifier: Modifier = Modifier,
               deviceState: DeviceState = DeviceState.OFF,
               pairingState: PairingState = PairingState.OFF,
               connectionState: ConnectionState2 = ConnectionState2.OFF,
               gpsState: GpsFixState = GpsFixState.OFF ) {
    val bt = when (pairingState) {
        PairingState.OFF -> Color(0xFF888888)
        // Advertising blinks blue with CuoBlink's defaults: 333 ms on, 900 ms off.
        PairingState.ADVERTISING -> CuoBlink(Color.Blue)
        PairingState.WAITING_CONNECTION -> Color.Blue
        PairingState.CONNECTED -> Color.Green
    }

    val wifi = when (connectionState) {
        ConnectionState2.OFF -> Color(0xFF888888)
        ConnectionState2.WAITING_CONNECTION -> Color.Blue
        ConnectionState2.CONNECTED -> Color.Green
    }

    val power = when (deviceState) {
        DeviceState.OFF -> Color(0xFF888888)
        DeviceState.BOOTING -> Color.Blue
        DeviceState.IDLE -> Color.Blue
        // The state's value sets the flash group size. A value of 1 or less gives single flashes.
        // A value above 1 gives that many 250 ms flashes, then a 2000 ms pause.
        DeviceState.LOGGING -> CuoBlink(Color.Green, every = deviceState.value)
        DeviceState.DOWNLOAD -> CuoBlink(Color.Yellow, every = deviceState.value)
        else -> CuoBlink(Color.Red, every = deviceState.value, slow = true)
    }

    val gps = when (gpsState) {
        GpsFixState.OFF -> Color(0xFF888888)
        GpsFixState.WAIT_FIX -> Color.Blue
        GpsFixState.FIX -> Color.Green
    }

    CuoImage(modifier = modifier,
        wifiColor = wifi,
        gpsColor = gps,
        powerColor = power,
        btColor = bt)

}

/**
 * Overloads CuoPreview with no parameters and renders four stacked images. The locals are
 * reassigned between calls. Each call reads the values current at that moment, so every row shows
 * its own combination.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CuoPreview() {
    Column (
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Row 1: power blinks red on the else branch, bluetooth and gps are green, wifi is grey.
        var device = DeviceState.ERROR
        var pairing = PairingState.CONNECTED
        var gps = GpsFixState.FIX
        var connection = ConnectionState2.OFF
        CuoPreview(deviceState = device, pairingState = pairing, connectionState = connection, gpsState = gps)

        // Row 2: power is steady blue, bluetooth blinks blue, gps is blue, wifi is grey.
        device = DeviceState.IDLE
        pairing = PairingState.ADVERTISING
        gps = GpsFixState.WAIT_FIX
        connection = ConnectionState2.OFF
        CuoPreview(deviceState = device, pairingState = pairing, connectionState = connection, gpsState = gps)

        // Row 3: power blinks green with a group size taken from the logging state's value.
        // Bluetooth blinks blue. Each row's CuoBlink calls keep their own timers.
        device = DeviceState.LOGGING
        pairing = PairingState.ADVERTISING
        gps = GpsFixState.WAIT_FIX
        connection = ConnectionState2.OFF
        CuoPreview(deviceState = device, pairingState = pairing, connectionState = connection, gpsState = gps)

        // Row 4: power blinks yellow, bluetooth and wifi are green, gps is blue.
        device = DeviceState.DOWNLOAD
        pairing = PairingState.CONNECTED
        gps = GpsFixState.WAIT_FIX
        connection = ConnectionState2.CONNECTED
        CuoPreview(deviceState = device, pairingState = pairing, connectionState = connection, gpsState = gps)


    }

}
