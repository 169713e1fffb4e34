/*
 * Shell command handler that parses one required availability value from the command's parameters
 * and hands it to the emergency center given at construction, whose setAvailability tells its
 * listener about any change.
 */
package com.veldanix.mob.services.shc.emergency_center.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.shc.emergency_center.ECenter;
import com.veldanix.mob.services.shc.emergency_center.ECenterAvailability;

import org.kohsuke.args4j.Argument;

public class SetHelpCenterState extends CmdParser implements Node.CmdNodeListener {

    @Argument(required = true)
    private ECenterAvailability helpCenterState;
    private final ECenter ECenter;

    public SetHelpCenterState(ECenter ECenter) {
        this.ECenter = ECenter;
    }

    @Override
    public void execute(Node node, Command command) {
        // Cleared before parsing so that a value from an earlier command cannot be reused for this
        // one.
        helpCenterState = null;
        parseArgs(command.parameters(), node);
        ECenter.setAvailability(helpCenterState);
    }
}
