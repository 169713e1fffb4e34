/*
 * The four handlebar buttons whose pressed states are decoded from bits.
 */
package com.veldanix.mobsdk.bccu.rcm

enum class HandlebarButton {
    Set,
    Back,
    Down,
    Up
}
