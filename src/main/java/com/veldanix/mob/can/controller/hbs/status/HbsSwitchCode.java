/*
 * Names the sixteen handlebar switches that the sender sets and the receiver reports, one per
 * message field.
 */
package com.veldanix.mob.can.controller.hbs.status;

public enum HbsSwitchCode {
    CUSTOM_RIGHT_2,
    CUSTOM_RIGHT_1,
    INDICATOR_RIGHT,
    INDICATOR_OFF,
    INDICATOR_LEFT,
    HIGH_BEAM,
    HORN,
    PADDLE_DOWN,
    PADDLE_UP,
    CC_ON_OFF,
    BACK,
    CENTER,
    DOWN,
    UP,
    LEFT,
    RIGHT
}
