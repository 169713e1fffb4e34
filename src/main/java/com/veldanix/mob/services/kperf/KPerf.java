/*
 * Sends numbered timing probes at a fixed rate through a caller-supplied sender, and holds the
 * settings those runs use. Each start call schedules a timer task that builds a Probe, serializes
 * it, either pads it into a fixed-size buffer or appends a payload, and hands the bytes to the
 * sender, stopping after the configured count. Subclasses supply the transport and the receiving
 * side. Buffer size, response flag and count are read by the timer thread at each tick, so changes
 * made during a run affect later probes.
 */
package com.veldanix.mob.services.kperf;

import com.veldanix.kmrc.shell.KLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class KPerf {

    /**
     * Message type codes, written as the first char of every serialized probe.
     */
    static final char PERF_REQUEST             = 0;
    static final char PERF_REQUEST_W_PAYLOAD   = 1;
    static final char PERF_RESPONSE            = 2;

    static final int DEFAULTBUFSIZE = 1;
    private static final int DEFAULTRATE = 100; // ms
    private static final int DEFAULTBUFCOUNT = 10;

    final KLogger kLogger;
    private long rate = DEFAULTRATE;          // [ms]
    private int buffcount = DEFAULTBUFCOUNT;
    private int buffSizeKb = DEFAULTBUFSIZE;
    private boolean isResponseDesired = true;
    private byte[] sendBuffer = null;
    private Timer timer;

    KPerf(KLogger kLogger) {
        this.kLogger = kLogger;
        // The daemon timer made here is replaced by a new non-daemon Timer on each start call.
        timer = new Timer(true);
    }

    void setBuffSizeKb(int buffSizeKb) {
        this.buffSizeKb = buffSizeKb;
        // Allocates the padded send buffer in bytes: 4 KB gives 4096 bytes.
        this.sendBuffer = new byte[buffSizeKb * 1024];
    }

    // -------------------------------------------------------------------------
    // SENDER SIDE
    // -------------------------------------------------------------------------

    void startSendingProbes(final SenderListenr sender) {

        final long probesTransmissionStartTime = System.nanoTime();
        // The anonymous task can only capture effectively final locals, so a one-element array
        // serves as its mutable counter.
        final int[] sent = { 0 }; // use array as a dumb counter

        timer = new Timer();
        // The first probe fires at once, then one every rate ms.
        timer.scheduleAtFixedRate(
            new TimerTask() {
                @Override
                public void run() {
                    ++ sent[0];
                    try {
                        // The offset is the intended send time since the run began: with a rate of
                        // 100, probe 3 gets 200 ms.
                        Probe p = new Probe(PERF_REQUEST,
                                isResponseDesired,
                                sent[0],
                                (sent[0] - 1) * rate,
                                buffSizeKb,
                                probesTransmissionStartTime,
                                System.nanoTime());
                        byte[] probebytes = p.toByteArray();
                        // A fresh buffer per tick keeps the array already handed to the sender
                        // from being overwritten; the 43-byte header is copied to the front and
                        // the rest stays zero, so the size must be at least 1 KB.
                        sendBuffer = new byte[buffSizeKb * 1024];
                        System.arraycopy(probebytes, 0, sendBuffer, 0, probebytes.length);
                        // An IOException from the sender is logged and the run continues with the
                        // next tick.
                        sender.send(sendBuffer);
                    } catch (IOException e) {
                        kLogger.logErr(e.getMessage());
                    }
                    // The stop test is equality, so a count of 0 or less never stops the timer.
                    if (sent[0] == buffcount)
                        timer.cancel();
                }
            }, 0, rate);
    }

    /**
     * Unlike startSendingProbes, the same payload follows the header on every tick with no
     * padding, and bufSizeKb carries the payload length in whole KB rounded down: 1500 bytes gives
     * 1.
     */
    void startSendingProbesWithPayload(final SenderListenr sender,
                                              final byte[] payload)
    {
        final long probesTransmissionStartTime = System.nanoTime();
        final int[] sent = { 0 }; // use array as a dumb counter

        timer = new Timer();
        timer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {
                        ++ sent[0];
                        try {
                            Probe p = new Probe(PERF_REQUEST_W_PAYLOAD,
                                    isResponseDesired,
                                    sent[0],
                                    (sent[0] - 1) * rate,
                                    payload.length / 1024,
                                    probesTransmissionStartTime,
                                    System.nanoTime());
                            final byte[] pBytes = p.toByteArray();
                            final ByteArrayOutputStream baos =
                                    new ByteArrayOutputStream(pBytes.length + payload.length);
                            baos.write(pBytes);
                            baos.write(payload);
                            sender.send(baos.toByteArray());
                        } catch (IOException e) {
                            kLogger.logErr(e.getMessage());
                        }
                        if (sent[0] == buffcount)
                            timer.cancel();
                    }
                }, 0, rate);
    }

    public int getBuffSizeKb() {
        return this.buffSizeKb;
    }

    public int getBuffcount() {
        return buffcount;
    }

    public long getRate() {
        return rate;
    }

    public boolean isResponseDesired() {
        return isResponseDesired;
    }

    public void setBufCount(int c) {
        buffcount = c;
    }

    public void setBufsize(int buffSizeKb) {
        setBuffSizeKb(buffSizeKb);
    }

    /**
     * The period is fixed when a run is scheduled, but offsets are computed from this value at
     * each tick, so changing it mid-run makes offsets disagree with the actual timing.
     */
    public void setRate(long rate) {
        this.rate = rate;
    }

    public void setResponseDesired(boolean responseDesired) {
        isResponseDesired = responseDesired;
    }

    @Override
    public String toString() {
        return "Buffsize         : " + buffSizeKb +
               "\nCount            : " + buffcount +
               "\nRate (ms)        : " + rate +
               "\nResponse desired : " + isResponseDesired;
    }

    /**
     * Usable at sender side
     */
    public interface SenderListenr {
        void send(byte[] bytes) throws IOException;
    }
}
