/*
 * Reserves a constructor for the street data 20 packet that reads nothing from the stream and
 * always throws NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING right after the superclass call.
 */
package com.veldanix.mob.tracklog.packets;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;

import org.jetbrains.annotations.NotNull;

public class StreetD20 extends D20 {
    public StreetD20(
            @NotNull UnsignedDataInputStream dataStream
    ) throws TrackLoggingException {
        super(PacketType.STREET_D20);
        // Because this throw is unconditional, no instance is ever returned.
        throw new TrackLoggingException(
                TrackLoggingError.NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING,
                this.getClass().getSimpleName() + " not yet implemented"
        );
    }
}
