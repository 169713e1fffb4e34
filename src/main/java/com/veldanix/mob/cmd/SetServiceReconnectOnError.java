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
import org.kohsuke.args4j.spi.ExplicitBooleanOptionHandler;


/**
 * reconerr -r <true|false> [-s <service>] [<ccuIdentifier>]: sets the reconnect-on-error flag of one or all services.
 */
public class SetServiceReconnectOnError extends CmdParser implements Node.CmdNodeListener {

    @Option(name = "-r", required = true, handler = ExplicitBooleanOptionHandler.class)
    private Boolean value;

    @Option(name = "-s")
    private ServiceType service;

    @Argument
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KshRc shellSettings;
    private final KLogger klogger;

    public SetServiceReconnectOnError(NormeZoManager ccuManager, KshRc shellSettings, KLogger klogger) {
        this.ccuManager = ccuManager;
        this.shellSettings = shellSettings;
        this.klogger = klogger;
    }

    @Override
    public void execute(Node node, Command command) {
        value = null;
        service = null;
        ccuName = null;
        parseArgs(command.parameters(), node);
        NormeZo normeZo = ccuManager.getNormeZo(ccuIdentifier(ccuName, shellSettings));
        try {
            if (service == null) {
                normeZo.setReconnectOnError(value);
            } else {
                normeZo.setReconnectOnError(service, value);
            }
        } catch (MobWriteError e) {
            throw new RuntimeException(e.getMessage());
        }
        klogger.log(normeZo.state());
    }
}
