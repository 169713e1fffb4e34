/*
 * Two commands for a logger: start it or stop it.
 */
package com.veldanix.bikeapp.actions;

public enum LoggerCommand {
    START,
    STOP
}
