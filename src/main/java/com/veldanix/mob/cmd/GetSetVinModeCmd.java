package com.veldanix.mob.cmd;

import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.NormeZo;
import com.veldanix.mob.NormeZoManager;
import com.veldanix.mob.VinLookupMode;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

/**
 * vinmode [-m <mode>] [<ccuIdentifier>]: sets or prints the VIN lookup mode of a virtual CCU.
 */
public class GetSetVinModeCmd extends CmdParser implements Node.CmdNodeListener {

    @Option(name = "-m")
    private VinLookupMode vinMode;

    @Argument
    private String ccuName;

    private final NormeZoManager ccuManager;
    private final KshRc shellSettings;
    private final KLogger klogger;

    public GetSetVinModeCmd(NormeZoManager ccuManager, KshRc shellSettings, KLogger klogger) {
        this.ccuManager = ccuManager;
        this.shellSettings = shellSettings;
        this.klogger = klogger;
    }

    @Override
    public void execute(Node node, Command command) {
        vinMode = null;
        ccuName = null;
        parseArgs(command.parameters(), node);
        NormeZo normeZo = ccuManager.getNormeZo(ccuIdentifier(ccuName, shellSettings));
        if (vinMode != null) {
            try {
                normeZo.setVinMode(vinMode);
            } catch (RrException e) {
                throw new RuntimeException(e.getMessage());
            }
        }
        klogger.out().println(normeZo.getVinMode());
    }
}
