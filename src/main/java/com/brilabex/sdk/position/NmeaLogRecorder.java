/*
 * Static entry point that starts and stops recording of an NMEA log into a file at the given path,
 * passing each call straight to a native method. The private constructor prevents instances.
 */
package com.brilabex.sdk.position;

import androidx.annotation.NonNull;

public class NmeaLogRecorder
{
    private NmeaLogRecorder() {}

    /**
     * The path is passed to native code as given. The Java side does no checking and keeps no
     * state.
     */
    public static void start(@NonNull String logFilePath)
    {
        StartRecording(logFilePath);
    }

    public static void stop()
    {
        StopRecording();
    }

    /*********************************************************************************
     **                            Native methods                                   **
     *********************************************************************************/

    protected static native void StartRecording(String logFilePath);
    protected static native void StopRecording();
}
