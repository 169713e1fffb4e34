/*
 * Wraps one media frame as a 16-byte big-endian header followed by the codec's encoded image. The
 * sending constructor encodes the image into the codec at once, and serialize later appends
 * whatever that codec holds encoded, so it relies on that earlier encode. The byte-array
 * constructor reverses the layout and hands the bytes after the header to decode.
 */
package com.veldanix.mob.services.media;

import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

class KMediaPayload {
    //
    //  sessionId       4
    //  seqNr           4
    //  sendTime        4
    //  pressedTime     4
    //
    public static final int HEADER_SIZE = 16;

    public final int sessionId;
    public final long seqNr;

    public final long sendTime;
    public final long pressedTime;

    public final KImage kimage;

    public final KCodec kCodec;

    /**
     * Shared by every instance and refilled on each serialize; clear resets its position to 0 so
     * the four puts fill it exactly.
     */
    private static final ByteBuffer bigEndianByteBuffer = ByteBuffer.allocate(HEADER_SIZE);
    static {
        bigEndianByteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    KMediaPayload(int sessionId, long seqNr, long sendTime, KCodec kCodec, KImage kimage, @Nullable Long pressedTime) throws IOException {
        this.sessionId = sessionId;
        this.seqNr = seqNr;
        this.kCodec = kCodec;
        this.kimage= kimage;

        this.kCodec.encode(this.kimage);
        this.sendTime = sendTime;
        // A null pressed time is stored as -1, which survives the 32-bit round trip because
        // readInt sign-extends it back to -1.
        this.pressedTime = (pressedTime != null ? pressedTime : -1);

    }

    byte[] serialize() throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        serialize(outputStream);

        return outputStream.toByteArray();
    }

    void serialize(ByteArrayOutputStream outputStream) throws IOException {
        outputStream.reset();
        ((Buffer) bigEndianByteBuffer).clear();


        bigEndianByteBuffer.putInt(sessionId);                      //  4
        // The long fields keep only their low 32 bits; e.g. a sendTime of 4294967301 (2^32+5) is
        // written, and later read back, as 5.
        bigEndianByteBuffer.putInt((int) seqNr);                    //  8
        bigEndianByteBuffer.putInt((int)sendTime);                  // 12
        bigEndianByteBuffer.putInt((int) pressedTime);              // 16
        outputStream.write(bigEndianByteBuffer.array());

        outputStream.write(kCodec.serializeEncoded());
    }

  KMediaPayload(byte[] payload, KCodec kCodec) throws IOException {
        this.kCodec = kCodec;


        ByteArrayInputStream inputStream = new ByteArrayInputStream(payload);
        DataInputStream dataInputStream = new DataInputStream(inputStream);

        // A payload shorter than HEADER_SIZE fails here with an EOFException before decode is
        // reached.
        this.sessionId = dataInputStream.readInt();
        this.seqNr = dataInputStream.readInt();
        this.sendTime = dataInputStream.readInt();
        this.pressedTime = dataInputStream.readInt();

       this.kimage = this.kCodec.decode(Arrays.copyOfRange(payload, HEADER_SIZE, payload.length));
    }


}
