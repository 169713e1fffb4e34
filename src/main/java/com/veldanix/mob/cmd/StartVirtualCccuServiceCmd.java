package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.NormeZo;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

import java.io.IOException;

/**
 * start [-s <service>] [<ccuIdentifier>]: starts all services of a virtual CCU, or one.
 */
public class StartVirtualCccuServiceCmd extends CmdParser implements Node.CmdNodeListener {

    @Option(name = "-s")
    private ServiceType service;

    @Argument
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KshRc shellSettings;
    private final KLogger klogger;

    public StartVirtualCccuServiceCmd(NormeZoManager ccuManager, KshRc shellSettings, KLogger klogger) {
        this.ccuManager = ccuManager;
        this.shellSettings = shellSettings;
        this.klogger = klogger;
    }

    @Override
    public void execute(Node node, Command command) {
        service = null;
        ccuName = null;
        parseArgs(command.parameters(), node);
        NormeZo normeZo = ccuManager.getNormeZo(ccuIdentifier(ccuName, shellSettings));
        if (service == null) {
            normeZo.start();
        } else {
            try {
                normeZo.startService(service);
            } catch (IOException e) {
                throw new RuntimeException("Could not start service " + service + ": " + e.getMessage());
            }
        }
    }
}
