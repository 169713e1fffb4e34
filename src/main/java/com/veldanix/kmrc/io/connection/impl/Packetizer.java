/*
 * Splits a message into fragments and rebuilds messages from them on the receiving side. Each
 * fragment has a 13-byte header (DGRAM marker, message number, index n, count m) followed by up to
 * BLOCK_SIZE data bytes. chop is static and hands fragments to a PacketizerChopper in order.
 * joinUpdate keeps state for one message at a time and reports a finished message or a loss
 * through a PacketizerJoiner. A newer message number discards an unfinished older one.
 */
package com.veldanix.kmrc.io.connection.impl;

import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.connection.UdpConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

public class Packetizer {
    /**
     * A full fragment is 64512 + 13 = 64525 bytes, which fits one UDP datagram and the receiver's
     * 65536-byte buffer.
     */
    public static final int BLOCK_SIZE = 65536 - 1024;
    public static final int HEADER_SIZE = 13;
    /**
     * Fragments needed for the largest array: 2147483647 / 64512 = 33288, plus one for the
     * remainder, gives 33289. A header with a larger count is treated as malformed.
     */
    private static final int MAX_PACKETS_PER_MESSAGE = (Integer.MAX_VALUE / BLOCK_SIZE) + 1;
    private final HashMap<Integer, byte[]> toJoinHashMap = new HashMap<>();
    private int currentPacketNr = Integer.MIN_VALUE;
    private int currentPacketSeqSize = 0;
    /**
     * Messages numbered at or below this were already delivered, so late duplicates are ignored;
     * MIN_VALUE lets any first message through.
     */
    private int lastJoinedPacketNr = Integer.MIN_VALUE;

    public static void chop(int messageNr, byte[] data, PacketizerChopper chopper) throws KTransportException {
        // Ceiling division: 100000 bytes gives (100000 + 64511) / 64512 = 2 fragments.
        int packetsOverall = (data.length + (Packetizer.BLOCK_SIZE - 1)) / Packetizer.BLOCK_SIZE;
        byte[] packet;
        int i;

        // Empty data still yields one header-only fragment with n = m = 1, so the receiver
        // delivers an empty message.
        if (packetsOverall == 0) {
            chopper.chopped(serialize(data, messageNr, 1, 1));
        } else {
            for (i = 1; i < packetsOverall; i++) {
                packet = serialize(Arrays.copyOfRange(data, (i - 1) * Packetizer.BLOCK_SIZE, ((i - 1) * Packetizer.BLOCK_SIZE) + Packetizer.BLOCK_SIZE),
                        messageNr, i, packetsOverall);

                chopper.chopped(packet);
            }

            // The last fragment ends at data.length. For 100000 bytes, the remainder 35488 plus
            // 64512 gives 100000; an exact multiple takes the data.length branch.
            packet = serialize(Arrays.copyOfRange(data, (packetsOverall - 1) * Packetizer.BLOCK_SIZE,
                            (data.length % Packetizer.BLOCK_SIZE) == 0 ? data.length : (data.length % Packetizer.BLOCK_SIZE) + ((packetsOverall - 1) * Packetizer.BLOCK_SIZE)),
                    messageNr, packetsOverall, packetsOverall);

            chopper.chopped(packet);
        }
    }

    //  1 byte         4 byte         4 byte        4 byte             1..BLOCK_SIZE byte
    // +------------+-------------+-------------+-------------+-----------------------------------------+
    // | command    | message nr  | n           | m           | data (n..m)                             |
    // +------------+-------------+-------------+-------------+-----------------------------------------+

    private static byte[] serialize(byte[] data, int messageNumber, int packetNr, int packetsOverall) throws KTransportException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(HEADER_SIZE);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.put(UdpConnection.DGRAM); // DGRAM command
        byteBuffer.putInt(messageNumber); // message nr.
        byteBuffer.putInt(packetNr); // n
        byteBuffer.putInt(packetsOverall); // m

        try {
            outputStream.write(byteBuffer.array());
            outputStream.write(data);
        } catch (IOException exception) {
            throw new KTransportException(exception.getMessage());
        }

        return outputStream.toByteArray();
    }

    public void joinUpdate(byte[] packetBytes, PacketizerJoiner joiner) throws KTransportException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(packetBytes);
        DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);

        try {
            int command = dataInputStream.readByte();
            int packetNr = dataInputStream.readInt();
            int packetSeqNr = dataInputStream.readInt();
            int packetSeqSize = dataInputStream.readInt();

            // Rejects headers that could never complete, such as n = 0 or n > m.
            if ((packetSeqSize < 1) || (packetSeqSize > MAX_PACKETS_PER_MESSAGE)
                    || (packetSeqNr < 1) || (packetSeqNr > packetSeqSize)) return; // malformed header
            if ((packetNr < this.currentPacketNr) || (packetNr <= this.lastJoinedPacketNr)) return; // outdated or already joined
            // A newer message abandons the unfinished one; if fragments of it were held, that
            // counts as packet loss.
            if ((packetNr > this.currentPacketNr)) {
                if (this.toJoinHashMap.size() != 0) joiner.packetLoss();

                this.toJoinHashMap.clear();
                this.currentPacketNr = packetNr;
                this.currentPacketSeqSize = packetSeqSize;
            } else if (packetSeqSize != this.currentPacketSeqSize) {
                return; // inconsistent with the message being joined
            }

            byte[] bytes = new byte[dataInputStream.available()];

            dataInputStream.read(bytes);
            // Keyed by index, so a duplicate overwrites instead of adding, and the size check
            // below counts distinct fragments.
            this.toJoinHashMap.put(packetSeqNr, bytes);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            if (this.toJoinHashMap.size() == (packetSeqSize)) {
                // Fragments may arrive in any order; the sorted key set restores index order.
                TreeSet<Integer> treeSet = new TreeSet<>(this.toJoinHashMap.keySet());

                for (int seqNr : treeSet) outputStream.write(this.toJoinHashMap.get(seqNr));

                joiner.joined(outputStream.toByteArray());
                this.toJoinHashMap.clear();
                this.lastJoinedPacketNr = this.currentPacketNr;
            }
        } catch (IOException exception) {
            throw new KTransportException(exception.getMessage());
        }
    }
}
