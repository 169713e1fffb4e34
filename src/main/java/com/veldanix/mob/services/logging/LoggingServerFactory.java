/*
 * Chooses the logging server implementation for a transport framework: KMRC and GRPC both get the
 * KMRC-based server, and BLE fails with a RuntimeException.
 */
package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.logging.impl.kmrc.LoggingServerKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class LoggingServerFactory {

    public LoggingServer create(@NotNull Framework framework, @NotNull LoggingServerListener loggingServerListener) {
        switch (framework) {
            case KMRC:
            case GRPC:
                return new LoggingServerKmrcImpl(loggingServerListener);
            case BLE:
                throw new RuntimeException(framework + " not implemented for Logging Server");
        }
        // Reached only when the framework matches none of the cases above.
        throw new IllegalStateException("Unexpected value: " + framework);
    }
}
