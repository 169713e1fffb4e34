/*
 * Builds a track log from a stream of packets by treating the stream as a state machine. For each
 * packet, state.nextPacket picks the next state, and transitionTable lists the allowed moves. A
 * CCU packet starts a new Record, the packet is then stored in the current record, and a per-type
 * counter is raised for the toString summary. close checks that the stream ended right after a
 * complete sample and sets CLOSED, which refuses further packets and unlocks the getters for data
 * points, start and stop locations, and times.
 */
package com.veldanix.mob.tracklog.track;

import com.veldanix.mob.tracklog.DataPoint;
import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.helper.GnssToUtc;
import com.veldanix.mob.tracklog.packets.CcuPacket;
import com.veldanix.mob.tracklog.packets.GpsCoordinate;
import com.veldanix.mob.tracklog.packets.Packet;
import com.veldanix.mob.tracklog.packets.PacketType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Track implements Serializable {
    
    /**
     * The record that header and sample packets are written into; it is replaced each time a CCU
     * packet starts a new header.
     */
    private Record currentRecord;
    private TrackState state = TrackState.INITIALIZED;
    private List<Record> records = new ArrayList<Record>();
    /**
     * The constructor sets every packet type to 0, so the unboxing increment in nextPacket never
     * meets a missing key.
     */
    private Map<PacketType, Integer> map;
    /**
     * Only set from outside through setParsedBinaryBytes, and only reported by toString.
     */
    private long parsedBinaryBytes = 0;
 
    /**
     * Time between consecutive samples of a record, used to extend the stop time past the header
     * time.
     */
    private static final int SAMPLING_OFFSET_MS = 50;
    
    public Track() {
        map = new HashMap<PacketType, Integer>();
        for (PacketType type : PacketType.values()) {
           map.put(type, 0);
        }
    }
    
    public void close() throws TrackLoggingException {
        // Refusing to close an empty track keeps the getters' index arithmetic on records from
        // running against an empty list.
        if (records.size() == 0) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is empty");
        }
        // In the table, SAMPLE_COMPLETED is reached only by a sample's D20 packet, and a following
        // CCU packet would leave it, so a closed track's last record holds at least one sample;
        // ending mid-header or mid-sample is reported as corruption.
        if (!state.equals(TrackState.SAMPLE_COMPLETED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is corrupted");
        }
        this.state = TrackState.CLOSED;
    }

    public List<DataPoint> getData() throws TrackLoggingException {
        List<DataPoint> dataPoints = new ArrayList<DataPoint>();
        if (!state.equals(TrackState.CLOSED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is not yet complete");
        }
        
        // Yields one data point per record, taken from its header only; samples add nothing here,
        // unlike the count in getNumberDataPoints.
        for (Record record : records) {
            dataPoints.add(record.getData());
        }
        return dataPoints;
    }

    public GpsCoordinate getLastLocation() throws TrackLoggingException {
        if (!state.equals(TrackState.CLOSED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is not yet complete");
        }
        // Relies on close having ensured that the last record ends with a completed sample, so
        // neither list index goes negative.
        List<Sample> samples = records.get(records.size() - 1).samples;
        Sample lastSample = samples.get(samples.size() - 1);
        return lastSample.shortLocation.gpsCoordinate;
    }

    public int getNumberDataPoints() {
        int sumDataPoints = 0;
        for (Record record : records) {
            // Counts one per header plus one per sample, so two records with 4 and 6 samples give
            // 12. This also works before the track is closed.
            sumDataPoints++; // Header
            sumDataPoints += record.samples.size();
        }
        return sumDataPoints;
    }

    public GpsCoordinate getStartLocation() throws TrackLoggingException {
        if (!state.equals(TrackState.CLOSED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is not yet complete");
        }
        // The start location is the first record's header full location, not its first sample.
        return records.get(0).headerFullLocation.gpsCoordinate;
    }

    public long getStartTimeMs() throws TrackLoggingException {
        if (!state.equals(TrackState.CLOSED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is not yet complete");
        }
        return getUtcFromRecord(records.get(0));
    }


    public long getStopTimeMs() throws TrackLoggingException {
        if (!state.equals(TrackState.CLOSED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is not yet complete");
        }
        Record lastRecord = records.get(records.size() - 1);
        // Adds 50 ms per sample of the last record to that record's header time, so a header time
        // T with 3 samples gives T + 150 ms.
        return getUtcFromRecord(lastRecord) + (lastRecord.samples.size() * SAMPLING_OFFSET_MS);
    }
    
    /**
     * For each state, maps the packet types it accepts to the state each leads to. A header runs
     * CCU, full location, HRM, motion, D20, D1, and a sample runs short location, motion, D20.
     * After a sample, either another short location or a new header's CCU packet may follow.
     */
    static Map<TrackState, Map<PacketType, TrackState>> transitionTable = new HashMap<TrackState, Map<PacketType, TrackState>>() {
        {
            put(TrackState.INITIALIZED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.CCUPACKET, TrackState.HEADER_CCU_PACKET_RECEIVED);
                }
            });
            put(TrackState.HEADER_CCU_PACKET_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.FULLLOCATION, TrackState.HEADER_FULL_LOCATION_RECEIVED);
                }
            });
            put(TrackState.HEADER_FULL_LOCATION_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.HRM, TrackState.HEADER_HRM_RECEIVED);
                }
            });
            put(TrackState.HEADER_HRM_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.MOTION, TrackState.HEADER_MOTION_RECEIVED);
                }
            });
            put(TrackState.HEADER_MOTION_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.FOUR_STROKE_D20, TrackState.HEADER_D20_RECEIVED);
                    put(PacketType.TWO_STROKE_D20, TrackState.HEADER_D20_RECEIVED);
                    put(PacketType.STREET_D20, TrackState.HEADER_D20_RECEIVED);
                    // A short location right after the header motion packet takes the no-bike
                    // branch, which skips the D20 and D1 header packets.
                    put(PacketType.SHORTLOCATION, TrackState.SAMPLE_NO_BIKE_SHORT_LOCATION_RECEIVED);
                }
            });
            put(TrackState.HEADER_D20_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.FOUR_STROKE_D1, TrackState.HEADER_WITH_BIKE_COMPLETED);
                    put(PacketType.TWO_STROKE_D1, TrackState.HEADER_WITH_BIKE_COMPLETED);
                    put(PacketType.STREET_D1, TrackState.HEADER_WITH_BIKE_COMPLETED);
                }
            });
            put(TrackState.HEADER_WITH_BIKE_COMPLETED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.SHORTLOCATION, TrackState.SAMPLE_SHORT_LOCATION_RECEIVED);
                }
            });
            put(TrackState.SAMPLE_SHORT_LOCATION_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.MOTION, TrackState.SAMPLE_MOTION_RECEIVED);
                }
            });
            put(TrackState.SAMPLE_MOTION_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.FOUR_STROKE_D20, TrackState.SAMPLE_COMPLETED);
                    put(PacketType.TWO_STROKE_D20, TrackState.SAMPLE_COMPLETED);
                    put(PacketType.STREET_D20, TrackState.SAMPLE_COMPLETED);
                }
            });
            put(TrackState.SAMPLE_COMPLETED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.CCUPACKET, TrackState.HEADER_CCU_PACKET_RECEIVED);
                    put(PacketType.SHORTLOCATION, TrackState.SAMPLE_SHORT_LOCATION_RECEIVED);
                }
            });
            
            // Records reject these states with an exception, as logging without bike is not implemented
            put(TrackState.SAMPLE_NO_BIKE_SHORT_LOCATION_RECEIVED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.MOTION, TrackState.SAMPLE_NO_BIKE_COMPLETED);
                }
            });
            put(TrackState.SAMPLE_NO_BIKE_COMPLETED, new HashMap<PacketType, TrackState>() {
                {
                    put(PacketType.SHORTLOCATION, TrackState.SAMPLE_NO_BIKE_SHORT_LOCATION_RECEIVED);
                    put(PacketType.CCUPACKET, TrackState.HEADER_CCU_PACKET_RECEIVED);
                }
            });

        }
    };

    public void nextPacket(Packet packet) throws TrackLoggingException  {
        if (state.equals(TrackState.CLOSED)) {
            throw new TrackLoggingException(TrackLoggingError.BUCKET_PARSER_ERROR, "track log is closed, no packets can be appended");
        }
        // The state is advanced first, so a CCU packet arriving in SAMPLE_COMPLETED or
        // SAMPLE_NO_BIKE_COMPLETED also starts a fresh record below.
        state = state.nextPacket(packet);
        if (state.equals(TrackState.HEADER_CCU_PACKET_RECEIVED)) {
            currentRecord = new Record();
            records.add(currentRecord);
        }
        // The state just reached tells the record where to store the packet. If the record throws,
        // the state has already moved but the packet is not counted.
        currentRecord.nextPacket(state, packet);
        map.put(packet.packetType, map.get(packet.packetType) + 1);
    }
    
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (PacketType key : map.keySet()) {
            // Writes one line per packet type, with the name left-aligned in 29 characters and the
            // count right-aligned in 6; lines follow HashMap iteration order, not declaration
            // order.
            stringBuilder.append(String.format("%-29s %6d\n", key, map.get(key)));
        }
        stringBuilder.append(String.format("%-29s %6d\n", "Parsed binary bytes", parsedBinaryBytes));
        return stringBuilder.toString();
    }
    
    private long getUtcFromRecord(Record record) {
        CcuPacket headerCcuPacket = record.headerCcuPacket;
        // Uses the same time formula as Record.getData, so start time and data point timestamps
        // agree.
        return GnssToUtc.convertToMs(headerCcuPacket.weekNumber, record.headerFullLocation.sowTimestamp, headerCcuPacket.leapSeconds);
    }
    
    public long getParsedBinaryBytes() {
        return parsedBinaryBytes;
    }

    public List<Record> getRecords() {
        // Returns the internal list itself, so changes made by callers alter this track's records.
        return records;
    }

    public int getSize() {
        return records.size();
    }

    public void setParsedBinaryBytes(long parsedBinaryBytes) {
        this.parsedBinaryBytes = parsedBinaryBytes;
    }

}
