package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

/**
 * The transport a shell menu connects or accepts with: read by the connect/accept commands each
 * time they run, set by SetTransportProtocol.
 */
public interface TransportInfo
{
    void setTransportType(KTransportProtocol transportProtocol);

    TransportMap getTransportMap();

    KTransportProtocol getTransportProtocol();
}
