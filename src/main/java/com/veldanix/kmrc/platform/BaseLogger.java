/*
 * Logging contract with five levels, from verbose and debug up to error.
 */
package com.veldanix.kmrc.platform;

/**
 * Logging interface
 */
public interface BaseLogger {

    void warning(String message);

    void error(String message);


    void verbose(String message);

    void debug(String message);

    void info(String message);
}
