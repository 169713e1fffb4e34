/*
 * Which horizontal side, start or end, something sits on.
 */
package com.veldanix.bikeapp.ui.compose.global;

public enum HorizontalSide {
    Start,
    End
}
