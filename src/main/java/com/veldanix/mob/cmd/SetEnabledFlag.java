package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.NormeZo;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.ServiceType;
import com.veldanix.mob.exceptions.MobWriteError;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

/**
 * enable/disable [-s <service>] [<ccuIdentifier>]: sets the enable flag of one or all services
 * of a virtual CCU; which of the two is chosen at construction.
 */
public class SetEnabledFlag extends CmdParser implements Node.CmdNodeListener {

    @Option(name = "-s")
    private ServiceType service;

    @Argument
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KshRc shellSettings;
    private final KLogger klogger;
    private final boolean enable;

    public SetEnabledFlag(NormeZoManager ccuManager, KshRc shellSettings, KLogger klogger, boolean enable) {
        this.ccuManager = ccuManager;
        this.shellSettings = shellSettings;
        this.klogger = klogger;
        this.enable = enable;
    }

    @Override
    public void execute(Node node, Command command) {
        service = null;
        ccuName = null;
        parseArgs(command.parameters(), node);
        NormeZo normeZo = ccuManager.getNormeZo(ccuIdentifier(ccuName, shellSettings));
        try {
            if (service == null) {
                normeZo.setEnabled(enable);
            } else {
                normeZo.setEnabled(service, enable);
            }
        } catch (MobWriteError e) {
            throw new RuntimeException(e.getMessage());
        }
        klogger.log(normeZo.state());
    }
}
