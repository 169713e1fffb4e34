/*
 * Adds a "srv" submenu under the given shell node with three commands. "start" opens the given
 * service as a CCUBASE endpoint using the shell rc settings. "stop" disconnects that same service.
 * "?" lists the menu through the logger.
 */
package com.veldanix.mob.services.base.impl.grpc.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.kshrc.KshRc;

public class GrpcBaseServerKShell
{
    private final Connectable baseServiceServer;
    public GrpcBaseServerKShell(final Node pKshell, final KshRc pKshrc, final Connectable pServerService, final KLogger pKshLogger)
    {
        this.baseServiceServer = pServerService;
        Node grpc = new Node(pKshell, "srv", "enter base server menu", null);
        {
            // The usage text marks the local address as optional.
            new Node(grpc, "start", "[<localAddress>]", "start GRPC server", new EstablishEndpoint(pServerService, TransportMap.CCUBASE, pKshrc));
            new Node(grpc, "stop", "shutdown GRPC server", new DisconnectEndpoint(pServerService));
            new Node(grpc, "?", "help", new ListContent(pKshLogger));
        }
    }
}
