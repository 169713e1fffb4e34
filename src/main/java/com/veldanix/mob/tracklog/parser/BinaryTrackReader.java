package com.veldanix.mob.tracklog.parser;

import com.veldanix.mob.tracklog.TrackLoggingError;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.packets.PacketFactory;
import com.veldanix.mob.tracklog.packets.PacketType;
import com.veldanix.mob.tracklog.packets.UnsignedDataInputStream;
import com.veldanix.mob.tracklog.track.Track;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This is our bucket parser.
 */
public class BinaryTrackReader {

    /**
     * This is an interface for a byte mirroring implementation.
     */
    public interface MirrorData {
        /**
         * Called with the header, then the payload, of each packet; only the first length bytes of
         * data belong to it.
         */
        void onParsedBuffer(byte[] data, int length) throws TrackLoggingException;
    }

    public static void main(String[] args) {
        // Reads 1.bkt from Downloads/buckets under the home directory and prints the track or the
        // error message.
        final File bucketDir = new File(System.getProperty("user.home"), "Downloads/buckets");

        final File trackFile = new File(bucketDir, "1.bkt");
        try (final InputStream inputStream = new FileInputStream(trackFile)) {
            Track binaryTrack = new BinaryTrackReader().parse(inputStream);
            System.out.println(binaryTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    /** This instance is used to mirror the content which is parsed here. */
    private MirrorData mirrorData = null;
    /**
     * Never reset, so totals add up across parse calls on one instance.
     */
    private long parsedBytes = 0;

    public Track parse(InputStream inputStream) throws TrackLoggingException {
        // Payloads reuse this buffer from offset 0, so bytes past the current payload are left
        // over from earlier packets.
        byte[] buffer = new byte[2 * PacketType.MAX_BINARY_RECORD_LENGTH];
        Track track = new Track();
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        boolean endReached = false;
        // End of input at any read, even mid-packet, ends the loop; a truncated last packet is
        // dropped without error and not counted.
        do {
            try {
                // Read from inputStream to recognize the packet header
                dataInputStream.readFully(buffer, 0, PacketFactory.PACKET_TYPE_SIZE);
                // An unknown header throws out of parse, since it is not an IOException; the track
                // is then not closed.
                PacketType packetType = PacketType.valueOf(buffer);
                // Write to mirror stream if used
                if (mirrorData != null) {
                    // Must happen before the payload read, which overwrites the header at the
                    // start of the buffer.
                    mirrorData.onParsedBuffer(buffer, PacketFactory.PACKET_TYPE_SIZE);
                }

                // Read payload data according to packet type
                dataInputStream.readFully(buffer, 0, packetType.length());

                // Parse packet and add to track
                track.nextPacket(PacketFactory.createPacket(packetType, new UnsignedDataInputStream(new ByteArrayInputStream(buffer))));

                // Write to mirror stream if used
                if (mirrorData != null) {
                    // Reached only after the packet was created, so a packet whose creation throws
                    // has its header mirrored but not its payload.
                    mirrorData.onParsedBuffer(buffer, packetType.length());
                }
                // Counts only complete packets, header plus payload.
                parsedBytes += PacketFactory.PACKET_TYPE_SIZE + packetType.length();
            } catch (EOFException ignored) {
                // End of input reached
                endReached = true;
            } catch (IOException ioe) {
                throw new TrackLoggingException(TrackLoggingError.INTERNAL_IO_ERROR, ioe.getMessage());
            }
        } while (!endReached);
        track.close();
        track.setParsedBinaryBytes(parsedBytes);
        return track;
    }

    public void setMirrorData(MirrorData mirrorData) {
        this.mirrorData = mirrorData;
    }
}
