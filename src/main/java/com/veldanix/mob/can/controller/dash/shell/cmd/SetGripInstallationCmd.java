/*
 * Shell command that takes one GripInstallationState argument and passes it to the request sender.
 * Because the instance is reused across calls, the field is reset before every parse.
 */
package com.veldanix.mob.can.controller.dash.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.can.controller.dash.drvsens.GripInstallationState;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetGripInstallationCmd extends CmdParser implements Node.CmdNodeListener {
    /**
     * args4j assigns the parsed first positional argument to this field as an enum constant.
     */
    @Argument(required = true)
    private GripInstallationState gripInstallationState;

    private final DrvSensorReqSender drvSensorReqSender;

    public SetGripInstallationCmd(DrvSensorReqSender drvSensorReqSender) {
        this.drvSensorReqSender = drvSensorReqSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // Resetting to NOT_INSTALLED means that, if parseArgs sets nothing, NOT_INSTALLED is sent
        // rather than a state left over from a previous call.
        gripInstallationState = GripInstallationState.NOT_INSTALLED;
        parseArgs(command.parameters(), node);

        drvSensorReqSender.setGripInstallationState(gripInstallationState);
    }

}
