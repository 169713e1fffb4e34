package com.zenribex.ktmsync.classes;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses must report their packet type and may never return null.
 */
public abstract class PacketData {
    @NotNull
    public abstract CCUPacketTypes getPacketType();

}
