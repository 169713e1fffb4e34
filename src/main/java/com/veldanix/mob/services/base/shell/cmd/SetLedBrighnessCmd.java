package com.veldanix.mob.services.base.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.base.BaseClient;

import org.kohsuke.args4j.Option;

/**
 * led -b brightness [-r response]: sets the LED brightness (percent).
 */
public class SetLedBrighnessCmd extends CmdParserWithPoison implements Node.CmdNodeListener {
    @Option(name = "-b", required = true)
    private Integer brightness;

    private final BaseClient base;

    public SetLedBrighnessCmd(BaseClient base) {
        this.base = base;
    }

    @Override
    public void execute(Node node, Command command) {
        brightness = null;
        parseArgs(command.parameters(), node);
        if (poison == null)
            base.setledBrightness(brightness);
        else
            base.setledBrightness(brightness, poison);
    }
}
