/*
 * Reserves a constructor for the two-stroke data 1 packet that reads nothing from the stream and
 * always throws NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING after the superclass call.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import org.jetbrains.annotations.NotNull;

public class Offroad2StrokeD1 extends D1 {
    public Offroad2StrokeD1(
            @NotNull UnsignedDataInputStream dataStream
    ) throws TrackLoggingException {
        super(PacketType.TWO_STROKE_D1);
        // Because this throw is unconditional, no instance is ever returned to the caller.
        throw new TrackLoggingException(
                TrackLoggingError.NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING,
                this.getClass().getSimpleName() + " not yet implemented"
        );
    }
}
