/*
 * Holds one logged record: a header made of a CCU packet, a full location, an HRM packet, a motion
 * packet, a D20 packet and a D1 packet, plus a growing list of samples built from short location,
 * motion and D20 packets. Track passes each packet to nextPacket together with the state that
 * packet produced, and getData turns the finished header into a single DataPoint.
 */
package com.veldanix.mob.tracklog.track;

import com.google.gson.GsonBuilder;
import com.veldanix.mob.tracklog.DataPoint;
import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.helper.GnssToUtc;
import com.veldanix.mob.tracklog.packets.CcuPacket;
import com.veldanix.mob.tracklog.packets.D1;
import com.veldanix.mob.tracklog.packets.D20;
import com.veldanix.mob.tracklog.packets.FullLocation;
import com.veldanix.mob.tracklog.packets.Hrm;
import com.veldanix.mob.tracklog.packets.Motion;
import com.veldanix.mob.tracklog.packets.Offroad4StrokeD1;
import com.veldanix.mob.tracklog.packets.Offroad4StrokeD20;
import com.veldanix.mob.tracklog.packets.Packet;
import com.veldanix.mob.tracklog.packets.ShortLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class Record implements Serializable {
    
    CcuPacket headerCcuPacket;
    FullLocation headerFullLocation;
    Hrm headerHrm;
    Motion headerMotion;
    D20 headerD20;
    D1 headerD1;
    /**
     * A sample is appended as soon as its short location arrives, so while the record is being
     * filled the last entry may still lack its motion and D20 packets.
     */
    List<Sample> samples = new ArrayList<Sample>();
    
    /**
     * The sample that later motion and D20 sample packets are written into; it stays null until
     * this record's first short location arrives.
     */
    private Sample currentSample;
    
    public DataPoint getData() {
        DataPoint dataPoint = new DataPoint();
        // Combines the GNSS week and leap seconds of the CCU packet with the seconds-of-week of
        // the full location packet, so both header packets must already be set.
        dataPoint.timestampMs = GnssToUtc.convertToMs(headerCcuPacket.weekNumber, headerFullLocation.sowTimestamp, headerCcuPacket.leapSeconds);
        
        // Only header values are read, and these casts require the header D20 and D1 to be the
        // off-road four-stroke variants.
        dataPoint.engineSpeed = ((Offroad4StrokeD20) headerD20).engineSpeed;
        dataPoint.throttlePosition = ((Offroad4StrokeD20) headerD20).throttlePosition;
        dataPoint.waterTemperature = ((Offroad4StrokeD1) headerD1).waterTemperature;
        dataPoint.gearPosition = ((Offroad4StrokeD20) headerD20).gearPosition;
        
        return dataPoint;
    }

    /**
     * The state argument is the one this packet just led to, so each case stores the packet in the
     * slot that state names.
     */
    void nextPacket(TrackState state, Packet packet) throws TrackLoggingException {
        switch (state)  {
            case INITIALIZED:
                // No transition leads back to INITIALIZED, so seeing it here means the caller's
                // state handling went wrong.
                throw new TrackLoggingException(TrackLoggingError.INTERNAL_STATE_ERROR, "internal error");
            case HEADER_CCU_PACKET_RECEIVED:
                this.headerCcuPacket = (CcuPacket) packet;
            break;
            case HEADER_FULL_LOCATION_RECEIVED:
                this.headerFullLocation = (FullLocation) packet;
                break;
            case HEADER_HRM_RECEIVED:
                this.headerHrm = (Hrm) packet;
                break;
            case HEADER_MOTION_RECEIVED:
                this.headerMotion = (Motion) packet;
                break;
            case HEADER_D20_RECEIVED:
               this.headerD20 = (Offroad4StrokeD20) packet;
                break;
            case HEADER_WITH_BIKE_COMPLETED:
               this.headerD1 = (D1) packet;
                break;
            case SAMPLE_SHORT_LOCATION_RECEIVED:
                // A short location opens a new sample, and it is added to the list at once, before
                // its motion and D20 packets arrive.
                currentSample = new Sample();
                samples.add(currentSample);
                currentSample.shortLocation = (ShortLocation) packet;
                break;
            case SAMPLE_MOTION_RECEIVED:
                currentSample.motion = (Motion) packet;
                break;
            case SAMPLE_COMPLETED:
                currentSample.d20 = (D20) packet;
                break;
            case SAMPLE_NO_BIKE_SHORT_LOCATION_RECEIVED:
            case SAMPLE_NO_BIKE_COMPLETED:
                // Both no-bike states share this exception, so a track that takes the no-bike
                // branch stops at its first such sample.
                throw new TrackLoggingException(TrackLoggingError.NOT_YET_IMPLEMENTED_IN_TRACK_LOGGING, "bike logging not yet implemented");
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // Serializes every field, including the header packets, all samples and currentSample, as
        // indented JSON, building a new Gson instance on each call.
        return new GsonBuilder().setPrettyPrinting().create().toJson(this); 
    }

}
