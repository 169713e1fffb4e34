package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;

/**
 * Sets the transport protocol of a TransportInfo, e.g. "tcp" or "bt".
 */
public class SetTransportProtocol implements Node.CmdNodeListener
{
    private final TransportInfo transportInfo;
    private final KTransportProtocol transportProtocol;

    public SetTransportProtocol(TransportInfo transportInfo, KTransportProtocol transportProtocol)
    {
        this.transportInfo = transportInfo;
        this.transportProtocol = transportProtocol;
    }

    @Override
    public void execute(Node node, Command command)
    { transportInfo.setTransportType(transportProtocol); }
}
