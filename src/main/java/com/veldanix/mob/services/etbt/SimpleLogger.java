package com.veldanix.mob.services.etbt;

/**
 * Where the send queue reports what it sends.
 */
public interface SimpleLogger {
    void log(String message);

    void error(String message);
}
