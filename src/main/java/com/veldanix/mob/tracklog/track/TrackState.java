package com.veldanix.mob.tracklog.track;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.packets.Packet;

import java.util.Map;

/**
 * The parser state of a track: which packet of a record header or sample came last. The allowed
 * packet after each state is in Track.transitionTable.
 */
public enum TrackState {
    INITIALIZED,
    HEADER_CCU_PACKET_RECEIVED,
    HEADER_FULL_LOCATION_RECEIVED,
    HEADER_HRM_RECEIVED,
    HEADER_MOTION_RECEIVED,
    HEADER_D20_RECEIVED,
    HEADER_WITH_BIKE_COMPLETED,
    SAMPLE_SHORT_LOCATION_RECEIVED,
    SAMPLE_MOTION_RECEIVED,
    SAMPLE_COMPLETED,
    SAMPLE_NO_BIKE_SHORT_LOCATION_RECEIVED,
    SAMPLE_NO_BIKE_COMPLETED,
    CLOSED;

    /**
     * The state after packet; a packet the table does not allow here is a parser error.
     */
    TrackState nextPacket(Packet packet) throws TrackLoggingException {
        Map<com.veldanix.mob.tracklog.packets.PacketType, TrackState> transitions = Track.transitionTable.get(this);
        TrackState next = transitions == null ? null : transitions.get(packet.packetType);
        if (next == null) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR,
                    "unexpected packet " + packet.packetType + " in state " + this);
        }
        return next;
    }
}
