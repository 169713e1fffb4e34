/*
 * Request of type GET_POIS_BY_CATEGORY (0x08) that carries one category byte followed by a
 * reserved byte. The int constructor masks the id to a byte and fixes the reserved byte at 0xff;
 * serialize writes the base part, then the category, then the reserved byte. The byte[]
 * constructor reads both back from indices 1 and 2, and RequestDispatcher tries it seventh.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.RequestBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.UInt8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetPOIsByCategoryRequest extends RequestBase {
    private static final int RESERVED_VALUE = 0xff;
    private final UInt8/*CategoryId*/ categoryId;
    private final UInt8/*reserved*/ reserved;

    public GetPOIsByCategoryRequest(int poiCategoryId) {
        super(RequestType.GET_POIS_BY_CATEGORY);
        // Only the low 8 bits are kept, so 0x111 becomes 0x11 and -1 becomes 0xff (255).
        this.categoryId = new UInt8(poiCategoryId & 0x00ff);
        this.reserved = new UInt8(RESERVED_VALUE);
    }


    public static void main(String[] args) {
        GetPOIsByCategoryRequest message = new GetPOIsByCategoryRequest(0x11);
        System.out.println(message);
        GetPOIsByCategoryRequest messageCopy = new GetPOIsByCategoryRequest(message.serialize());
        System.out.println(messageCopy);
    }

    @Override
    public byte[] serialize() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream writer = new DataOutputStream(stream);
        try {
            // The base part goes first so the category lands at index 1 and the reserved byte at
            // index 2, which is where the byte[] constructor reads them.
            writer.write(super.serialize());
            writer.write(this.categoryId.serialize());
            writer.write(this.reserved.serialize());
            return stream.toByteArray();
        } catch (IOException e) {
            // Writes into a ByteArrayOutputStream do not throw, so this wrap only satisfies the
            // checked IOException that DataOutputStream declares.
            throw new RuntimeException(e);
        }
    }

    public GetPOIsByCategoryRequest(byte[] buffer) {
        super(buffer, RequestType.GET_POIS_BY_CATEGORY);
        // Indices 1 and 2 are read directly, so a buffer shorter than three bytes throws
        // ArrayIndexOutOfBoundsException unless the base constructor rejects it first.
        this.categoryId = new UInt8(new byte[]{buffer[1]});
        this.reserved = new UInt8(new byte[]{buffer[2]});
    }

    public int categoryId() {
        return this.categoryId.getValue();
    }

    public int reserved() {
        return this.reserved.getValue();
    }

    @Override
    public String toString() {
        return super.toString() + String.format(" category %d", this.categoryId());
    }
}
