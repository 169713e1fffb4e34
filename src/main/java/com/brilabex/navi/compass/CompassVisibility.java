package com.brilabex.navi.compass;

/**
 * Three visibility states for the compass: fade out, fade out after a delay, or visible.
 */
public enum CompassVisibility {
    FADE_OUT,
    DELAYED_FADE_OUT,
    VISIBLE
}
