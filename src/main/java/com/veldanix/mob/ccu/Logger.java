package com.veldanix.mob.ccu;

import org.jetbrains.annotations.NotNull;

/**
 * Sink that CcuServices.log forwards every service debug line to.
 */
public interface Logger {
    public void log(@NotNull String message);
}
