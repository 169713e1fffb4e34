/*
 * Holds a Bluetooth service UUID, a characteristic UUID and optional value bytes. Equality and
 * hashing use only the two UUIDs, so instances that differ only in value are equal and share a
 * hash bucket.
 */
package com.veldanix.mob.bt;

import java.util.Objects;
import java.util.UUID;

public class BtCharacteristic {
    private UUID service;
    private UUID characteristic;
    private byte[] value;

    public BtCharacteristic() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BtCharacteristic other = (BtCharacteristic) obj;
        // Both UUIDs of this instance must be non-null here, or equals throws
        // NullPointerException; this is the case after the no-argument constructor.
        return service.equals(other.service) && this.characteristic.equals(other.characteristic);
    }

    public BtCharacteristic(UUID service, UUID characteristic, byte[] value) {
        this.service = service;
        this.characteristic = characteristic;
        this.value = value;
    }

    public BtCharacteristic(String service, String characteristic, byte[] value) {
        this(service, characteristic);
        this.value = value;
    }

    public BtCharacteristic(UUID service, UUID characteristic) {
        this.service = service;
        this.characteristic = characteristic;
    }

    /**
     * UUID.fromString throws IllegalArgumentException for text not in the standard UUID form.
     */
    public BtCharacteristic(String service, String characteristic) {
        this(UUID.fromString(service), UUID.fromString(characteristic));
    }

    /**
     * Keeps the other's service and characteristic UUIDs with new data; the array is stored as
     * given, not copied.
     */
    public BtCharacteristic(BtCharacteristic other, byte[] data) {
        this.service = other.service;
        this.characteristic = other.characteristic;
        this.value = data;
    }

    public UUID getCharacteristic() {
        return characteristic;
    }

    public UUID getService() {
        return service;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it are seen by this object.
     */
    public byte[] getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(service, characteristic);
    }

    public void setCharacteristic(UUID characteristic) {
        this.characteristic = characteristic;
    }

    public void setService(UUID service) {
        this.service = service;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints only the two UUIDs, as service ~ characteristic, never the value.
        return service.toString() + " ~ " + characteristic.toString();
    }
}
