/*
 * Shell command that parses one PressureWarning argument, for example CUSTOM, and passes it to the
 * shared request sender.
 */
package com.veldanix.mob.can.controller.dash.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.can.controller.dash.drvsens.PressureWarning;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetPressureWarningCmd extends CmdParser implements Node.CmdNodeListener {
    /**
     * args4j binds the first positional argument here as a PressureWarning constant.
     */
    @Argument(required = true)
    private PressureWarning pressureWarning;

    private final DrvSensorReqSender drvSensorReqSender;

    public SetPressureWarningCmd(DrvSensorReqSender drvSensorReqSender) {
        this.drvSensorReqSender = drvSensorReqSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // The field starts each run at DEFAULT. If parseArgs assigns nothing, DEFAULT is sent, and
        // a mode from an earlier call is never reused.
        pressureWarning = PressureWarning.DEFAULT;
        parseArgs(command.parameters(), node);

        drvSensorReqSender.setPressureWarning(pressureWarning);
    }
}
