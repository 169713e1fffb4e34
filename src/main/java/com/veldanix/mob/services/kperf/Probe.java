/*
 * Holds one timing probe and converts it to and from a fixed 43-byte big-endian layout written
 * with DataOutputStream. The sender fills the fields, the receiver may turn the probe into a
 * response with a delay, and the sender formats the result with logResponse.
 */
package com.veldanix.mob.services.kperf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Probe {

    public char type;          // -
    public boolean isResponseDesired;
    public int seqNr;          // Sequence Number [-]
    public long offset;        // Time intended between startTime and now [ms]
    public int bufSizeKb;      // Size of buffer to be filled in [KB]
    public long delay = 0;     // offset to system time since intended delay is not really achieved [ms]
    public long startTime;     // Start time of the probe session [ns]
    public long sentTime;      // time this buffer has been sent [ns]

    /**
     * The delay is left at 0; only the receiving side sets it.
     */
    public Probe(char type,
                 boolean isResponseDesired,
                 int seqNr,
                 long offset,
                 int bufSizeKb,
                 long startTime,
                 long sentTime)
    {
        this.type = type;
        this.isResponseDesired = isResponseDesired;
        this.seqNr = seqNr;
        this.offset = offset;
        this.bufSizeKb = bufSizeKb;
        this.startTime = startTime;
        this.sentTime = sentTime;
    }

    /**
     * Fields are read in the order toByteArray writes them; input shorter than 43 bytes throws
     * EOFException, and any extra bytes stay unread.
     */
    public Probe(ByteArrayInputStream input) throws IOException {
        DataInputStream dis=new DataInputStream(input);
        this.type = dis.readChar();
        this.isResponseDesired = dis.readBoolean();
        this.seqNr = dis.readInt();
        this.offset = dis.readLong();
        this.bufSizeKb = dis.readInt();
        this.startTime = dis.readLong();
        this.sentTime = dis.readLong();
        this.delay = dis.readLong();
        dis.close();
        input.close();
    }

    public String logResponse(long responseReceivedNs) {

        // The RTT uses the sentTime echoed back, so both timestamps come from the same clock.
        final long rtt = Probe.nsToMs(responseReceivedNs - sentTime);
        // The long literal keeps the multiplication in long arithmetic.
        final long bufSizeBytes = bufSizeKb * 1024L;

        StringBuilder ret = new StringBuilder();

        ret.append(String.format("%3d, ", seqNr));
        ret.append(String.format(" sent %.2f MB, ",
                bufSizeBytes / (1024. * 1024.)));
        // Throughput from bytes and RTT: 1 KB with a 10 ms RTT gives 8192 / 1e6 * 100 = 0.82
        // Mbit/s; an RTT that rounds to 0 ms gives Infinity.
        ret.append(String.format("%.2f MBit/s, ",
                ((bufSizeBytes * 8) / 1000000.) * (1000. / rtt)));
        ret.append(String.format("RTT %4d ms, ", rtt));
        ret.append(String.format("sent %4d ms, ",
                Probe.nsToMs(sentTime - startTime)));
        ret.append(String.format("rcvd %4d ms, ",
                Probe.nsToMs(responseReceivedNs - startTime)));
        ret.append(String.format("delay %4d ms, ", delay));

        return ret.toString();
    }

    /**
     * The delay is written last, after the fields the sender fills, matching the read order of the
     * stream constructor.
     */
    public byte[] toByteArray()
            throws IOException
    {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeChar(type);
        o.writeBoolean(isResponseDesired);
        o.writeInt(seqNr);
        o.writeLong(offset);
        o.writeInt(bufSizeKb);
        o.writeLong(startTime);
        o.writeLong(sentTime);
        o.writeLong(delay);
        o.close();
        b.close();
        return b.toByteArray();
    }

    public static long nsToMs(long ns) {
        // Rounds to the nearest ms: 1,500,000 ns gives 2.
        return Math.round((double) ns / 1000000.);
    }
}
