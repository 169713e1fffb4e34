package com.veldanix.mob.cmd;

import com.veldanix.kmrc.TransportMap;

/**
 * Holds the transport service (port/UUID) a socket command uses.
 */
public interface TransportMapGetterSetter {
    TransportMap get();

    void set(TransportMap transportMap);
}
