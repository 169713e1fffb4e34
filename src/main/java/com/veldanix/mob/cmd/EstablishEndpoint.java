package com.veldanix.mob.cmd;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.kshrc.KshRc;

import java.io.IOException;

/**
 * connect [<ccuIdentifier>]: establishes the endpoint's connection to the service of the given
 * CCU (default: the shell's default CCU).
 */
public class EstablishEndpoint implements Node.CmdNodeListener {
    private final Connectable connectable;
    private final TransportMap transportMap;
    private final KshRc kshRc;

    public EstablishEndpoint(Connectable connectable, TransportMap transportMap, KshRc kshRc) {
        this.connectable = connectable;
        this.transportMap = transportMap;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        CcuIdentifier ccu = new CcuIdentifier(command.parameters().isEmpty()
                ? kshRc.defaultCcuName() : Kshell.join(command.parameters()));
        try {
            connectable.establish(ccu.getKTransportProtocol(), transportMap, ccu.getAddress());
        } catch (IOException e) {
            throw new RuntimeException("Error establish " + transportMap + " endpoint: " + e.getMessage());
        }
    }
}
