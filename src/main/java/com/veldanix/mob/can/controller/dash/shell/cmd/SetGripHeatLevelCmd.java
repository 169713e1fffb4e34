/*
 * Shell command that takes one GripHeatLevel argument and sends it through the shared request
 * sender. The field is reset at the start of each run.
 */
package com.veldanix.mob.can.controller.dash.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.can.controller.dash.drvsens.DrvSensorReqSender;
import com.veldanix.mob.can.controller.dash.drvsens.GripHeatLevel;
import com.veldanix.mob.cmd.CmdParser;

import org.kohsuke.args4j.Argument;

public class SetGripHeatLevelCmd extends CmdParser implements Node.CmdNodeListener {
    /**
     * args4j binds the first positional argument here, converting it to a GripHeatLevel constant.
     */
    @Argument(required = true)
    private GripHeatLevel gripHeatLevel;

    private final DrvSensorReqSender drvSensorReqSender;

    public SetGripHeatLevelCmd(DrvSensorReqSender drvSensorReqSender) {
        this.drvSensorReqSender = drvSensorReqSender;
    }

    @Override
    public void execute(Node node, Command command) {
        // OFF is the value sent if parsing leaves the field untouched. This also clears any level
        // set by an earlier run.
        gripHeatLevel = GripHeatLevel.OFF;
        parseArgs(command.parameters(), node);

        drvSensorReqSender.setGripHeatLevel(gripHeatLevel);
    }
}
