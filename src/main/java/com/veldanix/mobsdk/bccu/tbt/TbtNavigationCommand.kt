/*
 * The commands the parser can decode from the navigation command byte.
 */
package com.veldanix.mobsdk.bccu.tbt

enum class TbtNavigationCommand {
    None,
    StartNavigation,
    StopNavigation,
    SkipWaypoint,
    VolumeUp,
    VolumeDown,
    Mute,
    Unmute
}
