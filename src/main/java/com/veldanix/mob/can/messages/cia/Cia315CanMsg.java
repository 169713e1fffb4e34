package com.veldanix.mob.can.messages.cia;

import com.veldanix.mob.can.messages.linuxcan.LinuxCanMsg;

/**
 * One CAN frame carried in a Cia315 packet. It is parsed from raw packet bytes or built from a
 * LinuxCanMsg, and rebuilt into a packet by toBytes.
 */
public class Cia315CanMsg {

// @formatter:off (Disable code formatter for this type definition)
    /*
    Normal Cia315 Packet

        0: Start of Packet '0x55'               (1 byte)
        1: Payload Length                       (1 byte)
        2: Sequence Number                      (1 byte)
        3: Cia formating information            (1 byte)
    ---Payload starts here---
        4: CAN Flags                            (1 byte)
               6: must be set, otherwise the type is not supported
               0-3: Payload length

        5: First byte of CAN MID                (1 byte)
        6: Second byte of CAN MID               (1 byte)
        7: 001st byte of payload                (1-8 bytes)
        8: 002nd byte of payload
        9: 003rd byte of payload
       10: 004th byte of payload
       11: 005th byte of payload
       12: 006th byte of payload
       13: 007th byte of payload
       14: 008th byte of payload

    ---Payload ends here---

    The CRC is calculated over all bytes of the packet except the two trailing CRC bytes,
    preloaded with 0xFFFF, and appended low byte first.

    */
// @formatter:on ( Enable code formatter for this type definition)

    private final long canId;
    private final byte seqNr;
    private final int payloadLength;
    private final byte[] payload;

    /**
     * Parses a packet laid out as described above. Neither the length byte raw[1] nor the trailing
     * CRC is read. A raw array shorter than 7 plus the payload length throws
     * ArrayIndexOutOfBoundsException. Example id: raw[5] = 0x20 and raw[6] = 0x01 give canId
     * 0x0120, which is 288.
     */
    public Cia315CanMsg(final byte[] raw){
        if(raw[0] != (byte)0x55){
            throw new Cia315CanException("Unknown Header Flag '"+raw[0]+"'");
        }

        // Bit 6 of the flag byte marks the only accepted frame type, and toBytes sets the same
        // bit.
        if((raw[4] & 0x40) != 0x40){
            throw new Cia315CanException("Unsupported type");
        }

        // Bitwise operation to isolate the first byte:
        // (raw[5] & 0xff)

        // Bitwise operation to isolate the second byte and shift to the left by 8 bits to make space for the first byte:
        // (raw[6] << 8 & 0xff00))

        // Combine the two values with a bitwise OR operation:
        // Cia315 sends it LittleEndian, so the second byte is the high byte.
        this.canId = ((raw[5] & 0xff) | (raw[6] << 8 & 0xff00));
        this.seqNr = raw[2];

        // The length comes only from the low four bits, so it lies between 0 and 15 and is not
        // checked against 8.
        this.payloadLength = (byte)( raw[4]  & 0x0f); // & 0x0f is to cut off bits 4-7
        this.payload = new byte[payloadLength];
        System.arraycopy(raw, 7, this.payload,0, this.payloadLength );
    }

    public byte[] toBytes(){
        // The data block holds the flag byte, two id bytes, the payload and two zero bytes. With 8
        // payload bytes it is 13 bytes long, and the whole packet is 19.
        final int cia315DataLength = (payloadLength+5);
        final byte[] ciaCanData = new byte[cia315DataLength];

        ciaCanData[0] |= 0x40;            // 0100 0000   // Cia 315 Flag, must always be 1

        // Bits 3-0 hold the data length.
        // Bitwise operation to add the values to the byte:
        ciaCanData[0] |= (byte) (payloadLength & 0xFF);
        // Only the low 16 bits of canId are written, low byte first, matching the parse in the raw
        // constructor.
        ciaCanData[1] |= (byte)((canId << 0)  & 0xFF);
        ciaCanData[2] |= (byte)((canId >> 8)  & 0xFF);

        System.arraycopy(payload, 0, ciaCanData, 3, payloadLength);

        // The two bytes after the payload are always 0.
        ciaCanData[payloadLength + 3] = 0x00;
        ciaCanData[payloadLength + 4] = 0x00;

        // Four header bytes go in front of the data block and two CRC bytes go behind it.
        final byte[] ciaCanRawPacket = new byte[ciaCanData.length + 6];
        ciaCanRawPacket[0] = 0x55;                                  // Header 0x55, byte always 0x55
        ciaCanRawPacket[1] = (byte)(ciaCanData.length & 0xFF);      // Length
        ciaCanRawPacket[2] = seqNr;                                 // Sequence Number
        ciaCanRawPacket[3] = 0x00;                                  // Cia Formating information, always 0x00

        System.arraycopy(ciaCanData, 0, ciaCanRawPacket, 4, ciaCanData.length); // Cia 315 data block

        // Computed after the header and data are in place. The last two bytes, still zero, are
        // left out, so for a 19-byte packet the CRC covers indexes 0 to 16.
        final int crc = Cia315Crc.crc(0xFFFF, ciaCanRawPacket, (ciaCanRawPacket.length - 2));

        // The low CRC byte goes first, at index 17 and then 18 for an 8-byte payload.
        ciaCanRawPacket[ciaCanData.length + 4] = (byte) (crc & 0xFF);
        ciaCanRawPacket[ciaCanData.length + 5] = (byte) ((crc >> 8) & 0xFF);

        return ciaCanRawPacket;
    }

    /**
     * Copies the payload, so later changes to the array returned by msg.getPayload() do not reach
     * this message. Throws if getPayloadLength exceeds that array's length.
     */
    public Cia315CanMsg(final LinuxCanMsg msg, final byte seqNr){
        this.canId = msg.getCanId();
        this.seqNr = seqNr;
        this.payloadLength = msg.getPayloadLength();
        payload = new byte[payloadLength];
        System.arraycopy(msg.getPayload(),0, payload,0, payloadLength);
    }

    public long getCanId() {
        return canId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public byte getSeqNr() {
        return seqNr;
    }
}
