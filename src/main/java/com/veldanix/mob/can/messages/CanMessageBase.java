package com.veldanix.mob.can.messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.mob.can.BitMask64;
import com.veldanix.mob.can.exceptions.KCanParserException;

import java.io.Serializable;

/**
 * CAN Message base
 */
public class CanMessageBase implements Serializable {

    /**
     * Length of the CAN header part in the data - 4 bytes 'can id' and 1 byte 'length of can
     * payload' followed by 3 bytes of 'padding'
     */
    public static final int CAN_HEADER_LENGTH = 8;
    /**
     * CAN id that specifies which type of CAN message object represents
     */
    protected final long canId;
    /**
     * Actual CAN payload length (in bytes)
     */
    protected final int payloadLength;
    /**
     * CAN signal payload BitMask
     */
    protected final BitMask64 payload;

    public CanMessageBase(long canId, int canPayloadLength) {
        this.canId = canId;
        payloadLength = canPayloadLength;
        payload = new BitMask64(payloadLength * 8/*bits*/);
    }

    /**
     * Return CAN id of the CAN message represented by data
     *
     * @param data CAN message
     * @return CAN message id
     * @throws KCanParserException thrown to indicate any parse errors
     */
    public static long toCanId(byte[] data) throws KCanParserException {
        if (data.length < 4)
            throw new KCanParserException("invalid data length of can message payload");
        long id = ((long) (data[3] << 24) & 0xFF000000L)
                | ((long) (data[2] << 16) & 0x00FF0000L)
                | ((long) (data[1] << 8) & 0x0000FF00L)
                | ((long) (data[0]) & 0x000000FFL);
        return id;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 29 * hash + payload.hashCode();
        hash = 29 * hash + Long.hashCode(canId);
        hash = 29 * hash + payloadLength;
        return hash;
    }

    @Override
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.toJson(this);
    }

    /**
     * Create generic can message object from byte stream message containing at least CAN header part of data protocol {id - payload length}
     *
     * @param data can message byte stream
     * @throws KCanParserException thrown to indicate any parse errors
     */
    public CanMessageBase(byte[] data) throws KCanParserException {
        canId = toCanId(data);
        if (data.length < CAN_HEADER_LENGTH || data.length - CAN_HEADER_LENGTH < (data[4] & 0xFF))
            throw new KCanParserException("invalid data length of can message payload");
        payloadLength = data[4] & 0xFF;

        byte[] payload = new byte[payloadLength];
        System.arraycopy(data, CAN_HEADER_LENGTH/*offset*/, payload, 0, payloadLength);
        this.payload = new BitMask64(payload);
    }

    /**
     * Create can message object based on data
     *
     * @param data              can message byte stream
     * @param expectedId        id the id of the message is expected to be
     * @param expectedCanLength length the can length is expected to be
     * @throws KCanParserException thrown to indicate any parse errors
     */
    public CanMessageBase(byte[] data, long expectedId, int expectedCanLength) throws KCanParserException {
        this(data);// base constructor

        if (canId != expectedId)
            throw new KCanParserException("not a expected can message");

        if (payloadLength != expectedCanLength)
            throw new KCanParserException("invalid data length of can message payload");

        if (data.length != (expectedCanLength + CAN_HEADER_LENGTH))
            throw new KCanParserException("invalid data length of can message payload");
    }

    public long getCanId() {
        return canId;
    }

    public byte[] getPayload() {
        return payload.toByteArray();
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public String toString2() {
        return payload.toString();
    }
}
