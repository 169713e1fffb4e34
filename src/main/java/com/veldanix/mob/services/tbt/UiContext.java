package com.veldanix.mob.services.tbt;

/**
 * The screen the dashboard shows: the default screen or the guidance screen.
 */
public enum UiContext {
    DEFAULT,
    GUIDANCE
}
