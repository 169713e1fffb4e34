package com.veldanix.mob.services.tbt;

/**
 * How a turn by turn widget is shown. The ordinal travels in the gRPC messages.
 */
public enum Visibility {
    OFF,
    HALF,
    FULL
}
