/*
 * Shell command handler that reads one required availability value from the command's parameters
 * and passes it to the emergency center given at construction, whose setAvailability notifies its
 * listener when the value changes.
 */
package com.veldanix.mob.services.shc.can.cmd;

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
        // The field is cleared before each parse so a value bound by an earlier command cannot
        // carry over into this one.
        helpCenterState = null;
        parseArgs(command.parameters(), node);
        ECenter.setAvailability(helpCenterState);
    }
}
