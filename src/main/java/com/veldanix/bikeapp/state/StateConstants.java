/*
 * Retry limit fixed at 3. As a compile-time constant it is copied into the code that reads it, so
 * callers must be recompiled after a change.
 */
package com.veldanix.bikeapp.state;

public final class StateConstants {
    public static final int MAX_RETRY_COUNT = 3;
}
