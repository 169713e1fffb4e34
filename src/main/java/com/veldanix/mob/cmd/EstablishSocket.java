package com.veldanix.mob.cmd;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.kshrc.KshRc;

import java.io.IOException;

/**
 * connect/accept [<address>]: opens a TCP socket on the chosen transport service; a client
 * defaults to localhost, a server to any local address.
 */
public class EstablishSocket implements Node.CmdNodeListener {
    private final Connectable connectable;
    private final TransportMapGetterSetter transportMapGetterSetter;
    private final KshRc kshRc;

    public EstablishSocket(Connectable connectable, TransportMapGetterSetter transportMapGetterSetter, KshRc kshRc) {
        this.connectable = connectable;
        this.transportMapGetterSetter = transportMapGetterSetter;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        String address;
        if (command.parameters().isEmpty()) {
            address = connectable instanceof Server ? "0.0.0.0" : "127.0.0.1";
        } else {
            address = Kshell.join(command.parameters());
        }
        try {
            connectable.establish(KTransportProtocol.TCP, transportMapGetterSetter.get(), address);
        } catch (IOException e) {
            throw new RuntimeException("Error establish socket: " + e.getMessage());
        }
    }
}
