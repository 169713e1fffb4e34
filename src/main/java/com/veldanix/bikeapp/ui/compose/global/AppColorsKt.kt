/*
 * Defines the app's single light palette: a Material lightColors set wrapped in an ExtendedColors
 * value that adds named app-specific colors for lists, disabled states, Bluetooth connection
 * states, stats and profile screens. The top-level colors value is what AppTheme provides as
 * LocalAppColors and passes to MaterialTheme, so changing a value here changes it wherever the
 * theme is used.
 */
package com.veldanix.bikeapp.ui.compose.global

import android.annotation.SuppressLint
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Only six Material roles are set here; every other role keeps its lightColors default, including
 * error, which ConnectionState.color returns for CONNECT_FAILED.
 */
private val materialColors = lightColors(
    primary = Color(0xffcb0d25),
    background = Color(0xffffffff),
    surface = Color(0xffffffff),
    onPrimary = Color(0xffffffff),
    onBackground = Color(0xff000000),
    onSurface = Color(0xff000000),
)

/**
 * The lint suppression covers the ConflictingOnColor check for this whole construction; the
 * *ColorValue entries are the ones ConnectionState.color reads.
 */
@SuppressLint("ConflictingOnColor")
val colors = ExtendedColors(
    material = materialColors,
    onPrimary = Color(0xffffffff),
    listSeparator = Color(0xffdadada),
    disabled = Color(0xffdadada),
    disabledText = Color(0xff969696),
    onDisabled = Color(0xff666666),
    grey = Color(0xff888888),
    bluetoothUnsupportedColor = Color(0xff969696),
    bluetoothSupportedColor = Color(0xffdadada),
    bluetoothRegisteredColor = Color(0xffaaaaaa),
    bluetoothConnectedColor = Color(0x80002550),
    success = Color(0xff3abc00),
    primaryText = Color(0xff000000),
    spacer = Color(0xffeeeeee),
    imageTint = Color(0xffb4bec9),
    bottomSheetBackground = Color(0xffffffff),
    listItemTextColor = Color(0xff000000),
    flavorColor = Color(0xffff6600),
    supportingColor = Color(0xff287aa9),
    menuBackgroundColor = Color.White,
    bottomNavUnselectedColor = Color(0xffdbdbdb),

    bluetoothNotSupportedColorValue = Color(0xff969696),
    bluetoothSupportedColorValue = Color(0xffdadada),
    bluetoothRegisteredColorValue = Color(0xffaaaaaa),
    bluetoothConnectedColorValue = Color(0x80002550),
    bluetoothConnectingColorValue = Color(0xff4cff53),
    bluetoothDisconnectedColorValue = Color(0xff287aa9),

    statBackgroundColor = Color(0xff888888),
    statValueColor = Color(0xffffffff),
    statText1Color = Color(0xff3abc00),
    statText2Color = Color(0xffcb0d25),
    profilebikeinfoBackgroundColor = Color(0xffffffff),
    profilebikeinfoIconTintColor = Color(0xffb4bec9),
    profiletab1BackgroundColor = Color.White,

    profiletab1BorderColor = Color(0xFF000000),
    profLog_stat2_1_BottomsheetBackgroundColor = Color(0xFFCB0D25),
    profLog_stat2_2_BottomsheetBackgroundColor = Color(0xFFAAAAAA),
)
