/*
 * Reserves a constructor for the two-stroke data 20 packet that reads nothing from the stream and
 * always throws NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING right after the superclass call.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import org.jetbrains.annotations.NotNull;

public class Offroad2StrokeD20 extends D20 {
    public Offroad2StrokeD20(
            @NotNull UnsignedDataInputStream dataStream
    ) throws TrackLoggingException {
        super(PacketType.FOUR_STROKE_D20);
        // Because this throw is unconditional, no instance is ever returned.
        throw new TrackLoggingException(
                TrackLoggingError.NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING,
                this.getClass().getSimpleName() + " not yet implemented"
        );
    }
}
