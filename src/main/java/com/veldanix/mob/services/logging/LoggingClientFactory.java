/*
 * Chooses the logging client implementation for a transport framework: KMRC and GRPC both get the
 * same KMRC-based client, and BLE fails with a RuntimeException.
 */
package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.logging.impl.kmrc.LoggingClientKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class LoggingClientFactory {

    public LoggingClient create(@NotNull Framework framework, @NotNull LoggingClientListener loggingClientListener) {
        switch (framework) {
            case KMRC:
            case GRPC:
                return new LoggingClientKmrcImpl(loggingClientListener);
            case BLE:
                throw new RuntimeException(framework + " not implemented for Logging Client");
        }
        // Reached only for a framework constant that no case above handles.
        throw new IllegalStateException("Unexpected value: " + framework);
    }
}
